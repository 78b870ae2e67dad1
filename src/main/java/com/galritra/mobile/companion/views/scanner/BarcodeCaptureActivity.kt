/*
 * Runs the camera through the activity lifecycle and a scan through the preview callback. onCreate
 * puts a bare SurfaceView on screen and asks for permission. onResume opens the camera whenever
 * permission is held, and onPause releases it, so camera is non-null only between the two. Preview
 * starts from whichever comes second, the open camera or the created surface. Each frame then
 * reaches onPreviewFrame, which returns a result on the first decoded code.
 */
package com.galritra.mobile.companion.views.scanner

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.vision.barcode.Barcode
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer

/**
 * Shows the camera preview and decodes each NV21 preview frame until one holds a barcode, which is
 * returned in extra "Barcode" with CommonStatusCodes.SUCCESS. Extra "AutoFocus" asks for continuous
 * focus. Without the camera permission it is requested; a refusal closes the screen with no result.
 */
@Suppress("DEPRECATION")
class BarcodeCaptureActivity : AppCompatActivity(), SurfaceHolder.Callback, Camera.PreviewCallback {

    private lateinit var surfaceView: SurfaceView
    private var camera: Camera? = null
    /**
     * Set in openCamera; until then onPreviewFrame drops every frame.
     */
    private var previewSize: Camera.Size? = null
    /**
     * Kept for the activity's life and reused for each frame.
     */
    private val reader = MultiFormatReader()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        surfaceView = SurfaceView(this)
        surfaceView.holder.addCallback(this)
        setContentView(surfaceView)
        if (!hasCameraPermission()) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // When granted, the onResume that follows opens the camera.
        if (grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED) finish()
    }

    override fun onResume() {
        super.onResume()
        // This also runs after the permission dialog closes, and it reopens the camera after each
        // pause.
        if (hasCameraPermission()) openCamera()
    }

    override fun onPause() {
        super.onPause()
        camera?.run {
            // The callback is cleared first so that the camera no longer calls back into this
            // activity once it is released.
            setPreviewCallback(null)
            release()
        }
        camera = null
    }

    private fun hasCameraPermission() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    private fun openCamera() {
        // Camera.open() gives null on a device without a back-facing camera; the screen then just
        // closes.
        val opened = Camera.open() ?: return finish()
        val parameters = opened.parameters
        if (intent.getBooleanExtra("AutoFocus", false) &&
            parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            opened.parameters = parameters
        }
        // Frames are decoded at this size, which is read after any focus change has been written.
        previewSize = parameters.previewSize
        opened.setPreviewCallback(this)
        camera = opened
        // Otherwise surfaceCreated starts the preview once the surface exists.
        if (surfaceView.holder.surface?.isValid == true) startPreview()
    }

    private fun startPreview() {
        camera?.run {
            setPreviewDisplay(surfaceView.holder)
            startPreview()
        }
    }

    /**
     * Does nothing while no camera is open, as before permission is granted.
     */
    override fun surfaceCreated(holder: SurfaceHolder) = startPreview()

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {}

    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        val size = previewSize ?: return
        // The first width * height bytes of an NV21 frame are its luminance.
        val source = PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)
        // A frame with no barcode throws ReaderException and is skipped; the callback stays, so
        // the next frame is tried.
        val result = try {
            reader.decode(BinaryBitmap(HybridBinarizer(source)))
        } catch (e: ReaderException) {
            return
        }
        // No later frame can then set a second result while the activity finishes.
        camera.setPreviewCallback(null)
        val barcode = Barcode().apply {
            rawValue = result.text
            displayValue = result.text
        }
        setResult(CommonStatusCodes.SUCCESS, Intent().putExtra("Barcode", barcode))
        finish()
    }

    companion object {
        private const val CAMERA_PERMISSION_REQUEST = 1
    }
}
