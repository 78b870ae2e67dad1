/*
 * Represents a billing choice as an id plus a display name, and builds the fixed list of choices
 * from string resources. The list is built fresh on each call, with ids 1 to 3 plus id 4 when
 * requested.
 */
package com.galritra.mobile.companion.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.galritra.mobile.companion.R;

import java.util.ArrayList;
import java.util.List;

public class BillableOption extends BaseModel implements Parcelable {

    private String name;

    public BillableOption() {
    }

    /**
     * Sets the id through BaseModel.setId; getBillableOptions uses this constructor to build its
     * fixed entries.
     */
    public BillableOption(int id, String name) {
        setId(id);
        this.name = name;
    }

    public static final Creator<BillableOption> CREATOR =  new Creator<BillableOption>() {
        public BillableOption createFromParcel(Parcel in) {
            return new BillableOption(in);
        }
        public BillableOption[] newArray(int size) {
            return new BillableOption[size];
        }
    };

    public BillableOption(Parcel in) {
        super(in);
        name = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getStringDescription() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
    }

    /**
     * Same as passing includeNoDefault false, which yields three options.
     */
    public static List<BillableOption> getBillableOptions(Context context) {
        return getBillableOptions(context, false);
    }

    /**
     * Names come from the Context's resources, so they follow its locale. Passing false gives ids
     * 1, 2 and 3; passing true adds id 4 as a fourth entry at the end. Each call returns a new
     * ArrayList, so callers may modify it.
     */
    public static List<BillableOption> getBillableOptions(Context context, boolean includeNoDefault) {
        List<BillableOption> billableOptions = new ArrayList<>();
        billableOptions.add(new BillableOption(1, context.getString(R.string.billable_option_billable)));
        billableOptions.add(new BillableOption(2, context.getString(R.string.billable_option_donotbill)));
        billableOptions.add(new BillableOption(3, context.getString(R.string.billable_option_nocharge)));

        if (includeNoDefault) {
            billableOptions.add(new BillableOption(4, context.getString(R.string.billable_option_nodefault)));
        }

        return billableOptions;
    }
}
