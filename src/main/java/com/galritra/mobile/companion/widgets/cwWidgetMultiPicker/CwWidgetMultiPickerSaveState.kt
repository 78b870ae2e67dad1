/*
 * Stores a multi-value picker's selection across view state saving: writeToParcel writes the
 * parent's state and then the list, and the Parcel constructor reads them back in that same order,
 * which must stay matched.
 */
package com.galritra.mobile.companion.widgets.cwWidgetMultiPicker

import android.os.Parcel
import android.os.Parcelable
import android.view.View.BaseSavedState
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.GenericObject

/**
 * Saved state of a multi-value picker: the parent's state, then the selected values.
 */
class CwWidgetMultiPickerSaveState<T : BaseModel> : BaseSavedState {
    var value: List<GenericObject<T>> = emptyList()

    constructor(superState: Parcelable?) : super(superState)
    constructor(`in`: Parcel) : super(`in`) {
        // A saved empty list comes back as an empty ArrayList; the GenericObject class loader lets
        // the elements be rebuilt.
        value = ArrayList<GenericObject<T>>().also { `in`.readList(it, GenericObject::class.java.classLoader) }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeList(value)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CwWidgetMultiPickerSaveState<*>> = object : Parcelable.Creator<CwWidgetMultiPickerSaveState<*>> {
            // T is erased, so BaseModel stands for it here.
            override fun createFromParcel(`in`: Parcel): CwWidgetMultiPickerSaveState<*> = CwWidgetMultiPickerSaveState<BaseModel>(`in`)
            override fun newArray(size: Int): Array<CwWidgetMultiPickerSaveState<*>?> = arrayOfNulls(size)
        }
    }
}
