/*
 * Tints a drawable with one color in SRC_ATOP mode, so transparent pixels stay clear; Android Q
 * and later use a BlendModeColorFilter, and older releases use the PorterDuff overload.
 */
package com.galritra.mobile.companion.utility

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build

class DrawableColorFilter {
    fun colorFilter(drawable: Drawable, color: Int) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }
}
