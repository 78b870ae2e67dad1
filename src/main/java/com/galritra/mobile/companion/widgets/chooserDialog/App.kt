/*
 * Holds one chooser entry: the intent to launch, the resolved activity that handles it, and
 * whether it is highlighted. It is Parcelable so a list of entries can be passed in a fragment's
 * argument Bundle. The constructor that reads a parcel takes the fields in the same order that
 * writeToParcel writes them.
 */
package com.galritra.mobile.companion.widgets.chooserDialog

import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Parcel
import android.os.Parcelable

class App : Parcelable {
    var intent: Intent
    var resolveInfo: ResolveInfo
    var isSelected: Boolean

    constructor(intent: Intent, resolveInfo: ResolveInfo, isSelected: Boolean) {
        this.intent = intent
        this.resolveInfo = resolveInfo
        this.isSelected = isSelected
    }

    private constructor(`in`: Parcel) {
        // If the parcel holds no intent, the non-null assertion throws here, so no half-built App
        // is created.
        intent = `in`.readParcelable(Intent::class.java.getClassLoader())!!
        resolveInfo = `in`.readParcelable(ResolveInfo::class.java.getClassLoader())!!
        // Any nonzero int reads as true, and writeToParcel only ever writes 1 or 0.
        isSelected = `in`.readInt() != 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intent, flags)
        dest.writeParcelable(resolveInfo, flags)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<App> {
        override fun createFromParcel(parcel: Parcel): App {
            return App(parcel)
        }

        override fun newArray(size: Int): Array<App?> {
            return arrayOfNulls(size)
        }
    }
}
