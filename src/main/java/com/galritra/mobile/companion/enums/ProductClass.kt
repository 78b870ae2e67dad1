/*
 * Product classes with two text forms: the value getter gives the JSON string, while toString
 * returns a localized display label, so code that needs the wire value must read value, not
 * toString.
 */
package com.galritra.mobile.companion.enums

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonValue

@JsonFormat(shape = JsonFormat.Shape.STRING)
enum class ProductClass constructor(@get:JsonValue val value: String?) {

    AGREEMENT("Agreement"),
    BUNDLE("Bundle"),
    INVENTORY("Inventory"),
    NONINVENTORY("NonInventory"),
    SERVICE("Service");

    /**
     * Looks up the label through ManageCompanion.context!!, so it throws if no context is set.
     */
    override fun toString() =
            ManageCompanion.context!!.getString(when (value) {
                AGREEMENT.value -> R.string.product_class_agreement
                BUNDLE.value -> R.string.product_class_bundle
                INVENTORY.value -> R.string.product_class_inventory
                NONINVENTORY.value -> R.string.product_class_non_inventory
                SERVICE.value -> R.string.product_class_service
                else -> R.string.product_class_inventory
            })

    companion object {

        // Null or unmatched input returns null; "noninventory" matches NONINVENTORY because case
        // is ignored.
        @JvmStatic
        @JsonCreator
        fun fromString(name: String?): ProductClass? = values()
                .firstOrNull {
                    it.value.equals(name, ignoreCase = true)
                }
    }
}
