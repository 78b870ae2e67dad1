/*
 * Wraps a list of custom fields in one read-only property.
 */
package com.galritra.mobile.companion.views.custom_fields.events

import com.galritra.mobile.companion.models.CustomField

class OnCustomFieldsSaved(val customFields: List<CustomField>)
