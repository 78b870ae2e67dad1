/*
 * Keeps a single-value picker's selection through view state saving: the parent's state goes into
 * the parcel first and the value after it, and the Parcel constructor must read them in that
 * order.
 */
package com.galritra.mobile.companion.widgets.cwWidgetPicker

import android.os.Parcel
import android.os.Parcelable
import android.view.View.BaseSavedState
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.GenericObject

/**
 * Saved state of a single-value picker: the parent's state, then the selected value.
 */
class CwWidgetPickerSaveState<T : BaseModel> : BaseSavedState {
    var value: GenericObject<T>? = null

    constructor(superState: Parcelable?) : super(superState)
    constructor(`in`: Parcel) : super(`in`) {
        // A value saved as null is read back as null.
        value = `in`.readParcelable(GenericObject::class.java.classLoader)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeParcelable(value, 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CwWidgetPickerSaveState<*>> = object : Parcelable.Creator<CwWidgetPickerSaveState<*>> {
            // Any T is rebuilt as BaseModel, since the type argument is erased.
            override fun createFromParcel(`in`: Parcel): CwWidgetPickerSaveState<*> = CwWidgetPickerSaveState<BaseModel>(`in`)
            override fun newArray(size: Int): Array<CwWidgetPickerSaveState<*>?> = arrayOfNulls(size)
        }
    }
}
