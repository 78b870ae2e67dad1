/*
 * Holds a short summary of a member: identifiers, name parts, one chosen email, a photo reference,
 * a license class and an inactive flag. It is built from a full Member, or rebuilt from a parcel
 * in the same order writeToParcel writes after the base fields. The companion serves the search
 * widget: it calls the scheduling-resources endpoints when the server version check passes and the
 * conditions carry the "scheduling-" prefix, and otherwise calls the member info endpoints. In
 * both cases the prefix is stripped first. clone also copies the photo reference.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

import com.galritra.mobile.companion.endpoints.MemberApi
import com.galritra.mobile.companion.endpoints.ServiceApi
import com.galritra.mobile.companion.enums.CommunicationDefault
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModelCompanion

import io.reactivex.Observable

class MemberInfo : BaseModel, ApiSearchableModel {

    var identifier: String = ""
    var firstName: String = ""
    var middleInitial: String? = null
    var lastName: String = ""
    var fullName: String = ""
    var defaultEmail: String = ""
    var photo: ChildObjectReference? = null
    var licenseClass: String = ""
    var inactiveFlag: Boolean = false

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        identifier = parcel.readString() ?: ""
        firstName = parcel.readString() ?: ""
        // middleInitial stays nullable on this path, while the other strings fall back to empty.
        middleInitial = parcel.readString()
        lastName = parcel.readString() ?: ""
        fullName = parcel.readString() ?: ""
        defaultEmail = parcel.readString() ?: ""
        // The class loader is needed to resolve the parcelled ChildObjectReference class.
        photo = parcel.readParcelable<ChildObjectReference?>(ChildObjectReference::class.java.classLoader)
        licenseClass = parcel.readString() ?: ""
        inactiveFlag = parcel.readBool()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        parcel.writeString(identifier)
        parcel.writeString(firstName)
        parcel.writeString(middleInitial)
        parcel.writeString(lastName)
        parcel.writeString(fullName)
        parcel.writeString(defaultEmail)
        // A null photo is written as a null marker, and readParcelable turns that back into null.
        parcel.writeParcelable(photo, 0)
        parcel.writeString(licenseClass)
        parcel.writeBool(inactiveFlag)
    }

    companion object CREATOR : Parcelable.Creator<MemberInfo>, ApiSearchableModelCompanion {
        override fun createFromParcel(parcel: Parcel): MemberInfo {
            return MemberInfo(parcel)
        }

        override fun newArray(size: Int): Array<MemberInfo?> {
            return arrayOfNulls(size)
        }

        /**
         * A prefix on the search conditions that asks for scheduling resources instead of members.
         */
        const val SCHEDULING_PREFIX = "scheduling-"

        override fun getCount(conditions: String, childConditions: String?, pathId: Int): Observable<Count> {
            // Both tests must pass. For example, "scheduling-x" on a server that fails the
            // isVersionGreaterOrEqual(20203) check goes to the member count with condition "x".
            return if (CompanyInfo.getInstance().isVersionGreaterOrEqual(20203) && conditions.startsWith(SCHEDULING_PREFIX)) {
                val condition = conditions.removePrefix(SCHEDULING_PREFIX)
                RestService.MANAGE[ServiceApi::class.java].getSchedulingResourcesCount(condition)
            } else {
                // The prefix is stripped here too, so a prefixed condition never reaches MemberApi
                // unchanged.
                val condition = conditions.removePrefix(SCHEDULING_PREFIX)
                RestService.MANAGE[MemberApi::class.java].getMemberInfoCount(condition)
            }
        }

        override fun getSearchResults(conditions: String, childConditions: String?, pageSize: Int, pathId: Int): Observable<List<ApiSearchableModel>> {
            return if (CompanyInfo.getInstance().isVersionGreaterOrEqual(20203) && conditions.startsWith(SCHEDULING_PREFIX)) {
                val condition = conditions.removePrefix(SCHEDULING_PREFIX)
                // Both branches pass the same pageSize, 1 and "fullName ASC" arguments; map { it }
                // only widens the element type.
                RestService.MANAGE[ServiceApi::class.java].getSchedulingResources(condition, pageSize, 1, "fullName ASC").map { it }
            } else {
                val condition = conditions.removePrefix(SCHEDULING_PREFIX)
                RestService.MANAGE[MemberApi::class.java].getMemberInfo(condition, pageSize, 1, "fullName ASC").map { it }
            }
        }

        override fun sortList(list: List<ApiSearchableModel?>): List<ApiSearchableModel?> {
            // Results keep the order the server returned.
            return list
        }
    }

    /**
     * Builds the summary from a full Member. Null strings become empty, including middleInitial,
     * unlike the parcel path. fullName is taken from the member's string description.
     */
    constructor (member: Member) : this() {
        this.id = member.id
        this.identifier = member.identifier ?: ""
        this.firstName = member.firstName ?: ""
        this.middleInitial = member.middleInitial ?: ""
        this.lastName = member.lastName ?: ""
        this.fullName = member.getStringDescription()
        // Only the email that matches the member's default channel is used, and a null there gives
        // "" without trying another channel. For example, HOME with no homeEmail yields "" even if
        // officeEmail is set.
        this.defaultEmail = when (member.defaultEmail) {
            CommunicationDefault.OFFICE -> member.officeEmail?.let {
                it
            } ?: ""
            CommunicationDefault.HOME -> member.homeEmail?.let {
                it
            } ?: ""
            CommunicationDefault.MOBILE -> member.mobileEmail?.let {
                it
            } ?: ""
        }
        this.photo = ChildObjectReference(member.photoId)
        this.licenseClass = member.licenseClass
        this.inactiveFlag = member.inactiveFlag
    }

    override fun getStringDescription(): String = fullName

    /**
     * photo is cloned so the copy doesn't share the original's reference object; the other fields
     * are strings and a Boolean.
     */
    public override fun clone(): MemberInfo =
            (super.clone() as MemberInfo).apply {
                photo = photo?.clone()
            }

}
