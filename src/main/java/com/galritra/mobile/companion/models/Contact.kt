/*
 * Represents a contact record that can be passed between Android components as a Parcelable,
 * copied with clone, searched through the REST contact endpoint and turned into a generic global
 * search result. The companion object is both the Parcel creator and the search companion, so list
 * screens call getCount and getSearchResults on it and then sortList to order what came back.
 * writeToParcel and the Parcel constructor walk the fields in one fixed sequence after BaseModel's
 * own data, so any field added to one must be added to the other at the same position.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.endpoints.ContactApi
import com.galritra.mobile.companion.enums.CommunicationTypeEnum
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModelCompanion
import com.fasterxml.jackson.annotation.JsonIgnore
import io.reactivex.Observable

class Contact : BaseModel, Cloneable, ApiSearchableModel, SearchResult {
    var firstName: String? = null
    var lastName: String? = null
    var company: ChildObjectReference? = null
    var site: ChildObjectReference? = null
    var addressLine1: String? = null
    var addressLine2: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    var country: ChildObjectReference? = null
    var relationship: ChildObjectReference? = null
    var department: ChildObjectReference? = null
    var inactiveFlag: Boolean = false
    var securityIdentifier: String? = null
    var managerContact: ChildObjectReference? = null
    var assistantContact: ChildObjectReference? = null
    var title: String? = null
    var mobileGuid: String? = null
    var facebookUrl: String? = null
    var twitterUrl: String? = null
    var linkedInUrl: String? = null
    var defaultBillingFlag: Boolean = false
    var defaultFlag: Boolean = false
    /**
     * A null list and an empty list stay distinct: null is parcelled as a null array and read back
     * as null.
     */
    var communicationItems: List<ContactCommunicationItem>? = null
    /**
     * Never null; a missing array in a parcel is restored as an empty array.
     */
    var typeIds: IntArray = IntArray(0)

    constructor() : super() {}

    var fullName: String = ""
        @JsonIgnore
        get() = "${firstName ?: ""} ${(lastName ?: "").trim { it <= ' ' }}"

    override fun getStringDescription(): String = fullName

    /**
     * Only the seven ChildObjectReference fields are re-cloned here. communicationItems and
     * typeIds are left as BaseModel's clone produced them.
     */
    override fun clone(): Contact {
        return (super<BaseModel>.clone() as Contact).apply {
            company = company?.clone()
            site = site?.clone()
            country = country?.clone()
            relationship = relationship?.clone()
            department = department?.clone()
            managerContact = managerContact?.clone()
            assistantContact = assistantContact?.clone()
        }
    }

    companion object CREATOR : Parcelable.Creator<Contact>, ApiSearchableModelCompanion {
        override fun createFromParcel(`in`: Parcel): Contact {
            return Contact(`in`)
        }

        override fun newArray(size: Int): Array<Contact?> {
            return arrayOfNulls(size)
        }

        /**
         * childConditions and pathId are ignored, and only the conditions string reaches the count
         * request.
         */
        override fun getCount(
            conditions: String,
            childConditions: String?,
            pathId: Int
        ): Observable<Count> {
            return RestService.MANAGE.get(ContactApi::class.java).searchContactsCount(conditions)
        }

        override fun getSearchResults(
            conditions: String,
            childConditions: String?,
            pageSize: Int,
            pathId: Int
        ): Observable<List<ApiSearchableModel>> {
            // childConditions and pathId are unused here too. The identity map passes each emitted
            // list through unchanged so it can be returned as a list of ApiSearchableModel.
            return RestService.MANAGE.get(ContactApi::class.java).searchContacts(conditions, pageSize)
                    .map { it }
        }

        override fun sortList(list: List<ApiSearchableModel?>): List<ApiSearchableModel?> {
            // Sorts case-insensitively by fullName. Null entries and non-Contact entries get a
            // null key, so sortedBy places them first. Entries with equal names keep their input
            // order.
            return list.sortedBy { (it as? Contact)?.fullName?.toLowerCase() }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // BaseModel's data goes first, matching the super(parcel) call that reads it first below.
        super.writeToParcel(dest, flags)
        dest.writeString(firstName)
        dest.writeString(lastName)
        // Nested references use flags 0 and are read back with ChildObjectReference's class
        // loader.
        dest.writeParcelable(company, 0)
        dest.writeParcelable(site, 0)
        dest.writeString(addressLine1)
        dest.writeString(addressLine2)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(zip)
        dest.writeParcelable(country, 0)
        dest.writeParcelable(relationship, 0)
        dest.writeParcelable(department, 0)
        dest.writeBool(inactiveFlag)
        dest.writeString(securityIdentifier)
        dest.writeParcelable(managerContact, 0)
        dest.writeParcelable(assistantContact, 0)
        dest.writeString(title)
        dest.writeString(mobileGuid)
        dest.writeString(facebookUrl)
        dest.writeString(twitterUrl)
        dest.writeString(linkedInUrl)
        dest.writeBool(defaultBillingFlag)
        dest.writeBool(defaultFlag)
        // A null list is written as a null typed array, so createTypedArray returns null on the
        // reading side.
        dest.writeTypedArray(communicationItems?.toTypedArray(), 0)
        dest.writeIntArray(typeIds)
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A mismatch would shift every
     * later value into the wrong field.
     */
    constructor(parcel: Parcel) : super(parcel) {
        parcel.apply {
            firstName = readString()
            lastName = readString()
            company = readParcelable(ChildObjectReference::class.java.classLoader)
            site = readParcelable(ChildObjectReference::class.java.classLoader)
            addressLine1 = readString()
            addressLine2 = readString()
            city = readString()
            state = readString()
            zip = readString()
            country = readParcelable(ChildObjectReference::class.java.classLoader)
            relationship = readParcelable(ChildObjectReference::class.java.classLoader)
            department = readParcelable(ChildObjectReference::class.java.classLoader)
            inactiveFlag = readBool()
            securityIdentifier = readString()
            managerContact = readParcelable(ChildObjectReference::class.java.classLoader)
            assistantContact = readParcelable(ChildObjectReference::class.java.classLoader)
            title = readString()
            mobileGuid = readString()
            facebookUrl = readString()
            twitterUrl = readString()
            linkedInUrl = readString()
            defaultBillingFlag = readBool()
            defaultFlag = readBool()
            communicationItems = createTypedArray(ContactCommunicationItem.CREATOR)?.toList()
            // Falls back to an empty array so typeIds keeps its non-null rule.
            typeIds = createIntArray() ?: IntArray(0)
        }
    }

    /**
     * Maps the contact onto the shared search-result shape. A missing company or department
     * becomes an empty string rather than null.
     */
    override fun asSearchResult(): GlobalSearchResult {
        return GlobalSearchResult().apply {
            recId = id
            name = fullName
            entityType = "Contact"
            entityContact = fullName
            entityCompany = company?.name.orEmpty()
            contactCompany = company?.name.orEmpty()
            contactDepartment = department?.name.orEmpty()
            contactTitle = title
            // Takes the first item that is both of the requested type and flagged default. If
            // there is none, or the list is null, phone or email stays null.
            phone = communicationItems?.firstOrNull { it.communicationType == CommunicationTypeEnum.Phone && it.defaultFlag }?.value
            email = communicationItems?.firstOrNull { it.communicationType == CommunicationTypeEnum.Email && it.defaultFlag }?.value
            // Keeps the full Contact so a selected result can reach the original object.
            actualObject = this@Contact
        }
    }
}
