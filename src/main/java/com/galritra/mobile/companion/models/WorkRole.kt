/*
 * Holds a work role with its name, optional hourly rate, integration cross-reference and the ids
 * of the locations it applies to, and passes it through an Android Parcel. The parcel constructor
 * reads fields in the same order writeToParcel writes them, after the base class.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.readNullableDouble
import com.galritra.mobile.companion.utilities.writeBool
import com.galritra.mobile.companion.utilities.writeNullableDouble

class WorkRole : BaseModel {

  var name: String = ""
  var hourlyRate: Double? = null
  var integrationXref: String? = null
  var inactiveFlag: Boolean = false
  var locationIds: IntArray = IntArray(0)

  constructor() : super()

  /**
   * A null name is stored as an empty string.
   */
  constructor(id: Int, name: String?) : super() {
    this.id = id
    this.name = name ?: ""
  }

  constructor(parcel: Parcel) : super(parcel) {
    name = parcel.readString() ?: ""
    hourlyRate = parcel.readNullableDouble()
    integrationXref = parcel.readString()
    inactiveFlag = parcel.readBool()
    // A missing array becomes an empty one, so locationIds stays non-null.
    locationIds = parcel.createIntArray() ?: IntArray(0)
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    super.writeToParcel(dest, flags)
    dest.writeString(name)
    dest.writeNullableDouble(hourlyRate)
    dest.writeString(integrationXref)
    dest.writeBool(inactiveFlag)
    dest.writeIntArray(locationIds)
  }

  override fun getStringDescription(): String {
    return this.name
  }

  @Throws(CloneNotSupportedException::class)
  override fun clone(): WorkRole {
    with(super.clone() as WorkRole) {
      // Only the array gets a fresh copy, so changing the clone's ids leaves the original
      // untouched; other fields keep what super.clone() produced.
      locationIds = this@WorkRole.locationIds.copyOf()
      return this
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<WorkRole> = object : Parcelable.Creator<WorkRole> {
      override fun createFromParcel(source: Parcel): WorkRole {
        return WorkRole(source)
      }

      override fun newArray(size: Int): Array<WorkRole?> {
        return arrayOfNulls(size)
      }
    }
  }
}
