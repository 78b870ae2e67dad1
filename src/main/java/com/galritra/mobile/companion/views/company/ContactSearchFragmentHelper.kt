/*
 * Configures the generic API search helper for picking contacts: the model companion, dialog
 * strings and icon, the result row layout and a local filter. The strings and icon are read from
 * the app-wide context, so they stay null if that context is null. The local filter splits the
 * query on single spaces and keeps a contact only when every token appears, ignoring case, in its
 * first or last name.
 */
package com.galritra.mobile.companion.views.company

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchFragmentHelper
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModelCompanion

/**
 * Search helper for [Contact]s.
 */
class ContactSearchFragmentHelper : ApiSearchFragmentHelper() {
    init {
        modelCompanion = Contact.CREATOR as ApiSearchableModelCompanion
        dialogTitle = ManageCompanion.context?.getString(R.string.select_contact)
        emptyHintString = ManageCompanion.context?.getString(R.string.contact_search_empty_hint)
        noResultsString = ManageCompanion.context?.getString(R.string.contact_search_no_results)
        tooManyResultsString = ManageCompanion.context?.getString(R.string.api_search_too_many_results)
        modelIcon = ManageCompanion.context?.getDrawable(R.drawable.ic_group)

        // For example, "jo sm" keeps a contact named John Smith because "jo" is found in the first
        // name and "sm" in the last name.
        localFilter = { searchString, model ->
            searchString
                .split(" ")
                .map { token -> tokenMatches(token, model) }
                .all { it } // reduce using &&
        }
        resultLayoutResId = R.layout.row_api_search_result
    }

    /**
     * Searches a lowercased copy of inString from fromIndex onward and converts the hit back to an
     * index in the full string; for "Mary Ann" with "ann" and fromIndex 2, the search runs on "ry
     * ann", finds 3, and returns 5.
     */
    fun getMatchStart(ofSubstring: String, inString: String, fromIndex: Int): Int {
        if (ofSubstring == "") {
            return -1
        }
        val substringMatch = inString.substring(fromIndex).toLowerCase().indexOf(ofSubstring)
        if (substringMatch != -1) {
            return substringMatch + fromIndex
        }
        return -1
    }

    /**
     * Does the given token match the contact name?
     */
    internal fun tokenMatches(token: String, model: ApiSearchableModel?): Boolean {
        // A null or non-Contact model has no names to compare, so it never matches.
        val contact = model as? Contact
        return arrayOf(contact?.firstName, contact?.lastName)
                .filterNotNull()
                .any { it.toLowerCase().contains(token.toLowerCase()) }
    }
}
