/*
 * List fragment that also acts as a PageFragment: init resets the drawer app bar on create, and
 * each resume applies the nav button style again.
 */
package com.galritra.mobile.companion.views

import android.os.Bundle
import com.galritra.mobile.companion.viewmodels.BaseListViewModel

abstract class BaseListPageFragment<T : BaseListViewModel<*>> : BaseListFragment<T>(), PageFragment {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        resetNavButtonStyle()
    }
}
