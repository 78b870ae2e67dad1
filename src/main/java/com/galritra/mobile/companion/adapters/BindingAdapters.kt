/*
 * Data-binding adapters for image sources, background tints, theme colour attributes,
 * tab-selection listeners and markdown text.
 */
package com.galritra.mobile.companion.adapters

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.utilities.ClickableMovementMethod
import com.galritra.mobile.companion.widgets.CwContentFrame
import com.google.android.material.tabs.TabLayout

@BindingAdapter("android:src")
fun setImageDrawable(view: ImageView, drawable: Drawable) {
    view.setImageDrawable(drawable)
}

@BindingAdapter("android:backgroundTint")
fun setBackgroundTint(view: ImageView, @ColorRes colorId: Int) {
    // Resolves the colour through the app-wide ManageCompanion context, not the view's; throws if
    // that context is null.
    view.backgroundTintList = ContextCompat.getColorStateList (ManageCompanion.getContext()!!, colorId)
}

@BindingAdapter("textColorAttribute")
fun setTextColor(view: TextView, colorAttribute: Int) {
    val value = TypedValue()
    // If the attribute does not resolve, the text colour is left as it was.
    if(view.context.theme.resolveAttribute(colorAttribute, value, true)) {
        view.setTextColor(value.data)
    }
}

@BindingAdapter("onTabSelected")
fun setOnTabSelected(tabLayout: TabLayout, listener: TabLayout.OnTabSelectedListener) {
    // Adds rather than replaces, so each rebinding registers one more listener.
    tabLayout.addOnTabSelectedListener(listener)
}

@BindingAdapter("markdown")
fun setMarkdown(view: TextView, plainText: String?) {
    // Null text leaves the view's text, movement method and click listener unchanged.
    plainText?.also { plainTextNonNull ->
        ManageCompanion.getMarkwonInstance(view.context).setMarkdown(view, plainTextNonNull)
        view.movementMethod = ClickableMovementMethod.getInstance().also {
            //Forwards clicks on the text to the parent CwContentFrame, or otherwise to the parent's parent view.
            view.setOnClickListener(){ v ->
                (v.parent as? CwContentFrame)?.callOnClick() ?: (v.parent?.parent as? View)?.callOnClick()
            }
        }

    }
}
