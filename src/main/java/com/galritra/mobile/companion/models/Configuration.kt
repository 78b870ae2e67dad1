/*
 * Holds one configuration record and moves it through several paths. It is fetched through
 * ConfigApi on the MANAGE RestService, packed into and out of an Android Parcel, deep-copied, and
 * turned into a GlobalSearchResult for search lists. The companion object is both the Parcelable
 * creator and the search companion: it fetches counts and pages and sorts results by name. It also
 * offers static helpers that format and compare question answers by field type. The parcel
 * constructor and writeToParcel share one field order, so the two must always change together.
 */
package com.galritra.mobile.companion.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.ConfigApi
import com.galritra.mobile.companion.enums.ConfigQuestionFieldType
import com.galritra.mobile.companion.serialization.ManageVersion
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.readNullableBoolean
import com.galritra.mobile.companion.utilities.readNullableDate
import com.galritra.mobile.companion.utilities.readNullableInt
import com.galritra.mobile.companion.utilities.toFractionalString
import com.galritra.mobile.companion.utilities.writeBool
import com.galritra.mobile.companion.utilities.writeNullableBoolean
import com.galritra.mobile.companion.utilities.writeNullableDate
import com.galritra.mobile.companion.utilities.writeNullableInt
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModelCompanion
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import io.reactivex.Observable
import java.util.ArrayList
import java.util.Date

class Configuration : BaseModel, ApiSearchableModel, SearchResult
{
    // Serves as the class's Parcelable.Creator and as its ApiSearchableModelCompanion, so the
    // search widget and the Parcel machinery use the same object.
    companion object CREATOR : Parcelable.Creator<Configuration>, ApiSearchableModelCompanion
    {
        override fun createFromParcel(`in`: Parcel) = Configuration(`in`)

        override fun newArray(size: Int): Array<Configuration?> = arrayOfNulls(size)

        // Only conditions reaches the API; childConditions and pathId are accepted to satisfy the
        // interface but not passed on.
        override fun getCount(conditions: String, childConditions: String?, pathId: Int): Observable<Count>
        {
            return RestService.MANAGE.get(ConfigApi::class.java).getConfigCount(conditions)
        }

        override fun getSearchResults(conditions: String, childConditions: String?, pageSize: Int, pathId: Int): Observable<List<ApiSearchableModel>>
        {
            // The identity map only re-types the emitted list as List<ApiSearchableModel>.
            // pageSize, childConditions and pathId are not sent with the request.
            return RestService.MANAGE.get(ConfigApi::class.java).getConfigs(conditions).map { it }
        }

        override fun sortList(list: List<ApiSearchableModel?>): List<ApiSearchableModel?>
        {
            // The key is the lower-cased name, so "alpha" and "Beta" sort as a then b. Items that
            // are not a Configuration, or have a null name, get a null key, which sortedBy places
            // first.
            return list.sortedBy { (it as? Configuration)?.name?.toLowerCase() }
        }

        @JvmStatic
        fun getFormattedAnswer(context: Context, answer: String?, fieldType: ConfigQuestionFieldType): String?
        {
            // Returns the raw answer for any field type other than PERCENT, CURRENCY and NUMBER.
            return when (fieldType)
            {
                ConfigQuestionFieldType.PERCENT ->
                {
                    // For a null or empty answer, that same value is returned instead of a bare
                    // percent format. Otherwise the answer string is put unchanged into the
                    // resource format.
                    if (answer.isNullOrEmpty()) answer
                    else context.getString(R.string.config_answer_percent_format).format(answer)
                }
                ConfigQuestionFieldType.CURRENCY ->
                {
                    if (answer == null) null
                    else answer.toDoubleOrNull()?.toFractionalString(2, 2) ?: answer
                }
                ConfigQuestionFieldType.NUMBER ->
                {
                    // Same parse-or-return-raw path as CURRENCY, but with fraction bounds 0 and 3
                    // instead of 2 and 2.
                    if (answer == null) null
                    else answer.toDoubleOrNull()?.toFractionalString(0, 3) ?: answer
                }
                else -> answer
            }
        }

        @JvmStatic
        fun isAnswerMatch(answer1: String?, answer2: String?, fieldType: ConfigQuestionFieldType) = when (fieldType)
        {
            ConfigQuestionFieldType.PERCENT,
            ConfigQuestionFieldType.CURRENCY,
            ConfigQuestionFieldType.NUMBER ->
            {
                try
                {
                    // Numeric types compare by value, so "5" and "5.00" match. Two nulls compare
                    // null == null and match, while null against "5" compares null with 5.0 and
                    // does not.
                    answer1?.toDouble() == answer2?.toDouble()
                }
                catch (e: NumberFormatException)
                {
                    // Reached when either side fails to parse, such as "" or "abc". Empty and null
                    // count as equal, so "" against null matches; otherwise the raw strings must
                    // be identical, so "5" against "" does not match.
                    if (answer1.isNullOrEmpty() && answer2.isNullOrEmpty()) true
                    else answer1 == answer2
                }
            }
            else ->
            {
                // For text-like types, null and "" are treated as the same empty answer. Any other
                // pair must match exactly, including case.
                if (answer1.isNullOrEmpty() && answer2.isNullOrEmpty()) true
                else answer1 == answer2
            }
        }
    }

    // Leaves every field at its declared default.
    constructor() : super()

    // Reads the base fields first, then each field in exactly the order writeToParcel writes them.
    // Inserting or reordering one line without mirroring it there shifts every later read onto the
    // wrong bytes.
    constructor(parcel: Parcel) : super(parcel)
    {
        name = parcel.readString()
        type = parcel.readParcelable<ChildObjectReference>(ChildObjectReference::class.java.classLoader)
        status = parcel.readParcelable<ChildObjectReference>(ChildObjectReference::class.java.classLoader)
        company = parcel.readParcelable<ChildObjectReference>(ChildObjectReference::class.java.classLoader)
        contact = parcel.readParcelable<ChildObjectReference>(ChildObjectReference::class.java.classLoader)
        site = parcel.readParcelable<ChildObjectReference>(ChildObjectReference::class.java.classLoader)
        locationId = parcel.readInt()
        businessUnitId = parcel.readInt()
        deviceIdentifier = parcel.readString()
        serialNumber = parcel.readString()
        modelNumber = parcel.readString()
        tagNumber = parcel.readString()
        purchaseDate = parcel.readNullableDate()
        installationDate = parcel.readNullableDate()
        installedBy = parcel.readParcelable<ChildObjectReference>(ChildObjectReference::class.java.classLoader)
        warrantyExpirationDate = parcel.readNullableDate()
        vendorNotes = parcel.readString()
        notes = parcel.readString()
        macAddress = parcel.readString()
        lastLoginName = parcel.readString()
        isBillFlag = parcel.readBool()
        backupSuccesses = parcel.readInt()
        backupIncomplete = parcel.readInt()
        backupFailed = parcel.readInt()
        backupRestores = parcel.readInt()
        lastBackupDate = parcel.readNullableDate()
        backupServerName = parcel.readString()
        backupBillableSpaceGb = parcel.readDouble()
        backupProtectedDeviceList = parcel.readString()
        backupYear = parcel.readInt()
        backupMonth = parcel.readInt()
        ipAddress = parcel.readString()
        defaultGateway = parcel.readString()
        osType = parcel.readString()
        osInfo = parcel.readString()
        cpuSpeed = parcel.readString()
        ram = parcel.readString()
        localHardDrives = parcel.readString()
        parentConfigurationId = parcel.readInt()
        vendor = parcel.readParcelable<ChildObjectReference>(ChildObjectReference::class.java.classLoader)
        manufacturer = parcel.readParcelable<ChildObjectReference>(ChildObjectReference::class.java.classLoader)
        // Pairs with writeTypedArray. A null questions array is written as a null marker and read
        // back as null, not as an empty array.
        questions = parcel.createTypedArray(ConfigurationQuestion.CREATOR)
        isActiveFlag = parcel.readBool()
        managementLink = parcel.readString()
        remoteLink = parcel.readString()
        sla = parcel.readParcelable<ChildObjectReference>(ChildObjectReference::class.java.classLoader)
        isDisplayVendorFlag = parcel.readBool()
        // These five version-gated fields use nullable helpers, so an unset value survives the
        // round trip as null rather than becoming 0 or false.
        companyLocationId = parcel.readNullableInt()
        showRemoteFlag = parcel.readNullableBoolean()
        showAutomateFlag = parcel.readNullableBoolean()
        needsRenewalFlag = parcel.readNullableBoolean()
        manufacturerPartNumber = parcel.readString()
    }

    var name: String? = null
    var type: ChildObjectReference? = null
    var status: ChildObjectReference? = null
    var company: ChildObjectReference? = null
    var contact: ChildObjectReference? = null
    var site: ChildObjectReference? = null
    var locationId: Int = 0
    var businessUnitId: Int = 0
    var deviceIdentifier: String? = null
    var serialNumber: String? = null
    var modelNumber: String? = null
    var tagNumber: String? = null
    var purchaseDate: Date? = null
    var installationDate: Date? = null
    var installedBy: ChildObjectReference? = null
    var warrantyExpirationDate: Date? = null
    var vendorNotes: String? = null
    var notes: String? = null
    var macAddress: String? = null
    var lastLoginName: String? = null
    // Bound to the JSON key billFlag. It defaults to true, while the other boolean flags default
    // to false.
    @JsonProperty("billFlag") var isBillFlag = true
    var backupSuccesses: Int = 0
    var backupIncomplete: Int = 0
    var backupFailed: Int = 0
    var backupRestores: Int = 0
    var lastBackupDate: Date? = null
    var backupServerName: String? = null
    var backupBillableSpaceGb: Double = 0.toDouble()
    var backupProtectedDeviceList: String? = null
    var backupYear: Int = 0
    var backupMonth: Int = 0
    var ipAddress: String? = null
    var defaultGateway: String? = null
    var osType: String? = null
    var osInfo: String? = null
    var cpuSpeed: String? = null
    var ram: String? = null
    var localHardDrives: String? = null
    // The setter is bound and the getter ignored, so Jackson reads this value from JSON but leaves
    // it out when serialising.
    @get:JsonIgnore @set:JsonProperty var parentConfigurationId: Int = 0
    var vendor: ChildObjectReference? = null
    var manufacturer: ChildObjectReference? = null
    var questions: Array<ConfigurationQuestion>? = null
    @JsonProperty("activeFlag") var isActiveFlag = false
    var managementLink: String? = null
    var remoteLink: String? = null
    var sla: ChildObjectReference? = null
    @JsonProperty("displayVendorFlag") var isDisplayVendorFlag = false
    // These fields carry ManageVersion with fromVersion 20195 and are nullable, so a missing value
    // stays distinct from zero, false or empty.
    @ManageVersion(fromVersion = 20195) var companyLocationId: Int? = null
    @ManageVersion(fromVersion = 20195) var showRemoteFlag: Boolean? = null
    @ManageVersion(fromVersion = 20195) var showAutomateFlag: Boolean? = null
    @ManageVersion(fromVersion = 20195) var needsRenewalFlag: Boolean? = null
    @ManageVersion(fromVersion = 20195) var manufacturerPartNumber: String? = null

    // Builds a new array of per-element clones, so the copy shares neither the array nor its
    // questions; a null array stays null.
    private fun getQuestionsClone(): Array<ConfigurationQuestion>? = questions?.run {
        mapTo(ArrayList()) { it.clone() }.toTypedArray()
    }

    override fun getStringDescription() = name

    // Starts from super.clone() and replaces every ChildObjectReference field and the questions
    // array with its own copy. Editing these on the clone then leaves the original's objects
    // untouched.
    override public fun clone() = (super.clone() as Configuration).also {
        it.type = type?.clone()
        it.status = status?.clone()
        it.company = company?.clone()
        it.contact = contact?.clone()
        it.site = site?.clone()
        it.installedBy = installedBy?.clone()
        it.vendor = vendor?.clone()
        it.manufacturer = manufacturer?.clone()
        it.questions = getQuestionsClone()
        it.sla = sla?.clone()
    }

    // Writes the base fields first, then each field in the same order the parcel constructor reads
    // them. Nested parcelables are written with flags 0 rather than the incoming flags.
    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeParcelable(type, 0)
        dest.writeParcelable(status, 0)
        dest.writeParcelable(company, 0)
        dest.writeParcelable(contact, 0)
        dest.writeParcelable(site, 0)
        dest.writeInt(locationId)
        dest.writeInt(businessUnitId)
        dest.writeString(deviceIdentifier)
        dest.writeString(serialNumber)
        dest.writeString(modelNumber)
        dest.writeString(tagNumber)
        dest.writeNullableDate(purchaseDate)
        dest.writeNullableDate(installationDate)
        dest.writeParcelable(installedBy, 0)
        dest.writeNullableDate(warrantyExpirationDate)
        dest.writeString(vendorNotes)
        dest.writeString(notes)
        dest.writeString(macAddress)
        dest.writeString(lastLoginName)
        dest.writeBool(isBillFlag)
        dest.writeInt(backupSuccesses)
        dest.writeInt(backupIncomplete)
        dest.writeInt(backupFailed)
        dest.writeInt(backupRestores)
        dest.writeNullableDate(lastBackupDate)
        dest.writeString(backupServerName)
        dest.writeDouble(backupBillableSpaceGb)
        dest.writeString(backupProtectedDeviceList)
        dest.writeInt(backupYear)
        dest.writeInt(backupMonth)
        dest.writeString(ipAddress)
        dest.writeString(defaultGateway)
        dest.writeString(osType)
        dest.writeString(osInfo)
        dest.writeString(cpuSpeed)
        dest.writeString(ram)
        dest.writeString(localHardDrives)
        dest.writeInt(parentConfigurationId)
        dest.writeParcelable(vendor, 0)
        dest.writeParcelable(manufacturer, 0)
        // Handles a null array itself, which the createTypedArray call in the constructor relies
        // on.
        dest.writeTypedArray(questions, 0)
        dest.writeBool(isActiveFlag)
        dest.writeString(managementLink)
        dest.writeString(remoteLink)
        dest.writeParcelable(sla, 0)
        dest.writeBool(isDisplayVendorFlag)
        dest.writeNullableInt(companyLocationId)
        dest.writeNullableBoolean(showRemoteFlag)
        dest.writeNullableBoolean(showAutomateFlag)
        dest.writeNullableBoolean(needsRenewalFlag)
        dest.writeString(manufacturerPartNumber)
    }

    // Copies display fields into a fresh GlobalSearchResult; each referenced child contributes
    // only its name and yields null when the reference is absent. The entity type is the fixed
    // text "Configuration", and actualObject points at this instance rather than a copy.
    override fun asSearchResult() = GlobalSearchResult().also()
    {
        it.recId = id
        it.name = name
        it.entityCompany = company?.name
        it.entityContact = contact?.name
        it.entityType = "Configuration"
        it.configurationManufacturer = manufacturer?.name
        it.configurationModelNumber = modelNumber
        it.configurationNotes = notes
        it.configurationSerialNumber = serialNumber
        it.configurationSla = sla?.name
        it.configurationStatus = status?.name
        it.configurationTagNumber = tagNumber
        it.configurationType = type?.name
        it.configurationVendor = vendor?.name
        it.configurationVendorNotes = vendorNotes
        it.actualObject = this
    }
}
