/*
 * Event that carries the company note that was saved.
 */
package com.galritra.mobile.companion.views.company.events

import com.galritra.mobile.companion.models.CompanyNote

class OnCompanyNoteSaved(val note: CompanyNote)
