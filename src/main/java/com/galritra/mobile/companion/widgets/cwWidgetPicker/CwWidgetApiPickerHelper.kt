/*
 * The base helper that subclasses override to decide how a result is described and matched. By
 * default it gives no description and matches substrings without regard to case. The fragment's
 * row callback calls getDescription for the row text and getMatchStart for highlighting.
 */
package com.galritra.mobile.companion.widgets.cwWidgetPicker

import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchFragment
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchFragmentHelper
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import java.util.Locale

/**
 * Attach to a picker; creates the picker fragment and describes and matches the search results
 */
@Suppress("MemberVisibilityCanBePrivate")
open class CwWidgetApiPickerHelper: ApiSearchFragmentHelper() {
    /**
     * The picker sets this in setupHelper, and each new fragment receives a copy.
     */
    var showSaveIcon: Boolean = false

    override fun getFragmentInstance(): ApiSearchFragment {
        val fragment = CwWidgetApiPickerFragment()
        fragment.showSaveIcon = showSaveIcon
        return fragment
    }

    open fun getDescription(model: ApiSearchableModel?): String? {
        return null
    }

    open fun getMatchStart(ofSubstring: String, inString: String, fromIndex: Int): Int {
        // An empty substring returns -1, so the fragment's highlight loop stops instead of
        // matching at the same index forever.
        return if (ofSubstring == "") {
            -1
        } else {
            // Only the searched text is lowercased here, because the fragment lowercases the
            // search word. The index found in the tail is shifted by fromIndex; for example, "Main
            // Office" and "of" from 0 give 5.
            val subString = inString.substring(fromIndex).lowercase(Locale.getDefault())
            val indexOf = subString.indexOf(ofSubstring, 0)
            if (indexOf == -1) {
                -1
            } else {
                indexOf + fromIndex
            }
        }
    }
}
