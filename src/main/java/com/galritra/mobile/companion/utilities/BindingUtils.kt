package com.galritra.mobile.companion.utilities

import androidx.databinding.InverseMethod

object BindingUtils {

    /**
     * Avoids NPE during data binding by converting null value to false.
     * @param value
     * @return The input value.
     */
    @JvmStatic
    fun safeUnbox(value: Boolean?): Boolean {
        return value ?: false
    }

    /**
     * Converts from a database's non-null Boolean field to our nullable field in code.
     * @param value
     * @return The input value.
     */
    @InverseMethod("safeUnbox")
    @JvmStatic
    fun safeBox(value: Boolean) : Boolean? {
        // Returns the input unchanged as a nullable value, so two-way binding can convert in both
        // directions together with safeUnbox.
        return if(value) true else false
    }

}
