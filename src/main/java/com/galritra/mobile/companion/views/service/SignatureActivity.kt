/*
 * Collects a handwritten signature on a drawing pad and saves it as a PNG in app-private storage.
 * onCreate styles the toolbar and wires the clear button. onPrepareOptionsMenu captures the save
 * item into menuCheck. From then on, an observer on drawableView.hasDrawing enables or dims both
 * the clear button and that item. Selecting a menu item writes the pad to SIGNATURE_IMAGE_PATH and
 * finishes with result 0, while backing out finishes with result 16.
 */
package com.galritra.mobile.companion.views.service

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.Observable

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.utilities.hideEditAndDelete
import com.galritra.mobile.companion.utilities.SystemUtils

import kotlinx.android.synthetic.main.activity_signature.*

class SignatureActivity : AppCompatActivity() {

    // Save item captured in onPrepareOptionsMenu; the hasDrawing observer writes to it, so the
    // menu has to be prepared before the first stroke changes hasDrawing.
    private lateinit var menuCheck: MenuItem

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dark theme is applied before super.onCreate and setContentView, since views already
        // inflated would keep the old theme.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            setTheme(R.style.AppTheme_Dark)
        }

        // Window features can only be requested before content is set, so this comes ahead of
        // setContentView.
        window.requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_signature)

        setSupportActionBar(toolbar)

        supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.midnight_blue_medium)))

        // 24dp converted to pixels for the screen density, e.g. 72px at density 3.0.
        val closeIconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f,
                resources.displayMetrics).toInt()
        val closeIcon = createHeaderIcon(R.drawable.ic_action_close, closeIconSize, closeIconSize)

        toolbar.navigationIcon = closeIcon
        toolbar.setNavigationOnClickListener { onBackPressed() }

        setTitle(R.string.signature_header)

        // Starts disabled and dimmed because the pad begins empty; the hasDrawing observer below
        // updates it afterwards.
        btnClear.isEnabled = false
        btnClear.alpha = 0.51f
        btnClear.setOnClickListener { drawableView.clear() }

        // Runs each time hasDrawing changes and moves the clear button and the save item together:
        // enabled and opaque with a drawing, disabled and dimmed without.
        drawableView.hasDrawing.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val hasDrawing = drawableView.hasDrawing.get()!!

                btnClear.isEnabled = hasDrawing
                btnClear.alpha = if (hasDrawing) {
                    1.0f
                } else {
                    0.51f
                }

                menuCheck.isEnabled = hasDrawing
                // Icon alpha is on a 0 to 255 scale, while view alpha above is 0 to 1; 130/255 is
                // about 0.51, so both controls dim equally.
                menuCheck.icon?.alpha = if (hasDrawing) {
                    255
                } else {
                    130
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)

        return true
    }

    // Gives the save item a white 26dp bitmap icon and resets it to disabled and dimmed; only the
    // hasDrawing observer enables it.
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.hideEditAndDelete()

        val checkIconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f,
                resources.displayMetrics).toInt()

        menuCheck = menu.findItem(R.id.menu_save_button)
        menuCheck.icon = createHeaderIcon(R.drawable.ic_check, checkIconSize, checkIconSize)
        menuCheck.isEnabled = false
        menuCheck.icon?.alpha = 130

        return true
    }

    // Tints a mutable copy of the drawable white and paints it into a width by height ARGB bitmap,
    // so the result has that exact pixel size. mutate() keeps the tint from reaching other users
    // of the same drawable resource.
    fun createHeaderIcon(drawableId: Int, width: Int, height: Int): Drawable {
        val drawable = getDrawable(drawableId)!!.mutate()
        drawable.setTint(ContextCompat.getColor(this, R.color.colorWhite))

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return BitmapDrawable(resources, bitmap)
    }

    // The item id is not checked, so every selection hides the keyboard, renders the pad and saves
    // it.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        SystemUtils.hideKeyboard(this)
        currentFocus?.clearFocus()

        val bitmap = Bitmap.createBitmap(drawableView.width, drawableView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Filling white first makes the areas without strokes white in the PNG instead of
        // transparent.
        canvas.drawColor(Color.WHITE)
        drawableView.draw(canvas)

        try {
            // MODE_PRIVATE writes into the app's own files directory and replaces any earlier file
            // of that name.
            val fos = openFileOutput(SIGNATURE_IMAGE_PATH, Context.MODE_PRIVATE)
            with (bitmap) {
                // PNG is lossless, so quality 100 has no effect; the stream is closed before the
                // bitmap is recycled.
                compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.close()
                recycle()
            }

            // Reached only if compress and close did not throw; on an exception the activity stays
            // open with no result set.
            setResult(0)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return true
    }

    override fun onBackPressed() {
        // Set before super.onBackPressed, which finishes the activity; the toolbar close icon also
        // comes through here.
        setResult(16)
        super.onBackPressed()
    }

    companion object {

        const val SIGNATURE_IMAGE_PATH = "signature.png"
    }
}
