/*
 * Supplies the id and audit fields shared by the models, along with their JSON, parcel and clone
 * behavior. Jackson skips the audit fields directly and fills them instead from an _info object
 * through unpackMetaData. Subclasses parcel by calling this class's writeToParcel and Parcel
 * constructor first and then handling their own fields in matching order. toString returns
 * whatever the subclass's getStringDescription gives.
 */
package com.galritra.mobile.companion.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.galritra.mobile.companion.models.helpers.ApiModel;
import com.galritra.mobile.companion.utilities.ParcelUtils;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

public abstract class BaseModel implements ApiModel, Cloneable, Parcelable {

    private int id;

    /**
     * New instances stamp syncDate and lastUpdated with the current time and updatedBy with the
     * member id from Credentials. These initializers run in every constructor, including the
     * Parcel one, which then overwrites them.
     */
    @JsonIgnore
    private Date syncDate = new Date();
    @JsonIgnore
    private Date lastUpdated = new Date();
    @JsonIgnore
    private String updatedBy = Credentials.getInstance().getMemberId();
    @JsonIgnore
    private Date dateEntered;
    @JsonIgnore
    private String enteredBy;

    public BaseModel() {
    }

    /**
     * Reads the base fields in exactly the order writeToParcel writes them; subclass constructors
     * call this before reading their own fields.
     */
    public BaseModel(Parcel in) {
        id = in.readInt();
        syncDate = ParcelUtils.getDateFromParcelableLong(in.readLong());
        lastUpdated = ParcelUtils.getDateFromParcelableLong(in.readLong());
        updatedBy = in.readString();
        dateEntered = ParcelUtils.getDateFromParcelableLong(in.readLong());
        enteredBy = in.readString();
    }

    /**
     * Abstract method for getting a string description of the model
     */
    @JsonIgnore
    public abstract String getStringDescription();

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public Date getSyncDate() {
        return syncDate;
    }

    @Override
    public void setSyncDate(Date syncDate) {
        this.syncDate = syncDate;
    }

    @Override
    public Date getLastUpdated() {
        return lastUpdated;
    }

    @Override
    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    @Override
    public String getUpdatedBy() {
        return updatedBy;
    }

    @Override
    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Date getDateEntered() {
        return dateEntered;
    }

    public void setDateEntered(Date dateEntered) {
        this.dateEntered = dateEntered;
    }

    public String getEnteredBy() {
        return enteredBy;
    }

    public void setEnteredBy(String enteredBy) {
        this.enteredBy = enteredBy;
    }

    /**
     * Jackson calls this private method when the JSON contains an _info object, and WRITE_ONLY
     * limits it to reading JSON, never writing it. It sets lastUpdated, updatedBy, dateEntered and
     * enteredBy, leaving id and syncDate unchanged.
     */
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY, value = "_info")
    private void unpackMetaData(Metadata metadata) {
        this.lastUpdated = metadata.getLastUpdated();
        this.updatedBy = metadata.getUpdatedBy();
        this.dateEntered = metadata.getDateEntered();
        this.enteredBy = metadata.getEnteredBy();
    }

    /**
     * Gives 0 for a null reference, so an unset link reads as id 0 instead of throwing.
     */
    public int getIdFromReferenceObject(ChildObjectReference obj) {
        return obj != null ? obj.getId() : 0;
    }

    @Override
    public String toString() {
        return getStringDescription();
    }

    /**
     * Copies the mutable Dates so the clone and the original do not share them; lastUpdated and
     * dateEntered keep null as null.
     */
    @Override
    public BaseModel clone() throws CloneNotSupportedException {
        BaseModel obj = (BaseModel) super.clone();
        obj.setLastUpdated(this.getLastUpdated() != null ? new Date(this.getLastUpdated().getTime()) : null);
        obj.setDateEntered(this.getDateEntered() != null ? new Date(this.getDateEntered().getTime()) : null);
        obj.setSyncDate(new Date(this.getSyncDate().getTime()));
        return obj;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(ParcelUtils.getParcelableLongFromDate(syncDate));
        dest.writeLong(ParcelUtils.getParcelableLongFromDate(lastUpdated));
        dest.writeString(updatedBy);
        dest.writeLong(ParcelUtils.getParcelableLongFromDate(dateEntered));
        dest.writeString(enteredBy);
    }

}
