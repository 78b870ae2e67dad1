/*
 * Models a company record that moves between Android components as a Parcel, appears in API search
 * lists and becomes a global search entry. The Parcel constructor and writeToParcel each pass the
 * BaseModel part first and then this class's fields, in one fixed sequence that both must share.
 * clone copies the whole object and then replaces each ChildObjectReference with its own copy. The
 * CREATOR companion builds instances from a Parcel and runs count, search and sort for the search
 * widget through CompanyApi obtained from RestService.MANAGE.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.galritra.mobile.companion.endpoints.CompanyApi
import com.galritra.mobile.companion.serialization.ManageVersion
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.readNullableDate
import com.galritra.mobile.companion.utilities.readNullableDouble
import com.galritra.mobile.companion.utilities.readNullableInt
import com.galritra.mobile.companion.utilities.writeBool
import com.galritra.mobile.companion.utilities.writeNullableDate
import com.galritra.mobile.companion.utilities.writeNullableDouble
import com.galritra.mobile.companion.utilities.writeNullableInt
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModelCompanion
import com.fasterxml.jackson.annotation.JsonIgnore
import io.reactivex.Observable
import java.util.Date

/**
 * Most fields are nullable, and a null stays null through the Parcel round trip. The arrays and
 * booleans start with non-null defaults, so callers never need a null check on them.
 */
class Company : BaseModel, Cloneable, ApiSearchableModel, SearchResult {

    /**
     * Starts as an empty array, never null. The Parcel constructor falls back to an empty array if
     * the Parcel holds a null array. The ManageVersion range of -1 to 20195 is read by the
     * serialization package, and its effect is defined there.
     */
    @ManageVersion(fromVersion = -1, untilVersion = 20195) var typeIds = intArrayOf()
    /**
     * Kept non-null the same way as typeIds. It is written with writeStringArray and read back
     * with createStringArray, falling back to an empty array.
     */
    var integratorTags = arrayOf<String>()

    var identifier: String? = null
    var name: String? = null
    var status: ChildObjectReference? = null
    var addressLine1: String? = null
    var addressLine2: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    var country: ChildObjectReference? = null
    var phoneNumber: String? = null
    var faxNumber: String? = null
    var website: String? = null
    var territory: ChildObjectReference? = null
    var market: ChildObjectReference? = null
    var accountNumber: String? = null
    var defaultContact: ChildObjectReference? = null
    var dateAcquired: Date? = null
    var sicCode: ChildObjectReference? = null
    var parentCompany: ChildObjectReference? = null
    var annualRevenue: Double? = null
    var numberOfEmployees: Int? = null
    var yearEstablished: Int? = null
    var ownershipType: ChildObjectReference? = null
    var timeZoneSetup: ChildObjectReference? = null
    var leadSource: String? = null
    /**
     * These plain booleans pass through the Parcel with the writeBool and readBool helpers, which
     * must stay paired at the same position in both directions.
     */
    var leadFlag = false
    var unsubscribeFlag = false
    var calendar: ChildObjectReference? = null
    var userDefinedField1: String? = null
    var userDefinedField2: String? = null
    var userDefinedField3: String? = null
    var userDefinedField4: String? = null
    var userDefinedField5: String? = null
    var userDefinedField6: String? = null
    var userDefinedField7: String? = null
    var userDefinedField8: String? = null
    var userDefinedField9: String? = null
    var userDefinedField10: String? = null
    var vendorIdentifier: String? = null
    var taxIdentifier: String? = null
    var taxCode: ChildObjectReference? = null
    var billingTerms: ChildObjectReference? = null
    var invoiceTemplate: ChildObjectReference? = null
    var pricingSchedule: ChildObjectReference? = null
    var companyEntityType: ChildObjectReference? = null
    var billToCompany: ChildObjectReference? = null
    var billingSite: ChildObjectReference? = null
    var billingContact: ChildObjectReference? = null
    var invoiceDeliveryMethod: ChildObjectReference? = null
    var invoiceToEmailAddress: String? = null
    var invoiceCCEmailAddress: String? = null
    var deletedFlag = false
    var dateDeleted: Date? = null
    var deletedBy: String? = null
    var mobileGuid: String? = null
    var facebookUrl: String? = null
    var twitterUrl: String? = null
    var linkedInUrl: String? = null
    var currency: ChildObjectReference? = null
    var territoryManager: ChildObjectReference? = null
    var siteName: String? = null
    var site: ChildObjectReference? = null

    /**
     * Leaves every field at its default: nulls, false flags and empty arrays. A no-argument
     * constructor is also what Jackson needs to create the object before filling its properties.
     */
    constructor() : super()

    /**
     * super(parcel) must run first because writeToParcel writes the BaseModel part before anything
     * else. After that, each read must match the type and position of its write. typeIds,
     * siteName, integratorTags and site come after territoryManager rather than in declaration
     * order. A new field must go at the same point in both methods, or every later field will read
     * the wrong bytes.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.identifier = parcel.readString()
        this.name = parcel.readString()
        // Uses ChildObjectReference's class loader so the nested object can be rebuilt. A
        // reference written as null with writeParcelable is read back as null.
        this.status = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.addressLine1 = parcel.readString()
        this.addressLine2 = parcel.readString()
        this.city = parcel.readString()
        this.state = parcel.readString()
        this.zip = parcel.readString()
        this.country = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.phoneNumber = parcel.readString()
        this.faxNumber = parcel.readString()
        this.website = parcel.readString()
        this.territory = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.market = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.accountNumber = parcel.readString()
        this.defaultContact = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        // Must stay paired with writeNullableDate at the same position, since the helper pair
        // defines how a null Date is encoded.
        this.dateAcquired = parcel.readNullableDate()
        this.sicCode = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.parentCompany = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        // Nullable numbers use the readNullable helpers rather than readDouble or readInt. This
        // keeps an absent revenue or count distinct from 0.
        this.annualRevenue = parcel.readNullableDouble()
        this.numberOfEmployees = parcel.readNullableInt()
        this.yearEstablished = parcel.readNullableInt()
        this.ownershipType = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.timeZoneSetup = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.leadSource = parcel.readString()
        this.leadFlag = parcel.readBool()
        this.unsubscribeFlag = parcel.readBool()
        this.calendar = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.userDefinedField1 = parcel.readString()
        this.userDefinedField2 = parcel.readString()
        this.userDefinedField3 = parcel.readString()
        this.userDefinedField4 = parcel.readString()
        this.userDefinedField5 = parcel.readString()
        this.userDefinedField6 = parcel.readString()
        this.userDefinedField7 = parcel.readString()
        this.userDefinedField8 = parcel.readString()
        this.userDefinedField9 = parcel.readString()
        this.userDefinedField10 = parcel.readString()
        this.vendorIdentifier = parcel.readString()
        this.taxIdentifier = parcel.readString()
        this.taxCode = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.billingTerms = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.invoiceTemplate = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.pricingSchedule = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.companyEntityType = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.billToCompany = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.billingSite = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.billingContact = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.invoiceDeliveryMethod = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.invoiceToEmailAddress = parcel.readString()
        this.invoiceCCEmailAddress = parcel.readString()
        this.deletedFlag = parcel.readBool()
        this.dateDeleted = parcel.readNullableDate()
        this.deletedBy = parcel.readString()
        this.mobileGuid = parcel.readString()
        this.facebookUrl = parcel.readString()
        this.twitterUrl = parcel.readString()
        this.linkedInUrl = parcel.readString()
        this.currency = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.territoryManager = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        // createIntArray returns null when a null array was written. The elvis fallback keeps the
        // non-null field type.
        this.typeIds = parcel.createIntArray() ?: intArrayOf()
        this.siteName = parcel.readString()
        this.integratorTags = parcel.createStringArray() ?: arrayOf()
        this.site = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
    }

    /**
     * super<BaseModel>.clone() gives a shallow copy that still shares every reference with this
     * object. All 22 ChildObjectReference fields are then replaced with their own clones, so
     * changing a reference on the copy leaves the original unchanged. A null reference stays null
     * because of the safe call.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Company {
        val clone = super<BaseModel>.clone() as Company

        clone.status = status?.clone()
        clone.country = country?.clone()
        clone.territory = territory?.clone()
        clone.market = market?.clone()
        clone.defaultContact = defaultContact?.clone()
        clone.site = site?.clone()
        clone.sicCode = sicCode?.clone()
        clone.parentCompany = parentCompany?.clone()
        clone.ownershipType = ownershipType?.clone()
        clone.timeZoneSetup = timeZoneSetup?.clone()
        clone.calendar = calendar?.clone()
        clone.taxCode = taxCode?.clone()
        clone.billingTerms = billingTerms?.clone()
        clone.invoiceTemplate = invoiceTemplate?.clone()
        clone.pricingSchedule = pricingSchedule?.clone()
        clone.companyEntityType = companyEntityType?.clone()
        clone.billToCompany = billToCompany?.clone()
        clone.billingSite = billingSite?.clone()
        clone.billingContact = billingContact?.clone()
        clone.invoiceDeliveryMethod = invoiceDeliveryMethod?.clone()
        clone.currency = currency?.clone()
        clone.territoryManager = territoryManager?.clone()

        return clone
    }

    /**
     * Flags of 0 are passed to the nested writeParcelable calls no matter which flags the caller
     * supplied. The sequence below is the one the Parcel constructor reads back, so the two must
     * be changed together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        dest.writeString(this.identifier)
        dest.writeString(this.name)
        dest.writeParcelable(this.status, 0)
        dest.writeString(this.addressLine1)
        dest.writeString(this.addressLine2)
        dest.writeString(this.city)
        dest.writeString(this.state)
        dest.writeString(this.zip)
        dest.writeParcelable(this.country, 0)
        dest.writeString(this.phoneNumber)
        dest.writeString(this.faxNumber)
        dest.writeString(this.website)
        dest.writeParcelable(this.territory, 0)
        dest.writeParcelable(this.market, 0)
        dest.writeString(this.accountNumber)
        dest.writeParcelable(this.defaultContact, 0)
        dest.writeNullableDate(this.dateAcquired)
        dest.writeParcelable(this.sicCode, 0)
        dest.writeParcelable(this.parentCompany, 0)
        dest.writeNullableDouble(this.annualRevenue)
        dest.writeNullableInt(this.numberOfEmployees)
        dest.writeNullableInt(this.yearEstablished)
        dest.writeParcelable(this.ownershipType, 0)
        dest.writeParcelable(this.timeZoneSetup, 0)
        dest.writeString(this.leadSource)
        dest.writeBool(this.leadFlag)
        dest.writeBool(this.unsubscribeFlag)
        dest.writeParcelable(this.calendar, 0)
        dest.writeString(this.userDefinedField1)
        dest.writeString(this.userDefinedField2)
        dest.writeString(this.userDefinedField3)
        dest.writeString(this.userDefinedField4)
        dest.writeString(this.userDefinedField5)
        dest.writeString(this.userDefinedField6)
        dest.writeString(this.userDefinedField7)
        dest.writeString(this.userDefinedField8)
        dest.writeString(this.userDefinedField9)
        dest.writeString(this.userDefinedField10)
        dest.writeString(this.vendorIdentifier)
        dest.writeString(this.taxIdentifier)
        dest.writeParcelable(this.taxCode, 0)
        dest.writeParcelable(this.billingTerms, 0)
        dest.writeParcelable(this.invoiceTemplate, 0)
        dest.writeParcelable(this.pricingSchedule, 0)
        dest.writeParcelable(this.companyEntityType, 0)
        dest.writeParcelable(this.billToCompany, 0)
        dest.writeParcelable(this.billingSite, 0)
        dest.writeParcelable(this.billingContact, 0)
        dest.writeParcelable(this.invoiceDeliveryMethod, 0)
        dest.writeString(this.invoiceToEmailAddress)
        dest.writeString(this.invoiceCCEmailAddress)
        dest.writeBool(this.deletedFlag)
        dest.writeNullableDate(this.dateDeleted)
        dest.writeString(this.deletedBy)
        dest.writeString(this.mobileGuid)
        dest.writeString(this.facebookUrl)
        dest.writeString(this.twitterUrl)
        dest.writeString(this.linkedInUrl)
        dest.writeParcelable(this.currency, 0)
        dest.writeParcelable(this.territoryManager, 0)
        // These four trailing writes match the last four reads in the constructor, after
        // territoryManager.
        dest.writeIntArray(this.typeIds)
        dest.writeString(this.siteName)
        dest.writeStringArray(this.integratorTags)
        dest.writeParcelable(this.site, 0)
    }

    /**
     * Returns the company name as the text description, and returns null when no name is set.
     */
    override fun getStringDescription(): String? {
        return name
    }

    /**
     * Each non-empty part is followed by ", ". addressLine2 is included only when addressLine1 is
     * non-empty. The country name is added only when withCountry is true, and it gets no separator
     * after it. An object with every part empty yields "".
     */
    @JsonIgnore
    fun getCompanyAddress(withCountry: Boolean): String {
        val stringBuilder = StringBuilder("")

        if (!TextUtils.isEmpty(addressLine1)) {
            stringBuilder.append(addressLine1).append(", ")
            if (!TextUtils.isEmpty(addressLine2)) {
                stringBuilder.append(addressLine2).append(", ")
            }
        }
        if (!TextUtils.isEmpty(city)) {
            stringBuilder.append(city).append(", ")
        }
        if (!TextUtils.isEmpty(state)) {
            stringBuilder.append(state).append(", ")
        }
        if (!TextUtils.isEmpty(zip)) {
            stringBuilder.append(zip).append(", ")
        }
        if (withCountry) {
            country?.let {
                if (!TextUtils.isEmpty(it.name)) {
                    stringBuilder.append(it.name)
                }
            }
        }
        // Checks whether the character before the last one is a comma, i.e. the string ends in ",
        // ". The delete range from length-2 up to length-1 removes only that comma. For example,
        // addressLine1 "1 Main" and city "Springfield" without country first build "1 Main,
        // Springfield, " and come out as "1 Main, Springfield " with the space kept. With country
        // name "USA" the result ends in "USA", so nothing is removed.
        if (stringBuilder.length >= 2 && stringBuilder[stringBuilder.length - 2] == ", "[0]) {
            stringBuilder.delete(stringBuilder.length - 2, stringBuilder.length - 1)
        }

        return stringBuilder.toString()
    }

    /**
     * Builds a GlobalSearchResult fixed to entity type "Company". entityContact becomes "" when
     * there is no defaultContact. The address list always has two entries, with null lines turned
     * into "". actualObject points back to this instance, so whoever handles the result can reach
     * the full Company.
     */
    override fun asSearchResult(): GlobalSearchResult {
        val searchResult = GlobalSearchResult()
        searchResult.recId = id
        searchResult.name = name
        searchResult.entityType = "Company"
        searchResult.entityContact = defaultContact?.name ?: ""
        searchResult.entityCompany = name
        searchResult.companyAddressLines = arrayOf(addressLine1
                ?: "", addressLine2 ?: "").asList()
        searchResult.companyCity = city
        searchResult.companyState = state
        searchResult.companyZipCode = zip
        searchResult.companyWebsite = website
        searchResult.phone = phoneNumber
        searchResult.actualObject = this
        return searchResult
    }

    /**
     * One object serves both as the Parcelable creator that Android looks up by the CREATOR name
     * and as the companion that the API search widget uses for counting, fetching and sorting.
     */
    companion object CREATOR : Parcelable.Creator<Company>, ApiSearchableModelCompanion {
        override fun createFromParcel(parcel: Parcel): Company {
            return Company(parcel)
        }

        /**
         * Returns an array with every slot null, as Parcelable.Creator requires, for the Parcel
         * code to fill.
         */
        override fun newArray(size: Int): Array<Company?> {
            return arrayOfNulls(size)
        }

        /**
         * Only conditions is sent to getCompanyCount. childConditions and pathId are accepted to
         * fit the interface but not used.
         */
        override fun getCount(conditions: String, childConditions: String?, pathId: Int): Observable<Count> {
            val companyApi = RestService.MANAGE.get(CompanyApi::class.java)
            return companyApi.getCompanyCount(conditions)
        }

        /**
         * Results are always requested sorted by "name asc" with the caller's pageSize. The map
         * step recasts the typed list as ApiSearchableModel items, which Company implements.
         */
        override fun getSearchResults(conditions: String, childConditions: String?, pageSize: Int, pathId: Int): Observable<List<ApiSearchableModel>> {
            val api = RestService.MANAGE.get(CompanyApi::class.java)
            return api
                    .getCompanies(conditions, pageSize, "name asc")
                    .map { result -> result as List<ApiSearchableModel> }
        }

        /**
         * Sorts case-insensitively by lowercased name, so "acme" and "Acme" compare equal and keep
         * their input order, because sortedBy is stable. Items that are not a Company, or that
         * have a null name, get a null key, and sortedBy places null keys before all names.
         */
        override fun sortList(list: List<ApiSearchableModel?>): List<ApiSearchableModel?> {
            return list.sortedBy { (it as? Company)?.name?.toLowerCase() }
        }
    }
}
