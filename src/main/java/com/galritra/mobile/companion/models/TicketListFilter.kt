/*
 * Holds the criteria chosen to narrow the tickets list, carries them between Android components as
 * a Parcel, and counts how many are active. Unset reference fields hold an id of 0 with a
 * localized "all" name from getEmptyValue, which filterCount treats as inactive. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them. clone calls clone
 * on each non-null reference and copies the status list, so editing a copy's references or list
 * does not touch the source.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.enums.TicketListFilterType
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool
import com.fasterxml.jackson.annotation.JsonIgnore

/**
 * The Ticket list filter model used to filter tickets in the tickets list.
 */
class TicketListFilter : BaseModel {
    var isOnlyMyTickets: Boolean = false
    var board: ChildObjectReference? = ChildObjectReference()
    var filterType: TicketListFilterType = TicketListFilterType.SERVICE
    var statuses: List<GenericObject<BoardStatus>> = emptyList()
    var priority: ChildObjectReference? = ChildObjectReference()
    var company: ChildObjectReference? = ChildObjectReference()
    var site: ChildObjectReference? = ChildObjectReference()
    var contact: ChildObjectReference? = ChildObjectReference()
    var type: ChildObjectReference? = ChildObjectReference()
    var subtype: ChildObjectReference? = ChildObjectReference()
    var item: ChildObjectReference? = ChildObjectReference()

    /**
     * Starts as a SERVICE filter with id 1, an empty status list and every reference set to an
     * "all" placeholder, so filterCount is 0.
     */
    constructor() {
        id = 1
        filterType = TicketListFilterType.SERVICE
        board = getEmptyValue()
        statuses = emptyList()
        priority = getEmptyValue()
        company = getEmptyValue()
        site = getEmptyValue()
        contact = getEmptyValue()
        type = getEmptyValue()
        subtype = getEmptyValue()
        item = getEmptyValue()
    }
    constructor(type: TicketListFilterType) : this() {
        // SERVICE keeps id 1 and every other filter type gets id 2.
        id = if (type == TicketListFilterType.SERVICE) 1 else 2
        filterType = type
    }

    /**
     * Writes the ticket list model to the specified Parcel.
     * @param dest The Parcel to write to.
     * @param flags Any additional flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The base fields go first, and the order of the writes below must match the reads in the
        // Parcel constructor.
        super.writeToParcel(dest, flags)
        dest.writeBool(isOnlyMyTickets)
        dest.writeParcelable(board, 0)
        // The type is stored as its string value and turned back into an enum with fromString when
        // read.
        dest.writeString(filterType.value)
        dest.writeTypedList(statuses)
        dest.writeParcelable(priority, 0)
        dest.writeParcelable(company, 0)
        dest.writeParcelable(site, 0)
        dest.writeParcelable(contact, 0)
        dest.writeParcelable(type, 0)
        dest.writeParcelable(subtype, 0)
        dest.writeParcelable(item, 0)
    }

    /**
     * A read out of order or a missing read shifts every later field onto the wrong data.
     */
    constructor(parcel: Parcel) : super(parcel) {
        isOnlyMyTickets = parcel.readBool()
        board = parcel.readParcelable(ChildObjectReference::class.java.getClassLoader())
        filterType = TicketListFilterType.fromString(parcel.readString())
        val statusList = ArrayList<GenericObject<BoardStatus>>()
        // statuses is pointed at the list before it is filled because readTypedList fills
        // statusList in place. The cast lets the generic GenericObject CREATOR fill a list typed
        // to BoardStatus.
        statuses = statusList
        parcel.readTypedList(statusList as List<GenericObject<*>>, GenericObject.CREATOR)
        priority = parcel.readParcelable(ChildObjectReference::class.java.getClassLoader())
        company = parcel.readParcelable(ChildObjectReference::class.java.getClassLoader())
        site = parcel.readParcelable(ChildObjectReference::class.java.getClassLoader())
        contact = parcel.readParcelable(ChildObjectReference::class.java.getClassLoader())
        type = parcel.readParcelable(ChildObjectReference::class.java.getClassLoader())
        subtype = parcel.readParcelable(ChildObjectReference::class.java.getClassLoader())
        item = parcel.readParcelable(ChildObjectReference::class.java.getClassLoader())
    }

    /**
     * Clones the TicketListFilter model.
     * @return Returns a new TicketListFilter.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): TicketListFilter
    {
        // super.clone copies the flag and filterType, and the lines below replace the shared
        // references with their own copies.
        val tlf: TicketListFilter = super.clone() as TicketListFilter
        tlf.board = if (board == null) { null } else { board!!.clone() }
        // The new list holds the same GenericObject entries, so changes to a status object itself
        // show in both filters.
        tlf.statuses = ArrayList(statuses)
        tlf.priority = if (priority == null) { null } else { priority!!.clone() }
        tlf.company = if (company == null) { null } else { company!!.clone() }
        tlf.site = if (site == null) { null } else { site!!.clone() }
        tlf.contact = if (contact == null) { null } else { contact!!.clone() }
        tlf.type = if (type == null) { null } else { type!!.clone() }
        tlf.subtype = if (subtype == null) { null } else { subtype!!.clone() }
        tlf.item = if (item == null) { null } else { item!!.clone() }
        return tlf
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TicketListFilter> {
            override fun createFromParcel(source: Parcel): TicketListFilter = TicketListFilter(source)
            override fun newArray(size: Int): Array<TicketListFilter?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun getEmptyValue(): ChildObjectReference {
            // An id of 0 marks "no filter" for filterCount. If ManageCompanion.context is null,
            // the name is left null instead of the "all" text.
            return ChildObjectReference(0).apply {
                name = ManageCompanion.context?.getString(R.string.all)
            }
        }
    }

    /**
     * The string description of the ticket list filter.
     * @return The string value of the ticket list filter.
     */
    override fun getStringDescription(): String {
        return ""
    }

    /**
     * Adds one for the only-my-tickets flag and one for each reference whose id is above 0; null
     * references and placeholders add nothing. Statuses add at most one, and only when the first
     * entry's id is above 0. Example: flag on, board id 5, statuses with ids 3 and 7, the rest
     * placeholders, gives 3.
     */
    val filterCount: Int
        @JsonIgnore get() {
            var filterCount = 0
            filterCount += if (isOnlyMyTickets) 1 else 0
            filterCount += if (board == null) 0 else if (board!!.id > 0) 1 else 0
            filterCount += if (statuses.isEmpty() || statuses[0].id <= 0) 0 else 1
            filterCount += if (priority == null) 0 else if (priority!!.id > 0) 1 else 0
            filterCount += if (company == null) 0 else if (company!!.id > 0) 1 else 0
            filterCount += if (site == null) 0 else if (site!!.id > 0) 1 else 0
            filterCount += if (contact == null) 0 else if (contact!!.id > 0) 1 else 0
            filterCount += if (type == null) 0 else if (type!!.id > 0) 1 else 0
            filterCount += if (subtype == null) 0 else if (subtype!!.id > 0) 1 else 0
            filterCount += if (item == null) 0 else if (item!!.id > 0) 1 else 0
            return filterCount
        }
}
