/*
 * A search result screen for a picker. It renders each result row with its description, bolds the
 * search words found in it and keeps a single radio button checked. setup installs a row-binding
 * callback on a CwWidgetApiPickerHelper, and that callback shares a list of radio buttons together
 * with the search string they belong to. showSaveIcon chooses the save button style and is kept in
 * the saved state bundle across recreation.
 */
package com.galritra.mobile.companion.widgets.cwWidgetPicker

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchFragment
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchFragmentHelper
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import java.util.Locale

open class CwWidgetApiPickerFragment : ApiSearchFragment() {
    /**
     * The helper or newInstance sets this before the fragment is shown, and onCreate restores it
     * after recreation.
     */
    var showSaveIcon: Boolean = false

    override val saveButtonStyle: BaseDetailFragment.SaveButtonStyle get() {
        return if (showSaveIcon) BaseDetailFragment.SaveButtonStyle.SAVE else BaseDetailFragment.SaveButtonStyle.CHECK
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This only applies on recreation; otherwise the value given before showing is kept.
        if (savedInstanceState != null) {
            showSaveIcon = savedInstanceState.getBoolean(SHOW_SAVE_ICON, false)
        }
    }

    // Hook for subclasses to customize a result row
    open fun additionalSetup(holder: RecyclerView.ViewHolder, model: ApiSearchableModel?, searchString: String) {

    }

    /**
     * Ids are compared with null counted as 0, and the first entry whose id matches decides the
     * result, so a null entry gives false. For example, with selectedModels [null] and a model
     * with id 0, the result is false.
     */
    open fun isRowSelected(model: ApiSearchableModel?): Boolean {
        selectedModels.forEach {
            if ((it?.id ?: 0) == (model?.id ?: 0)) {
                return it != null
            }
        }
        return false
    }

    override fun setup(helper: ApiSearchFragmentHelper) {
        // These locals are captured by the callback below and shared by every row it binds.
        var currentSearch = ""
        val buttons: MutableList<RadioButton> = mutableListOf()
        super.setup(helper)
        // Other helper types get no row callback from this method.
        if (helper is CwWidgetApiPickerHelper) {
            helper.searchResultOnCreate = { holder, model: ApiSearchableModel?, searchString, onSelect ->
                val chunk: TextView = holder.itemView.findViewById(R.id.api_search_result_item)
                val radio = holder.itemView.findViewById<RadioButton>(R.id.api_search_radio)
                // Radio buttons are only tracked for the current search
                if (searchString != currentSearch) {
                    buttons.clear()
                    currentSearch = searchString
                }
                buttons.add(radio)

                if (searchString == "") {
                    // With no search text the plain description is shown, which may be null.
                    chunk.text = helper.getDescription(model)
                } else {
                    val description = helper.getDescription(model)
                    // A null description gives an empty span, so nothing is bolded.
                    val span = SpannableStringBuilder(description ?: "")
                    // Bold every occurrence of each search word
                    searchString.lowercase(Locale.getDefault()).split(" ").forEach { string ->
                        var keyEnd: Int = helper.getMatchStart(string, description ?: "", 0)
                        // For example, with "Main Office" and the search "main of", "main" is
                        // found at 0 and bolds 0 to 4, then "of" is found at 5 and bolds 5 to 7.
                        // The next lookup, from 7, returns -1. Empty words from doubled spaces
                        // return -1 at once.
                        while (keyEnd > -1) {
                            val keyLength = string.length
                            val keyStart: Int = keyEnd
                            // The lookup moves past the current match, so the next call cannot
                            // find the same match again.
                            keyEnd += keyLength
                            span.setSpan(StyleSpan(Typeface.BOLD), keyStart, keyEnd, 0)
                            keyEnd = helper.getMatchStart(string, description ?: "", keyEnd)
                        }
                    }
                    chunk.text = span
                }

                radio.isChecked = isRowSelected(model)

                holder.itemView.setOnClickListener {
                    onSelect(model)
                    // Only buttons bound for the current search string are unchecked. Every row
                    // bind sets its radio from isRowSelected again.
                    buttons.forEach { it.isChecked = false }
                    radio.isChecked = true
                }

                this.additionalSetup(holder, model, searchString)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The flag is written before the superclass saves its own state.
        outState.putBoolean(SHOW_SAVE_ICON, showSaveIcon)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val SHOW_SAVE_ICON = "showSaveIcon"

        @JvmStatic
        fun newInstance(showSaveIcon: Boolean = false): CwWidgetApiPickerFragment {
            val fragment = CwWidgetApiPickerFragment()
            fragment.showSaveIcon = showSaveIcon
            return fragment
        }
    }
}
