/*
 * Opportunity holds one sales opportunity record and carries it in three ways: JSON through
 * Jackson, Android Parcel, and copying. The Parcel constructor rebuilds an instance by reading
 * fields in exactly the order writeToParcel writes them, after BaseModel has handled its own part
 * through super. CREATOR is the hook the platform uses to call that constructor. clone starts from
 * super.clone and then replaces every Date and ChildObjectReference with a fresh copy, so changes
 * to the copy's nested objects do not reach the original.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.serialization.ApiDateNoTimeDeserializer
import com.galritra.mobile.companion.serialization.ApiDateNoTimeSerializer
import com.galritra.mobile.companion.utilities.readNullableDate
import com.galritra.mobile.companion.utilities.readNullableDouble
import com.galritra.mobile.companion.utilities.readNullableInt
import com.galritra.mobile.companion.utilities.writeNullableDate
import com.galritra.mobile.companion.utilities.writeNullableDouble
import com.galritra.mobile.companion.utilities.writeNullableInt
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import java.util.Date

class Opportunity : BaseModel {
    /**
     * name is never null: it starts empty, and the Parcel constructor turns a null read into "".
     */
    var name = ""
    /**
     * primarySalesRep, company and contact are non-null and default to empty references, so the
     * Parcel constructor falls back to a new reference and clone calls clone on them without a
     * null check.
     */
    var primarySalesRep = ChildObjectReference()
    var company = ChildObjectReference()
    var contact = ChildObjectReference()

    /**
     * Only expectedCloseDate carries the no-time serializer and deserializer pair. The other Date
     * fields below have no such annotation.
     */
    @JsonSerialize(using = ApiDateNoTimeSerializer::class)
    @JsonDeserialize(using = ApiDateNoTimeDeserializer::class)
    var expectedCloseDate: Date? = null

    /**
     * The nullable references stay null when absent. writeParcelable writes a null marker for
     * them, and readParcelable gives null back for it.
     */
    var type: ChildObjectReference? = null
    var stage: ChildObjectReference? = null
    var status: ChildObjectReference? = null
    var priority: ChildObjectReference? = null
    var notes: String? = null
    var probability: ChildObjectReference? = null
    var source: String? = null
    var rating: ChildObjectReference? = null
    var campaign: ChildObjectReference? = null
    var secondarySalesRep: ChildObjectReference? = null
    /**
     * locationId, businessUnitId and companyLocationId are plain numeric ids rather than
     * references, and they go through the nullable Int helpers.
     */
    var locationId: Int? = null
    var businessUnitId: Int? = null
    var site: ChildObjectReference? = null
    var customerPO: String? = null
    var pipelineChangeDate: Date? = null
    var dateBecameLead: Date? = null
    var closedDate: Date? = null
    var closedBy: ChildObjectReference? = null
    /**
     * writeNullableDouble and readNullableDouble carry null through the parcel, so a missing tax
     * stays distinct from 0.0.
     */
    var totalSalesTax: Double? = null
    var shipToCompany: ChildObjectReference? = null
    var shipToContact: ChildObjectReference? = null
    var shipToSite: ChildObjectReference? = null
    var billToCompany: ChildObjectReference? = null
    var billToContact: ChildObjectReference? = null
    var billToSite: ChildObjectReference? = null
    var billingTerms: ChildObjectReference? = null
    var taxCode: ChildObjectReference? = null
    var currency: ChildObjectReference? = null
    var companyLocationId: Int? = null
    var technicalContact: ChildObjectReference? = null


    /**
     * The no-argument constructor gives an all-default instance, with an empty name, empty
     * required references and every nullable field null.
     */
    constructor(): super()

    /**
     * Reads must follow writeToParcel one for one and in type, after super(parcel) has read the
     * base fields. If a field were written between name and expectedCloseDate but not read here,
     * every later read would take the wrong bytes.
     */
    constructor(parcel: Parcel) : super(parcel) {
        // readString returns null when null was written, so the elvis keeps name non-null.
        name = parcel.readString() ?: ""
        expectedCloseDate = parcel.readNullableDate()
        // The ChildObjectReference class loader is passed so the parcel can find the class while
        // unmarshalling.
        type = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        stage = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        status = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        priority = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        notes = parcel.readString()
        probability = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        source = parcel.readString()
        rating = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        campaign = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        // primarySalesRep is read here, after campaign, not where it is declared, because this is
        // its position in writeToParcel. An absent value becomes an empty reference.
        primarySalesRep = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        secondarySalesRep = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        locationId = parcel.readNullableInt()
        businessUnitId = parcel.readNullableInt()
        // company and contact sit between businessUnitId and site in the parcel layout, again
        // matching the write order rather than the declaration order.
        company = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        contact = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        site = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        customerPO = parcel.readString()
        pipelineChangeDate = parcel.readNullableDate()
        dateBecameLead = parcel.readNullableDate()
        closedDate = parcel.readNullableDate()
        closedBy = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        totalSalesTax = parcel.readNullableDouble()
        shipToCompany = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        shipToContact = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        shipToSite = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        billToCompany = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        billToContact = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        billToSite = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        billingTerms = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        taxCode = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        currency = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        companyLocationId = parcel.readNullableInt()
        technicalContact = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
    }

    /**
     * super.writeToParcel must come first, because the Parcel constructor reads the base part
     * first. Nested references are written with flag 0 instead of the incoming flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // A new instance writes an empty string here, never null.
        dest.writeString(name)
        dest.writeNullableDate(expectedCloseDate)
        dest.writeParcelable(type, 0)
        dest.writeParcelable(stage, 0)
        dest.writeParcelable(status, 0)
        dest.writeParcelable(priority, 0)
        dest.writeString(notes)
        dest.writeParcelable(probability, 0)
        dest.writeString(source)
        dest.writeParcelable(rating, 0)
        dest.writeParcelable(campaign, 0)
        dest.writeParcelable(primarySalesRep, 0)
        dest.writeParcelable(secondarySalesRep, 0)
        dest.writeNullableInt(locationId)
        dest.writeNullableInt(businessUnitId)
        dest.writeParcelable(company, 0)
        dest.writeParcelable(contact, 0)
        dest.writeParcelable(site, 0)
        dest.writeString(customerPO)
        dest.writeNullableDate(pipelineChangeDate)
        dest.writeNullableDate(dateBecameLead)
        dest.writeNullableDate(closedDate)
        dest.writeParcelable(closedBy, 0)
        dest.writeNullableDouble(totalSalesTax)
        dest.writeParcelable(shipToCompany, 0)
        dest.writeParcelable(shipToContact, 0)
        dest.writeParcelable(shipToSite, 0)
        dest.writeParcelable(billToCompany, 0)
        dest.writeParcelable(billToContact, 0)
        dest.writeParcelable(billToSite, 0)
        dest.writeParcelable(billingTerms, 0)
        dest.writeParcelable(taxCode, 0)
        dest.writeParcelable(currency, 0)
        dest.writeNullableInt(companyLocationId)
        dest.writeParcelable(technicalContact, 0)
    }

    /**
     * A new instance, whose name is empty, gives an empty description.
     */
    override fun getStringDescription(): String = name

    /**
     * Only Date and reference fields are reassigned after super.clone. Strings and numbers keep
     * whatever super.clone produced.
     */
    public override fun clone(): Opportunity {
        val opportunity = super.clone() as Opportunity
        // Date is mutable, so it is rebuilt from its millisecond time: same instant, separate
        // object. A null date stays null through ?.let.
        opportunity.expectedCloseDate = expectedCloseDate?.let { Date(it.time) }
        opportunity.type = type?.clone()
        opportunity.stage = stage?.clone()
        opportunity.status = status?.clone()
        opportunity.priority = priority?.clone()
        opportunity.probability = probability?.clone()
        opportunity.rating = rating?.clone()
        opportunity.campaign = campaign?.clone()
        // The three required references are cloned without a safe call, since they cannot be null.
        opportunity.primarySalesRep = primarySalesRep.clone()
        opportunity.secondarySalesRep = secondarySalesRep?.clone()
        opportunity.company = company.clone()
        opportunity.contact = contact.clone()
        opportunity.site = site?.clone()
        // The remaining dates get the same millisecond copy as expectedCloseDate, so editing one
        // on the copy leaves the original alone.
        opportunity.pipelineChangeDate = pipelineChangeDate?.let { Date(it.time) }
        opportunity.dateBecameLead = dateBecameLead?.let { Date(it.time) }
        opportunity.closedDate = closedDate?.let { Date(it.time) }
        opportunity.closedBy = closedBy?.clone()
        opportunity.shipToCompany = shipToCompany?.clone()
        opportunity.shipToContact = shipToContact?.clone()
        opportunity.shipToSite = shipToSite?.clone()
        opportunity.billToCompany = billToCompany?.clone()
        opportunity.billToContact = billToContact?.clone()
        opportunity.billToSite = billToSite?.clone()
        opportunity.billingTerms = billingTerms?.clone()
        opportunity.taxCode = taxCode?.clone()
        opportunity.currency = currency?.clone()
        opportunity.technicalContact = technicalContact?.clone()
        return opportunity
    }

    /**
     * Because the companion object is named CREATOR, it becomes the creator the Android Parcel
     * machinery looks up to rebuild Opportunity instances.
     */
    companion object CREATOR : Parcelable.Creator<Opportunity> {
        override fun createFromParcel(source: Parcel): Opportunity {
            return Opportunity(source)
        }

        /**
         * The array is only sized and filled with nulls; elements are created one at a time by
         * createFromParcel.
         */
        override fun newArray(size: Int): Array<Opportunity?> {
            return arrayOfNulls(size)
        }
    }
}
