/*
 * Carries a text picker's string through view state saving: the parent's state is written and read
 * first, then the string, so the two methods must keep that order.
 */
package com.galritra.mobile.companion.widgets.cwWidgetTextPicker

import android.os.Parcel
import android.os.Parcelable
import android.view.View.BaseSavedState

/**
 * Saved state of a text picker: the parent's state, then the text.
 */
class CwWidgetTextPickerSaveState : BaseSavedState {
    var value: String? = null

    constructor(superState: Parcelable?) : super(superState)
    constructor(`in`: Parcel) : super(`in`) {
        // A null text written by writeString reads back as null, not as an empty string.
        value = `in`.readString()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(value)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CwWidgetTextPickerSaveState> = object : Parcelable.Creator<CwWidgetTextPickerSaveState> {
            override fun createFromParcel(`in`: Parcel): CwWidgetTextPickerSaveState = CwWidgetTextPickerSaveState(`in`)
            override fun newArray(size: Int): Array<CwWidgetTextPickerSaveState?> = arrayOfNulls(size)
        }
    }
}
