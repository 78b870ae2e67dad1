/*
 * Default methods for fragments that drive a DrawerActivity host's app bar. getActivity is met by
 * Fragment's own method, and every default does nothing when the host is not a DrawerActivity.
 */
package com.galritra.mobile.companion.views

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.galritra.mobile.companion.views.drawer.DrawerActivity

interface PageFragment {
    fun getNavButtonStyle(): DrawerActivity.NavButtonStyle

    fun getActivity(): FragmentActivity?

    fun init() {
        (getActivity() as? DrawerActivity)?.apply {
            // Runs from onCreate, so the subtitle cleared here is set again later by
            // BaseFragment's resume from its subtitle field.
            resetAppBar()
            setNavButtonStyle(this@PageFragment.getNavButtonStyle())
            supportActionBar?.subtitle = null
        }
    }

    /**
     * Wraps the Kotlin callback in DrawerActivity.OnLayoutCreated; a null callback is passed on as
     * null.
     */
    fun addAppBarExtension(key: String, layoutRes: Int, layoutCreated: ((View) -> Unit)?) {
        (getActivity() as? DrawerActivity)?.addAppBarExtension(key, layoutRes,
                layoutCreated?.let { callback -> DrawerActivity.OnLayoutCreated { createdView -> callback(createdView) } })
    }

    fun addAppBarExtension(key: String, view: View, layoutCreated: ((View) -> Unit)?) {
        (getActivity() as? DrawerActivity)?.addAppBarExtension(key, view,
                layoutCreated?.let { callback -> DrawerActivity.OnLayoutCreated { createdView -> callback(createdView) } })
    }

    fun removeAppBarExtension(key: String) {
        (getActivity() as? DrawerActivity)?.removeAppBarExtension(key)
    }

    /**
     * Called on every resume, so the button style is set again after another page has changed it.
     */
    fun resetNavButtonStyle() {
        (getActivity() as? DrawerActivity)?.apply {
            setNavButtonStyle(this@PageFragment.getNavButtonStyle())
        }
    }
}
