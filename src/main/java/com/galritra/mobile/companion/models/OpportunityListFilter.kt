/*
 * Holds the criteria for filtering a list of opportunities and passes them between components as a
 * Parcelable. The no-argument constructor sets the defaults: only my opportunities, the all-open
 * status selection, and the shared "all" placeholder for the other references. The parcel
 * constructor and writeToParcel must keep the same field order. clone gives callers an editable
 * copy, and filterCount reports how many criteria are active.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.readNullableDate
import com.galritra.mobile.companion.utilities.writeBool
import com.galritra.mobile.companion.utilities.writeNullableDate
import com.fasterxml.jackson.annotation.JsonIgnore
import java.util.Date

class OpportunityListFilter : BaseModel {

    /**
     * Counts as one active criterion while true, and it starts out true.
     */
    var isOnlyMyOpportunities = true

    var contact: ChildObjectReference? = ChildObjectReference()
    var status: ChildObjectReference? = ChildObjectReference()
    var priority: ChildObjectReference? = ChildObjectReference()
    var type: ChildObjectReference? = ChildObjectReference()
    var closeDate: Date? = null

    /**
     * Requires ManageCompanion.context to be set, because the !! throws NullPointerException
     * otherwise. It replaces the field initializers with the placeholder for contact, priority and
     * type, and with the all-open selection for status.
     */
    constructor() : super() {
        id = 1

        contact = emptyValue
        status = OpportunityStatus.getAllOpenSelection(ManageCompanion.context!!).asChildObjectReference()
        priority = emptyValue
        type = emptyValue
    }

    /**
     * Reads in exactly the order writeToParcel writes: flag, contact, status, priority, closeDate,
     * then type. Reordering either side shifts every later field, and any reference may come back
     * null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        isOnlyMyOpportunities = parcel.readBool()
        contact = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        status = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        priority = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        closeDate = parcel.readNullableDate()
        type = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeBool(isOnlyMyOpportunities)
        parcel.writeParcelable(contact, 0)
        parcel.writeParcelable(status, 0)
        parcel.writeParcelable(priority, 0)
        parcel.writeNullableDate(closeDate)
        parcel.writeParcelable(type, 0)
    }

    /**
     * Gives the copy its own clone of each reference and a new Date with the same time, instead of
     * sharing this filter's objects.
     */
    override fun clone(): OpportunityListFilter {
        val clone = super.clone() as OpportunityListFilter
        clone.contact = contact?.clone()
        clone.status = status?.clone()
        clone.priority = priority?.clone()
        clone.closeDate = closeDate?.let { Date(it.time) }
        clone.type = type?.clone()
        return clone
    }

    override fun getStringDescription(): String {
        return ""
    }

    /**
     * Jackson leaves this out of JSON. Status counts when its id is zero or more, while contact,
     * priority and type count only above zero, and closeDate counts whenever it is set. Example:
     * only-mine true, contact id 0, status id 0, priority id 3, no date and type null give 1 + 0 +
     * 1 + 1 + 0 + 0 = 3.
     */
    @get:JsonIgnore
    val filterCount: Int
        get() {
            var result = 0
            if (isOnlyMyOpportunities) result++
            if (contact != null && contact!!.id > 0) result++
            if (status != null && status!!.id >= 0) result++
            if (priority != null && priority!!.id > 0) result++
            if (closeDate != null) result++
            if (type != null && type!!.id > 0) result++
            return result
        }

    companion object {
        @JvmStatic
        val emptyValue: ChildObjectReference
            get() {
                // Builds a new instance on every access, so a caller that changes it affects no
                // other caller. The name stays null when ManageCompanion.context is null.
                val value = ChildObjectReference(0)
                value.name = ManageCompanion.context?.getString(R.string.all)
                return value
            }

        /**
         * Required by Parcelable to rebuild filters through the parcel constructor.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpportunityListFilter> {
            override fun createFromParcel(parcel: Parcel): OpportunityListFilter {
                return OpportunityListFilter(parcel)
            }

            override fun newArray(size: Int): Array<OpportunityListFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
