/*
 * Configures the generic API search dialog for companies. The init block sets the texts, icon and
 * row layout, a case-insensitive name filter for local results, and the condition string sent to
 * the server, which matches names containing the text and leaves out deleted companies and leads.
 */
package com.galritra.mobile.companion.views.company

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchFragmentHelper

class CompanySearchFragmentHelper : ApiSearchFragmentHelper() {

    init {
        modelCompanion = Company.CREATOR

        dialogTitle = ManageCompanion.context?.getString(R.string.select_company)
        emptyHintString = ManageCompanion.context?.getString(R.string.company_search_empty_hint)
        noResultsString = ManageCompanion.context?.getString(R.string.company_search_no_results)
        tooManyResultsString = ManageCompanion.context?.getString(R.string.api_search_too_many_results)

        modelIcon = ManageCompanion.context?.getDrawable(R.drawable.ic_menu_companies)

        localFilter = { searchString, model -> (model as? Company)?.name?.toLowerCase()?.contains(searchString.toLowerCase()) ?: false }

        apiConditionsCallback = { searchString -> "name LIKE '*${escapeConditionValue(searchString)}*' AND deletedFlag = false AND leadFlag = false" }

        resultLayoutResId = R.layout.row_api_search_result
    }

    /**
     * Backslashes are doubled before quotes are escaped, so the backslash added for a quote is not
     * doubled again; O'Neil becomes O\'Neil.
     */
    private fun escapeConditionValue(value: String): String =
            value.replace("\\", "\\\\").replace("'", "\\'")

    /**
     * Searches the lowercased tail of inString, starting at fromIndex, for ofSubstring as given,
     * then maps the hit back to an index in inString. For example, "co" in "Acme Co" from index 2
     * is found at 3 in "me co", so 5 is returned. An empty ofSubstring or no hit gives -1.
     */
    fun getMatchStart(ofSubstring: String, inString: String, fromIndex: Int): Int {
        if (ofSubstring == "") return -1
        val inLower = inString.substring(fromIndex).toLowerCase()
        val matchIndex = inLower.indexOf(ofSubstring)
        return if (matchIndex != -1) matchIndex + fromIndex else -1
    }
}
