/*
 * Models a catalog item that Android components can pass through a Parcel and that a search widget
 * can query through a remote API. The Parcel constructor reads the base-class data first, then
 * each field in exactly the order writeToParcel writes it. The companion object is both the
 * Parcelable creator and the search companion. It sends count and page queries to CatalogApi
 * through RestService.MANAGE and can sort loaded results locally by identifier. clone gives the
 * copy its own clones of every nested ChildObjectReference.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.endpoints.CatalogApi
import com.galritra.mobile.companion.enums.CycleType
import com.galritra.mobile.companion.enums.PriceAttribute
import com.galritra.mobile.companion.enums.ProductClass
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModelCompanion
import io.reactivex.Observable

class CatalogItem : BaseModel, ApiSearchableModel
{
    // subcategory and type are non-null and start as empty references. The Parcel constructor
    // keeps them non-null by creating a fresh reference when the parcel holds null.
    var subcategory : ChildObjectReference = ChildObjectReference()
    var type : ChildObjectReference = ChildObjectReference()
    // INVENTORY is the default here and also the fallback when ProductClass.fromString yields null
    // while unparcelling.
    var productClass : ProductClass = ProductClass.INVENTORY
    var identifier: String? = null
    var description: String? = null
    var inactiveFlag: Boolean = false
    var serializedFlag: Boolean = false
    var serializedCostFlag: Boolean = false
    var phaseProductFlag: Boolean = false
    var unitOfMeasure: ChildObjectReference? = null
    var minStockLevel: Int = 0
    var price: String? = null
    var cost: Double = 0.0
    var priceAttribute: PriceAttribute? = null
    var taxableFlag: Boolean = false
    var dropShipFlag: Boolean = false
    var specialOrderFlag: Boolean = false
    var customerDescription: String? = null
    var manufacturer: ChildObjectReference? = null
    var manufacturerPartNumber: String? = null
    var vendor: ChildObjectReference? = null
    var vendorSku: String? = null
    var notes: String? = null
    var integrationXRef: String? = null
    var sla: ChildObjectReference? = null
    var entityType: ChildObjectReference? = null
    var recurringFlag: Boolean = false
    var recurringRevenue: Double = 0.0
    var recurringCost: Double = 0.0
    var recurringOneTimeFlag: Boolean = false
    var recurringBillCycle: ChildObjectReference? = null
    var recurringCycleType : CycleType? = null
    var category: ChildObjectReference? = null
    var billableOption: String? = null

    // Every read must mirror the matching write in writeToParcel, in position and type. If one
    // field is added or moved on only one side, every later field reads shifted data.
    // super(parcel) has to run first because the base class wrote its part first.
    constructor(parcel: Parcel): super(parcel)
    {
        identifier = parcel.readString()
        description = parcel.readString()
        inactiveFlag = parcel.readBool()
        // readParcelable yields null when null was written, so the Elvis fallback keeps these two
        // non-null fields valid.
        subcategory = parcel.readParcelable( ChildObjectReference::class.java.classLoader ) ?: ChildObjectReference()
        type = parcel.readParcelable( ChildObjectReference::class.java.classLoader ) ?: ChildObjectReference()
        productClass = ProductClass.fromString(parcel.readString()) ?: ProductClass.INVENTORY
        serializedFlag = parcel.readBool()
        serializedCostFlag = parcel.readBool()
        phaseProductFlag = parcel.readBool()
        unitOfMeasure = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        minStockLevel = parcel.readInt()
        price = parcel.readString()
        cost = parcel.readDouble()
        // Unlike productClass, there is no default here, so whatever fromString returns, including
        // null, is stored.
        priceAttribute = PriceAttribute.fromString(parcel.readString())
        taxableFlag = parcel.readBool()
        dropShipFlag = parcel.readBool()
        specialOrderFlag = parcel.readBool()
        customerDescription = parcel.readString()
        manufacturer = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        manufacturerPartNumber = parcel.readString()
        vendor = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        vendorSku = parcel.readString()
        notes = parcel.readString()
        integrationXRef = parcel.readString()
        sla = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        entityType = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        recurringFlag = parcel.readBool()
        recurringRevenue = parcel.readDouble()
        recurringCost = parcel.readDouble()
        recurringOneTimeFlag = parcel.readBool()
        recurringBillCycle = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        recurringCycleType = CycleType.fromString(parcel.readString())
        category = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        billableOption = parcel.readString()
    }

    // Leaves every field at its declared default.
    constructor(): super() {   }

    // The super call comes first so the base data precedes this class's fields, matching the order
    // in the Parcel constructor.
    override fun writeToParcel( dest: Parcel, flags: Int )
    {
        super.writeToParcel( dest, flags )

        dest.writeString(identifier)
        dest.writeString(description)
        dest.writeBool(inactiveFlag)
        dest.writeParcelable(subcategory, 0)
        dest.writeParcelable(type, 0)
        // productClass is non-null, so its value string is written unconditionally, and fromString
        // maps it back on read.
        dest.writeString(productClass.value)
        dest.writeBool(serializedFlag)
        dest.writeBool(serializedCostFlag)
        dest.writeBool(phaseProductFlag)
        dest.writeParcelable(unitOfMeasure, 0)
        dest.writeInt(minStockLevel)
        dest.writeString(price)
        dest.writeDouble(cost)
        // A null priceAttribute writes a null string, and the constructor passes that to
        // PriceAttribute.fromString.
        dest.writeString(priceAttribute?.value)
        dest.writeBool(taxableFlag)
        dest.writeBool(dropShipFlag)
        dest.writeBool(specialOrderFlag)
        dest.writeString(customerDescription)
        dest.writeParcelable(manufacturer, 0)
        dest.writeString(manufacturerPartNumber)
        dest.writeParcelable(vendor, 0)
        dest.writeString(vendorSku)
        dest.writeString(notes)
        dest.writeString(integrationXRef)
        dest.writeParcelable(sla, 0)
        dest.writeParcelable(entityType, 0)
        dest.writeBool(recurringFlag)
        dest.writeDouble(recurringRevenue)
        dest.writeDouble(recurringCost)
        dest.writeBool(recurringOneTimeFlag)
        dest.writeParcelable(recurringBillCycle, 0)
        dest.writeString(recurringCycleType?.value ?: null)
        dest.writeParcelable(category, 0)
        dest.writeString(billableOption)
    }

    // Returns the identifier, or an empty string when it is null, so callers always get a non-null
    // String.
    override fun getStringDescription() : String
    {
        return identifier ?: ""
    }

    // The companion is named CREATOR so Android can find it as the Parcelable creator. It also
    // implements ApiSearchableModelCompanion, so one object serves both roles.
    companion object CREATOR : Parcelable.Creator<CatalogItem>, ApiSearchableModelCompanion
    {
        override fun createFromParcel( parcel: Parcel ) : CatalogItem = CatalogItem( parcel )
        // Returns an array of the requested size filled with nulls.
        override fun newArray( size: Int ) : Array<CatalogItem?> = arrayOfNulls(size)

        override fun getCount(
                conditions: String,
                childConditions: String?,
                pathId: Int
        ) : Observable<Count>
        {
            // Asks the catalog endpoint for the number of items that match conditions.
            return RestService.MANAGE
                    .get( CatalogApi::class.java )
                    .getCatalogItemCount( conditions )
        }

        override fun getSearchResults(
                conditions: String,
                childConditions: String?,
                pageSize: Int,
                pathId: Int
        ) : Observable<List<ApiSearchableModel>>
        {
            // Requests one page of at most pageSize items, sorted on the server by identifier
            // ascending. The map call only widens the element type of the list, since CatalogItem
            // implements ApiSearchableModel.
            return RestService.MANAGE
                    .get( CatalogApi::class.java )
                    .getCatalogItems( conditions, pageSize, "identifier asc" )
                    .map( { it as List<ApiSearchableModel> } )
        }

        override fun sortList( list: List<ApiSearchableModel?> ): List<ApiSearchableModel?>
        {
            // Sorts case-insensitively by lowercased identifier. A null entry, a non-CatalogItem
            // entry or a null identifier gives a null key, and sortedBy puts null keys first. It
            // keeps equal keys in their original order. For example, identifiers "b", "A" and null
            // come out as null, "A", "b".
            return list.sortedBy {
                val item = it as? CatalogItem
                return@sortedBy item?.identifier?.toLowerCase()
            }
        }
    }

    public override fun clone(): BaseModel
    {
        // Fields that are not reassigned below keep whatever super.clone produced for them.
        val item = super.clone() as CatalogItem
        // These two references are never null, so they are cloned without a safe call. The
        // nullable references below use ?. so a null stays null in the copy.
        item.subcategory = subcategory.clone()
        item.type = type.clone()
        // Enum values are shared as they are, not cloned.
        item.productClass = productClass
        item.unitOfMeasure = unitOfMeasure?.clone()

        item.priceAttribute = priceAttribute
        item.manufacturer = manufacturer?.clone()
        item.vendor = vendor?.clone()

        item.sla = sla?.clone()
        item.entityType = entityType?.clone()

        item.recurringBillCycle = recurringBillCycle?.clone()
        item.recurringCycleType = recurringCycleType

        item.category = category?.clone()

        return item
    }
}
