package com.galritra.mobile.companion.utilities

/**
 * Orders objects by the value of the named field (found on the class or a superclass, private or not).
 * Values compare by their natural order; a missing or null value sorts as the smallest.
 */
class GenericComparator(private val ascending: Boolean, private val fieldName: String) : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int {
        val result = compareValues(valueOf(first), valueOf(second))
        return if (ascending) result else -result
    }

    @Suppress("UNCHECKED_CAST")
    private fun valueOf(item: Any?): Comparable<Any>? {
        var klass: Class<*>? = item?.javaClass
        while (klass != null) {
            try {
                return klass.getDeclaredField(fieldName).apply { isAccessible = true }.get(item) as Comparable<Any>?
            } catch (e: NoSuchFieldException) {
                klass = klass.superclass
            }
        }
        return null
    }
}
