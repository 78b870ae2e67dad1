/*
 * Holds one schedule entry for the companion app and lets it move between JSON, Android parcels
 * and deep copies. Jackson reads each date as raw text into the Raw fields and writes the Date
 * fields under the same names. The parcel format writes the linked ticket or activity only when
 * the type identifier is s, r, p or c, and reading uses the same test to decide whether that value
 * is present. Helper methods use the type, span, dates, member and meeting flag to say whether the
 * entry has no time span, whether it belongs to the logged-in member, and what it is charged to.
 */
package com.galritra.mobile.companion.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.galritra.mobile.companion.enums.ChargeToType;
import com.galritra.mobile.companion.utilities.DateUtils;
import com.galritra.mobile.companion.utilities.ParcelUtilsKt;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScheduleEntry extends BaseModel implements Parcelable, Cloneable {

    public static final Parcelable.Creator<ScheduleEntry> CREATOR = new Parcelable.Creator<ScheduleEntry>() {

        @Override
        public ScheduleEntry createFromParcel(Parcel source) {
            return new ScheduleEntry(source);
        }

        @Override
        public ScheduleEntry[] newArray(int size) {
            return new ScheduleEntry[size];
        }
    };
    private String name;
    private int objectId;
    private ChildObjectReference member;
    private ChildObjectReference where;
    private ChildObjectReference type;
    /**
     * Gets the incoming JSON "dateStart" text through setDateStartRaw; Jackson never fills
     * dateStart itself, because setDateStart is ignored.
     */
    private String dateStartRaw;
    private Date dateStart;
    private String dateEndRaw;
    private Date dateEnd;
    private boolean allowScheduleConflictsFlag;
    private ChildObjectReference span;
    private ChildObjectReference reminder;
    private ChildObjectReference status;
    private boolean doneFlag;
    private boolean acknowledgedFlag;
    private boolean ownerFlag;
    private boolean meetingFlag;
    private double hours;

    /**
     * Set to a random UUID by the no-argument constructor, so each new entry has its own value
     * before any server id exists.
     */
    private String mobileGuid;

    /**
     * Kept out of JSON; it is parcelled only for the ticket and activity types handled in
     * writeToParcel.
     */
    @JsonIgnore
    private BaseModel object;
    /**
     * Kept out of JSON and never written to the parcel, so an unparcelled entry has null details.
     */
    @JsonIgnore
    private ScheduleDetail[] details;

    // region - "Getters" and "Setters"

    public String getName() {
        return this.name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public int getObjectId() {
        return this.objectId;
    }

    public void setObjectId(int value) {
        this.objectId = value;
    }

    public ChildObjectReference getMember() {
        return this.member;
    }

    public void setMember(ChildObjectReference value) {
        this.member = value;
    }

    public ChildObjectReference getWhere() {
        return this.where;
    }

    public void setWhere(ChildObjectReference value) {
        this.where = value;
    }

    public ChildObjectReference getType() {
        return this.type;
    }

    public void setType(ChildObjectReference value) {
        this.type = value;
    }

    @JsonIgnore
    public String getDateStartRaw() {
        return this.dateStartRaw;
    }

    /**
     * JSON "dateStart" arrives here as text; the getter of the same name sends the Date value out.
     */
    @JsonProperty("dateStart")
    public void setDateStartRaw(String value) {
        this.dateStartRaw = value;
    }

    @JsonProperty("dateStart")
    public Date getDateStart() {
        return this.dateStart;
    }

    @JsonIgnore
    public void setDateStart(Date value) {
        this.dateStart = value;
    }

    @JsonIgnore
    public String getDateEndRaw() {
        return this.dateEndRaw;
    }

    @JsonProperty("dateEnd")
    public void setDateEndRaw(String value) {
        this.dateEndRaw = value;
    }

    /**
     * Paired with setDateEndRaw, so JSON "dateEnd" comes in as text and goes out from this Date.
     */
    @JsonProperty("dateEnd")
    public Date getDateEnd() {
        return dateEnd;
    }

    @JsonIgnore
    public void setDateEnd(Date value) {
        this.dateEnd = value;
    }

    public boolean isAllowScheduleConflictsFlag() {
        return this.allowScheduleConflictsFlag;
    }

    public void setAllowScheduleConflictsFlag(boolean value) {
        this.allowScheduleConflictsFlag = value;
    }

    public ChildObjectReference getSpan() {
        return this.span;
    }

    public void setSpan(ChildObjectReference value) {
        this.span = value;
    }

    public ChildObjectReference getReminder() {
        return this.reminder;
    }

    public void setReminder(ChildObjectReference value) {
        this.reminder = value;
    }

    public ChildObjectReference getStatus() {
        return this.status;
    }

    public void setStatus(ChildObjectReference value) {
        this.status = value;
    }

    public boolean isDoneFlag() {
        return this.doneFlag;
    }

    public void setDoneFlag(boolean value) {
        this.doneFlag = value;
    }

    public boolean isAcknowledgedFlag() {
        return this.acknowledgedFlag;
    }

    public void setAcknowledgedFlag(boolean value) {
        this.acknowledgedFlag = value;
    }

    public boolean isOwnerFlag() {
        return this.ownerFlag;
    }

    public void setOwnerFlag(boolean value) {
        this.ownerFlag = value;
    }

    public boolean isMeetingFlag() {
        return this.meetingFlag;
    }

    public void setMeetingFlag(boolean value) {
        this.meetingFlag = value;
    }

    public double getHours() {
        return this.hours;
    }

    public void setHours(double value) {
        this.hours = value;
    }

    public String getMobileGuid() {
        return mobileGuid;
    }

    public void setMobileGuid(String value) {
        mobileGuid = value;
    }

    public BaseModel getObject() {
        return this.object;
    }

    public void setObject(BaseModel value) {
        this.object = value;
    }

    public ScheduleDetail[] getDetails() {
        return this.details;
    }

    public void setDetails(ScheduleDetail[] value) {
        this.details = value;
    }

    // endregion

    // region - Constructors / destructors

    public ScheduleEntry() {
        this.mobileGuid = UUID.randomUUID().toString();
    }

    /**
     * Links the entry to a source model, sets the span identifier to "N" and fills name and
     * location from a Ticket or Activity; a null source leaves only the generated mobileGuid.
     */
    public ScheduleEntry(BaseModel source) {

        this();

        if (source != null) {

            this.objectId = source.getId();
            this.object = source;
            this.span = new ChildObjectReference();
            this.span.setIdentifier("N");

            // Only a Ticket supplies a name (its summary); for an Activity the name stays null.
            if (source instanceof Ticket) {

                Ticket parent = (Ticket) source;
                this.name = parent.getSummary();

                if (parent.getServiceLocation() != null)
                    this.where = new ChildObjectReference(parent.getServiceLocation().getId(), parent.getServiceLocation().getName());
            } else if (source instanceof Activity) {

                Activity parent = (Activity) source;

                if (parent.getWhere() != null)
                    this.where = new ChildObjectReference(parent.getWhere().getId(), parent.getWhere().getName());
            }
        }
    }

    /**
     * Must read in exactly the order writeToParcel writes, because Parcel fields carry no names.
     */
    protected ScheduleEntry(Parcel in) {

        // Base class fields come first, matching the super call at the start of writeToParcel.
        super(in);

        this.name = in.readString();
        this.objectId = in.readInt();
        this.member = in.readParcelable(ChildObjectReference.class.getClassLoader());
        this.where = in.readParcelable(ChildObjectReference.class.getClassLoader());
        this.type = in.readParcelable(ChildObjectReference.class.getClassLoader());
        // Lower-casing matches writeToParcel, so "S" and "s" both mean the linked object was
        // written.
        String typeString = "";
        if (this.type != null && this.type.getIdentifier() != null) {
            typeString = this.type.getIdentifier().toLowerCase();
        }
        // Ticket types s, r and p load with the Ticket loader and c with the Activity loader; any
        // other identifier reads nothing, because nothing was written.
        switch (typeString) {
            case "s":
            case "r":
            case "p":
                this.object = in.readParcelable(Ticket.class.getClassLoader());
                break;
            case "c":
                this.object = in.readParcelable(Activity.class.getClassLoader());
                break;
        }
        this.dateStartRaw = in.readString();
        this.dateStart = ParcelUtilsKt.readNullableDate(in);
        this.dateEndRaw = in.readString();
        this.dateEnd = ParcelUtilsKt.readNullableDate(in);
        this.allowScheduleConflictsFlag = ParcelUtilsKt.readBool(in);
        this.span = in.readParcelable(ChildObjectReference.class.getClassLoader());
        this.reminder = in.readParcelable(ChildObjectReference.class.getClassLoader());
        this.status = in.readParcelable(ChildObjectReference.class.getClassLoader());
        this.doneFlag = ParcelUtilsKt.readBool(in);
        this.acknowledgedFlag = ParcelUtilsKt.readBool(in);
        this.ownerFlag = ParcelUtilsKt.readBool(in);
        this.meetingFlag = ParcelUtilsKt.readBool(in);
        String guid = in.readString();
        // A null guid becomes an empty string, so after unparcelling the getter does not return
        // null.
        this.mobileGuid = guid == null ? "" : guid;
        this.hours = in.readDouble();
    }

    // endregion

    // region - Interface implementations

    // Parcelable
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Base data first; the Parcel constructor calls super(in) before reading anything else.
        super.writeToParcel(dest, flags);

        dest.writeString(this.name);
        dest.writeInt(this.objectId);
        dest.writeParcelable(this.member, 0);
        dest.writeParcelable(this.where, 0);
        dest.writeParcelable(this.type, 0);

        // Writes the object only when the identifier, lower-cased, is c, s, p or r; the reader
        // uses the same test, or every later field would be read from the wrong position.
        if (this.type != null) {

            if (this.type.getIdentifier() != null) {

                List<String> ticketTypes = new ArrayList<>(Arrays.asList("c", "s", "p", "r"));

                if (ticketTypes.contains(this.type.getIdentifier().toLowerCase())) {
                    dest.writeParcelable(this.object, 0);
                }
            }
        }

        dest.writeString(this.dateStartRaw);
        ParcelUtilsKt.writeNullableDate(dest, this.dateStart);
        dest.writeString(this.dateEndRaw);
        ParcelUtilsKt.writeNullableDate(dest, this.dateEnd);
        ParcelUtilsKt.writeBool(dest, this.allowScheduleConflictsFlag);
        dest.writeParcelable(this.span, 0);
        dest.writeParcelable(this.reminder, 0);
        dest.writeParcelable(this.status, 0);
        ParcelUtilsKt.writeBool(dest, this.doneFlag);
        ParcelUtilsKt.writeBool(dest, this.acknowledgedFlag);
        ParcelUtilsKt.writeBool(dest, this.ownerFlag);
        ParcelUtilsKt.writeBool(dest, this.meetingFlag);
        dest.writeString(this.mobileGuid);
        dest.writeDouble(this.hours);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // endregion

    // region - Public functions

    @Override
    public String getStringDescription() {
        return this.name;
    }

    /**
     * super.clone copies fields shallowly; each mutable reference below is then replaced with its
     * own copy, so edits to the clone do not reach this entry.
     */
    @Override
    public ScheduleEntry clone() throws CloneNotSupportedException {

        ScheduleEntry scheduleEntry = (ScheduleEntry) super.clone();

        scheduleEntry.setMember(this.getMember() != null ? this.getMember().clone() : null);
        scheduleEntry.setWhere(this.getWhere() != null ? this.getWhere().clone() : null);
        scheduleEntry.setType(this.getType() != null ? this.getType().clone() : null);
        // Dates are copied by their millisecond value, because Date is mutable.
        scheduleEntry.setDateStart(this.getDateStart() != null ? new Date(this.getDateStart().getTime()) : null);
        scheduleEntry.setDateEnd(this.getDateEnd() != null ? new Date(this.getDateEnd().getTime()) : null);
        scheduleEntry.setSpan(this.getSpan() != null ? this.getSpan().clone() : null);
        scheduleEntry.setReminder(this.getReminder() != null ? this.getReminder().clone() : null);
        scheduleEntry.setStatus(this.getStatus() != null ? this.getStatus().clone() : null);
        scheduleEntry.setObject(this.getObject() != null ? this.getObject().clone() : null);
        scheduleEntry.setDetails(this.getDetailsClone());

        return scheduleEntry;
    }

    /**
     * Null details stay null; otherwise each element is cloned in order into a new array of the
     * same length.
     */
    private ScheduleDetail[] getDetailsClone() throws CloneNotSupportedException {

        if (this.getDetails() == null)
            return null;

        ArrayList<ScheduleDetail> baseDetails = new ArrayList<>(Arrays.asList(this.details));
        ArrayList<ScheduleDetail> newDetails = new ArrayList<>();

        for (ScheduleDetail detail : baseDetails)
            newDetails.add(detail.clone());

        return newDetails.toArray(new ScheduleDetail[newDetails.size()]);
    }

    /**
     * True when both dates exist and are equal, or when the span identifier is "N" in any case and
     * DateUtils.compareTimes gives 0; if either date is null the result is false.
     */
    @JsonIgnore
    public boolean hasNullTime() {

        if (this.dateStart != null && this.dateEnd != null) {
            if (this.dateStart.equals(this.dateEnd))
                return true;
            else if (this.span != null && this.span.getIdentifier() != null && "N".equalsIgnoreCase(this.span.getIdentifier()) && DateUtils.compareTimes(this.dateStart, this.dateEnd) == 0)
                return true;
        }

        return false;
    }

    /**
     * Compares the logged-in member id from Credentials with the member's identifier, ignoring
     * case; a null on either side gives false.
     */
    @JsonIgnore
    public boolean isMySchedule() {
        final String loggedInMemberId = Credentials.getInstance().getMemberId();
        ChildObjectReference entryMember = this.member;
        final String entryMemberId = entryMember != null ? entryMember.getIdentifier() : null;

        return loggedInMemberId != null && loggedInMemberId.equalsIgnoreCase(entryMemberId);
    }

    /**
     * Chooses the charge target from the lower-cased type identifier: "p" gives PROJECT_TICKET,
     * "c" gives ACTIVITY, and an unknown or missing type gives null.
     */
    @JsonIgnore
    public ChargeToType getChargeToType() {
        if (type == null || type.getIdentifier() == null)
            return null;

        String typeId = type.getIdentifier().toLowerCase();

        switch (typeId) {
            case "s":
            case "r":
                // A meeting entry of type s or r has no charge target.
                if (isMeetingFlag())
                    return null;

                // For example type "S" linked to a ProjectTicket gives PROJECT_TICKET, and with
                // any other object or none it gives SERVICE_TICKET.
                return object != null && object instanceof ProjectTicket ? ChargeToType.PROJECT_TICKET : ChargeToType.SERVICE_TICKET;
            case "p":
                return ChargeToType.PROJECT_TICKET;
            case "c":
                return ChargeToType.ACTIVITY;
            default:
                return null;
        }
    }

    // endregion
}
