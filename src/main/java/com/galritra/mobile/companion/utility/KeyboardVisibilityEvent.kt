package com.galritra.mobile.companion.utility

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Reports when the soft keyboard opens or closes over an activity, with the keyboard height in pixels.
 */
object KeyboardVisibilityEvent {
    /** The keyboard counts as open when it covers more than this share of the window. */
    private const val OPEN_RATIO = 0.15

    fun setEventListener(activity: Activity, listener: (isOpen: Boolean, heightPx: Int) -> Unit) {
        val root = activity.window.decorView.rootView
        var wasOpen = false
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val visible = Rect().also { root.getWindowVisibleDisplayFrame(it) }
            val height = root.height - visible.bottom
            val isOpen = height > root.height * OPEN_RATIO
            if (isOpen != wasOpen) {
                wasOpen = isOpen
                listener(isOpen, height)
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        })
    }
}
