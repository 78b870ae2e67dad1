package com.galritra.mobile.companion.utilities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

/**
 * Turns camera and gallery images upright according to their EXIF orientation.
 */
object RotateImageUtil {
    private const val MAX_SIZE = 1024

    /**
     * Writes the upright image of the file at path as a JPEG of the same name in the cache directory.
     */
    @JvmStatic
    fun getRotatedBitmapInFile(path: String, context: Context): File {
        val bitmap = rotate(BitmapFactory.decodeFile(path), ExifInterface(path))
        val file = File(context.cacheDir, File(path).name)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }

    /**
     * Decodes the image at uri scaled down by a power of two to at most MAX_SIZE pixels a side, then turns it upright.
     */
    @JvmStatic
    fun handleSamplingAndRotationBitmap(context: Context, uri: Uri): Bitmap {
        val resolver = context.contentResolver
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
        var sampleSize = 1
        while (options.outWidth / sampleSize > MAX_SIZE || options.outHeight / sampleSize > MAX_SIZE) sampleSize *= 2
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        val bitmap = resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }!!
        return resolver.openInputStream(uri)!!.use { rotate(bitmap, ExifInterface(it)) }
    }

    /**
     * Degrees to turn an image clockwise for an EXIF orientation value; 0 for any other value.
     */
    @JvmStatic
    fun getRotationDegrees(orientation: Int): Int = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90
        ExifInterface.ORIENTATION_ROTATE_180 -> 180
        ExifInterface.ORIENTATION_ROTATE_270 -> 270
        else -> 0
    }

    private fun rotate(bitmap: Bitmap, exif: ExifInterface): Bitmap {
        val degrees = getRotationDegrees(exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL))
        if (degrees == 0) return bitmap
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
