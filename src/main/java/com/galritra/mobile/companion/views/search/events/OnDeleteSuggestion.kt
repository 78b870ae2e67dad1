/*
 * Bus event carrying the recent suggestion the user asked to delete.
 */
package com.galritra.mobile.companion.views.search.events

import com.galritra.mobile.companion.models.RecentSuggestion

class OnDeleteSuggestion(

        val suggestion: RecentSuggestion)
