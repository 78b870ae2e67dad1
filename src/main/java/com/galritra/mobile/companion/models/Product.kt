/*
 * Holds one product line item that is charged to a ticket, an opportunity or another parent, and
 * it moves between components either as an Android Parcel or as JSON through the Jackson
 * annotations. The parcel constructor reads every field back in exactly the order writeToParcel
 * writes it, after the base class's own fields, so the two methods must always be changed
 * together. The catalog-item constructor builds a new line with quantity 1 from a catalog entry,
 * and it picks the billable option from the item or the parent. clone() deep-copies the nested
 * references, and CREATOR rebuilds instances through the parcel constructor.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.enums.BillableOption
import com.galritra.mobile.companion.enums.ProductClass
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.readNullableBoolean
import com.galritra.mobile.companion.utilities.readNullableDate
import com.galritra.mobile.companion.utilities.readNullableInt
import com.galritra.mobile.companion.utilities.writeBool
import com.galritra.mobile.companion.utilities.writeNullableBoolean
import com.galritra.mobile.companion.utilities.writeNullableDate
import com.galritra.mobile.companion.utilities.writeNullableInt
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

class Product : BaseModel {
    /**
     * Defaults to NONINVENTORY, and the parcel constructor falls back to the same value when the
     * stored class cannot be resolved.
     */
    var productClass: ProductClass = ProductClass.NONINVENTORY

    var catalogItem: ChildObjectReference? = null

    var description: String? = null
    var sequenceNumber: Double = 0.toDouble()
    var quantity: Double = 0.toDouble()

    /**
     * WRITE_ONLY lets Jackson fill this from incoming JSON but leaves it out of serialized output,
     * and the same applies to cost below; price is kept as text, while cost is a Double.
     */
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    var price: String? = null

    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    var cost: Double = 0.toDouble()

    var priceMethod: String? = null

    /**
     * Null is not kept through a parcel: writeToParcel stores NODEFAULT's value in its place, so
     * the restored value is whatever BillableOption.fromString returns for that value.
     */
    var billableOption: BillableOption? = null
    var agreement: ChildObjectReference? = null
    var locationId: Int? = null
    var businessUnitId: Int? = null
    var vendor: ChildObjectReference? = null
    var vendorSku: String? = null

    var taxableFlag: Boolean? = null

    var dropshipFlag: Boolean? = null

    var specialOrderFlag: Boolean? = null

    var phaseProductFlag: Boolean? = null

    var cancelledFlag: Boolean = false
    var quantityCancelled: Double = 0.toDouble()
    var cancelledReason: String? = null

    var customerDescription: String? = null

    var internalNotes: String? = null

    var productSuppliedFlag: Boolean? = null
    var subContractorShipToId: Int = 0
    var subContractorAmountLimit: Double = 0.toDouble()
    var recurring: ProductRecurring? = null

    var sla: ChildObjectReference? = null

    var entityType: ChildObjectReference? = null

    var ticket: ChildObjectReference? = null

    var project: ChildObjectReference? = null

    var salesOrder: ChildObjectReference? = null

    var opportunity: ChildObjectReference? = null

    var invoice: ChildObjectReference? = null

    var warehouseId: Int? = null
    var warehouseBinId: Int? = null
    var forecastDetailId: Int = 0
    var cancelledBy: Int = 0
    var cancelledDate: Date? = null
    var warehouse: String? = null
    var warehouseBin: String? = null
    var purchaseDate: Date? = null
    var integrationXRef: String? = null
    var listPrice: Double = 0.toDouble()
    /**
     * Parcelling treats an empty array the same as null, so a product with an empty array comes
     * back with null after a round trip.
     */
    var serialNumberIds: IntArray? = null
    var company: ChildObjectReference? = null
    var forecastStatus: ChildObjectReference? = null
    var bypassForecastUpdate: Boolean = false

    constructor() : super()

    /**
     * Reads in the same sequence that writeToParcel writes; one read out of place shifts every
     * later read and corrupts the rest of the object.
     */
    constructor(parcel: Parcel) : super(parcel) {
        catalogItem = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        description = parcel.readString()
        sequenceNumber = parcel.readDouble()
        quantity = parcel.readDouble()
        price = parcel.readString()
        cost = parcel.readDouble()
        priceMethod = parcel.readString()
        // The !! throws if this slot holds a null string; writeToParcel avoids that by always
        // substituting NODEFAULT for a null option.
        val billOption = parcel.readString()!!
        billableOption = BillableOption.fromString(billOption)
        agreement = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        locationId = parcel.readNullableInt()
        businessUnitId = parcel.readNullableInt()
        vendor = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        vendorSku = parcel.readString()
        taxableFlag = parcel.readNullableBoolean()
        dropshipFlag = parcel.readNullableBoolean()
        specialOrderFlag = parcel.readNullableBoolean()
        phaseProductFlag = parcel.readNullableBoolean()
        cancelledFlag = parcel.readBool()
        quantityCancelled = parcel.readDouble()
        cancelledReason = parcel.readString()
        customerDescription = parcel.readString()
        internalNotes = parcel.readString()
        productSuppliedFlag = parcel.readNullableBoolean()
        subContractorShipToId = parcel.readInt()
        subContractorAmountLimit = parcel.readDouble()
        recurring = parcel.readParcelable(ProductRecurring::class.java.classLoader)
        sla = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        entityType = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        ticket = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        project = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        salesOrder = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        opportunity = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        invoice = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        warehouseId = parcel.readNullableInt()
        warehouseBinId = parcel.readNullableInt()
        forecastDetailId = parcel.readInt()
        cancelledBy = parcel.readInt()
        cancelledDate = parcel.readNullableDate()
        warehouse = parcel.readString()
        warehouseBin = parcel.readString()
        purchaseDate = parcel.readNullableDate()
        integrationXRef = parcel.readString()
        listPrice = parcel.readDouble()

        // A leading flag byte tells whether an int array follows; only the value 1 triggers
        // reading the array, and any other value leaves serialNumberIds null.
        val hasSerialNumbers = parcel.readByte().toInt() == 1
        if (hasSerialNumbers) {
            serialNumberIds = parcel.createIntArray()
        }

        company = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        forecastStatus = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        bypassForecastUpdate = parcel.readBool()
        // Reads the last value writeToParcel writes; a string that fromString cannot match, which
        // yields null, becomes NONINVENTORY.
        productClass = ProductClass.fromString(parcel.readString()) ?: ProductClass.NONINVENTORY
    }

    /**
     * Creates a product with billableOption and catalogItem and description
     * @param item
     */
    constructor(item: CatalogItem, chargeToObject: BaseModel) : super() {
        // The reference carries both the catalog item's id and its identifier; the !! is sound
        // because catalogItem was assigned on the previous line.
        this.catalogItem = ChildObjectReference(item.id)
        this.catalogItem!!.identifier = item.identifier
        // For a ticket, an explicit option on the catalog item wins, matched by its string value;
        // otherwise the ticket's billProducts is used unless it is NODEFAULT, and the last
        // fallback is BILLABLE. Example: if the item's option matches none of the three and
        // billProducts is DONOTBILL, the result is DONOTBILL.
        if (chargeToObject is Ticket) {
            ticket = ChildObjectReference(chargeToObject.id)
            this.billableOption = when {
                item.billableOption == BillableOption.BILLABLE.value -> BillableOption.BILLABLE
                item.billableOption == BillableOption.DONOTBILL.value -> BillableOption.DONOTBILL
                item.billableOption == BillableOption.NOCHARGE.value -> BillableOption.NOCHARGE
                chargeToObject.billProducts != BillableOption.NODEFAULT -> chargeToObject.billProducts
                else -> BillableOption.BILLABLE
            }
        }
        // For an opportunity there is no parent default, so an unmatched item option becomes
        // BILLABLE; for a parent that is neither a ticket nor an opportunity, billableOption stays
        // null and no parent reference is set.
        if (chargeToObject is Opportunity) {
            opportunity = ChildObjectReference(chargeToObject.id)
            this.billableOption = when {
                item.billableOption == BillableOption.BILLABLE.value -> BillableOption.BILLABLE
                item.billableOption == BillableOption.DONOTBILL.value -> BillableOption.DONOTBILL
                item.billableOption == BillableOption.NOCHARGE.value -> BillableOption.NOCHARGE
                else -> BillableOption.BILLABLE
            }
        }

        description = item.description
        // A new line always starts at one unit; the other values below are copied straight from
        // the catalog item.
        quantity = 1.0
        price = item.price
        cost = item.cost
        customerDescription = item.customerDescription
        productClass = item.productClass
        taxableFlag = item.taxableFlag
        dropshipFlag = item.dropShipFlag
        specialOrderFlag = item.specialOrderFlag
    }

    /**
     * The base class's fields go first, then this class's fields in the fixed order that the
     * parcel constructor expects.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(catalogItem, 0)
        dest.writeString(description)
        dest.writeDouble(sequenceNumber)
        dest.writeDouble(quantity)
        dest.writeString(price)
        dest.writeDouble(cost)
        dest.writeString(priceMethod)
        // Never writes null here, which keeps the non-null read in the parcel constructor from
        // failing.
        dest.writeString((billableOption ?: BillableOption.NODEFAULT).value)
        dest.writeParcelable(agreement, 0)
        dest.writeNullableInt(locationId)
        dest.writeNullableInt(businessUnitId)
        dest.writeParcelable(vendor, 0)
        dest.writeString(vendorSku)
        dest.writeNullableBoolean(taxableFlag)
        dest.writeNullableBoolean(dropshipFlag)
        dest.writeNullableBoolean(specialOrderFlag)
        dest.writeNullableBoolean(phaseProductFlag)
        dest.writeBool(cancelledFlag)
        dest.writeDouble(quantityCancelled)
        dest.writeString(cancelledReason)
        dest.writeString(customerDescription)
        dest.writeString(internalNotes)
        dest.writeNullableBoolean(productSuppliedFlag)
        dest.writeInt(subContractorShipToId)
        dest.writeDouble(subContractorAmountLimit)
        dest.writeParcelable(recurring, 0)
        dest.writeParcelable(sla, 0)
        dest.writeParcelable(entityType, 0)
        dest.writeParcelable(ticket, 0)
        dest.writeParcelable(project, 0)
        dest.writeParcelable(salesOrder, 0)
        dest.writeParcelable(opportunity, 0)
        dest.writeParcelable(invoice, 0)
        dest.writeNullableInt(warehouseId)
        dest.writeNullableInt(warehouseBinId)
        dest.writeInt(forecastDetailId)
        dest.writeInt(cancelledBy)
        dest.writeNullableDate(cancelledDate)
        dest.writeString(warehouse)
        dest.writeString(warehouseBin)
        dest.writeNullableDate(purchaseDate)
        dest.writeString(integrationXRef)
        dest.writeDouble(listPrice)

        // Example: intArrayOf(5, 7) writes byte 1 and then the array, while null or intArrayOf()
        // writes only byte 0.
        if (serialNumberIds != null && serialNumberIds!!.size > 0) {
            dest.writeByte(1.toByte())
            dest.writeIntArray(serialNumberIds)
        } else {
            dest.writeByte(0.toByte())
        }

        dest.writeParcelable(company, 0)
        dest.writeParcelable(forecastStatus, 0)
        dest.writeBool(bypassForecastUpdate)
        // Must stay the last value written, matching the final read in the parcel constructor.
        dest.writeString(productClass.value)
    }


    /**
     * Returns the customer-facing text, not description, so the result is null whenever
     * customerDescription was never set.
     */
    override fun getStringDescription(): String? {
        return customerDescription
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Product {
        // super.clone gives a shallow copy; each nested reference and the serial number array is
        // then replaced by its own clone, so edits to the copy's children do not reach the
        // original.
        val copy = super.clone() as Product
        copy.catalogItem = catalogItem?.clone()
        copy.agreement = agreement?.clone()
        copy.vendor = vendor?.clone()
        copy.recurring = recurring?.clone()
        copy.sla = sla?.clone()
        copy.entityType = entityType?.clone()
        copy.ticket = ticket?.clone()
        copy.project = project?.clone()
        copy.salesOrder = salesOrder?.clone()
        copy.opportunity = opportunity?.clone()
        copy.invoice = invoice?.clone()
        copy.serialNumberIds = serialNumberIds?.clone()
        copy.company = company?.clone()
        copy.forecastStatus = forecastStatus?.clone()
        return copy
    }

    /**
     * True only for the INVENTORY and NONINVENTORY classes; every other product class returns
     * false.
     */
    fun canPickAndShip(): Boolean {
        return (productClass == ProductClass.INVENTORY
                || productClass == ProductClass.NONINVENTORY)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            // Delegates to the parcel constructor, which consumes the data in the order
            // writeToParcel produced it.
            override fun createFromParcel(source: Parcel): Product {
                return Product(source)
            }

            // Returns an array of the requested size in which every slot is null.
            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }
}
