/*
 * Maps billing choices to JSON strings and localized labels. It also derives an option from the
 * billable and show-on-invoice flags, and lists the options offered for selection.
 */
package com.galritra.mobile.companion.enums

import android.content.Context
import android.text.TextUtils
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonValue
import kotlin.jvm.JvmStatic

@JsonFormat(shape = JsonFormat.Shape.STRING)
enum class BillableOption(@get:JsonValue val value: String) {
    BILLABLE("Billable"),
    DONOTBILL("DoNotBill"),
    NOCHARGE("NoCharge"),
    NODEFAULT("NoDefault");

    /**
     * Needs a non-null app context. NODEFAULT and any other value use the no-default label.
     */
    override fun toString(): String {
        val context: Context? = ManageCompanion.getContext()
        return when (value) {
            BILLABLE.value -> context!!.getString(R.string.billable_option_billable)
            DONOTBILL.value -> context!!.getString(R.string.billable_option_donotbill)
            NOCHARGE.value -> context!!.getString(R.string.billable_option_nocharge)
            else -> context!!.getString(R.string.billable_option_nodefault)
        }
    }

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromString(name: String): BillableOption? {
            // An empty name gives null. Matching ignores case, and a name that matches nothing
            // also gives null.
            if (TextUtils.isEmpty(name)) {
                return null
            }
            return values().find { it.value.equals(name, true) }
        }

        @JvmStatic
        fun getFromOptions(isBillable: Boolean, showOnInvoice: Boolean): BillableOption {
            if (isBillable && showOnInvoice)
                return BILLABLE
            if (isBillable && !showOnInvoice)
                return NODEFAULT
            return if (!isBillable && showOnInvoice)
                NOCHARGE
            else
                DONOTBILL
        }

        @JvmStatic
        fun getBillableOptions(includeNoDefault: Boolean): List<BillableOption> {
            val values = ArrayList<BillableOption>()
            values.add(BILLABLE)
            values.add(DONOTBILL)
            values.add(NOCHARGE)
            if (includeNoDefault) {
                values.add(NODEFAULT)
            }
            return values
        }
    }
}
