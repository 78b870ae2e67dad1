/*
 * The "isStrikeThrough" binding switches the strike-through paint flag on or off and keeps every
 * other paint flag.
 */
package com.galritra.mobile.companion.adapters

import android.graphics.Paint
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("isStrikeThrough")
fun setStrikeThrough(v : TextView, isOn: Boolean) {
    if (isOn){
        v.paintFlags = v.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        // ANDs with the inverted mask, which clears only the strike-through bit.
        v.paintFlags = v.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
