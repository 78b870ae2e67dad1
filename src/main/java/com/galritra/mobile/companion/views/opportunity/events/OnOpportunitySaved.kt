/*
 * Event object that carries a saved opportunity.
 */
package com.galritra.mobile.companion.views.opportunity.events

import com.galritra.mobile.companion.models.Opportunity

class OnOpportunitySaved(val opportunity: Opportunity)
