/*
 * Event object that carries a saved opportunity note.
 */
package com.galritra.mobile.companion.views.opportunity.events

import com.galritra.mobile.companion.models.OpportunityNote

class OnOpportunityNoteSaved(val note: OpportunityNote)
