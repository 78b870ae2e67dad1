package com.galritra.mobile.companion.extensions

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.annotation.StringRes

private val placeholder = Regex("%(\\d+)\\\$s|%s")

/**
 * Like getString(id, args), but keeps the spans (bold etc.) of the string and of each argument.
 * Placeholders are %1$s-style or plain %s (taken in order).
 */
fun Context.getSpannableText(@StringRes id: Int, vararg args: CharSequence): SpannedString {
    val builder = SpannableStringBuilder(getText(id))
    var next = 0
    var match = placeholder.find(builder)
    while (match != null) {
        val arg = args.getOrElse(match.groupValues[1].toIntOrNull()?.minus(1) ?: next++) { "" }
        builder.replace(match.range.first, match.range.last + 1, arg)
        match = placeholder.find(builder, match.range.first + arg.length)
    }
    return SpannedString(builder)
}
