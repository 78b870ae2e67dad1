/*
 * Event object that carries a saved opportunity list filter.
 */
package com.galritra.mobile.companion.views.opportunity.events

import com.galritra.mobile.companion.models.OpportunityListFilter

class OnOpportunityListFilterSaved(val opportunityListFilter: OpportunityListFilter)
