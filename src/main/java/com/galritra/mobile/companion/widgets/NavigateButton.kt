/*
 * Shows a round button with a location icon that starts navigation to a site's company address.
 * setSite, called directly or through the site binding adapter, stores the site. It enables the
 * button only when the site has a tag whose address is not empty. The click handler checks the
 * enabled state and the tag again before it passes that address to SystemUtils.navigateToAddress.
 */
package com.galritra.mobile.companion.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.CompanySite
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.utilities.SystemUtils

class NavigateButton : CwRoundButton {
    private var site: GenericObject<CompanySite>? = null

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): this(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes) {
        // mutate gives this button its own drawable state, so changes to it do not reach other
        // views that load the same resource.
        background = ContextCompat.getDrawable(context, R.drawable.round_button)?.mutate()

        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_location)?.mutate())

        setOnClickListener {
            // Guards against a null site or tag even though a disabled button would not normally
            // receive clicks.
            if (isEnabled && site?.tag != null) {
                SystemUtils.navigateToAddress(context, site?.tag!!.getCompanyAddress(true))
            }
        }
    }

    fun setSite(site: GenericObject<CompanySite>?) {
        this.site = site
        // A null site, a missing tag or an empty address all disable the button; for example, a
        // tag whose address is "" leaves it disabled.
        setEnabled(site?.tag != null && site.tag?.getCompanyAddress(true)?.isNotEmpty() == true)
    }

    companion object {
        /**
         * Lets layouts pass the site through the site attribute, which is forwarded to the
         * instance setSite.
         */
        @JvmStatic
        @BindingAdapter("site")
        fun setSite(view: NavigateButton, site: GenericObject<CompanySite>?) {
            view.setSite(site)
        }
    }
}
