package com.galritra.mobile.companion.enums

enum class TicketListFilterType private constructor(val value: String) {
    SERVICE("Service"),
    PROJECT("Project");

    override fun toString(): String {
        return value
    }

    companion object {

        /**
         * Get an instance of TicketListFilterType from a string.
         *
         * @param name String to convert into a TicketListFilterType
         * @return TicketListFilterType represented by name, or SERVICE if none matches
         */
        @JvmStatic
        fun fromString(name: String?): TicketListFilterType {
            // Matches against the display value, ignoring case, so "project" and "PROJECT" both
            // give PROJECT.
            for (type in TicketListFilterType.values()) {
                if (type.value.equals(name, ignoreCase = true)) {
                    return type
                }
            }
            // A null or unmatched name falls back to SERVICE.
            return SERVICE
        }
    }
}
