/*
 * Round phone button that tints its background and phone icon the same colour and dials its bound
 * number when tapped. Setting the number, directly or through the phoneNumber binding adapter,
 * also enables the button only for a non-empty number.
 */
package com.galritra.mobile.companion.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.utilities.SystemUtils

class CallButton @JvmOverloads constructor(context: Context,
                                           attrs: AttributeSet? = null,
                                           defStyleAttr: Int = 0,
                                           defStyleRes: Int = 0)
    : CwRoundButton(context, attrs, defStyleAttr, defStyleRes) {

    private var phoneNumber: String? = null

    init {
        // mutate gives this button its own drawable copy, so the tint does not spread to other
        // users of the shared round_button resource.
        val bkg = ContextCompat.getDrawable(context, R.drawable.round_button)?.mutate()
        bkg?.setTint(ContextCompat.getColor(context, R.color.midnight_blue_medium))
        background = bkg

        val iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_action_phone)?.mutate()
        imageView.setImageDrawable(iconDrawable)
        ImageViewCompat.setImageTintList(
                imageView,
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.midnight_blue_medium))
        )

        this.setOnClickListener {
            val number = phoneNumber

            // Checks again at click time, so a null or empty number never reaches
            // SystemUtils.callNumber.
            if (this.isEnabled && number != null && number.isNotEmpty()) {
                SystemUtils.callNumber(context, number)
            }
        }
    }

    fun setPhoneNumber(phoneNumber: String?) {
        this.phoneNumber = phoneNumber
        this.isEnabled = phoneNumber != null && phoneNumber.isNotEmpty()
    }

    companion object {

        @BindingAdapter("phoneNumber")
        @JvmStatic fun setPhoneNumber(view: CallButton, phoneNumber: String?) {
            view.setPhoneNumber(phoneNumber)
        }
    }
}
