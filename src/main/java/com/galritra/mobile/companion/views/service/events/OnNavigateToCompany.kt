/*
 * Event object carrying the Company to navigate to, with no behaviour.
 */
package com.galritra.mobile.companion.views.service.events

import com.galritra.mobile.companion.models.Company

class OnNavigateToCompany(val company: Company)
