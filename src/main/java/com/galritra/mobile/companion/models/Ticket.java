package com.galritra.mobile.companion.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.galritra.mobile.companion.enums.BillableOption;
import com.galritra.mobile.companion.utilities.ParcelUtilsKt;
import com.galritra.mobile.companion.views.resource.ScheduleContext;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

/**
 * Ticket model that is parceled field by field, deep-copied by clone() and bound by Jackson. It
 * also serves as a schedule context and a search result. Several getters switch between legacy
 * flat fields and nested references depending on the company version.
 */
public class Ticket extends BaseModel implements Parcelable, Cloneable, ScheduleContext, SearchResult {

    @SuppressWarnings("unused")
    public Ticket() {
    }

    private String summary;
    private String recordType;
    private ChildObjectReference board;
    private ChildObjectReference status;
    private ChildObjectReference project;
    private ChildObjectReference phase;
    private ChildObjectReference company;
    private ChildObjectReference site;
    private String siteName;
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String stateIdentifier;
    private String zip;
    private ChildObjectReference country;
    private ChildObjectReference contact;
    private String contactPhoneNumber;
    private String contactPhoneExtension;
    private String contactEmailAddress;
    private ChildObjectReference type;
    private ChildObjectReference subType;
    private ChildObjectReference item;
    private ChildObjectReference priority;
    private ChildObjectReference serviceLocation;
    private ChildObjectReference opportunity;
    private ChildObjectReference agreement;
    private Boolean automaticEmailContactFlag;
    private Boolean automaticEmailResourceFlag;
    private Boolean automaticEmailCcFlag;
    private String automaticEmailCc;
    private String initialDescription;
    private String initialInternalAnalysis;
    private String initialResolution;
    private boolean closedFlag;
    private Date dateEntered;
    private String resources;
    private int parentTicketId;
    private boolean hasChildTicket;
    private BillableOption billTime;
    private BillableOption billExpenses;
    private BillableOption billProducts;
    private ChildObjectReference owner;

    /**
     * Gets summary.
     *
     * @return the summary
     */
    public String getSummary() {
        return summary;
    }

    /**
     * Sets summary.
     *
     * @param summary the summary
     */
    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Gets record type.
     *
     * @return the record type
     */
    public String getRecordType() {
        return recordType;
    }

    /**
     * Sets record type.
     *
     * @param recordType the record type
     */
    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    /**
     * Gets board.
     *
     * @return the board
     */
    public ChildObjectReference getBoard() {
        return board;
    }

    /**
     * Sets board.
     *
     * @param board the board
     */
    public void setBoard(ChildObjectReference board) {
        this.board = board;
    }

    /**
     * Gets status.
     *
     * @return the status
     */
    public ChildObjectReference getStatus() {
        return status;
    }

    /**
     * Sets status.
     *
     * @param status the status
     */
    public void setStatus(ChildObjectReference status) {
        this.status = status;
    }

    /**
     * Gets project.
     *
     * @return the project
     */
    public ChildObjectReference getProject() {
        return project;
    }

    /**
     * Sets project.
     *
     * @param project the project
     */
    public void setProject(ChildObjectReference project) {
        this.project = project;
    }

    /**
     * Gets phase.
     *
     * @return the phase
     */
    public ChildObjectReference getPhase() {
        return phase;
    }

    /**
     * Sets phase.
     *
     * @param phase the phase
     */
    public void setPhase(ChildObjectReference phase) {
        this.phase = phase;
    }

    /**
     * Gets company.
     *
     * @return the company
     */
    public ChildObjectReference getCompany() {
        return company;
    }

    /**
     * Sets company.
     *
     * @param company the company
     */
    public void setCompany(ChildObjectReference company) {
        this.company = company;
    }

    /**
     * Gets site.
     *
     * @return the site
     */
    public ChildObjectReference getSite() {
        return site;
    }

    /**
     * Sets site.
     *
     * @param site the site
     */
    public void setSite(ChildObjectReference site) {
        this.site = site;
    }

    /**
     * Gets site name.
     *
     * @return the site name
     */
    public String getSiteName() {
        return siteName;
    }

    /**
     * Sets site name.
     *
     * @param siteName the site name
     */
    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    /**
     * Gets address line 1.
     *
     * @return the address line 1
     */
    public String getAddressLine1() {
        return addressLine1;
    }

    /**
     * Sets address line 1.
     *
     * @param addressLine1 the address line 1
     */
    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    /**
     * Gets address line 2.
     *
     * @return the address line 2
     */
    public String getAddressLine2() {
        return addressLine2;
    }

    /**
     * Sets address line 2.
     *
     * @param addressLine2 the address line 2
     */
    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    /**
     * Gets city.
     *
     * @return the city
     */
    public String getCity() {
        return city;
    }

    /**
     * Sets city.
     *
     * @param city the city
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Gets state identifier.
     *
     * @return the state identifier
     */
    public String getStateIdentifier() {
        return stateIdentifier;
    }

    /**
     * Sets state identifier.
     *
     * @param stateIdentifier the state identifier
     */
    public void setStateIdentifier(String stateIdentifier) {
        this.stateIdentifier = stateIdentifier;
    }

    /**
     * Gets zip.
     *
     * @return the zip
     */
    public String getZip() {
        return zip;
    }

    /**
     * Sets zip.
     *
     * @param zip the zip
     */
    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * Gets country.
     *
     * @return the country
     */
    public ChildObjectReference getCountry() {
        return country;
    }

    /**
     * Sets country.
     *
     * @param country the country
     */
    public void setCountry(ChildObjectReference country) {
        this.country = country;
    }

    /**
     * Gets contact.
     *
     * @return the contact
     */
    public ChildObjectReference getContact() {
        return contact;
    }

    /**
     * Sets contact.
     *
     * @param contact the contact
     */
    public void setContact(ChildObjectReference contact) {
        this.contact = contact;
    }

    /**
     * Gets contact phone number.
     *
     * @return the contact phone number
     */
    public String getContactPhoneNumber() {
        return contactPhoneNumber;
    }

    /**
     * Sets contact phone number.
     *
     * @param contactPhoneNumber the contact phone number
     */
    public void setContactPhoneNumber(String contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
    }

    /**
     * Gets contact phone extension.
     *
     * @return the contact phone extension
     */
    public String getContactPhoneExtension() {
        return contactPhoneExtension;
    }

    /**
     * Sets contact phone extension.
     *
     * @param contactPhoneExtension the contact phone extension
     */
    public void setContactPhoneExtension(String contactPhoneExtension) {
        this.contactPhoneExtension = contactPhoneExtension;
    }

    /**
     * Gets contact email address.
     *
     * @return the contact email address
     */
    public String getContactEmailAddress() {
        return contactEmailAddress;
    }

    /**
     * Sets contact email address.
     *
     * @param contactEmailAddress the contact email address
     */
    public void setContactEmailAddress(String contactEmailAddress) {
        this.contactEmailAddress = contactEmailAddress;
    }

    /**
     * Gets type.
     *
     * @return the type
     */
    public ChildObjectReference getType() {
        return type;
    }

    /**
     * Sets type.
     *
     * @param type the type
     */
    public void setType(ChildObjectReference type) {
        this.type = type;
    }

    /**
     * Gets sub type.
     *
     * @return the sub type
     */
    public ChildObjectReference getSubType() {
        return subType;
    }

    /**
     * Sets sub type.
     *
     * @param subType the sub type
     */
    public void setSubType(ChildObjectReference subType) {
        this.subType = subType;
    }

    /**
     * Gets item.
     *
     * @return the item
     */
    public ChildObjectReference getItem() {
        return item;
    }

    /**
     * Sets item.
     *
     * @param item the item
     */
    public void setItem(ChildObjectReference item) {
        this.item = item;
    }

    /**
     * Gets priority.
     *
     * @return the priority
     */
    public ChildObjectReference getPriority() {
        return priority;
    }

    /**
     * Sets priority.
     *
     * @param priority the priority
     */
    public void setPriority(ChildObjectReference priority) {
        this.priority = priority;
    }

    /**
     * Gets service location.
     *
     * @return the service location
     */
    public ChildObjectReference getServiceLocation() {
        return serviceLocation;
    }

    /**
     * Sets service location.
     *
     * @param serviceLocation the service location
     */
    public void setServiceLocation(ChildObjectReference serviceLocation) {
        this.serviceLocation = serviceLocation;
    }

    /**
     * Gets opportunity.
     *
     * @return the opportunity
     */
    public ChildObjectReference getOpportunity() {
        return opportunity;
    }

    /**
     * Sets opportunity.
     *
     * @param opportunity the opportunity
     */
    public void setOpportunity(ChildObjectReference opportunity) {
        this.opportunity = opportunity;
    }

    /**
     * Gets agreement.
     *
     * @return the agreement
     */
    public ChildObjectReference getAgreement() {
        return agreement;
    }

    /**
     * Sets agreement.
     *
     * @param agreement the agreement
     */
    public void setAgreement(ChildObjectReference agreement) {
        this.agreement = agreement;
    }

    /**
     * Is automatic email contact flag boolean.
     *
     * @return the boolean
     */
    public Boolean isAutomaticEmailContactFlag() {
        return automaticEmailContactFlag;
    }

    /**
     * Sets automatic email contact flag.
     *
     * @param automaticEmailContactFlag the automatic email contact flag
     */
    public void setAutomaticEmailContactFlag(Boolean automaticEmailContactFlag) {
        this.automaticEmailContactFlag = automaticEmailContactFlag;
    }

    /**
     * Is automatic email resource flag boolean.
     *
     * @return the boolean
     */
    public Boolean isAutomaticEmailResourceFlag() {
        return automaticEmailResourceFlag;
    }

    /**
     * Sets automatic email resource flag.
     *
     * @param automaticEmailResourceFlag the automatic email resource flag
     */
    public void setAutomaticEmailResourceFlag(Boolean automaticEmailResourceFlag) {
        this.automaticEmailResourceFlag = automaticEmailResourceFlag;
    }

    /**
     * Is automatic email cc flag boolean.
     *
     * @return the boolean
     */
    public Boolean isAutomaticEmailCcFlag() {
        return automaticEmailCcFlag;
    }

    /**
     * Sets automatic email cc flag.
     *
     * @param automaticEmailCcFlag the automatic email cc flag
     */
    public void setAutomaticEmailCcFlag(Boolean automaticEmailCcFlag) {
        this.automaticEmailCcFlag = automaticEmailCcFlag;
    }

    /**
     * Gets automatic email cc.
     *
     * @return the automatic email cc
     */
    public String getAutomaticEmailCc() {
        return automaticEmailCc;
    }

    /**
     * Sets automatic email cc.
     *
     * @param automaticEmailCc the automatic email cc
     */
    public void setAutomaticEmailCc(String automaticEmailCc) {
        this.automaticEmailCc = automaticEmailCc;
    }

    /**
     * Gets initial description.
     *
     * @return the initial description
     */
    public String getInitialDescription() {
        return initialDescription;
    }

    /**
     * Sets initial description.
     *
     * @param initialDescription the initial description
     */
    public void setInitialDescription(String initialDescription) {
        this.initialDescription = initialDescription;
    }

    /**
     * Gets initial internal analysis.
     *
     * @return the initial internal analysis
     */
    public String getInitialInternalAnalysis() {
        return initialInternalAnalysis;
    }

    /**
     * Sets initial internal analysis.
     *
     * @param initialInternalAnalysis the initial internal analysis
     */
    public void setInitialInternalAnalysis(String initialInternalAnalysis) {
        this.initialInternalAnalysis = initialInternalAnalysis;
    }

    /**
     * Gets initial resolution.
     *
     * @return the initial resolution
     */
    public String getInitialResolution() {
        return initialResolution;
    }

    /**
     * Sets initial resolution.
     *
     * @param initialResolution the initial resolution
     */
    public void setInitialResolution(String initialResolution) {
        this.initialResolution = initialResolution;
    }

    /**
     * Is closed flag boolean.
     *
     * @return the boolean
     */
    @JsonIgnore
    public boolean isClosedFlag() {
        // The getter carries @JsonIgnore while the setter carries @JsonProperty, so Jackson reads
        // this value from JSON but leaves it out of serialized output. The same split applies to
        // resources, parentTicketId and hasChildTicket.
        return closedFlag;
    }

    /**
     * Sets closed flag.
     *
     * @param closedFlag the closed flag
     */
    @JsonProperty
    public void setClosedFlag(boolean closedFlag) {
        this.closedFlag = closedFlag;
    }

    @Override
    @JsonIgnore
    public Date getDateEntered() {
        // From version 20193 on, when a department is set, the date lives in BaseModel rather than
        // in the local field. The setter below uses the same test, so both must change together or
        // a stored date will read back from the wrong field.
        if (CompanyInfo.getInstance().isVersionGreaterOrEqual(20193) && department != null) {
            return super.getDateEntered();
        }
        return dateEntered;
    }

    @Override
    @JsonProperty
    public void setDateEntered(Date dateEntered) {
        // The branch must match the getter's. If the department is assigned after this call, the
        // getter switches to the base field and no longer sees the date stored here.
        if (CompanyInfo.getInstance().isVersionGreaterOrEqual(20193) && department != null) {
            super.setDateEntered(dateEntered);
            return;
        }
        // Only this local field goes into the parcel. A date routed to the base class is left to
        // BaseModel's own parceling.
        this.dateEntered = dateEntered;
    }

    /**
     * Gets resources.
     *
     * @return the resources
     */
    @JsonIgnore
    public String getResources() {
        return resources;
    }

    /**
     * Sets resources.
     *
     * @param resources the resources
     */
    @JsonProperty
    public void setResources(String resources) {
        this.resources = resources;
    }

    /**
     * Gets parent ticket id.
     *
     * @return the parent ticket id
     */
    @JsonIgnore
    public int getParentTicketId() {
        return parentTicketId;
    }

    /**
     * Sets parent ticket id.
     *
     * @param parentTicketId the parent ticket id
     */
    @JsonProperty
    public void setParentTicketId(int parentTicketId) {
        this.parentTicketId = parentTicketId;
    }

    /**
     * Is has child ticket boolean.
     *
     * @return the boolean
     */
    @JsonIgnore
    public boolean isHasChildTicket() {
        return hasChildTicket;
    }

    /**
     * Sets has child ticket.
     *
     * @param hasChildTicket the has child ticket
     */
    @JsonProperty
    public void setHasChildTicket(boolean hasChildTicket) {
        this.hasChildTicket = hasChildTicket;
    }

    /**
     * Gets bill time.
     *
     * @return the bill time
     */
    public BillableOption getBillTime() {
        return billTime;
    }

    /**
     * Sets bill time.
     *
     * @param billTime the bill time
     */
    public void setBillTime(BillableOption billTime) {
        this.billTime = billTime;
    }

    /**
     * Gets bill expenses.
     *
     * @return the bill expenses
     */
    public BillableOption getBillExpenses() {
        return billExpenses;
    }

    /**
     * Sets bill expenses.
     *
     * @param billExpenses the bill expenses
     */
    public void setBillExpenses(BillableOption billExpenses) {
        this.billExpenses = billExpenses;
    }

    /**
     * Gets bill products.
     *
     * @return the bill products
     */
    public BillableOption getBillProducts() {
        return billProducts;
    }

    /**
     * Sets bill products.
     *
     * @param billProducts the bill products
     */
    public void setBillProducts(BillableOption billProducts) {
        this.billProducts = billProducts;
    }


    private int locationId;
    private int businessUnitId;
    private String mobileGuid;
    private CustomField[] customFields;

    /**
     * Gets contact name.
     *
     * @return the contact name
     */
    public String getContactName() {
        return contactName;
    }

    /**
     * Sets contact name.
     *
     * @param contactName the contact name
     */
    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    /**
     * Gets location id.
     *
     * @return the location id
     */
    public int getLocationId() {
        // From version 20193 on, a non-null location reference takes precedence. setLocationId
        // then has no visible effect until the location is null or the version is older.
        if (CompanyInfo.getInstance().isVersionGreaterOrEqual(20193) && location != null) {
            return location.getId();
        }
        return locationId;
    }

    /**
     * Sets location id.
     *
     * @param locationId the location id
     */
    @Deprecated
    public void setLocationId(int locationId) {
        // Writes only the legacy int. getLocationId may ignore it, as described there.
        this.locationId = locationId;
    }

    /**
     * Gets business unit id.
     *
     * @return the business unit id
     */
    public int getBusinessUnitId() {
        // Mirrors getLocationId. The department id wins over the legacy businessUnitId whenever
        // the version is 20193 or later and a department is set.
        if (CompanyInfo.getInstance().isVersionGreaterOrEqual(20193) && department != null) {
            return department.getId();
        }
        return businessUnitId;
    }

    /**
     * Sets business unit id.
     *
     * @param businessUnitId the business unit id
     */
    @Deprecated
    public void setBusinessUnitId(int businessUnitId) {
        // Writes only the legacy int. getBusinessUnitId may ignore it when a department is set.
        this.businessUnitId = businessUnitId;
    }

    /**
     * Gets mobile guid.
     *
     * @return the mobile guid
     */
    public String getMobileGuid() {
        return mobileGuid;
    }

    /**
     * Sets mobile guid.
     *
     * @param mobileGuid the mobile guid
     */
    public void setMobileGuid(String mobileGuid) {
        this.mobileGuid = mobileGuid;
    }

    /**
     * Still parceled, cloned and used by the version checks, so removing it changes getLocationId.
     */
    @Deprecated
    private ChildObjectReference location;

    /**
     * Still parceled and cloned. Its presence also decides where dateEntered is stored and which
     * business unit id is returned.
     */
    @Deprecated
    private ChildObjectReference department;

    private String contactName;

    /**
     * Gets location.
     *
     * @return the location
     */
    @Deprecated
    public ChildObjectReference getLocation() {
        return location;
    }

    /**
     * Sets location.
     *
     * @param location the location
     */
    @Deprecated
    public void setLocation(ChildObjectReference location) {
        this.location = location;
    }

    /**
     * Gets department.
     *
     * @return the department
     */
    @Deprecated
    public ChildObjectReference getDepartment() {
        return department;
    }

    /**
     * Sets department.
     *
     * @param department the department
     */
    @Deprecated
    public void setDepartment(ChildObjectReference department) {
        this.department = department;
    }

    /**
     * Get custom fields custom field [ ].
     *
     * @return the custom field [ ]
     */
    public CustomField[] getCustomFields() {
        return customFields;
    }

    /**
     * Sets custom fields.
     *
     * @param customFields the custom fields
     */
    public void setCustomFields(CustomField[] customFields) {
        this.customFields = customFields;
    }

    @Override
    public String getStringDescription() {
        // May return null when no summary is set. getNameForSchedule maps null to an empty string
        // instead.
        return summary;
    }

    @JsonIgnore
    public String getTicketAddress() {
        return getTicketAddress(true);
    }

    @JsonIgnore
    public String getTicketAddress(boolean shouldIncludeCountry) {
        // Parts are appended as "value, " so that every present part ends with a separator.
        // Country is appended last and without one.
        StringBuilder addressSb = new StringBuilder("");

        // addressLine2 is only considered when addressLine1 is non-empty. A lone second line is
        // dropped.
        if (!TextUtils.isEmpty(addressLine1)) {
            addressSb.append(addressLine1);
            addressSb.append(", ");

            if (!TextUtils.isEmpty(addressLine2)) {
                addressSb.append(addressLine2);
                addressSb.append(", ");
            }
        }

        if (!TextUtils.isEmpty(city)) {
            addressSb.append(city);
            addressSb.append(", ");
        }

        if (!TextUtils.isEmpty(stateIdentifier)) {
            addressSb.append(stateIdentifier);
            addressSb.append(", ");
        }

        if (!TextUtils.isEmpty(zip)) {
            addressSb.append(zip);
            addressSb.append(", ");
        }

        // With the country included, the string normally ends with the country name rather than a
        // separator. The trailing check below then only fires when the country is missing or
        // empty.
        if(shouldIncludeCountry) {
            if (country != null && !TextUtils.isEmpty(country.getName())) {
                addressSb.append(country.getName());
            }
        }

        // remove trailing comma
        if (addressSb.length() >= 2 && addressSb.charAt(addressSb.length() - 2) == ", ".charAt(0)) {
            // With every part empty the builder stays empty and the length guard skips this step,
            // so an empty string is returned. The check looks at the second-to-last character,
            // where ", " leaves its comma.
            addressSb.delete(addressSb.length() - 2, addressSb.length() - 1);
        }

        return addressSb.toString();
    }

    public ChildObjectReference getOwner() {
        return owner;
    }

    public void setOwner(ChildObjectReference owner) {
        this.owner = owner;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first. The read constructor calls super(in) first for the same
        // reason.
        super.writeToParcel(dest, flags);

        // The write order here must match the read order in Ticket(Parcel) exactly. A field added,
        // removed or reordered on one side only will shift every later read.
        dest.writeString(summary);
        dest.writeString(recordType);
        dest.writeParcelable(board, 0);
        dest.writeParcelable(status, 0);
        dest.writeParcelable(project, 0);
        dest.writeParcelable(phase, 0);
        dest.writeParcelable(company, 0);
        dest.writeParcelable(site, 0);
        dest.writeString(siteName);
        dest.writeString(addressLine1);
        dest.writeString(addressLine2);
        dest.writeString(city);
        dest.writeString(stateIdentifier);
        dest.writeString(zip);
        dest.writeParcelable(country, 0);
        dest.writeParcelable(contact, 0);
        dest.writeString(contactPhoneNumber);
        dest.writeString(contactPhoneExtension);
        dest.writeString(contactEmailAddress);
        dest.writeParcelable(type, 0);
        dest.writeParcelable(subType, 0);
        dest.writeParcelable(item, 0);
        dest.writeParcelable(priority, 0);
        dest.writeParcelable(serviceLocation, 0);
        dest.writeParcelable(opportunity, 0);
        dest.writeParcelable(agreement, 0);
        // Each nullable Boolean is written with a helper that has a matching reader in the
        // constructor, so the two must stay paired.
        ParcelUtilsKt.writeNullableBoolean(dest, automaticEmailContactFlag);
        ParcelUtilsKt.writeNullableBoolean(dest, automaticEmailResourceFlag);
        ParcelUtilsKt.writeNullableBoolean(dest, automaticEmailCcFlag);
        dest.writeString(automaticEmailCc);
        dest.writeString(initialDescription);
        dest.writeString(initialInternalAnalysis);
        dest.writeString(initialResolution);
        ParcelUtilsKt.writeBool(dest, closedFlag);
        ParcelUtilsKt.writeNullableDate(dest, dateEntered);
        dest.writeString(resources);
        dest.writeInt(parentTicketId);
        ParcelUtilsKt.writeBool(dest, hasChildTicket);
        // A null option is written as NODEFAULT's value. After a round trip through the parcel, a
        // null bill option comes back as NODEFAULT, not null.
        dest.writeString((billTime == null ? BillableOption.NODEFAULT : billTime).getValue());
        dest.writeString((billExpenses == null ? BillableOption.NODEFAULT : billExpenses).getValue());
        dest.writeString((billProducts == null ? BillableOption.NODEFAULT : billProducts).getValue());
        dest.writeInt(locationId);
        dest.writeInt(businessUnitId);
        dest.writeString(mobileGuid);
        dest.writeParcelable(location, 0);
        dest.writeParcelable(department, 0);
        // writeTypedArray accepts a null array, and createTypedArray on the read side then returns
        // null.
        dest.writeTypedArray(customFields, 0);
        dest.writeString(contactName);
        dest.writeParcelable(owner, 0);
        dest.writeString(wbsCode);
    }

    protected Ticket(Parcel in) {
        // Must run before any Ticket field is read, since BaseModel's data sits at the front of
        // the parcel.
        super(in);

        summary = in.readString();
        recordType = in.readString();
        // Every reference is read with ChildObjectReference's class loader so that the nested
        // Parcelable can be instantiated.
        board = in.readParcelable(ChildObjectReference.class.getClassLoader());
        status = in.readParcelable(ChildObjectReference.class.getClassLoader());
        project = in.readParcelable(ChildObjectReference.class.getClassLoader());
        phase = in.readParcelable(ChildObjectReference.class.getClassLoader());
        company = in.readParcelable(ChildObjectReference.class.getClassLoader());
        site = in.readParcelable(ChildObjectReference.class.getClassLoader());
        siteName = in.readString();
        addressLine1 = in.readString();
        addressLine2 = in.readString();
        city = in.readString();
        stateIdentifier = in.readString();
        zip = in.readString();
        country = in.readParcelable(ChildObjectReference.class.getClassLoader());
        contact = in.readParcelable(ChildObjectReference.class.getClassLoader());
        contactPhoneNumber = in.readString();
        contactPhoneExtension = in.readString();
        contactEmailAddress = in.readString();
        type = in.readParcelable(ChildObjectReference.class.getClassLoader());
        subType = in.readParcelable(ChildObjectReference.class.getClassLoader());
        item = in.readParcelable(ChildObjectReference.class.getClassLoader());
        priority = in.readParcelable(ChildObjectReference.class.getClassLoader());
        serviceLocation = in.readParcelable(ChildObjectReference.class.getClassLoader());
        opportunity = in.readParcelable(ChildObjectReference.class.getClassLoader());
        agreement = in.readParcelable(ChildObjectReference.class.getClassLoader());
        automaticEmailContactFlag = ParcelUtilsKt.readNullableBoolean(in);
        automaticEmailResourceFlag = ParcelUtilsKt.readNullableBoolean(in);
        automaticEmailCcFlag = ParcelUtilsKt.readNullableBoolean(in);
        automaticEmailCc = in.readString();
        initialDescription = in.readString();
        initialInternalAnalysis = in.readString();
        initialResolution = in.readString();
        closedFlag = ParcelUtilsKt.readBool(in);
        dateEntered = ParcelUtilsKt.readNullableDate(in);
        resources = in.readString();
        parentTicketId = in.readInt();
        hasChildTicket = ParcelUtilsKt.readBool(in);
        String tempBillTime = in.readString();
        // This writer never emits null here, so the NODEFAULT branch only covers a null string
        // read back from the parcel.
        billTime = tempBillTime != null ? BillableOption.fromString(tempBillTime) : BillableOption.NODEFAULT;
        String tempBillExpenses = in.readString();
        billExpenses = tempBillExpenses != null ? BillableOption.fromString(tempBillExpenses) : BillableOption.NODEFAULT;
        String tempBillProducts = in.readString();
        billProducts = tempBillProducts != null ? BillableOption.fromString(tempBillProducts) : BillableOption.NODEFAULT;
        locationId = in.readInt();
        businessUnitId = in.readInt();
        mobileGuid = in.readString();
        location = in.readParcelable(ChildObjectReference.class.getClassLoader());
        department = in.readParcelable(ChildObjectReference.class.getClassLoader());
        // Reads the array written by writeTypedArray, using CustomField.CREATOR to build each
        // element.
        customFields = in.createTypedArray(CustomField.CREATOR);
        contactName = in.readString();
        owner = in.readParcelable(ChildObjectReference.class.getClassLoader());
        wbsCode = in.readString();
    }

    public static final Creator<Ticket> CREATOR = new Creator<Ticket>() {
        @Override
        public Ticket createFromParcel(Parcel in) {
            return new Ticket(in);
        }

        @Override
        public Ticket[] newArray(int size) {
            return new Ticket[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public Ticket clone() throws CloneNotSupportedException {
        // super.clone() copies fields shallowly, so strings, primitives and references are shared
        // at this point. Each mutable reference is replaced below. A new ChildObjectReference
        // field that is not added here will be shared between original and clone.
        Ticket ticketClone = (Ticket)super.clone();
        ticketClone.setBoard(getBoard() != null ? getBoard().clone() : null);
        ticketClone.setStatus(getStatus() != null ? getStatus().clone() : null);
        ticketClone.setProject(getProject() != null ? getProject().clone() : null);
        ticketClone.setPhase(getPhase() != null ? getPhase().clone() : null);
        ticketClone.setCompany(getCompany() != null ? getCompany().clone() : null);
        ticketClone.setSite(getSite() != null ? getSite().clone() : null);
        ticketClone.setCountry(getCountry() != null ? getCountry().clone() : null);
        ticketClone.setContact(getContact() != null ? getContact().clone() : null);
        ticketClone.setType(getType() != null ? getType().clone() : null);
        ticketClone.setSubType(getSubType() != null ? getSubType().clone() : null);
        ticketClone.setItem(getItem() != null ? getItem().clone() : null);
        ticketClone.setPriority(getPriority() != null ? getPriority().clone() : null);
        ticketClone.setServiceLocation(getServiceLocation() != null ? getServiceLocation().clone() : null);
        ticketClone.setOpportunity(getOpportunity() != null ? getOpportunity().clone() : null);
        ticketClone.setAgreement(getAgreement() != null ? getAgreement().clone() : null);
        // Goes through getDateEntered/setDateEntered, so the version and department test decides
        // which field is read and written. department is still the original's reference at this
        // point, which gives the clone the same branch as the original.
        ticketClone.setDateEntered(getDateEntered() != null ? new Date(getDateEntered().getTime()) : null);
        ticketClone.setLocation(getLocation() != null ? getLocation().clone() : null);
        // Replaced after the date copy. Because the new department is non-null exactly when the
        // old one was, the date branch stays consistent.
        ticketClone.setDepartment(getDepartment() != null ? getDepartment().clone() : null);
        // The customFields array is copied through cloneCustomFieldArray rather than shared with
        // the original.
        ticketClone.setCustomFields(CustomField.cloneCustomFieldArray(customFields));
        ticketClone.setOwner(getOwner() != null ? getOwner().clone() : null);

        return ticketClone;
    }

    @JsonIgnore
    private String wbsCode;

    /**
     * Gets wbsCode.
     *
     * @return the wbsCode
     */
    public String getWbsCode() {
        return wbsCode;
    }

    /**
     * Sets wbsCode.
     *
     * @param wbsCode the wbsCode
     */
    public void setWbsCode(String wbsCode) {
        this.wbsCode = wbsCode;
    }

    @Override
    @JsonIgnore
    public String getNameForSchedule() {
        // The schedule view always receives a non-null name. A ticket without a summary shows as
        // "".
        return summary != null ? summary : "";
    }

    @Override
    public GlobalSearchResult asSearchResult() {
        GlobalSearchResult result = new GlobalSearchResult();
        // The ticket id fills both recId and ticketNumber.
        result.setRecId(getId());
        // Company and board are dereferenced directly and must be non-null, or a
        // NullPointerException is thrown. Contact and project may be null and then yield null
        // names.
        result.setEntityCompany(getCompany().getName());
        result.setEntityContact(getContact() != null ? getContact().getName() : null);
        result.setEntityType("Ticket");
        result.setServiceBoard(getBoard().getName());
        result.setTicketProjectName(getProject() != null ? getProject().getName() : null);
        result.setTicketNumber(getId());
        result.setTicketSummary(getSummary());
        // The result holds this ticket itself, not a copy, so later changes to the ticket show
        // through it.
        result.setActualObject(this);
        return result;
    }
}
