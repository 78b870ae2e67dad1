/*
 * Holds one activity record as a model that moves three ways: Jackson maps it to and from JSON,
 * Android parcels carry it between components, and clone produces an independent copy. In JSON the
 * start and end dates travel only as the raw strings dateStartRaw and dateEndRaw. Jackson ignores
 * the Date fields, and those Date fields are the ones written to parcels, so nothing in this class
 * fills one form from the other. Parceling writes BaseModel's fields first through super and then
 * this class's fields in a fixed order, which the Parcel constructor reads back in the same order.
 */
package com.galritra.mobile.companion.models;

import android.os.Parcel;

import com.galritra.mobile.companion.utilities.ParcelUtils;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Calendar;
import java.util.Date;

public class Activity extends BaseModel {

    private String name;
    /**
     * Related records are held as ChildObjectReference objects rather than bare ids;
     * BaseModel.getIdFromReferenceObject turns a null reference into id 0.
     */
    private ChildObjectReference type;
    private ChildObjectReference company;
    private ChildObjectReference contact;
    private String phoneNumber;
    private String email;
    private ChildObjectReference status;
    private ChildObjectReference opportunity;
    private ChildObjectReference ticket;
    private ChildObjectReference agreement;
    private ChildObjectReference campaign;
    private String notes;

    /**
     * Excluded from JSON, because the key dateStart is bound to dateStartRaw instead, so
     * deserializing never sets this Date and serializing never emits it.
     */
    @JsonIgnore
    private Date dateStart;
    /**
     * Raw JSON text of the start date. Neither raw field is written to or read from a parcel, so
     * after a parcel round trip both are null.
     */
    @JsonProperty("dateStart")
    private String dateStartRaw;
    @JsonIgnore
    private Date dateEnd;
    @JsonProperty("dateEnd")
    private String dateEndRaw;
    private ChildObjectReference assignedBy;
    private ChildObjectReference assignTo;
    private ChildObjectReference scheduleStatus;
    private ChildObjectReference reminder;
    private ChildObjectReference where;
    /**
     * Crosses the parcel as a single byte, converted by ParcelUtils.getByteForBool when written
     * and getBoolForByte when read.
     */
    private boolean notifyFlag;
    private String mobileGuid;
    private ChildObjectReference currency;


    /**
     * Defaults the start date to midnight at the beginning of today in the device's default time
     * zone and leaves dateEnd null. For example, an instance created at 14:35:12.250 gets
     * 00:00:00.000 of the same day. BaseModel's field initializers still set syncDate, lastUpdated
     * and updatedBy.
     */
    public Activity() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        // Milliseconds must be cleared too, or activities created on the same day would carry
        // different start instants.
        cal.set(Calendar.MILLISECOND, 0);
        dateStart = cal.getTime();
    }


    /**
     * Android looks up this public static CREATOR by reflection to rebuild an Activity from a
     * parcel; newArray only allocates, leaving every slot null.
     */
    public static final Creator<Activity> CREATOR =  new Creator<Activity>() {
        public Activity createFromParcel(Parcel in) {
            return new Activity(in);
        }
        public Activity[] newArray(int size) {
            return new Activity[size];
        }
    };

    /**
     * Must read in exactly the order writeToParcel writes: BaseModel's fields through super(in),
     * then each field here. Adding, removing or reordering a field on only one side shifts every
     * later read onto the wrong data. This constructor does not run the no-argument one, so
     * dateStart comes from the parcel rather than from today's midnight.
     */
    public Activity(Parcel in) {
        super(in);
        name = in.readString();
        // Each reference is read with ChildObjectReference's class loader so the parcel can
        // instantiate it; a null written by writeParcelable comes back as null.
        type = in.readParcelable(ChildObjectReference.class.getClassLoader());
        company = in.readParcelable(ChildObjectReference.class.getClassLoader());
        contact = in.readParcelable(ChildObjectReference.class.getClassLoader());
        phoneNumber = in.readString();
        email = in.readString();
        status = in.readParcelable(ChildObjectReference.class.getClassLoader());
        opportunity = in.readParcelable(ChildObjectReference.class.getClassLoader());
        ticket = in.readParcelable(ChildObjectReference.class.getClassLoader());
        agreement = in.readParcelable(ChildObjectReference.class.getClassLoader());
        campaign = in.readParcelable(ChildObjectReference.class.getClassLoader());
        notes = in.readString();
        // Dates cross the parcel as longs, and ParcelUtils turns each long back into a Date,
        // mirroring getParcelableLongFromDate in writeToParcel.
        dateStart = ParcelUtils.getDateFromParcelableLong(in.readLong());
        dateEnd = ParcelUtils.getDateFromParcelableLong(in.readLong());
        assignedBy = in.readParcelable(ChildObjectReference.class.getClassLoader());
        assignTo = in.readParcelable(ChildObjectReference.class.getClassLoader());
        scheduleStatus = in.readParcelable(ChildObjectReference.class.getClassLoader());
        reminder = in.readParcelable(ChildObjectReference.class.getClassLoader());
        where = in.readParcelable(ChildObjectReference.class.getClassLoader());
        notifyFlag = ParcelUtils.getBoolForByte(in.readByte());
        mobileGuid = in.readString();
        currency = in.readParcelable(ChildObjectReference.class.getClassLoader());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ChildObjectReference getType() {
        return type;
    }

    public void setType(ChildObjectReference type) {
        this.type = type;
    }

    public ChildObjectReference getCompany() {
        return company;
    }

    public void setCompany(ChildObjectReference company) {
        this.company = company;
    }

    public ChildObjectReference getContact() {
        return contact;
    }

    public void setContact(ChildObjectReference contact) {
        this.contact = contact;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public ChildObjectReference getStatus() {
        return status;
    }

    public void setStatus(ChildObjectReference status) {
        this.status = status;
    }

    public ChildObjectReference getOpportunity() {
        return opportunity;
    }

    public void setOpportunity(ChildObjectReference opportunity) {
        this.opportunity = opportunity;
    }

    public ChildObjectReference getTicket() {
        return ticket;
    }

    public void setTicket(ChildObjectReference ticket) {
        this.ticket = ticket;
    }

    public ChildObjectReference getAgreement() {
        return agreement;
    }

    public void setAgreement(ChildObjectReference agreement) {
        this.agreement = agreement;
    }

    public ChildObjectReference getCampaign() {
        return campaign;
    }

    public void setCampaign(ChildObjectReference campaign) {
        this.campaign = campaign;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Date getDateStart() {
        return dateStart;
    }

    /**
     * Stores the given Date itself, not a copy, so later changes to that Date object show through
     * this activity.
     */
    public void setDateStart(Date dateStart) {
        this.dateStart = dateStart;
    }

    public String getDateStartRaw() {
        return dateStartRaw;
    }

    public void setDateStartRaw(String dateStartRaw) {
        this.dateStartRaw = dateStartRaw;
    }

    public Date getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(Date dateEnd) {
        this.dateEnd = dateEnd;
    }

    public String getDateEndRaw() {
        return dateEndRaw;
    }

    public void setDateEndRaw(String dateEndRaw) {
        this.dateEndRaw = dateEndRaw;
    }

    public ChildObjectReference getAssignedBy() {
        return assignedBy;
    }

    public void setAssignedBy(ChildObjectReference assignedBy) {
        this.assignedBy = assignedBy;
    }

    public ChildObjectReference getAssignTo() {
        return assignTo;
    }

    public void setAssignTo(ChildObjectReference assignTo) {
        this.assignTo = assignTo;
    }

    public ChildObjectReference getScheduleStatus() {
        return scheduleStatus;
    }

    public void setScheduleStatus(ChildObjectReference scheduleStatus) {
        this.scheduleStatus = scheduleStatus;
    }

    public ChildObjectReference getReminder() {
        return reminder;
    }

    public void setReminder(ChildObjectReference reminder) {
        this.reminder = reminder;
    }

    public ChildObjectReference getWhere() {
        return where;
    }

    public void setWhere(ChildObjectReference where) {
        this.where = where;
    }

    public boolean isNotifyFlag() {
        return notifyFlag;
    }

    public void setNotifyFlag(boolean notifyFlag) {
        this.notifyFlag = notifyFlag;
    }

    public String getMobileGuid() {
        return mobileGuid;
    }

    public void setMobileGuid(String mobileGuid) {
        this.mobileGuid = mobileGuid;
    }

    public ChildObjectReference getCurrency() {
        return currency;
    }

    public void setCurrency(ChildObjectReference currency) {
        this.currency = currency;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields must go first because the Parcel constructor calls super(in) before reading
        // anything declared here.
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        // Flag 0 requests no special handling; writeParcelable records a null reference as a
        // marker so readParcelable can restore null.
        dest.writeParcelable(type,0);
        dest.writeParcelable(company,0);
        dest.writeParcelable(contact,0);
        dest.writeString(phoneNumber);
        dest.writeString(email);
        dest.writeParcelable(status,0);
        dest.writeParcelable(opportunity,0);
        dest.writeParcelable(ticket,0);
        dest.writeParcelable(agreement,0);
        dest.writeParcelable(campaign,0);
        dest.writeString(notes);
        // These two longs must stay in this order to match the reads of dateStart and then dateEnd
        // in the Parcel constructor.
        dest.writeLong(ParcelUtils.getParcelableLongFromDate(dateStart));
        dest.writeLong(ParcelUtils.getParcelableLongFromDate(dateEnd));
        dest.writeParcelable(assignedBy,0);
        dest.writeParcelable(assignTo,0);
        dest.writeParcelable(scheduleStatus,0);
        dest.writeParcelable(reminder,0);
        dest.writeParcelable(where,0);
        dest.writeByte(ParcelUtils.getByteForBool(notifyFlag));
        dest.writeString(mobileGuid);
        dest.writeParcelable(currency, 0);
    }

    /**
     * Returns the name, which BaseModel.toString also returns; the result is null when no name is
     * set.
     */
    @Override
    public String getStringDescription() {return name;}

    /**
     * Builds on BaseModel.clone, which copies the base dates, and then replaces every
     * ChildObjectReference and both Dates with copies, so editing the clone leaves the original
     * untouched. Strings, the raw date strings and notifyFlag are immutable or primitive, so the
     * shallow copy shares them as is. A null reference stays null in the clone.
     */
    @Override
    public Activity clone() throws CloneNotSupportedException {
        Activity obj = (Activity) super.clone();
        obj.setType(this.getType() != null ? this.getType().clone() : null);
        obj.setCompany(this.getCompany() != null ? this.getCompany().clone() : null);
        obj.setContact(this.getContact() != null ? this.getContact().clone() : null);
        obj.setStatus(this.getStatus() != null ? this.getStatus().clone() : null);
        obj.setOpportunity(this.getOpportunity() != null ? this.getOpportunity().clone() : null);
        obj.setTicket(this.getTicket() != null ? this.getTicket().clone() : null);
        obj.setAgreement(this.getAgreement() != null ? this.getAgreement().clone() : null);
        obj.setCampaign(this.getCampaign() != null ? this.getCampaign().clone() : null);
        // Dates are copied through their millisecond value because Date is mutable. For example, a
        // start at 1000 ms gives a new Date at 1000 ms that the two objects no longer share.
        obj.setDateStart(this.getDateStart() != null ? new Date(this.getDateStart().getTime()) : null);
        obj.setDateEnd(this.getDateEnd() != null ? new Date(this.getDateEnd().getTime()) : null);
        obj.setAssignedBy(this.getAssignedBy() != null ? this.getAssignedBy().clone() : null);
        obj.setAssignTo(this.getAssignTo() != null ? this.getAssignTo().clone() : null);
        obj.setScheduleStatus(this.getScheduleStatus() != null ? this.getScheduleStatus().clone() : null);
        obj.setReminder(this.getReminder() != null ? this.getReminder().clone() : null);
        obj.setWhere(this.getWhere() != null ? this.getWhere().clone() : null);
        obj.setCurrency(this.getCurrency() != null ? this.getCurrency().clone() : null);
        return obj;
    }
}
