/*
 * Holds a reference to a child object: an int id plus identifier, name, stability, sort and a raw
 * JSON node. Jackson fills the string, int and JSON properties through their setters but leaves
 * them out when serializing. The object can be shallow-cloned, or passed between Android
 * components as a Parcelable that carries only id, identifier, name and sort.
 */
package com.galritra.mobile.companion.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

public class ChildObjectReference implements Cloneable, Parcelable {

    private int id;
    private String identifier;
    private String name;
    private int stability;
    private int sort;
    /**
     * Kept as the parsed JsonNode rather than mapped to a typed field.
     */
    private JsonNode _info;

    public ChildObjectReference() {
    }

    public ChildObjectReference(int id) {

        this.id = id;
    }

    public ChildObjectReference(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * JsonIgnore on the getter with JsonProperty on the setter makes Jackson read identifier from
     * JSON but omit it from output; the same pairing repeats for name, stability, sort and _info.
     */
    @JsonIgnore
    public String getIdentifier() {
        return identifier;
    }

    @JsonProperty
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    @JsonIgnore
    public String getName() {
        return name;
    }

    @JsonProperty
    public void setName(String name) {
        this.name = name;
    }

    @JsonIgnore
    public int getStability() {
        return stability;
    }

    @JsonProperty
    public void setStability(int stability) {
        this.stability = stability;
    }

    @JsonIgnore
    public int getSort() {
        return sort;
    }

    @JsonProperty
    public void setSort(int sort) {
        this.sort = sort;
    }

    @JsonIgnore
    public JsonNode get_info() {
        return _info;
    }

    @JsonProperty
    public void set_info(JsonNode _info) {
        this._info = _info;
    }

    @Override
    public ChildObjectReference clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly, so the copy shares the same String and JsonNode
        // instances as this object.
        return (ChildObjectReference) super.clone();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (int, string, string, int);
     * changing one side without the other misaligns every later field.
     */
    public ChildObjectReference(Parcel in) {
        this.id = in.readInt();
        this.identifier = in.readString();
        this.name = in.readString();
        this.sort = in.readInt();
    }

    public static final Creator<ChildObjectReference> CREATOR = new Creator<ChildObjectReference>() {
        @Override
        public ChildObjectReference createFromParcel(Parcel in) {
            return new ChildObjectReference(in);
        }

        @Override
        public ChildObjectReference[] newArray(int size) {
            return new ChildObjectReference[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.identifier);
        dest.writeString(this.name);
        dest.writeInt(this.sort);
    }
}
