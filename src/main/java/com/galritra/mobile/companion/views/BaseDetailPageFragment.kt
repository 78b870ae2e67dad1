/*
 * Abstract detail fragment that also acts as a PageFragment. It runs init() after the base
 * onCreate and resetNavButtonStyle() on every resume.
 */
package com.galritra.mobile.companion.views

import android.os.Bundle
import android.text.Layout
import android.text.Selection
import android.widget.EditText
import com.galritra.mobile.companion.viewmodels.BaseViewModel

@Suppress("UNCHECKED_CAST")
abstract class BaseDetailPageFragment<T : BaseViewModel<*>> : BaseDetailFragment<T>(), PageFragment {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        resetNavButtonStyle()
    }

    fun getCurrentCursorLine(editText: EditText?): Int? {
        var selectionStart: Int = Selection.getSelectionStart(editText?.getText())
        var layout: Layout? = editText?.getLayout()
        return if (selectionStart != -1) {
            layout?.getLineForOffset(selectionStart)
        } else -1
    }
}
