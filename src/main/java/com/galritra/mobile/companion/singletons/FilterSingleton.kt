/*
 * Keeps the ticket sort field and direction in process-wide mutable state, starting at "age"
 * ascending; the getters and setters only read and write the public fields.
 */
package com.galritra.mobile.companion.singletons

object FilterSingleton {
    var sortType: String = "age"
    var sortOrder: String = "asc"

    fun setTicketSortFilterType(sortType: String) {
        this.sortType = sortType
    }

    fun getTicketSortFilterType(): String {
        return sortType
    }

    fun setTicketSortFilterOrder(sortOrder: String) {
        this.sortOrder = sortOrder
    }

    fun getTicketSortFilterOrder(): String {
        return sortOrder
    }

    /**
     * Restores the same defaults the fields start with.
     */
    fun resetFilter() {
        sortOrder = "asc"
        sortType = "age"
    }
}
