/*
 * Parcelable holder for a dialog picker's state: the wrapped superclass state, whether the dialog
 * is open, and the selected GenericObject.
 */
package com.galritra.mobile.companion.widgets.CwDialogPicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.galritra.mobile.companion.models.BaseModel;
import com.galritra.mobile.companion.models.GenericObject;
import com.galritra.mobile.companion.utilities.ParcelUtils;
import com.galritra.mobile.companion.widgets.CwWidgetBase;

public class CwWidgetDialogPickerSaveState<T extends BaseModel> implements Parcelable {

    Parcelable superState;

    public boolean isDialogShowing;
    public GenericObject<T> value;

    public CwWidgetDialogPickerSaveState() {
        this.superState = null;
    }

    public CwWidgetDialogPickerSaveState(Parcelable superState) {
        // EMPTY_STATE is stored as null, and reading a null superclass state turns it back into
        // EMPTY_STATE, so the sentinel is never written but is recovered on read.
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    public CwWidgetDialogPickerSaveState(Parcel in) {
        // Fields are read in the order writeToParcel writes them: superclass state, a flag byte,
        // then the value. Any change to one side needs the same change on the other.
        this.superState = in.readParcelable(CwWidgetBase.class.getClassLoader());

        if (this.superState == null) {
            this.superState = EMPTY_STATE;
        }

        this.isDialogShowing = ParcelUtils.getBoolForByte(in.readByte());
        this.value = in.readParcelable(GenericObject.class.getClassLoader());
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.superState, flags);
        out.writeByte(ParcelUtils.getByteForBool(this.isDialogShowing));
        out.writeParcelable(this.value, 0);
    }

    /**
     * An anonymous subclass instance that serves only as a marker for an absent superclass state;
     * it is compared by reference.
     */
    private static final CwWidgetDialogPickerSaveState EMPTY_STATE = new CwWidgetDialogPickerSaveState() {};

    @SuppressWarnings("unchecked") public static final Creator<CwWidgetDialogPickerSaveState> CREATOR =
            new Creator<CwWidgetDialogPickerSaveState>() {

            @Override public CwWidgetDialogPickerSaveState createFromParcel(Parcel source) {
                return new CwWidgetDialogPickerSaveState(source);
            }

            @Override public CwWidgetDialogPickerSaveState[] newArray(int size) {
                return new CwWidgetDialogPickerSaveState[size];
            }
    };
}
