/*
 * Page fragment without a view model: init runs on create, each resume applies the nav button
 * style again, and canGoBack defaults to true.
 */
package com.galritra.mobile.companion.views

import android.os.Bundle

abstract class BasePageFragment : BaseFragment(), PageFragment {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        resetNavButtonStyle()
    }

    open fun canGoBack(): Boolean {
        return true
    }
}
