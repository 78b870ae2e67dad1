/*
 * Stores BillingMethod values in Room as their value string and reads them back through
 * BillingMethod.fromString, returning whatever nullable result it gives.
 */
package com.galritra.mobile.companion.database.converters

import androidx.room.TypeConverter
import com.galritra.mobile.companion.enums.BillingMethod

class BillingMethodConverter {
    @TypeConverter
    fun toBillableOption(billingMethod: String): BillingMethod? {
        return BillingMethod.fromString(billingMethod)
    }

    @TypeConverter
    fun toString(billingMethod: BillingMethod): String {
        return billingMethod.value
    }
}
