/*
 * A flat search-hit record that Jackson fills from snake_case JSON keys and that Android can pass
 * between components as a Parcelable. One object carries fields for several kinds of entity
 * (activity, company, configuration, contact, product, ticket and knowledge-base category), and
 * any key absent from the JSON leaves the declared default. The Parcel constructor and
 * writeToParcel form a matched pair: one reads and the other writes nearly every field in one
 * fixed sequence, and the CREATOR companion lets Android rebuild instances through that
 * constructor. actualObject takes part in neither JSON nor parcelling, so callers have to fill it
 * after construction.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.readNullableDate
import com.galritra.mobile.companion.utilities.readNullableDouble
import com.galritra.mobile.companion.utilities.readNullableInt
import com.galritra.mobile.companion.utilities.writeNullableDate
import com.galritra.mobile.companion.utilities.writeNullableDouble
import com.galritra.mobile.companion.utilities.writeNullableInt
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * Each property is a mutable var with a default because Jackson builds the object through the
 * no-argument constructor and then assigns properties by their JSON keys. A string field stays ""
 * unless the response carries the key, and it becomes null only when the JSON sends an explicit
 * null.
 */
class GlobalSearchResult : Parcelable {

    @JsonProperty("entity_company_id")
    var entityCompanyId: String? = ""

    @JsonProperty("entity_type")
    var entityType: String? = ""

    /**
     * recId is the only non-null Int. It is parcelled with plain writeInt and readInt rather than
     * the nullable helpers, so the two sides must keep using the plain calls or the byte layout
     * shifts.
     */
    @JsonProperty("recid")
    var recId: Int = 0

    /**
     * Nullable numbers go through the imported writeNullable and readNullable helpers so that a
     * null score survives a parcel round trip. Each helper must be paired with its matching reader
     * at the same position.
     */
    @JsonProperty("_score")
    var score: Double? = 0.0

    @JsonProperty("e_name")
    var name: String? = ""

    @JsonProperty("e_phone")
    var phone: String? = ""

    @JsonProperty("e_email")
    var email: String? = ""

    /**
     * Dates are parcelled with the nullable date helpers, so a missing timestamp comes back as
     * null rather than as some default date.
     */
    @JsonProperty("e_last_updated")
    var lastUpdated: Date? = null

    @JsonProperty("e_created")
    var createdDate: Date? = null

    @JsonProperty("f_company")
    var entityCompany: String? = ""

    @JsonProperty("f_contact")
    var entityContact: String? = ""

    @JsonProperty("ticket_type")
    var ticketType: String? = ""

    @JsonProperty("ticket_color")
    var ticketColor: String? = ""

    @JsonProperty("e_olr")
    var ownerLevelRecId: Int? = 0

    @JsonProperty("e_bur")
    var billingUnitRecId: Int? = 0

    @JsonProperty("e_company_olr")
    var companyOwnerLevelRecId: Int? = 0

    /**
     * String lists are written with writeStringList and read with createStringArrayList. A null
     * list is written as a -1 length and read back as null. A non-null list always returns as an
     * ArrayList, whatever List implementation Jackson produced.
     */
    @JsonProperty("f_activity_additional_resources")
    var activityAdditionalResources: List<String>? = null

    @JsonProperty("activity_due_date")
    var activityDueDate: Date? = null

    @JsonProperty("activity_notes")
    var activityNotes: String? = ""

    @JsonProperty("f_activity_status")
    var activityStatus: String? = ""

    @JsonProperty("activity_subject")
    var activitySubject: String? = ""

    @JsonProperty("f_activity_type")
    var activityType: String? = ""

    @JsonProperty("company_default_address_lines")
    var companyAddressLines: List<String>? = null

    @JsonProperty("company_default_city")
    var companyCity: String? = ""

    @JsonProperty("company_notes")
    var companyNotes: String? = ""

    @JsonProperty("company_default_zip")
    var companyZipCode: String? = ""

    @JsonProperty("company_website")
    var companyWebsite: String? = ""

    @JsonProperty("company_default_state")
    var companyState: String? = ""

    @JsonProperty("f_company_types")
    var companyTypes: List<String>? = null

    @JsonProperty("f_configuration_type")
    var configurationType: String? = ""

    @JsonProperty("f_configuration_status")
    var configurationStatus: String? = ""

    @JsonProperty("f_configuration_vendor")
    var configurationVendor: String? = ""

    @JsonProperty("configuration_manufacturer")
    var configurationManufacturer: String? = ""

    @JsonProperty("configuration_model_number")
    var configurationModelNumber: String? = ""

    @JsonProperty("configuration_serial_number")
    var configurationSerialNumber: String? = ""

    @JsonProperty("configuration_tag_number")
    var configurationTagNumber: String? = ""

    @JsonProperty("f_configuration_sla")
    var configurationSla: String? = ""

    @JsonProperty("configuration_vendor_notes")
    var configurationVendorNotes: String? = ""

    @JsonProperty("configuration_notes")
    var configurationNotes: String? = ""

    @JsonProperty("configuration_custom_question_answers")
    var configurationCustomQuestionAnswers: List<String>? = null

    @JsonProperty("contact_company")
    var contactCompany: String? = ""

    @JsonProperty("f_contact_department")
    var contactDepartment: String? = ""

    @JsonProperty("contact_title")
    var contactTitle: String? = ""

    @JsonProperty("contact_notes")
    var contactNotes: String? = ""

    @JsonProperty("f_product_entity_type")
    var productEntityType: String? = ""

    @JsonProperty("product_entity_recid")
    var productEntityRecId: Int? = 0

    @JsonProperty("product_company")
    var productCompany: String? = ""

    @JsonProperty("product_description")
    var productDescription: String? = ""

    @JsonProperty("product_customer_description")
    var productCustomerDescription: String? = ""

    @JsonProperty("f_product_billable")
    var productBillable: Int? = 0

    @JsonProperty("f_product_status")
    var productStatus: String? = ""

    @JsonProperty("product_uom")
    var productUnitOfMeasure: String? = ""

    @JsonProperty("product_cancel_reason")
    var productCancelReason: String? = ""

    @JsonProperty("f_product_class")
    var productClass: String? = ""

    @JsonProperty("product_unit_price")
    var productUnitPrice: Double? = 0.0

    @JsonProperty("product_unit_cost")
    var productUnitCost: Double? = 0.0

    @JsonIgnore
    var actualObject: BaseModel? = null

    @JsonProperty("ticket_detail_description")
    var ticketDetailDescription: String? = ""

    @JsonProperty("f_ticket_entered_by")
    var ticketEnteredBy: String? = ""

    @JsonProperty("ticket_internal_analysis")
    var ticketInternalAnalysis: String? = ""

    @JsonProperty("f_ticket_priority")
    var ticketPriority: String? = ""

    @JsonProperty("ticket_resolution")
    var ticketResolution: String? = ""

    @JsonProperty("f_ticket_resources")
    var ticketResources: List<String>? = null

    @JsonProperty("ticket_sr_board_recid")
    var ticketServiceBoardRecId: Int? = 0

    @JsonProperty("f_ticket_status")
    var ticketStatus: String? = ""

    @JsonProperty("f_ticket_subtype")
    var ticketSubType: String? = ""

    @JsonProperty("ticket_summary")
    var ticketSummary: String? = ""

    @JsonProperty("f_assigned_by")
    var assignedBy: String? = ""

    @JsonProperty("f_service_board")
    var serviceBoard: String? = ""

    @JsonProperty("f_territory")
    var entityTerritory: String? = ""

    @JsonProperty("f_activity_assign_to")
    var activityAssignTo: String? = ""

    @JsonProperty("ticket_number")
    var ticketNumber: Int? = 0

    @JsonProperty("ticket_project_name")
    var ticketProjectName: String? = ""

    @JsonProperty("f_ticket_category")
    var ticketCategory: String? = ""

    @JsonProperty("f_kb_category")
    var kbCategory: String? = ""

    @JsonProperty("f_kb_subcategory")
    var kbSubCategory: String? = ""

    /**
     * A Parcel holds no field names, so this constructor must read exactly the types in exactly
     * the order writeToParcel writes them. If, for example, a string were written after name but
     * not read here, phone would receive that string, email would receive the phone, and every
     * later read would be off by one, which corrupts values or throws.
     */
    constructor(`in`: Parcel) {
        entityCompanyId = `in`.readString()
        entityType = `in`.readString()
        recId = `in`.readInt()
        score = `in`.readNullableDouble()
        // The read order follows writeToParcel, not the order the fields are declared in. Here
        // companyOwnerLevelRecId comes before ownerLevelRecId and billingUnitRecId, and
        // createdDate comes before lastUpdated.
        companyOwnerLevelRecId = `in`.readNullableInt()
        ownerLevelRecId = `in`.readNullableInt()
        billingUnitRecId = `in`.readNullableInt()
        name = `in`.readString()
        phone = `in`.readString()
        email = `in`.readString()
        createdDate = `in`.readNullableDate()
        lastUpdated = `in`.readNullableDate()
        entityCompany = `in`.readString()
        entityContact = `in`.readString()
        // Territory, knowledge-base categories, assignedBy and serviceBoard are declared near the
        // end of the class but sit early in the stream, mirroring the write side.
        entityTerritory = `in`.readString()
        kbCategory = `in`.readString()
        kbSubCategory = `in`.readString()
        assignedBy = `in`.readString()
        serviceBoard = `in`.readString()
        // This returns null when the writer stored a null list, so activityAdditionalResources
        // keeps its nullability across the round trip.
        activityAdditionalResources = `in`.createStringArrayList()
        activityAssignTo = `in`.readString()
        activityNotes = `in`.readString()
        activityStatus = `in`.readString()
        activitySubject = `in`.readString()
        activityType = `in`.readString()
        activityDueDate = `in`.readNullableDate()
        companyAddressLines = `in`.createStringArrayList()
        companyCity = `in`.readString()
        companyNotes = `in`.readString()
        companyZipCode = `in`.readString()
        companyWebsite = `in`.readString()
        companyState = `in`.readString()
        companyTypes = `in`.createStringArrayList()
        configurationType = `in`.readString()
        configurationStatus = `in`.readString()
        configurationVendor = `in`.readString()
        configurationManufacturer = `in`.readString()
        configurationModelNumber = `in`.readString()
        configurationSerialNumber = `in`.readString()
        configurationTagNumber = `in`.readString()
        configurationSla = `in`.readString()
        configurationVendorNotes = `in`.readString()
        configurationNotes = `in`.readString()
        configurationCustomQuestionAnswers = `in`.createStringArrayList()
        contactCompany = `in`.readString()
        contactDepartment = `in`.readString()
        contactTitle = `in`.readString()
        contactNotes = `in`.readString()
        productEntityType = `in`.readString()
        // Product numeric fields mix the two nullable helper types: productEntityRecId and
        // productBillable are Ints, while price and cost, read a few lines below, are Doubles.
        // Swapping a helper type on one side would misread the bytes that follow.
        productEntityRecId = `in`.readNullableInt()
        productCompany = `in`.readString()
        productDescription = `in`.readString()
        productCustomerDescription = `in`.readString()
        productBillable = `in`.readNullableInt()
        productStatus = `in`.readString()
        productUnitOfMeasure = `in`.readString()
        productCancelReason = `in`.readString()
        productClass = `in`.readString()
        productUnitPrice = `in`.readNullableDouble()
        productUnitCost = `in`.readNullableDouble()
        ticketCategory = `in`.readString()
        ticketDetailDescription = `in`.readString()
        ticketEnteredBy = `in`.readString()
        ticketInternalAnalysis = `in`.readString()
        ticketPriority = `in`.readString()
        ticketResolution = `in`.readString()
        ticketResources = `in`.createStringArrayList()
        ticketServiceBoardRecId = `in`.readNullableInt()
        ticketStatus = `in`.readString()
        ticketSubType = `in`.readString()
        ticketSummary = `in`.readString()
        ticketProjectName = `in`.readString()
        ticketType = `in`.readString()
        ticketColor = `in`.readString()
        // ticketNumber is read last because it is written last. New fields can be appended after
        // it on both sides without disturbing earlier positions.
        ticketNumber = `in`.readNullableInt()
    }

    /**
     * Jackson instantiates through this constructor, which leaves every property at its declared
     * default until deserialization assigns values.
     */
    constructor() {
        // Dummy JSON-required
    }

    /**
     * The flags argument is ignored. The output is grouped into sections (common, activity,
     * company, configuration, contact, product, ticket), each matching the same block in the
     * Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(entityCompanyId)
        dest.writeString(entityType)

        // The writeInt here pairs with the readInt of recId. Score and the three owner and billing
        // ids that follow use the nullable helpers.
        dest.writeInt(recId)
        dest.writeNullableDouble(score)
        dest.writeNullableInt(companyOwnerLevelRecId)
        dest.writeNullableInt(ownerLevelRecId)
        dest.writeNullableInt(billingUnitRecId)
        dest.writeString(name)
        dest.writeString(phone)
        dest.writeString(email)
        dest.writeNullableDate(createdDate)
        dest.writeNullableDate(lastUpdated)
        dest.writeString(entityCompany)
        dest.writeString(entityContact)
        dest.writeString(entityTerritory)
        dest.writeString(kbCategory)
        dest.writeString(kbSubCategory)
        dest.writeString(assignedBy)
        dest.writeString(serviceBoard)

        // writeStringList accepts null, so fields that Jackson never populated are still written
        // safely and come back as null.
        dest.writeStringList(activityAdditionalResources)
        dest.writeString(activityAssignTo)
        dest.writeString(activityNotes)
        dest.writeString(activityStatus)
        dest.writeString(activitySubject)
        dest.writeString(activityType)
        dest.writeNullableDate(activityDueDate)

        dest.writeStringList(companyAddressLines)
        dest.writeString(companyCity)
        dest.writeString(companyNotes)
        dest.writeString(companyZipCode)
        dest.writeString(companyWebsite)
        dest.writeString(companyState)
        dest.writeStringList(companyTypes)

        dest.writeString(configurationType)
        dest.writeString(configurationStatus)
        dest.writeString(configurationVendor)
        dest.writeString(configurationManufacturer)
        dest.writeString(configurationModelNumber)
        dest.writeString(configurationSerialNumber)
        dest.writeString(configurationTagNumber)
        dest.writeString(configurationSla)
        dest.writeString(configurationVendorNotes)
        dest.writeString(configurationNotes)
        dest.writeStringList(configurationCustomQuestionAnswers)

        dest.writeString(contactCompany)
        dest.writeString(contactDepartment)
        dest.writeString(contactTitle)
        dest.writeString(contactNotes)

        // The product section writes two nullable Ints and then two nullable Doubles in this
        // order. The constructor repeats this order when reading productEntityRecId,
        // productBillable, productUnitPrice and productUnitCost.
        dest.writeString(productEntityType)
        dest.writeNullableInt(productEntityRecId)
        dest.writeString(productCompany)
        dest.writeString(productDescription)
        dest.writeString(productCustomerDescription)
        dest.writeNullableInt(productBillable)
        dest.writeString(productStatus)
        dest.writeString(productUnitOfMeasure)
        dest.writeString(productCancelReason)
        dest.writeString(productClass)
        dest.writeNullableDouble(productUnitPrice)
        dest.writeNullableDouble(productUnitCost)

        // ticketCategory is written first in the ticket section even though it is declared among
        // the last fields. The constructor reads it at the same point.
        dest.writeString(ticketCategory)
        dest.writeString(ticketDetailDescription)
        dest.writeString(ticketEnteredBy)
        dest.writeString(ticketInternalAnalysis)
        dest.writeString(ticketPriority)
        dest.writeString(ticketResolution)
        dest.writeStringList(ticketResources)
        dest.writeNullableInt(ticketServiceBoardRecId)
        dest.writeString(ticketStatus)
        dest.writeString(ticketSubType)
        dest.writeString(ticketSummary)
        dest.writeString(ticketProjectName)
        dest.writeString(ticketType)
        dest.writeString(ticketColor)

        // The last write is the counterpart of the last read in the Parcel constructor.
        dest.writeNullableInt(ticketNumber)
    }

    /**
     * None of the fields holds a file descriptor, so no special contents flag is reported.
     */
    override fun describeContents(): Int = 0

    /**
     * A companion object named CREATOR is exposed as a static CREATOR field on the class, which is
     * the field Android looks up to unparcel this type.
     */
    companion object CREATOR : Parcelable.Creator<GlobalSearchResult> {
        /**
         * This delegates to the Parcel constructor, so read order is governed solely by that
         * constructor.
         */
        override fun createFromParcel(p: Parcel): GlobalSearchResult = GlobalSearchResult(p)
        /**
         * This returns an array of the requested size filled with nulls, which Parcel then
         * populates when it unpacks a typed array of results.
         */
        override fun newArray(size: Int): Array<GlobalSearchResult?> = arrayOfNulls(size)
    }
}
