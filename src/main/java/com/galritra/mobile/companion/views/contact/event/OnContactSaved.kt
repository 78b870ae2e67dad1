package com.galritra.mobile.companion.views.contact.event

import com.galritra.mobile.companion.models.Contact

/**
 * The OnContactSaved event is an event that is triggered when a contact is successfully saved.
 * It notifies ui that a contact has been updated.
 */
class OnContactSaved(val contact: Contact)
