/*
 * Names the four searchable entity kinds and resolves them either from a search menu item id or
 * from their text value.
 */
package com.galritra.mobile.companion.enums

import android.text.TextUtils
import com.galritra.mobile.companion.R

enum class ManageSearchType(val value: String) {

    COMPANY("Company"),
    CONFIGURATION("Configuration"),
    CONTACT("Contact"),
    TICKET("Ticket");

    companion object {

        /**
         * Any id other than the four search menu items falls back to TICKET.
         */
        @JvmStatic
        fun fromMenuItemId(menuItemId: Int) = when (menuItemId) {
            R.id.menu_search_companies -> COMPANY
            R.id.menu_search_configurations -> CONFIGURATION
            R.id.menu_search_contacts -> CONTACT
            R.id.menu_search_tickets -> TICKET
            else -> TICKET
        }

        /**
         * Null or empty input returns null, and so does text that matches no value; case is
         * ignored.
         */
        @JvmStatic
        fun fromString(name: String?) = if (TextUtils.isEmpty(name ?: "")) null else {
            values()
                    .firstOrNull {
                        it.value.equals(name, ignoreCase = true)
                    }
        }
    }
}
