/*
 * Holds one member's profile: names, contact details, defaults, flags, rates and many
 * ChildObjectReference links. The same object moves three ways. Jackson fills it from JSON, and
 * unpackPhoto flattens the nested photo object. The Parcel constructor and writeToParcel send it
 * between Android components, reading back exactly the field order that was written. clone gives a
 * copy in which every ChildObjectReference and both login and inactive dates are separate objects,
 * so either side can be edited without touching the other.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.enums.CommunicationDefault
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.readDate
import com.galritra.mobile.companion.utilities.readNullableDate
import com.galritra.mobile.companion.utilities.writeBool
import com.galritra.mobile.companion.utilities.writeDate
import com.galritra.mobile.companion.utilities.writeNullableDate
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * Extends BaseModel, whose parcel data comes before this class's fields in both the write and the
 * read path.
 */
class Member : BaseModel, Parcelable, Cloneable {
    var identifier: String? = null
    var firstName: String? = null
    var middleInitial: String? = null
    var lastName: String? = null
    var title: String? = null
    var reportCard: ChildObjectReference? = null
    /**
     * Non-null and starts as ""; the parcel read falls back to "" when the stored string is null,
     * so this field is never null.
     */
    var licenseClass: String = ""
    var disableOnlineFlag = false
    var enableMobileFlag = false
    var type: ChildObjectReference? = null
    var employeeIdentifier: String? = null
    var vendorNumber: String? = null
    var notes: String? = null
    var timeZone: ChildObjectReference? = null
    var country: ChildObjectReference? = null
    var serviceBoardTeamIds: IntArray? = null
    var enableMobileGpsFlag = false
    var inactiveDate: Date? = null
    var inactiveFlag = false
    var lastLogin: Date? = null
    /**
     * photoId and photoHref stay 0 and "" unless the JSON carries a "photo" object for unpackPhoto
     * to flatten.
     */
    var photoId = 0
    var photoHref: String = ""
    var officeEmail: String? = null
    var officePhone: String? = null
    var officeExtension: String? = null
    var mobileEmail: String? = null
    var mobilePhone: String? = null
    var mobileExtension: String? = null
    var homeEmail: String? = null
    var homePhone: String? = null
    var homeExtension: String? = null
    /**
     * Both defaults cross the parcel as their value string and come back through
     * CommunicationDefault.fromString, with OFFICE used when no match is found.
     */
    var defaultEmail = CommunicationDefault.OFFICE
    var defaultPhone = CommunicationDefault.OFFICE
    /**
     * These non-null references start as empty ChildObjectReference instances, and the parcel read
     * swaps any null it finds for a fresh empty one, so callers never need a null check on them.
     */
    var securityRole = ChildObjectReference()
    var adminFlag = false
    var structureLevel = ChildObjectReference()
    var securityLocation = ChildObjectReference()
    var defaultLocation = ChildObjectReference()
    var defaultDepartment = ChildObjectReference()
    var reportsTo: ChildObjectReference? = null
    var restrictLocationFlag = false
    var restrictDepartmentFlag = false
    var workRole = ChildObjectReference()
    var workType: ChildObjectReference? = null
    var timeApprover = ChildObjectReference()
    var expenseApprover = ChildObjectReference()
    /**
     * These nullable numbers are written as 0.0 when null and read back as plain doubles, so a
     * null survives a parcel round trip as 0.0 rather than null.
     */
    var billableForecast: Double? = null
    var dailyCapacity: Double? = null
    var hourlyCost: Double? = null
    var hourlyRate: Double? = null
    var includeInUtilizationReportingFlag = false
    var requireExpenseEntryFlag = false
    var requireTimeSheetEntryFlag = false
    var requireStartAndEndTimeOnTimeEntryFlag = false
    var allowInCellEntryOnTimeSheet = false
    var enterTimeAgainstCompanyFlag = false
    var allowExpensesEnteredAgainstCompaniesFlag = false
    var timeReminderEmailFlag = false
    var daysTolerance: Int? = null
    var minimumHours: Double? = null
    var timeSheetStartDate: Date? = null
    /**
     * Defaults to the moment the object is built; being non-null, it uses writeDate/readDate
     * instead of the nullable date helpers.
     */
    var hireDate = Date()
    var serviceDefaultLocation: ChildObjectReference? = null
    var serviceDefaultDepartment: ChildObjectReference? = null
    var serviceDefaultBoard: ChildObjectReference? = null
    var restrictServiceDefaultLocationFlag = false
    var restrictServiceDefaultDepartmentFlag = false
    var excludedServiceBoardIds: IntArray? = null
    var projectDefaultLocation: ChildObjectReference? = null
    var projectDefaultDepartment: ChildObjectReference? = null
    var projectDefaultBoard: ChildObjectReference? = null
    var restrictProjectDefaultLocationFlag = false
    var restrictProjectDefaultDepartmentFlag = false
    var excludedProjectBoardIds: IntArray? = null
    var scheduleDefaultLocation: ChildObjectReference? = null
    var scheduleDefaultDepartment: ChildObjectReference? = null
    var scheduleCapacity: Double? = null
    var serviceLocation: ChildObjectReference? = null
    var restrictScheduleFlag = false
    var hideMemberInDispatchPortalFlag = false
    var calendar: ChildObjectReference? = null
    var salesDefaultLocation = ChildObjectReference()
    var restrictDefaultSalesTerritoryFlag = false
    var warehouse: ChildObjectReference? = null
    var warehouseBin: ChildObjectReference? = null
    var restrictDefaultWarehouseFlag = false
    var restrictDefaultWarehouseBinFlag = false
    var primaryEmail: String? = null

    /**
     * Leaves every field at its declared default.
     */
    constructor() : super()

    /**
     * Each read must match writeToParcel in order and type, after the BaseModel part, because a
     * Parcel has no field names; adding a field means inserting a read here and a write there at
     * the same position.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.identifier = parcel.readString()
        this.firstName = parcel.readString()
        this.middleInitial = parcel.readString()
        this.lastName = parcel.readString()
        this.title = parcel.readString()
        // The ChildObjectReference class loader lets readParcelable rebuild the nested object; a
        // null written by writeParcelable comes back as null.
        this.reportCard = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.licenseClass = parcel.readString() ?: ""
        this.disableOnlineFlag = parcel.readBool()
        this.enableMobileFlag = parcel.readBool()
        this.type = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.employeeIdentifier = parcel.readString()
        this.vendorNumber = parcel.readString()
        this.notes = parcel.readString()
        this.timeZone = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.country = parcel.readParcelable(ChildObjectReference::class.java.classLoader)

        // A leading flag tells whether a non-empty array follows
        if (parcel.readBool()) {
            // Since an empty array is written as just a false flag, it is read back as null rather
            // than as an empty array.
            this.serviceBoardTeamIds = parcel.createIntArray()
        }

        this.enableMobileGpsFlag = parcel.readBool()
        this.inactiveDate = parcel.readNullableDate()
        this.inactiveFlag = parcel.readBool()
        this.lastLogin = parcel.readNullableDate()
        this.photoId = parcel.readInt()
        this.photoHref = parcel.readString() ?: ""
        this.officeEmail = parcel.readString()
        this.officePhone = parcel.readString()
        this.officeExtension = parcel.readString()
        this.mobileEmail = parcel.readString()
        this.mobilePhone = parcel.readString()
        this.mobileExtension = parcel.readString()
        this.homeEmail = parcel.readString()
        this.homePhone = parcel.readString()
        this.homeExtension = parcel.readString()
        // An empty or unknown string gives OFFICE, so a parcel that held "" for this slot still
        // yields a valid default.
        this.defaultEmail = CommunicationDefault.fromString(parcel.readString() ?: "") ?: CommunicationDefault.OFFICE
        this.defaultPhone = CommunicationDefault.fromString(parcel.readString() ?: "") ?: CommunicationDefault.OFFICE
        // A null in the parcel is replaced with a new empty reference, keeping this property
        // non-null.
        this.securityRole = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        this.adminFlag = parcel.readBool()
        this.structureLevel = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        this.securityLocation = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        this.defaultLocation = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        this.defaultDepartment = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        this.reportsTo = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.restrictLocationFlag = parcel.readBool()
        this.restrictDepartmentFlag = parcel.readBool()
        this.workRole = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        this.workType = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.timeApprover = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        this.expenseApprover = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        // Nulls were written as 0.0, so these four come back as 0.0 where the source held null.
        this.billableForecast = parcel.readDouble()
        this.dailyCapacity = parcel.readDouble()
        this.hourlyCost = parcel.readDouble()
        this.hourlyRate = parcel.readDouble()
        this.includeInUtilizationReportingFlag = parcel.readBool()
        this.requireExpenseEntryFlag = parcel.readBool()
        this.requireTimeSheetEntryFlag = parcel.readBool()
        this.requireStartAndEndTimeOnTimeEntryFlag = parcel.readBool()
        this.allowInCellEntryOnTimeSheet = parcel.readBool()
        this.enterTimeAgainstCompanyFlag = parcel.readBool()
        this.allowExpensesEnteredAgainstCompaniesFlag = parcel.readBool()
        this.timeReminderEmailFlag = parcel.readBool()
        // Written as 0 when null, so a null tolerance returns as 0.
        this.daysTolerance = parcel.readInt()
        this.minimumHours = parcel.readDouble()
        this.timeSheetStartDate = parcel.readNullableDate()
        // Pairs with writeDate in writeToParcel; no null marker is read here because hireDate is
        // never null.
        this.hireDate = parcel.readDate()
        this.serviceDefaultLocation = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.serviceDefaultDepartment = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.serviceDefaultBoard = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.restrictServiceDefaultLocationFlag = parcel.readBool()
        this.restrictServiceDefaultDepartmentFlag = parcel.readBool()

        // Same flag-then-array layout as serviceBoardTeamIds, so an empty list again returns as
        // null.
        if (parcel.readBool()) {
            this.excludedServiceBoardIds = parcel.createIntArray()
        }

        this.projectDefaultLocation = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.projectDefaultDepartment = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.projectDefaultBoard = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.restrictProjectDefaultLocationFlag = parcel.readBool()
        this.restrictProjectDefaultDepartmentFlag = parcel.readBool()

        // Project board exclusions use that same layout.
        if (parcel.readBool()) {
            this.excludedProjectBoardIds = parcel.createIntArray()
        }

        this.scheduleDefaultLocation = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.scheduleDefaultDepartment = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        // Read as a plain double, so a null capacity comes back as 0.0.
        this.scheduleCapacity = parcel.readDouble()
        this.serviceLocation = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.restrictScheduleFlag = parcel.readBool()
        this.hideMemberInDispatchPortalFlag = parcel.readBool()
        this.calendar = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.salesDefaultLocation = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        this.restrictDefaultSalesTerritoryFlag = parcel.readBool()
        this.warehouse = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.warehouseBin = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.restrictDefaultWarehouseFlag = parcel.readBool()
        this.restrictDefaultWarehouseBinFlag = parcel.readBool()
        // Read last because writeToParcel writes it last; anything added after it must be added at
        // the end of both methods.
        this.primaryEmail = parcel.readString()
    }

    // Flattens the nested "photo" JSON object into photoId and photoHref
    @JsonProperty("photo")
    private fun unpackPhoto(photo: Map<String, Any>) {
        // The id is cast straight to Int, and the link comes from the nested "_info" map under
        // "documentDownload_href"; for example {id: 7, _info: {documentDownload_href: "h"}} sets
        // photoId 7 and photoHref "h".
        this.photoId = photo["id"] as Int
        this.photoHref = (photo["_info"] as? Map<String, Any>)?.get("documentDownload_href") as String
    }

    override fun getStringDescription(): String {
        // Joins the two names with a space, then trims characters at or below space from both
        // ends; firstName "Ann" with lastName "" gives "Ann " and then "Ann".
        return "$firstName $lastName".trim { it <= ' ' }
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Member {
        // Starts from BaseModel's clone, then replaces each ChildObjectReference and the inactive
        // and last-login dates with copies; the fields not touched here keep what super.clone
        // produced.
        val clone = super<BaseModel>.clone() as Member
        clone.reportCard = reportCard?.clone()
        clone.type = type?.clone()
        clone.timeZone = timeZone?.clone()
        clone.country = country?.clone()
        // A new Date with the same millisecond time, so changing the copy's date leaves the
        // original's alone.
        clone.inactiveDate = inactiveDate?.let { Date(it.time) }
        clone.lastLogin = lastLogin?.let { Date(it.time) }
        // The non-null references are cloned without a safe call, because they can never be null.
        clone.securityRole = securityRole.clone()
        clone.structureLevel = structureLevel.clone()
        clone.securityLocation = securityLocation.clone()
        clone.defaultLocation = defaultLocation.clone()
        clone.defaultDepartment = defaultDepartment.clone()
        clone.reportsTo = reportsTo?.clone()
        clone.workRole = workRole.clone()
        clone.workType = workType?.clone()
        clone.timeApprover = timeApprover.clone()
        clone.expenseApprover = expenseApprover.clone()
        clone.serviceDefaultLocation = serviceDefaultLocation?.clone()
        clone.serviceDefaultDepartment = serviceDefaultDepartment?.clone()
        clone.serviceDefaultBoard = serviceDefaultBoard?.clone()
        clone.projectDefaultLocation = projectDefaultLocation?.clone()
        clone.projectDefaultDepartment = projectDefaultDepartment?.clone()
        clone.projectDefaultBoard = projectDefaultBoard?.clone()
        clone.scheduleDefaultLocation = scheduleDefaultLocation?.clone()
        clone.scheduleDefaultDepartment = scheduleDefaultDepartment?.clone()
        clone.serviceLocation = serviceLocation?.clone()
        clone.calendar = calendar?.clone()
        clone.salesDefaultLocation = salesDefaultLocation.clone()
        clone.warehouse = warehouse?.clone()
        clone.warehouseBin = warehouseBin?.clone()

        return clone
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The BaseModel part goes first, matching the super(parcel) call that the Parcel
        // constructor makes before its own reads.
        super.writeToParcel(dest, flags)

        dest.writeString(identifier)
        dest.writeString(firstName)
        dest.writeString(middleInitial)
        dest.writeString(lastName)
        dest.writeString(title)
        // Flags 0 are passed for every nested reference; a null reference is written as a null
        // marker that readParcelable turns back into null.
        dest.writeParcelable(reportCard, 0)
        dest.writeString(licenseClass)
        dest.writeBool(disableOnlineFlag)
        dest.writeBool(enableMobileFlag)
        dest.writeParcelable(type, 0)
        dest.writeString(employeeIdentifier)
        dest.writeString(vendorNumber)
        dest.writeString(notes)
        dest.writeParcelable(timeZone, 0)
        dest.writeParcelable(country, 0)

        // A null or empty array writes only false; a non-empty one writes true and then the array,
        // so [4, 9, 12] writes true followed by the three ints.
        serviceBoardTeamIds?.let {
            if (it.isNotEmpty()) {
                dest.writeBool(true)
                dest.writeIntArray(serviceBoardTeamIds)
            } else {
                dest.writeBool(false)
            }
        } ?: dest.writeBool(false)

        dest.writeBool(enableMobileGpsFlag)
        dest.writeNullableDate(inactiveDate)
        dest.writeBool(inactiveFlag)
        dest.writeNullableDate(lastLogin)
        dest.writeInt(photoId)
        dest.writeString(photoHref)
        dest.writeString(officeEmail)
        dest.writeString(officePhone)
        dest.writeString(officeExtension)
        dest.writeString(mobileEmail)
        dest.writeString(mobilePhone)
        dest.writeString(mobileExtension)
        dest.writeString(homeEmail)
        dest.writeString(homePhone)
        dest.writeString(homeExtension)
        // Only the enum's value string is stored, and the Parcel constructor maps it back with
        // fromString.
        dest.writeString(defaultEmail.value)
        dest.writeString(defaultPhone.value)
        dest.writeParcelable(securityRole, 0)
        dest.writeBool(adminFlag)
        dest.writeParcelable(structureLevel, 0)
        dest.writeParcelable(securityLocation, 0)
        dest.writeParcelable(defaultLocation, 0)
        dest.writeParcelable(defaultDepartment, 0)
        dest.writeParcelable(reportsTo, 0)
        dest.writeBool(restrictLocationFlag)
        dest.writeBool(restrictDepartmentFlag)
        dest.writeParcelable(workRole, 0)
        dest.writeParcelable(workType, 0)
        dest.writeParcelable(timeApprover, 0)
        dest.writeParcelable(expenseApprover, 0)
        // A null rate becomes 0.0 here, which is why the read side cannot tell null apart from
        // zero.
        dest.writeDouble(billableForecast ?: 0.0)
        dest.writeDouble(dailyCapacity ?: 0.0)
        dest.writeDouble(hourlyCost ?: 0.0)
        dest.writeDouble(hourlyRate ?: 0.0)
        dest.writeBool(includeInUtilizationReportingFlag)
        dest.writeBool(requireExpenseEntryFlag)
        dest.writeBool(requireTimeSheetEntryFlag)
        dest.writeBool(requireStartAndEndTimeOnTimeEntryFlag)
        dest.writeBool(allowInCellEntryOnTimeSheet)
        dest.writeBool(enterTimeAgainstCompanyFlag)
        dest.writeBool(allowExpensesEnteredAgainstCompaniesFlag)
        dest.writeBool(timeReminderEmailFlag)
        // A null daysTolerance is written as 0.
        dest.writeInt(daysTolerance ?: 0)
        dest.writeDouble(minimumHours ?: 0.0)
        dest.writeNullableDate(timeSheetStartDate)
        // hireDate is non-null, so it goes through writeDate with no null marker.
        dest.writeDate(hireDate)
        dest.writeParcelable(serviceDefaultLocation, 0)
        dest.writeParcelable(serviceDefaultDepartment, 0)
        dest.writeParcelable(serviceDefaultBoard, 0)
        dest.writeBool(restrictServiceDefaultLocationFlag)
        dest.writeBool(restrictServiceDefaultDepartmentFlag)

        // Same flag-then-array layout as serviceBoardTeamIds, read back at the matching position
        // in the constructor.
        excludedServiceBoardIds?.let {
            if (it.isNotEmpty()) {
                dest.writeBool(true)
                dest.writeIntArray(excludedServiceBoardIds)
            } else {
                dest.writeBool(false)
            }
        } ?: dest.writeBool(false)

        dest.writeParcelable(projectDefaultLocation, 0)
        dest.writeParcelable(projectDefaultDepartment, 0)
        dest.writeParcelable(projectDefaultBoard, 0)
        dest.writeBool(restrictProjectDefaultLocationFlag)
        dest.writeBool(restrictProjectDefaultDepartmentFlag)

        // Project board exclusions follow that layout, just after the two project restriction
        // flags.
        excludedProjectBoardIds?.let {
            if (it.isNotEmpty()) {
                dest.writeBool(true)
                dest.writeIntArray(excludedProjectBoardIds)
            } else {
                dest.writeBool(false)
            }
        } ?: dest.writeBool(false)

        dest.writeParcelable(scheduleDefaultLocation, 0)
        dest.writeParcelable(scheduleDefaultDepartment, 0)
        // A null capacity is written as 0.0.
        dest.writeDouble(scheduleCapacity ?: 0.0)
        dest.writeParcelable(serviceLocation, 0)
        dest.writeBool(restrictScheduleFlag)
        dest.writeBool(hideMemberInDispatchPortalFlag)
        dest.writeParcelable(calendar, 0)
        dest.writeParcelable(salesDefaultLocation, 0)
        dest.writeBool(restrictDefaultSalesTerritoryFlag)
        dest.writeParcelable(warehouse, 0)
        dest.writeParcelable(warehouseBin, 0)
        dest.writeBool(restrictDefaultWarehouseFlag)
        dest.writeBool(restrictDefaultWarehouseBinFlag)
        // Final field of the layout; the constructor reads it last.
        dest.writeString(primaryEmail)
    }

    /**
     * Kept as a companion object named CREATOR so that Android's Parcel code can find the creator
     * under that name.
     */
    companion object CREATOR : Parcelable.Creator<Member> {
        override fun createFromParcel(parcel: Parcel): Member {
            return Member(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Member?> {
            return arrayOfNulls(size)
        }
    }
}
