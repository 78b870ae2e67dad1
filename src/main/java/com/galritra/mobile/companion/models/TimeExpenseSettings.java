/*
 * Holds time and expense settings: three switches for disabling time entry and requiring time or
 * expense notes, plus the internal company's id and name. Jackson fills the company fields from a
 * nested internalCompany object through a private unpacking method, while the Parcel constructor
 * and writeToParcel carry the same five fields, booleans as single bytes, in one fixed order after
 * the base fields.
 */
package com.galritra.mobile.companion.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.galritra.mobile.companion.utilities.ParcelUtils;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public class TimeExpenseSettings extends BaseModel {

    public static final Parcelable.Creator<TimeExpenseSettings> CREATOR = new Parcelable.Creator<TimeExpenseSettings>() {
        public TimeExpenseSettings createFromParcel(Parcel source) { return new TimeExpenseSettings(source); }

        public TimeExpenseSettings[] newArray(int size) {
            return new TimeExpenseSettings[size];
        }
    };

    //region Members
    private boolean disableTimeEntryFlag;
    private boolean requireTimeNoteFlag;
    private boolean requireExpenseNoteFlag;
    private int internalCompanyId;
    private String internalCompanyName;
    //endregion

    //region Constructors
    public TimeExpenseSettings() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: base fields, the three flags as bytes, then
     * company id and name.
     */
    public TimeExpenseSettings(Parcel in) {
        super(in);
        this.disableTimeEntryFlag = ParcelUtils.getBoolForByte(in.readByte());
        this.requireTimeNoteFlag = ParcelUtils.getBoolForByte(in.readByte());
        this.requireExpenseNoteFlag = ParcelUtils.getBoolForByte(in.readByte());
        this.internalCompanyId = in.readInt();
        this.internalCompanyName = in.readString();
    }
    //endregion

    //region Fields
    public boolean getDisableTimeEntryFlag() {
        return this.disableTimeEntryFlag;
    }

    public void setDisableTimeEntryFlag(boolean disableTimeEntryFlag) {
        this.disableTimeEntryFlag = disableTimeEntryFlag;
    }

    public boolean getRequireTimeNoteFlag() {
        return this.requireTimeNoteFlag;
    }

    public void setRequireTimeNoteFlag(boolean requireTimeNoteFlag) {
        this.requireTimeNoteFlag = requireTimeNoteFlag;
    }

    public boolean getRequireExpenseNoteFlag() {
        return this.requireExpenseNoteFlag;
    }

    public void setRequireExpenseNoteFlag(boolean requireExpenseNoteFlag) {
        this.requireExpenseNoteFlag = requireExpenseNoteFlag;
    }

    public int getInternalCompanyId() {
        return this.internalCompanyId;
    }

    public void setInternalCompanyId(int internalCompanyId) {
        this.internalCompanyId = internalCompanyId;
    }

    public String getInternalCompanyName() {
        return this.internalCompanyName;
    }

    public void setInternalCompanyName(String internalCompanyName) {
        this.internalCompanyName = internalCompanyName;
    }

    @JsonProperty("internalCompany")
    private void unpackInternalCompany(Map<String, Object> internalCompany) {
        this.internalCompanyId = (Integer) internalCompany.get("id");
        this.internalCompanyName = (String) internalCompany.get("name");
    }
    //endregion

    //region Overrides
    @Override
    public String getStringDescription() {
        // Returns the fully qualified class name, the same for every instance.
        return getClass().getName();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Booleans become bytes through ParcelUtils, matched by getBoolForByte in the Parcel
        // constructor.
        dest.writeByte(ParcelUtils.getByteForBool(this.disableTimeEntryFlag));
        dest.writeByte(ParcelUtils.getByteForBool(this.requireTimeNoteFlag));
        dest.writeByte(ParcelUtils.getByteForBool(this.requireExpenseNoteFlag));
        dest.writeInt(this.internalCompanyId);
        dest.writeString(this.internalCompanyName);
    }
    //endregion
}
