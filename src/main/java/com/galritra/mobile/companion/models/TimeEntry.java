/*
 * Holds one time entry as a model that Jackson maps to and from JSON and that Android passes
 * between components as a Parcelable. The constructors that take a charge-to object turn a ticket,
 * activity, company or other model into either a charge-to reference or a company reference,
 * copying a ticket's automatic email settings. The charge-to reference itself is hidden from JSON
 * and travels instead as flat chargeToId and chargeToType properties. The Parcel constructor and
 * writeToParcel must read and write the same fields in the same order, and clone gives the copy
 * its own reference objects and dates.
 */
package com.galritra.mobile.companion.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.galritra.mobile.companion.enums.BillableOption;
import com.galritra.mobile.companion.enums.ChargeToType;
import com.galritra.mobile.companion.enums.TimeExpenseStatus;
import com.galritra.mobile.companion.models.helpers.ChargeToReference;
import com.galritra.mobile.companion.utilities.ParcelUtilsKt;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

/**
 * Jackson skips a stability property both when reading and writing, so that value is set only
 * through setStability or a Parcel.
 */
@JsonIgnoreProperties("stability")
public class TimeEntry extends BaseModel implements Comparable<TimeEntry>, Cloneable {

    /**
     * Rebuilds entries through the Parcel constructor; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<TimeEntry> CREATOR = new Parcelable.Creator<TimeEntry>() {
        public TimeEntry createFromParcel(Parcel source) { return new TimeEntry(source); }

        public TimeEntry[] newArray(int size) {
            return new TimeEntry[size];
        }
    };
    //region Members
    private ChildObjectReference company;

    /**
     * Kept out of JSON directly; the chargeToId and chargeToType accessors expose its id and type
     * instead, so only those two parts reach JSON.
     */
    @JsonIgnore
    private ChargeToReference chargeTo;


    private ChildObjectReference member;
    private Integer stability;
    private Integer locationId;
    private Integer businessUnitId;

    private ChildObjectReference workType;
    private ChildObjectReference workRole;
    private ChildObjectReference agreement;
    private Date timeStart;
    private Date timeEnd;
    private Double hoursDeduct;
    private Double actualHours;
    private BillableOption billableOption;
    private String notes;
    private String internalNotes;
    private boolean addToDetailDescriptionFlag;
    private boolean addToInternalAnalysisFlag;
    private boolean addToResolutionFlag;
    private boolean emailResourceFlag;
    private boolean emailContactFlag;
    private boolean emailCcFlag;
    private String emailCc;
    private Double hoursBilled;
    private ChildObjectReference invoice;
    private ChildObjectReference timeSheet;
    private TimeExpenseStatus status;
    private String mobileGuid;

    @JsonIgnore
    private String memberPhotoHref;
    @JsonIgnore
    private String stopwatchGuid;

    private CustomField[] customFields;
    //endregion

    //region Constructors
    public TimeEntry() {
        // Chains to the three-argument constructor with no charge-to object, so no reference is
        // set and both times stay null.
        this(null, null);

    }

    public TimeEntry(Date timeStart, Date timeEnd) {
        this(null, timeStart, timeEnd);
    }

    public TimeEntry(BaseModel chargeToObject) {
        this(chargeToObject, null, null);
    }

    /**
     * Fills the company or charge-to reference from the given model, chosen by its runtime type in
     * the order ticket, activity, company, then any other model; a null model leaves both unset.
     * Only the ticket branch touches the email settings and only the company branch sets company,
     * so a ticket entry starts with no company.
     */
    public TimeEntry(BaseModel chargeToObject, Date timeStart, Date timeEnd){
        if (chargeToObject != null) {

            if (chargeToObject instanceof Ticket) {
                Ticket ticket = (Ticket) chargeToObject;
                ChargeToReference reference = new ChargeToReference();
                reference.setId(ticket.getId());
                reference.setName(ticket.getSummary());
                // A ticket counts as a project ticket only when it has a project with a positive
                // id; for example a project with id 0, or no project at all, gives SERVICE_TICKET.
                reference.setType(ticket.getProject() != null && ticket.getProject().getId() > 0 ? ChargeToType.PROJECT_TICKET : ChargeToType.SERVICE_TICKET );
                setChargeTo(reference);
                // The ticket's automatic flags are boxed Booleans, so each null is mapped to false
                // before the primitive setter unboxes it, which would otherwise throw
                // NullPointerException.
                setEmailContactFlag(ticket.isAutomaticEmailContactFlag() != null ? ticket.isAutomaticEmailContactFlag() : false);
                setEmailResourceFlag(ticket.isAutomaticEmailResourceFlag() != null ? ticket.isAutomaticEmailResourceFlag() : false);
                setEmailCcFlag(ticket.isAutomaticEmailCcFlag() != null ? ticket.isAutomaticEmailCcFlag() : false);
                setEmailCc(ticket.getAutomaticEmailCc());
            } else if (chargeToObject instanceof Activity) {
                    final ChargeToReference reference = new ChargeToReference();
                    reference.setId(chargeToObject.getId());
                reference.setName(((Activity) chargeToObject).getName());
                    reference.setType(ChargeToType.ACTIVITY);
                    setChargeTo(reference);
            } else if (chargeToObject instanceof Company) {
                // A company is not a charge target here: it fills the company field and leaves
                // chargeTo null, so getChargeToId returns 0 for such an entry.
                final ChildObjectReference objectReference = new ChildObjectReference(chargeToObject.getId());
                objectReference.setName(((Company) chargeToObject).getName());
                setCompany(objectReference);
            }
            else {
                // Any other model is treated as a charge code carrying only its id, with no name.
                final ChargeToReference reference = new ChargeToReference();
                reference.setId(chargeToObject.getId());
                reference.setType(ChargeToType.CHARGE_CODE);
                setChargeTo(reference);
            }
        }
        // Times are stored as given, without copying, so later changes to the caller's Date
        // objects show through this entry.
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
    }

    public TimeEntry(Parcel in) {
        // The base fields come first, then every field in exactly the order writeToParcel writes
        // them; reordering or adding a field on one side only shifts every later read onto the
        // wrong data.
        super(in);
        this.company = in.readParcelable(ChildObjectReference.class.getClassLoader());
        this.chargeTo = in.readParcelable(ChargeToReference.class.getClassLoader());
        this.member = in.readParcelable(ChildObjectReference.class.getClassLoader());
        this.stability = ParcelUtilsKt.readNullableInt(in);
        this.locationId = ParcelUtilsKt.readNullableInt(in);
        this.businessUnitId = ParcelUtilsKt.readNullableInt(in);
        this.workType = in.readParcelable(ChildObjectReference.class.getClassLoader());
        this.workRole = in.readParcelable(ChildObjectReference.class.getClassLoader());
        this.agreement = in.readParcelable(ChildObjectReference.class.getClassLoader());
        this.timeStart = ParcelUtilsKt.readNullableDate(in);
        this.timeEnd = ParcelUtilsKt.readNullableDate(in);
        this.hoursDeduct = ParcelUtilsKt.readNullableDouble(in);
        this.actualHours = ParcelUtilsKt.readNullableDouble(in);

        String tmpBillableOption = in.readString();
        // A null string falls back to BILLABLE; any other string is passed to
        // BillableOption.fromString.
        this.billableOption = tmpBillableOption != null ? BillableOption.fromString(tmpBillableOption) : BillableOption.BILLABLE;

        this.notes = in.readString();
        this.internalNotes = in.readString();
        this.addToDetailDescriptionFlag = ParcelUtilsKt.readBool(in);
        this.addToInternalAnalysisFlag = ParcelUtilsKt.readBool(in);
        this.addToResolutionFlag = ParcelUtilsKt.readBool(in);
        this.emailResourceFlag = ParcelUtilsKt.readBool(in);
        this.emailContactFlag = ParcelUtilsKt.readBool(in);
        this.emailCcFlag = ParcelUtilsKt.readBool(in);
        this.emailCc = in.readString();
        this.hoursBilled = ParcelUtilsKt.readNullableDouble(in);
        this.invoice = in.readParcelable(ChildObjectReference.class.getClassLoader());
        this.timeSheet = in.readParcelable(ChildObjectReference.class.getClassLoader());

        String tmpStatus = in.readString();
        // Likewise a null status string falls back to OPEN before TimeExpenseStatus.fromString is
        // consulted.
        this.status = tmpStatus != null ? TimeExpenseStatus.fromString(tmpStatus) : TimeExpenseStatus.OPEN;
        this.mobileGuid = in.readString();
        this.memberPhotoHref = in.readString();
        this.stopwatchGuid = in.readString();
        // The array is read last, matching writeTypedArray at the end of writeToParcel.
        this.customFields = in.createTypedArray(CustomField.CREATOR);
    }
//endregion

    //region Fields

    public ChildObjectReference getCompany() {
        return this.company;
    }

    public void setCompany(ChildObjectReference company) {
        this.company = company;
    }

    public ChargeToReference getChargeTo() {
        return this.chargeTo;
    }

    @JsonProperty
    public int getChargeToId() {
        // Flattens the hidden reference for JSON output, reporting 0 when no charge-to reference
        // exists, as for a company-only entry.
        return chargeTo != null ? chargeTo.getId() : 0;
    }
    @JsonProperty
    public void setChargeToId(int id) {
        // Creates the reference on first use, so Jackson can set id and type in either order and
        // both land on the same object; for example chargeToId 42 followed by chargeToType builds
        // one reference with id 42 and that type.
        if (chargeTo == null)
            chargeTo = new ChargeToReference();
        chargeTo.setId(id);
    }

    @JsonProperty
    public ChargeToType getChargeToType() {
        // Null when no reference exists, unlike the id, which falls back to 0.
        return chargeTo != null ? chargeTo.getType() : null;
    }

    @JsonProperty
    public void setChargeToType(ChargeToType type) {
        if (chargeTo == null)
            chargeTo = new ChargeToReference();
        chargeTo.setType(type);
    }

    public void setChargeTo(ChargeToReference chargeToRef) {
        this.chargeTo = chargeToRef;
    }

    public ChildObjectReference getMember() {
        return this.member;
    }

    public void setMember(ChildObjectReference member) {
        this.member = member;
    }

    @JsonIgnore public Integer getStability_2() {
        return this.stability;
    }

    public void setStability(Integer stability) { this.stability = stability; }

    public Integer getLocationId() {
        return this.locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public Integer getBusinessUnitId() {
        return this.businessUnitId;
    }

    public void setBusinessUnitId(Integer businessUnitId) {
        this.businessUnitId = businessUnitId;
    }

    public ChildObjectReference getWorkType() {
        return this.workType;
    }

    public void setWorkType(ChildObjectReference workType) {
        this.workType = workType;
    }

    public ChildObjectReference getWorkRole() {
        return this.workRole;
    }

    public void setWorkRole(ChildObjectReference workRole) {
        this.workRole = workRole;
    }

    public ChildObjectReference getAgreement() {
        return this.agreement;
    }

    public void setAgreement(ChildObjectReference agreement) {
        this.agreement = agreement;
    }

    public Date getTimeStart() {
        return this.timeStart;
    }

    public void setTimeStart(Date timeStart) {
        this.timeStart = timeStart;
    }

    public Date getTimeEnd() {
        return this.timeEnd;
    }

    public void setTimeEnd(Date timeEnd) {
        this.timeEnd = timeEnd;
    }

    public Double getHoursDeduct() {
        return this.hoursDeduct;
    }

    public void setHoursDeduct(Double hoursDeduct) { this.hoursDeduct = hoursDeduct; }

    public Double getActualHours() {
        return this.actualHours;
    }

    public void setActualHours(Double actualHours) { this.actualHours = actualHours; }

    public BillableOption getBillableOption() {
        return this.billableOption;
    }

    public void setBillableOption(BillableOption billableOption) {
        this.billableOption = billableOption;
    }

    public String getNotes() {
        return this.notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getInternalNotes() {
        return this.internalNotes;
    }

    public void setInternalNotes(String internalNotes) {
        this.internalNotes = internalNotes;
    }

    public boolean isAddToDetailDescriptionFlag() {
        return this.addToDetailDescriptionFlag;
    }

    public void setAddToDetailDescriptionFlag(boolean addToDetailDescriptionFlag) {
        this.addToDetailDescriptionFlag = addToDetailDescriptionFlag;
    }

    public boolean isAddToInternalAnalysisFlag() {
        return this.addToInternalAnalysisFlag;
    }

    public void setAddToInternalAnalysisFlag(boolean addToInternalAnalysisFlag) { this.addToInternalAnalysisFlag = addToInternalAnalysisFlag; }

    public boolean isAddToResolutionFlag() {
        return this.addToResolutionFlag;
    }

    public void setAddToResolutionFlag(boolean addToResolutionFlag) {
        this.addToResolutionFlag = addToResolutionFlag;
    }

    public boolean isEmailResourceFlag() {
        return this.emailResourceFlag;
    }

    public void setEmailResourceFlag(boolean emailResourceFlag) {
        this.emailResourceFlag = emailResourceFlag;
    }

    public boolean isEmailContactFlag() {
        return this.emailContactFlag;
    }

    public void setEmailContactFlag(boolean emailContactFlag) {
        this.emailContactFlag = emailContactFlag;
    }

    public boolean isEmailCcFlag() {
        return this.emailCcFlag;
    }

    public void setEmailCcFlag(boolean emailCcFlag) {
        this.emailCcFlag = emailCcFlag;
    }

    public String getEmailCc() {
        return this.emailCc;
    }

    public void setEmailCc(String emailCc) {
        this.emailCc = emailCc;
    }

    public Double getHoursBilled() {
        return this.hoursBilled;
    }

    public void setHoursBilled(Double hoursBilled) {
        this.hoursBilled = hoursBilled;
    }

    public ChildObjectReference getInvoice() {
        return this.invoice;
    }

    public void setInvoice(ChildObjectReference invoice) {
        this.invoice = invoice;
    }

    public ChildObjectReference getTimeSheet() {
        return this.timeSheet;
    }

    public void setTimeSheet(ChildObjectReference timeSheet) {
        this.timeSheet = timeSheet;
    }

    public TimeExpenseStatus getStatus() {
        return status;
    }

    public void setStatus(TimeExpenseStatus status) {
        this.status = status;
    }

    public String getMobileGuid() {
        return this.mobileGuid;
    }


    public void setMobileGuid(String mobileGuid) {this.mobileGuid = mobileGuid;}

    /**
     * Member's photo href
     *
     * @return member's photo href
     */
    public String getMemberPhotoHref() {
        return this.memberPhotoHref;
    }

    /**
     * Sets the member's photo href
     *
     * @param photoHref
     */
    public void setMemberPhotoHref(String photoHref) { this.memberPhotoHref = photoHref; }

    public String getStopwatchGuid() {
        return this.stopwatchGuid;
    }

    public void setStopwatchGuid(String stopwatchGuid) { this.stopwatchGuid = stopwatchGuid; }

    public CustomField[] getCustomFields() {
        return this.customFields;
    }

    public void setCustomFields(CustomField[] customFields) {
        this.customFields = customFields;
    }

    //endregion

    // region Methods

    /**
     * Comparable implementation for sorting by entered date
     *
     * @param otherTimeEntry
     * @return comparison result
     */
    @Override
    public int compareTo(TimeEntry otherTimeEntry) {
        // Orders entries by date entered, earliest first; both entries need a date entered, since
        // a null on either side throws NullPointerException.
        return this.getDateEntered().compareTo(otherTimeEntry.getDateEntered());
    }

    /**
     * Presents this entry as a ticket note: the charge-to id becomes the ticket id, or 0 without a
     * reference, whatever the charge-to type, and the notes, the three add-to flags, member, photo
     * and timestamps are carried across. The note keeps a reference back to this entry through
     * setTimeEntry.
     */
    public TicketNote asTicketNote() {
        TicketNote result = new TicketNote();
        result.setId(getId());
        result.setTicketId(chargeTo != null ? chargeTo.getId() : 0);
        result.setText(this.notes);
        result.setDetailDescriptionFlag(addToDetailDescriptionFlag);
        result.setInternalAnalysisFlag(addToInternalAnalysisFlag);
        result.setResolutionFlag(addToResolutionFlag);
        result.setMember(getMember());
        result.setMemberPhotoHref(this.memberPhotoHref);
        result.setDateCreated(getDateEntered());
        result.setCreatedBy(getEnteredBy());
        result.setSyncDate(getSyncDate());
        result.setLastUpdated(getLastUpdated());
        // Every note made here is flagged internal, regardless of this entry's own flags.
        result.setInternalFlag(true);
        result.setTimeStart(this.timeStart);
        result.setTimeEntry(this);
        return result;
    }

    @Override
    public String getStringDescription() {
        // Describes the entry by its id alone, for example "17" for id 17.
        return String.valueOf(this.getId());
    }

    //endregion

    //region Object Overrides
    @Override
    public TimeEntry clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so each mutable reference below is replaced: every
        // reference field of this class, the start and end times and the entered date get their
        // own copies, with null staying null, and the custom-field array is copied through its
        // helper. Strings and boxed numbers stay shared, as they are immutable.
        TimeEntry clone = (TimeEntry) super.clone();
        // these properties can be null
        clone.setCompany(this.getCompany() != null ? this.getCompany().clone() : null);
        clone.setChargeTo(this.getChargeTo() != null ? this.getChargeTo().clone() : null);
        clone.setMember(this.getMember() != null ? this.getMember().clone() : null);
        clone.setWorkRole(this.getWorkRole() != null ? this.getWorkRole().clone() : null);
        clone.setWorkType(this.getWorkType() != null ? this.getWorkType().clone() : null);
        clone.setAgreement(this.getAgreement() != null ? this.getAgreement().clone() : null);
        clone.setTimeStart(this.getTimeStart() != null ? new Date(this.getTimeStart().getTime()) : null);
        clone.setTimeEnd(this.getTimeEnd() != null ? new Date(this.getTimeEnd().getTime()) : null);
        clone.setDateEntered(this.getDateEntered() != null ? new Date(this.getDateEntered().getTime()) : null);
        clone.setInvoice(this.getInvoice() != null ? this.getInvoice().clone() : null);
        clone.setTimeSheet(this.getTimeSheet() != null ? this.getTimeSheet().clone() : null);
        // copy custom fields
        clone.setCustomFields(CustomField.cloneCustomFieldArray(this.getCustomFields()));
        return clone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base fields first and then this class's fields in the exact order the Parcel
        // constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.company, 0);
        dest.writeParcelable(this.chargeTo, 0);
        dest.writeParcelable(this.member, 0);
        ParcelUtilsKt.writeNullableInt(dest, this.stability);
        ParcelUtilsKt.writeNullableInt(dest, this.locationId);
        ParcelUtilsKt.writeNullableInt(dest, this.businessUnitId);
        dest.writeParcelable(this.workType, 0);
        dest.writeParcelable(this.workRole, 0);
        dest.writeParcelable(this.agreement, 0);
        ParcelUtilsKt.writeNullableDate(dest, this.timeStart);
        ParcelUtilsKt.writeNullableDate(dest, this.timeEnd);
        ParcelUtilsKt.writeNullableDouble(dest, this.hoursDeduct);
        ParcelUtilsKt.writeNullableDouble(dest, this.actualHours);
        // A null option or status is written as an empty string rather than null, so on reading it
        // goes through fromString instead of taking the null default.
        dest.writeString(billableOption != null ? billableOption.getValue() : "");
        dest.writeString(this.notes);
        dest.writeString(this.internalNotes);
        ParcelUtilsKt.writeBool(dest, this.addToDetailDescriptionFlag);
        ParcelUtilsKt.writeBool(dest, this.addToInternalAnalysisFlag);
        ParcelUtilsKt.writeBool(dest, this.addToResolutionFlag);
        ParcelUtilsKt.writeBool(dest, this.emailResourceFlag);
        ParcelUtilsKt.writeBool(dest, this.emailContactFlag);
        ParcelUtilsKt.writeBool(dest, this.emailCcFlag);
        dest.writeString(this.emailCc);
        ParcelUtilsKt.writeNullableDouble(dest, this.hoursBilled);
        dest.writeParcelable(this.invoice, 0);
        dest.writeParcelable(this.timeSheet, 0);
        dest.writeString(status != null ? status.getValue() : "");
        dest.writeString(this.mobileGuid);
        dest.writeString(this.memberPhotoHref);
        dest.writeString(this.stopwatchGuid);
        // Written last with flags 0, paired with createTypedArray and CustomField.CREATOR on
        // reading.
        dest.writeTypedArray(this.customFields, 0);
    }

    //endregion
}
