/*
 * Checks that getRotationDegrees maps the three EXIF rotate orientations to 90, 180 and 270
 * degrees. The normal and undefined orientations both give 0, so no rotation is applied.
 */
package com.galritra.mobile.companion.utilities;

import static org.junit.Assert.assertEquals;

import androidx.exifinterface.media.ExifInterface;
import org.junit.Test;

public class RotateImageUtilTest {
    @Test
    public void rotationFollowsExifOrientation() {
        assertEquals(90, RotateImageUtil.getRotationDegrees(ExifInterface.ORIENTATION_ROTATE_90));
        assertEquals(180, RotateImageUtil.getRotationDegrees(ExifInterface.ORIENTATION_ROTATE_180));
        assertEquals(270, RotateImageUtil.getRotationDegrees(ExifInterface.ORIENTATION_ROTATE_270));
        assertEquals(0, RotateImageUtil.getRotationDegrees(ExifInterface.ORIENTATION_NORMAL));
        assertEquals(0, RotateImageUtil.getRotationDegrees(ExifInterface.ORIENTATION_UNDEFINED));
    }
}
