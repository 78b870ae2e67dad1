/*
 * Defines a project ticket model that Android can pass between components as a Parcelable,
 * deep-copy with clone, and turn into a search result or a plain Ticket. The parcel constructor
 * and writeToParcel must handle the same fields in the same order, after the base class handles
 * its own fields first. Text fields default to empty strings, choice fields default to enum
 * constants, and linked records (board, company, contact and so on) are nullable
 * ChildObjectReference values. asSearchResult and asTicket build new objects from a subset of
 * these fields.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.enums.BillableOption
import com.galritra.mobile.companion.enums.BillingMethod
import com.galritra.mobile.companion.enums.KnowledgeBaseType
import com.galritra.mobile.companion.enums.PredecessorType
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.readNullableDate
import com.galritra.mobile.companion.utilities.writeBool
import com.galritra.mobile.companion.utilities.writeNullableDate
import java.util.Date

/**
 * Subclass of BaseModel, which supplies id, dateEntered, enteredBy, lastUpdated, syncDate and
 * updatedBy, as used in asTicket; the no-argument constructor leaves every field below at its
 * default.
 */
class ProjectTicket : BaseModel {
    var summary: String = ""
    var wbsCode: String = ""
    var siteName: String = ""
    var addressLine1: String = ""
    var addressLine2: String = ""
    var city: String = ""
    var stateIdentifier: String = ""
    var zip: String = ""
    var contactName: String = ""
    var contactPhoneNumber: String = ""
    var contactPhoneExtension: String = ""
    var contactEmailAddress: String = ""
    /**
     * Enum fields are never null; the parcel constructor rebuilds them from their string value or
     * from a fallback constant.
     */
    var knowledgeBaseLinkType: KnowledgeBaseType = KnowledgeBaseType.SERVICETICKET
    var automaticEmailCc: String = ""
    var closedBy: String = ""
    var subBillingMethod: BillingMethod = BillingMethod.ACTUAL_RATES
    var resources: String = ""
    var billTime: BillableOption = BillableOption.NODEFAULT
    var billExpenses: BillableOption = BillableOption.NODEFAULT
    var billProducts: BillableOption = BillableOption.NODEFAULT
    var predecessorType: PredecessorType = PredecessorType.TICKET
    var mobileGuid: String = ""
    var initialDescription: String = ""
    var initialInternalAnalysis: String = ""
    var initialResolution: String = ""
    var contactEmailLookup: String = ""
    var isIssueFlag: Boolean = false
    /**
     * Linked records stay null until set; writeParcelable and readParcelable carry null through a
     * parcel, so a null here survives the round trip.
     */
    var board: ChildObjectReference? = null
    var status: ChildObjectReference? = null
    var project: ChildObjectReference? = null
    var phase: ChildObjectReference? = null
    var company: ChildObjectReference? = null
    var site: ChildObjectReference? = null
    var country: ChildObjectReference? = null
    var contact: ChildObjectReference? = null
    var type: ChildObjectReference? = null
    var subType: ChildObjectReference? = null
    var item: ChildObjectReference? = null
    var owner: ChildObjectReference? = null
    var priority: ChildObjectReference? = null
    var serviceLocation: ChildObjectReference? = null
    var source: ChildObjectReference? = null
    /**
     * Dates are nullable and travel through parcels with writeNullableDate and readNullableDate,
     * so a missing date is kept as null rather than turned into a default time.
     */
    var requiredDate: Date? = null
    var budgetHours: Double = 0.0
    var opportunity: ChildObjectReference? = null
    var agreement: ChildObjectReference? = null
    var knowledgeBaseCategoryId: Int = 0
    var knowledgeBaseSubCategoryId: Int = 0
    var knowledgeBaseLinkId: Int = 0
    var allowAllClientsPortalView: Boolean = false
    var customerUpdatedFlag: Boolean = false
    var automaticEmailContactFlag: Boolean = false
    var automaticEmailResourceFlag: Boolean = false
    var automaticEmailCcFlag: Boolean = false
    var closedDate: Date? = null
    var closedFlag: Boolean = false
    var actualHours: Double = 0.0
    var approved: Boolean = false
    var subBillingAmount: Double = 0.0
    var subDateAccepted: Date? = null
    var predecessorId: Int = 0
    var predecessorClosedFlag: Boolean = false
    var lagDays: Int = 0
    var lagNonworkingDaysFlag: Boolean = false
    var estimatedStartDate: Date? = null
    var location: ChildObjectReference? = null
    var department: ChildObjectReference? = null
    var duration: Int = 0
    var currency: ChildObjectReference? = null
    var processNotifications: Boolean = false
    var skipCallback: Boolean = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectTicket> = object : Parcelable.Creator<ProjectTicket> {
            override fun createFromParcel(parcel: Parcel): ProjectTicket {
                return ProjectTicket(parcel)
            }

            override fun newArray(size: Int): Array<ProjectTicket?> {
                // Returns an array of nulls of the requested size, which Parcel fills itself when
                // unparceling arrays.
                return arrayOfNulls(size)
            }
        }
    }

    constructor(): super()

    /**
     * Reads fields in exactly the order writeToParcel writes them, after super(parcel) has
     * consumed the base fields. Parcels hold no field names, so a read that is added, removed or
     * moved out of step shifts every later read onto the wrong value.
     */
    constructor(parcel: Parcel): super(parcel) {
        // A null string read from the parcel becomes "", which keeps the non-null String fields
        // valid.
        this.summary = parcel.readString() ?: ""
        this.isIssueFlag = parcel.readBool()
        // Each nested reference is read with ChildObjectReference's class loader so the nested
        // Parcelable type can be found; a null written on the other side reads back as null.
        this.board = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.status = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.project = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.phase = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.wbsCode = parcel.readString() ?: ""
        this.company = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.site = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.siteName = parcel.readString() ?: ""
        this.addressLine1 = parcel.readString() ?: ""
        this.addressLine2 = parcel.readString() ?: ""
        this.city = parcel.readString() ?: ""
        this.stateIdentifier = parcel.readString() ?: ""
        this.zip = parcel.readString() ?: ""
        this.country = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.contact = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.contactName = parcel.readString() ?: ""
        this.contactPhoneNumber = parcel.readString() ?: ""
        this.contactPhoneExtension = parcel.readString() ?: ""
        this.contactEmailAddress = parcel.readString() ?: ""
        this.type = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.subType = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.item = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.owner = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.priority = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.serviceLocation = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.source = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        // readNullableDate is the partner of writeNullableDate and must stay paired with it at the
        // same position.
        this.requiredDate = parcel.readNullableDate()
        this.budgetHours = parcel.readDouble()
        this.opportunity = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.agreement = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.knowledgeBaseCategoryId = parcel.readInt()
        this.knowledgeBaseSubCategoryId = parcel.readInt()
        this.knowledgeBaseLinkId = parcel.readInt()
        // A missing string is passed to fromString as "", so the result then depends only on how
        // KnowledgeBaseType.fromString handles an empty string.
        this.knowledgeBaseLinkType = KnowledgeBaseType.fromString(parcel.readString() ?: "")
        this.allowAllClientsPortalView = parcel.readBool()
        this.customerUpdatedFlag = parcel.readBool()
        this.automaticEmailContactFlag = parcel.readBool()
        this.automaticEmailResourceFlag = parcel.readBool()
        this.automaticEmailCcFlag = parcel.readBool()
        this.automaticEmailCc = parcel.readString() ?: ""
        this.closedDate = parcel.readNullableDate()
        this.closedBy = parcel.readString() ?: ""
        this.closedFlag = parcel.readBool()
        this.actualHours = parcel.readDouble()
        this.approved = parcel.readBool()
        // BillingMethod.fromString can return null here, so ACTUAL_RATES is used as the fallback,
        // the same as the field's default.
        this.subBillingMethod = BillingMethod.fromString(parcel.readString()) ?: BillingMethod.ACTUAL_RATES
        this.subBillingAmount = parcel.readDouble()
        this.subDateAccepted = parcel.readNullableDate()
        this.resources = parcel.readString() ?: ""
        // There are two fallbacks: a null string is replaced with NODEFAULT's value before lookup,
        // and a null lookup result also becomes NODEFAULT. For example, a null in the parcel
        // yields NODEFAULT by either path.
        this.billTime = BillableOption.fromString(parcel.readString() ?: BillableOption.NODEFAULT.value) ?: BillableOption.NODEFAULT
        this.billExpenses = BillableOption.fromString(parcel.readString() ?: BillableOption.NODEFAULT.value) ?: BillableOption.NODEFAULT
        this.billProducts = BillableOption.fromString(parcel.readString() ?: BillableOption.NODEFAULT.value) ?: BillableOption.NODEFAULT
        // Unlike the other enum reads, the nullable string goes straight to
        // PredecessorType.fromString with no fallback here.
        this.predecessorType = PredecessorType.fromString(parcel.readString())
        this.predecessorId = parcel.readInt()
        this.predecessorClosedFlag = parcel.readBool()
        this.lagDays = parcel.readInt()
        this.lagNonworkingDaysFlag = parcel.readBool()
        this.estimatedStartDate = parcel.readNullableDate()
        this.location = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.department = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.duration = parcel.readInt()
        this.mobileGuid = parcel.readString() ?: ""
        this.currency = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.initialDescription = parcel.readString() ?: ""
        this.initialInternalAnalysis = parcel.readString() ?: ""
        this.initialResolution = parcel.readString() ?: ""
        this.contactEmailLookup = parcel.readString() ?: ""
        this.processNotifications = parcel.readBool()
        this.skipCallback = parcel.readBool()
    }

    /**
     * Writes the base fields first through super, then this class's fields in the order the parcel
     * constructor reads them. Any new field must be added at the same position in both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        dest.writeString(this.summary)
        dest.writeBool(this.isIssueFlag)
        // Nested references are written with flags 0, so the flags value passed to this method is
        // not forwarded to them.
        dest.writeParcelable(this.board, 0)
        dest.writeParcelable(this.status, 0)
        dest.writeParcelable(this.project, 0)
        dest.writeParcelable(this.phase, 0)
        dest.writeString(this.wbsCode)
        dest.writeParcelable(this.company, 0)
        dest.writeParcelable(this.site, 0)
        dest.writeString(this.siteName)
        dest.writeString(this.addressLine1)
        dest.writeString(this.addressLine2)
        dest.writeString(this.city)
        dest.writeString(this.stateIdentifier)
        dest.writeString(this.zip)
        dest.writeParcelable(this.country, 0)
        dest.writeParcelable(this.contact, 0)
        dest.writeString(this.contactName)
        dest.writeString(this.contactPhoneNumber)
        dest.writeString(this.contactPhoneExtension)
        dest.writeString(this.contactEmailAddress)
        dest.writeParcelable(this.type, 0)
        dest.writeParcelable(this.subType, 0)
        dest.writeParcelable(this.item, 0)
        dest.writeParcelable(this.owner, 0)
        dest.writeParcelable(this.priority, 0)
        dest.writeParcelable(this.serviceLocation, 0)
        dest.writeParcelable(this.source, 0)
        dest.writeNullableDate(this.requiredDate)
        dest.writeDouble(this.budgetHours)
        dest.writeParcelable(this.opportunity, 0)
        dest.writeParcelable(this.agreement, 0)
        dest.writeInt(this.knowledgeBaseCategoryId)
        dest.writeInt(this.knowledgeBaseSubCategoryId)
        dest.writeInt(this.knowledgeBaseLinkId)
        // Enums are stored as their value string and rebuilt through fromString on the read side,
        // so renaming a value string changes what the parcel contains.
        dest.writeString(knowledgeBaseLinkType.value)
        dest.writeBool(this.allowAllClientsPortalView)
        dest.writeBool(this.customerUpdatedFlag)
        dest.writeBool(this.automaticEmailContactFlag)
        dest.writeBool(this.automaticEmailResourceFlag)
        dest.writeBool(this.automaticEmailCcFlag)
        dest.writeString(this.automaticEmailCc)
        dest.writeNullableDate(this.closedDate)
        dest.writeString(this.closedBy)
        dest.writeBool(this.closedFlag)
        dest.writeDouble(this.actualHours)
        dest.writeBool(this.approved)
        dest.writeString(this.subBillingMethod.value)
        dest.writeDouble(this.subBillingAmount)
        dest.writeNullableDate(this.subDateAccepted)
        dest.writeString(this.resources)
        dest.writeString(this.billTime.value)
        dest.writeString(this.billExpenses.value)
        dest.writeString(this.billProducts.value)
        dest.writeString(this.predecessorType.value)
        dest.writeInt(this.predecessorId)
        dest.writeBool(this.predecessorClosedFlag)
        dest.writeInt(this.lagDays)
        dest.writeBool(this.lagNonworkingDaysFlag)
        dest.writeNullableDate(this.estimatedStartDate)
        dest.writeParcelable(this.location, 0)
        dest.writeParcelable(this.department, 0)
        dest.writeInt(this.duration)
        dest.writeString(this.mobileGuid)
        dest.writeParcelable(this.currency, 0)
        dest.writeString(this.initialDescription)
        dest.writeString(this.initialInternalAnalysis)
        dest.writeString(this.initialResolution)
        dest.writeString(this.contactEmailLookup)
        dest.writeBool(this.processNotifications)
        dest.writeBool(this.skipCallback)
    }

    /**
     * Uses the summary as the display text for this record.
     */
    override fun getStringDescription(): String = summary

    /**
     * Relies on super.clone for a field-by-field copy, then replaces the mutable nested objects
     * with their own copies. Strings, enums and primitive fields are safely shared or already
     * copied by the shallow copy. ChildObjectReference and Date fields are replaced so that a
     * change to the clone's references or dates does not reach the original.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): ProjectTicket {
        val clone = super.clone() as ProjectTicket

        clone.board = this.board?.clone()
        clone.status = this.status?.clone()
        clone.project = this.project?.clone()
        clone.phase = this.phase?.clone()
        clone.company = this.company?.clone()
        clone.site = this.site?.clone()
        clone.country = this.country?.clone()
        clone.contact = this.contact?.clone()
        clone.type = this.type?.clone()
        clone.subType = this.subType?.clone()
        clone.item = this.item?.clone()
        clone.owner = this.owner?.clone()
        clone.priority = this.priority?.clone()
        clone.serviceLocation = this.serviceLocation?.clone()
        clone.source = this.source?.clone()
        // A new Date is built from the same millisecond time, because Date is mutable and a shared
        // instance would link the two tickets.
        clone.requiredDate = if (this.requiredDate != null) Date(this.requiredDate!!.time) else null
        clone.opportunity = this.opportunity?.clone()
        clone.agreement = this.agreement?.clone()
        clone.closedDate = if (this.closedDate != null) Date(this.closedDate!!.time) else null
        clone.subDateAccepted = if (this.subDateAccepted != null) Date(this.subDateAccepted!!.time) else null
        clone.estimatedStartDate = if (this.estimatedStartDate != null) Date(this.estimatedStartDate!!.time) else null
        clone.location = this.location?.clone()
        clone.department = this.department?.clone()
        clone.currency = this.currency?.clone()

        return clone
    }

    /**
     * Builds a search result showing this ticket. recId and ticketNumber both take the ticket id,
     * and the company, contact, board and project names are null wherever the matching reference
     * is null.
     */
    fun asSearchResult(): GlobalSearchResult {

        val result = GlobalSearchResult()

        result.recId = this.id
        result.entityCompany = this.company?.name
        result.entityContact = this.contact?.name
        // The entity type is the fixed "Ticket" for both issues and regular project tickets;
        // isIssueFlag is not consulted here.
        result.entityType = "Ticket"
        result.serviceBoard = this.board?.name
        result.ticketProjectName = this.project?.name
        result.ticketNumber = this.id
        result.ticketSummary = this.summary

        return result
    }

    /**
     * Builds a Ticket that shares, not clones, the ChildObjectReference instances of this object,
     * so later changes to them show up on both. Only the fields assigned below are carried over;
     * for example, budgetHours, actualHours, the predecessor and lag fields, owner, source,
     * currency and the dates other than the base ones are not copied.
     */
    fun asTicket(): Ticket {
        val ticket = Ticket()

        ticket.addressLine1 = this.addressLine1
        ticket.addressLine2 = this.addressLine2
        ticket.agreement = this.agreement
        ticket.automaticEmailCc = this.automaticEmailCc
        ticket.billExpenses = this.billExpenses
        ticket.billProducts = this.billProducts
        ticket.billTime = this.billTime
        ticket.board = this.board
        // Ticket stores the department and location as plain ids, so a null reference maps to 0.
        ticket.businessUnitId = this.department?.id ?: 0
        ticket.city = this.city
        ticket.company = this.company
        ticket.contact = this.contact
        ticket.contactEmailAddress = this.contactEmailAddress
        ticket.contactPhoneExtension = this.contactPhoneExtension
        ticket.contactPhoneNumber = this.contactPhoneNumber
        ticket.country = this.country
        ticket.initialDescription = this.initialDescription
        ticket.initialInternalAnalysis = this.initialInternalAnalysis
        ticket.initialResolution = this.initialResolution
        // These three flags go through setter methods instead of property syntax, unlike the other
        // assignments.
        ticket.setAutomaticEmailCcFlag(this.automaticEmailCcFlag)
        ticket.setAutomaticEmailContactFlag(this.automaticEmailContactFlag)
        ticket.setAutomaticEmailResourceFlag(this.automaticEmailResourceFlag)
        ticket.isClosedFlag = this.closedFlag
        // A project ticket is treated as standalone, with no child tickets and a parent id of 0,
        // whatever this object holds.
        ticket.isHasChildTicket = false
        ticket.item = this.item
        ticket.locationId = this.location?.id ?: 0
        ticket.mobileGuid = this.mobileGuid
        ticket.opportunity = this.opportunity
        ticket.parentTicketId = 0
        ticket.phase = this.phase
        ticket.priority = this.priority
        ticket.project = this.project
        // The record type is chosen by isIssueFlag. For example, true gives "ProjectIssue" and
        // false gives "ProjectTicket".
        ticket.recordType = if (this.isIssueFlag) "ProjectIssue" else "ProjectTicket"
        ticket.resources = this.resources
        ticket.serviceLocation = this.serviceLocation
        ticket.site = this.site
        ticket.siteName = this.siteName
        ticket.stateIdentifier = this.stateIdentifier
        ticket.status = this.status
        ticket.subType = this.subType
        ticket.summary = this.summary
        ticket.type = this.type
        ticket.zip = this.zip

        // Base-class bookkeeping fields are copied so that the Ticket keeps the same identity and
        // sync metadata as this record.
        ticket.id = this.id
        ticket.dateEntered = this.dateEntered
        ticket.enteredBy = this.enteredBy
        ticket.lastUpdated = this.lastUpdated
        ticket.syncDate = this.syncDate
        ticket.updatedBy = this.updatedBy

        // wbsCode and contactName are set after the base fields; the order has no effect, since
        // each assignment is independent.
        ticket.wbsCode = this.wbsCode
        ticket.contactName = this.contactName

        return ticket
    }
}
