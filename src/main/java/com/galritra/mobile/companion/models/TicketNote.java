/*
 * A ticket note model holding the note text, three category flags, member and contact references,
 * creation data and optional time-tracking state. Jackson maps it to and from JSON, skipping the
 * fields marked JsonIgnore: the two photo hrefs, the start time and the time entry. The
 * two-argument constructor sets at most one category flag from a context string. Notes sort by
 * creation date, and clone deep-copies the mutable fields. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order, each after the base class's own
 * fields.
 */
package com.galritra.mobile.companion.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.galritra.mobile.companion.enums.NoteFilter;
import com.galritra.mobile.companion.utilities.ParcelUtils;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;

public class TicketNote extends BaseModel implements Comparable<TicketNote>, Cloneable, Parcelable {
    private int ticketId;
    private String text;
    private boolean detailDescriptionFlag;
    private boolean internalAnalysisFlag;
    private boolean resolutionFlag;
    private ChildObjectReference member;
    @JsonIgnore
    private String memberPhotoHref;
    private ChildObjectReference contact;
    @JsonIgnore
    private String contactPhotoHref;
    private boolean customerUpdatedFlag;
    private boolean processNotifications;
    private Date dateCreated;
    private String createdBy;
    private boolean internalFlag;
    private boolean externalFlag;
    @JsonIgnore
    private Date timeStart;
    @JsonIgnore
    private TimeEntry timeEntry;

    //region Constructors

    public TicketNote() {
        super();

        // Notes start as internal; every other boolean flag starts as the Java default of false.
        this.internalFlag = true;
    }

    public TicketNote(int ticketId, String noteContext) {
        this();

        this.ticketId = ticketId;

        // The else-if chain sets at most one category flag. Calling equals on the enum's string
        // means a null noteContext does not throw. A context matching none of the three filters
        // leaves all category flags false.
        if (NoteFilter.DISCUSSION_NOTES.toString().equals(noteContext)) {
            this.detailDescriptionFlag = true;
        }
        else if (NoteFilter.INTERNAL_NOTES.toString().equals(noteContext)) {
            this.internalAnalysisFlag = true;
        }
        else if (NoteFilter.RESOLUTION_NOTES.toString().equals(noteContext)) {
            this.resolutionFlag = true;
        }
    }

    //endregion

    //region Properties

    public int getTicketId() { return this.ticketId; }
    public void setTicketId(int ticketId) { this.ticketId = ticketId; }

    public String getText() { return this.text; }
    public void setText(String text) { this.text = text; }

    public boolean getDetailDescriptionFlag() { return this.detailDescriptionFlag; }
    public void setDetailDescriptionFlag(boolean detailDescriptionFlag) { this.detailDescriptionFlag = detailDescriptionFlag; }

    public boolean getInternalAnalysisFlag() { return this.internalAnalysisFlag; }
    public void setInternalAnalysisFlag(boolean internalAnalysisFlag) { this.internalAnalysisFlag = internalAnalysisFlag; }

    public boolean getResolutionFlag() { return this.resolutionFlag; }
    public void setResolutionFlag(boolean resolutionFlag) { this.resolutionFlag = resolutionFlag; }

    public ChildObjectReference getMember() { return this.member; }
    public void setMember(ChildObjectReference member) { this.member = member; }

    public String getMemberPhotoHref() { return this.memberPhotoHref; }
    public void setMemberPhotoHref(String memberPhotoHref) { this.memberPhotoHref = memberPhotoHref; }

    public ChildObjectReference getContact() { return this.contact; }
    public void setContact(ChildObjectReference contact) { this.contact = contact; }

    public String getContactPhotoHref() { return this.contactPhotoHref; }
    public void setContactPhotoHref(String contactPhotoHref) { this.contactPhotoHref = contactPhotoHref; }

    public boolean getCustomerUpdatedFlag() { return this.customerUpdatedFlag; }
    public void setCustomerUpdatedFlag(boolean customerUpdatedFlag) { this.customerUpdatedFlag = customerUpdatedFlag; }

    public boolean getProcessNotifications() { return this.processNotifications; }
    public void setProcessNotifications(boolean processNotifications) { this.processNotifications = processNotifications; }

    public Date getDateCreated() { return this.dateCreated; }
    public void setDateCreated(Date dateCreated) { this.dateCreated = dateCreated; }

    public String getCreatedBy() { return this.createdBy; }
    public void setCreatedBy(String createdBy) { this.createdBy = createdBy; }

    public boolean getInternalFlag() { return this.internalFlag; }
    public void setInternalFlag(boolean internalFlag) { this.internalFlag = internalFlag; }

    public boolean getExternalFlag() { return this.externalFlag; }
    public void setExternalFlag(boolean externalFlag) { this.externalFlag = externalFlag; }

    public Date getTimeStart() { return this.timeStart; }
    public void setTimeStart(Date timeStart) { this.timeStart = timeStart; }

    public TimeEntry getTimeEntry() { return this.timeEntry; }
    public void setTimeEntry(TimeEntry timeEntry) { this.timeEntry = timeEntry; }

    //endregion

    //region Implementations of Abstract Methods

    @Override
    public int compareTo(TicketNote another) { 
        // Both notes must have dateCreated set, or Date.compareTo throws NullPointerException. A
        // note created earlier sorts before one created later.
        return this.dateCreated.compareTo(another.dateCreated);
    }

    @Override
    public String getStringDescription() {
        // Concatenating the id into a string gives its decimal text, so an id of 42 becomes "42".
        return "" + getId();
    }

    //endregion

    // Shallow clone, then deep-copy the mutable references and dates
    @Override
    public TicketNote clone() throws CloneNotSupportedException {
        // super.clone copies primitives and shares references. Strings are immutable, so sharing
        // them is harmless; the mutable objects are replaced below.
        TicketNote copy = (TicketNote)super.clone();

        copy.setMember(getMember() != null ? getMember().clone() : null);
        copy.setContact(getContact() != null ? getContact().clone() : null);

        // Date is mutable, so each copy gets its own instance from the same millisecond value.
        // Without this, calling setTime on one note's date would also change the other's.
        copy.setDateCreated(getDateCreated() != null ? new Date(getDateCreated().getTime()) : null);
        copy.setTimeStart(getTimeStart() != null ? new Date(getTimeStart().getTime()) : null);

        // The time entry is cloned too, so edits to the copy's time tracking stay out of the
        // original.
        copy.setTimeEntry(getTimeEntry() != null ? getTimeEntry().clone() : null);

        return copy;
    }

    // region IParcelable

    public static final Creator<TicketNote> CREATOR = new Creator<TicketNote>() {
        // Delegates to the Parcel constructor, which rebuilds the note in write order.
        public TicketNote createFromParcel(Parcel source) {
            return new TicketNote(source);
        }

        public TicketNote[] newArray(int size) {
            return new TicketNote[size];
        }
    };

    @Override
    public int describeContents() { return 0; }

    /**
     * super(source) must run first because writeToParcel writes the base fields before this
     * class's fields. Each read below must match the type and position of its write, or every
     * later field is read from the wrong bytes.
     */
    public TicketNote(Parcel source) {
        super(source);

        this.ticketId = source.readInt();
        this.text = source.readString();

        // Booleans travel as single bytes and are converted back through ParcelUtils.
        this.detailDescriptionFlag = ParcelUtils.getBoolForByte(source.readByte());
        this.internalAnalysisFlag = ParcelUtils.getBoolForByte(source.readByte());
        this.resolutionFlag = ParcelUtils.getBoolForByte(source.readByte());

        // Passing the class loader lets Android find the matching Creator when it rebuilds the
        // nested reference.
        this.member = source.readParcelable(ChildObjectReference.class.getClassLoader());
        this.memberPhotoHref = source.readString();

        this.contact = source.readParcelable(ChildObjectReference.class.getClassLoader());
        this.contactPhotoHref = source.readString();

        this.customerUpdatedFlag = ParcelUtils.getBoolForByte(source.readByte());
        this.processNotifications = ParcelUtils.getBoolForByte(source.readByte());

        // Dates travel as longs. How a null date is encoded and restored depends on the
        // ParcelUtils pair used here and in writeToParcel.
        this.dateCreated = ParcelUtils.getDateFromParcelableLong(source.readLong());
        this.createdBy = source.readString();
        this.internalFlag = ParcelUtils.getBoolForByte(source.readByte());
        this.externalFlag = ParcelUtils.getBoolForByte(source.readByte());

        this.timeStart = ParcelUtils.getDateFromParcelableLong(source.readLong());
        // The time entry is read last because it is written last.
        this.timeEntry = source.readParcelable(TimeEntry.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first, matching the super(source) call in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.ticketId);
        dest.writeString(this.text);

        dest.writeByte(ParcelUtils.getByteForBool(this.detailDescriptionFlag));
        dest.writeByte(ParcelUtils.getByteForBool(this.internalAnalysisFlag));
        dest.writeByte(ParcelUtils.getByteForBool(this.resolutionFlag));

        // writeParcelable records the object's class name and then its data, and also accepts
        // null, so a missing member survives the round trip.
        dest.writeParcelable(this.member, 0);
        dest.writeString(this.memberPhotoHref);

        dest.writeParcelable(this.contact, 0);
        dest.writeString(this.contactPhotoHref);

        dest.writeByte(ParcelUtils.getByteForBool(this.customerUpdatedFlag));
        dest.writeByte(ParcelUtils.getByteForBool(this.processNotifications));

        dest.writeLong(ParcelUtils.getParcelableLongFromDate(this.dateCreated));
        dest.writeString(this.createdBy);
        dest.writeByte(ParcelUtils.getByteForBool(this.internalFlag));
        dest.writeByte(ParcelUtils.getByteForBool(this.externalFlag));

        // The start time and time entry are parcelled even though JSON skips them, so they survive
        // passing the note between Android components.
        dest.writeLong(ParcelUtils.getParcelableLongFromDate(this.timeStart));
        dest.writeParcelable(this.timeEntry, 0);
    }

    //endregion
}
