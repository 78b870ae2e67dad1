/*
 * Lists the document types with the string code each one is sent as, and makes Jackson read and
 * write them as those codes.
 */
package com.galritra.mobile.companion.enums

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonValue

@JsonFormat(shape = JsonFormat.Shape.STRING)
enum class DocumentType(@get:JsonValue val value: String) {
    AGREEMENT("Agreement"),
    COMPANY("Company"),
    CONFIGURATION("Configuration"),
    CONTACT("Contact"),
    EXPENSE("Expense"),
    HTML_TEMPLATE("HTMLTemplate"),
    OPPORTUNITY("Opportunity"),
    PROJECT("Project"),
    PURCHASE_ORDER("PurchaseOrder"),
    RMA("Rma"),
    SALES_ORDER("SalesOrder"),
    TICKET("Ticket"),
    SERVICE_TEMPLATE("ServiceTemplate"),
    KNOWLEDGE_BASE("KnowledgeBase"),
    TOOLBAR_ICON("ToolbarIcon"),
    MEETING("Meeting"),
    MEETING_NOTE("MeetingNote"),
    PRODUCT_SETUP("ProductSetup"),
    PROJECT_TEMPLATE_TICKET("ProjectTemplateTicket"),
    WORD_TEMPLATE("WordTemplate"),
    MEMBER("Member"),
    ACTIVITY("Activity");

    override fun toString(): String {
        return value
    }

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromString(name: String): DocumentType? {
            // Unknown codes give null instead of throwing, and case is ignored, so "salesorder"
            // also yields SALES_ORDER.
            return values().firstOrNull { it.value.equals(name, ignoreCase = true) }
        }
    }
}
