/*
 * Wraps an integer id, a display name and an optional model (the tag) in one value that Android
 * can pass through a Parcel. The Parcel constructor must read fields in the same order that
 * writeToParcel writes them: id, name, a presence flag, then the tag's class and the tag itself.
 * Two wrappers are equal when their ids match. Static helpers build wrappers from a BaseModel or a
 * ChildObjectReference and convert back to a ChildObjectReference.
 */
package com.galritra.mobile.companion.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.galritra.mobile.companion.utilities.ParcelUtilsKt;

public class GenericObject<T extends BaseModel> implements Parcelable {

    /**
     * Android calls this to rebuild instances; it passes the parcel to the Parcel constructor, so
     * the field order rules there apply.
     */
    public static final Creator<GenericObject> CREATOR = new Creator<GenericObject>() {

        @Override
        public GenericObject createFromParcel(Parcel in) {
            return new GenericObject(in);
        }

        @Override
        public GenericObject[] newArray(int size) {
            return new GenericObject[size];
        }
    };
    private int id;
    private String name;
    private T tag;

    public GenericObject() {
        this(0);
    }

    public GenericObject(int id) {
        this(id, null, null);
    }

    public GenericObject(int id, String name) {
        this(id, name, null);
    }

    /**
     * Each shorter constructor chains here, so every field goes through its setter; the
     * no-argument form gives id 0 and a null name and tag.
     */
    public GenericObject(int id, String name, T tag) {
        setId(id);
        setName(name);
        setTag(tag);
    }

    /**
     * Reads in the order writeToParcel writes: id, name, then a boolean saying whether the tag's
     * class and data follow.
     */
    public GenericObject(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();

        if (ParcelUtilsKt.readBool(in)) {
            // The Class written beside the tag supplies the class loader, so the tag's concrete
            // subclass can be rebuilt without naming it here.
            this.tag = in.readParcelable(((Class<?>) in.readSerializable()).getClassLoader());
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public T getTag() {
        return tag;
    }

    public void setTag(T tag) {
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);

        // The flag lets the reader skip both the class and the tag when there is no tag.
        boolean hasTag = this.tag != null;

        ParcelUtilsKt.writeBool(dest, hasTag);

        if (hasTag) {
            dest.writeSerializable(this.tag.getClass());
            dest.writeParcelable(this.tag, 0);
        }
    }

    /**
     * Null-safe form of equals: two nulls match, a single null does not, otherwise the instance
     * equals decides.
     */
    public static boolean equals(GenericObject object1, GenericObject object2) {
        // Both objects are null
        if (object1 == null && object2 == null) {
            return true;
        }

        // Only one object is null
        if (object1 == null && (object2 != null) || (object1 != null && object2 == null)) {
            return false;
        }

        // Simple comparison => assumes each unique GenericObject has a unique ID
        return object1.equals(object2);
    }

    /**
     * Only the id counts; name and tag are ignored, so (5, "A") equals (5, "B").
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GenericObject)) {
            return false;
        }

        GenericObject temp = (GenericObject) object;
        return (this.id == temp.getId());
    }

    /**
     * Takes the id and getStringDescription text from the model and keeps the model as the tag; a
     * null model gives null.
     */
    public static <T extends BaseModel> GenericObject<T> convertFromBaseModel(T tag) {
        if (tag == null) {
            return null;
        }

        GenericObject<T> returnObject = new GenericObject<>();

        returnObject.setId(tag.getId());
        returnObject.setName(tag.getStringDescription());
        returnObject.setTag(tag);

        return returnObject;
    }

    /**
     * Copies only the id and name, so the result has no tag.
     */
    public static <T extends BaseModel> GenericObject<T> fromChildObjectReference(ChildObjectReference objectReference) {
        return objectReference == null ? null : new GenericObject<>(objectReference.getId(), objectReference.getName());
    }

    /**
     * The tag is dropped; only the id and name are copied.
     */
    public ChildObjectReference toChildObjectReference() {
        ChildObjectReference returnValue = new ChildObjectReference();

        returnValue.setId(this.id);
        returnValue.setName(this.name);

        return returnValue;
    }
}
