/*
 * Resolves a theme attribute to a color, falling back to a given color resource when the current
 * theme does not define it.
 */
package com.galritra.mobile.companion.utilities

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

object UiUtils {

    @JvmStatic
    fun themeAttributeToColor(context: Context, themeAttributeId: Int, fallbackColorId: Int): Int {
        val outValue = TypedValue()
        val theme = context.theme
        // Passing true follows attribute references to the final resource ID.
        val wasResolved = theme.resolveAttribute(themeAttributeId, outValue, true)
        return if (wasResolved)
            ContextCompat.getColor(context, outValue.resourceId)
        else
            ContextCompat.getColor(context, fallbackColorId)
    }
}
