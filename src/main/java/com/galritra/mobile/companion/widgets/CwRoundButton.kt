/*
 * A clickable round image button. Building it reads an optional imgSrc attribute, inflates the
 * ButtonRoundBinding layout into itself, applies a round background and shows the image. Disabling
 * it also fades it and turns off clicks and sound. A data-binding adapter lets layouts set its
 * image as a Drawable.
 */
package com.galritra.mobile.companion.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.ButtonRoundBinding
import kotlin.jvm.JvmStatic

open class CwRoundButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    protected var mImageSrc : Int = 0

    protected var binding: ButtonRoundBinding? = null
    protected lateinit var imageView: ImageView
    
    init {
        if (attrs != null) {
            val array = context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.CwRoundButton,
                    0, 0)

            try {
                // Gives -1 when the attribute is absent, and init only applies ids greater than
                // zero.
                mImageSrc = array.getResourceId(R.styleable.CwRoundButton_imgSrc, -1)
            } finally {
                array.recycle()
            }

        }
        // Must run after the attribute read, because init uses mImageSrc.
        init(context)
    }

    private fun init(context: Context) {
        val layoutInflater = LayoutInflater.from(context)
        binding = ButtonRoundBinding.inflate(layoutInflater, this, true)
        val params = ManageCompanion.getPixelsForDp(40)

        isSoundEffectsEnabled = true
        // Makes a 40dp square with weight 1 when the button is created in code; XML inflation
        // replaces these layout params with the ones from the layout attributes.
        layoutParams = LayoutParams(params, params, 1.0f)
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
        // This goes through the overridden setEnabled, so alpha starts at 1 and clicks and sound
        // are on.
        isEnabled = true

        background = ContextCompat.getDrawable(context, R.drawable.round_button)
        imageView = findViewById(R.id.button_round_img)

        if (mImageSrc > 0)
            imageView.setImageResource(mImageSrc)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        isClickable = enabled
        isSoundEffectsEnabled = enabled
        alpha = if (enabled) 1.0f else 0.5f
    }

    fun setImage(drawable: Drawable) {
        imageView.setImageDrawable(drawable)
    }

    companion object {
        @BindingAdapter("image")
        @JvmStatic
        fun setImage(view: CwRoundButton, drawable: Drawable) {
            view.setImage(drawable)
        }
    }
}
