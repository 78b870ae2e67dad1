/*
 * Styles a speed-dial floating action button menu with a theme-based background colour, bold
 * elevated labels, a 135-degree open rotation and white-tinted icons, and leaves items, click
 * handling and the context to subclasses. The final getMenuItem and onMenuItemClick forward to the
 * abstract getSpeedDialMenuItem and onMenuItemClicked. The first item click sets isClosing and
 * later clicks are dropped until onClose clears it.
 */
package com.galritra.mobile.companion.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.utility.DrawableColorFilter
import uk.co.markormesher.android_fab.FloatingActionButton
import uk.co.markormesher.android_fab.SpeedDialMenuAdapter
import uk.co.markormesher.android_fab.SpeedDialMenuCloseListener
import uk.co.markormesher.android_fab.SpeedDialMenuItem

abstract class BaseFabMenuAdapter : SpeedDialMenuAdapter(), SpeedDialMenuCloseListener {
    /**
     * Public and mutable, so code outside the class can also reset it and let another click
     * through.
     */
    var isClosing = false

    /**
     * The position is ignored, so every item gets the same colour; a null getContext() also leads
     * to the fallback.
     */
    override fun getBackgroundColour(position: Int): Int {
        // Falls back to the fixed opaque colour when the attribute is unresolved or its data is
        // 0; an unresolved TypedValue keeps data at 0.
        return TypedValue().apply { getContext()?.theme?.resolveAttribute(R.attr.actionButtonColor, this, true) }
                .let { if (it.data != 0) it.data else Color.argb(255, 36,56,106) }
    }

    override fun onPrepareItemLabel(context: Context, position: Int, label: TextView) {
        label.background = ContextCompat.getDrawable(context, R.drawable.speed_dial_label)
        label.elevation = 6F;
        label.textSize = 16F
        label.setTypeface(label.typeface, Typeface.BOLD)
        // The styling above runs before the base implementation, which may still change the label.
        super.onPrepareItemLabel(context, position, label)
    }

    final override fun getMenuItem(context: Context, position: Int): SpeedDialMenuItem {
        return getSpeedDialMenuItem(context, position)
    }

    final override fun onMenuItemClick(position: Int): Boolean{
        // Clicks while closing return true without reaching onMenuItemClicked, so a subclass sees
        // at most one click between resets of isClosing.
        if (isClosing) return true
        // Set before the subclass call, so a re-entrant click during onMenuItemClicked is also
        // dropped.
        isClosing = true
        return onMenuItemClicked(position)
    }

    override fun onClose(floatingActionButton: FloatingActionButton) {
        isClosing = false
    }

    override fun fabRotationDegrees(): Float {
        return 135F
    }

    abstract fun getSpeedDialMenuItem(context: Context, position: Int): SpeedDialMenuItem
    abstract fun onMenuItemClicked(position: Int): Boolean
    abstract fun getContext(): Context?

    protected fun getIconDrawable(context : Context, drawableRes : Int) : Drawable {
        // Throws if the resource cannot be loaded; the white filter is applied to the drawable
        // that ContextCompat returns.
        return ContextCompat.getDrawable(context, drawableRes)!!.also {
            val filter = DrawableColorFilter()
            filter.colorFilter(it, ContextCompat.getColor(context, R.color.colorWhite))
        }
    }
}
