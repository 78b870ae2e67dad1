/*
 * Lists what a product charge can be billed to; value is both the JSON string and the toString
 * result, and fromString reverses it.
 */
package com.galritra.mobile.companion.enums

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonValue

@JsonFormat(shape = JsonFormat.Shape.STRING)
enum class ProductChargeToType constructor(@get:JsonValue val value: String) {

    TICKET("Ticket"),
    PROJECT("Project"),
    INVOICE("Invoice"),
    OPPORTUNITY("Opportunity"),
    SALES_ORDER("SalesOrder"),
    MINIMUM_STOCK_LEVEL("MinimumStockLevel");

    override fun toString() = value

    companion object {

        /**
         * The lookup ignores case, so "salesorder" gives SALES_ORDER; unmatched text returns null.
         */
        @JvmStatic
        @JsonCreator
        fun fromString(name: String): ProductChargeToType? = values()
                .firstOrNull {
                    it.value.equals(name, ignoreCase = true)
                }
    }
}
