package com.galritra.mobile.companion.enums

/**
 * Parsing uses valueOf on constant names, which match each value exactly, so "ServiceTicket"
 * parses but a lowercase "serviceticket" does not.
 */
enum class SuggestionType(val value: String) {
    Company("Company"),
    Contact("Contact"),
    Configuration("Configuration"),
    ServiceTicket("ServiceTicket"),
    ProjectTicket("ProjectTicket");

    override fun toString(): String {
        return value
    }

    companion object {

        @JvmField
        val default = Company

        /**
         * Gets the SuggestionType constant based on a string.
         * Returns 'Default' type if the parsing fails.
         *
         * @param suggestionTypeStr The string representation of the SuggestionType
         * @return the SuggestionType constant that matches the passed in string
         */
        @JvmStatic
        fun fromString(suggestionTypeStr: String): SuggestionType {
            // An empty string or any unmatched name yields Company (default) rather than throwing.
            return when {
                suggestionTypeStr.isEmpty() -> default
                else -> try {
                    valueOf(suggestionTypeStr)
                } catch (e: Exception) {
                    default
                }
            }
        }

        /**
         * Returns the string value of a SuggestionType constant.
         *
         * @param suggestionType A suggestion type.
         * @return The string value of a SuggestionType constant.
         */
        @JvmStatic
        fun toString(suggestionType: SuggestionType) = suggestionType.toString()

        /**
         * Get the correct SuggestionType(s) from a passed in ManageSearchType
         *
         * @param type ManageSearchType to get the corresponding SuggestionType(s) for
         * @return List of SuggestionType(s) corresponding to a ManageSearchType
         */
        @JvmStatic
        fun typesFromManageSearchType(type: ManageSearchType): List<SuggestionType> {
            // TICKET expands to both ticket kinds, so a ticket search covers service and project
            // suggestions together.
            return when (type) {
                ManageSearchType.CONTACT -> listOf(Contact)
                ManageSearchType.CONFIGURATION -> listOf(Configuration)
                ManageSearchType.COMPANY -> listOf(Company)
                ManageSearchType.TICKET -> listOf(ServiceTicket, ProjectTicket)
            }
        }
    }
}
