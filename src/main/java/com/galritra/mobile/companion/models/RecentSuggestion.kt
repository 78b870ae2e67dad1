/*
 * Holds one recently used suggestion and moves it between a database cursor row, an Android Parcel
 * and memory. fromCursor builds an instance from the named columns of the cursor's current row.
 * The Parcel constructor and writeToParcel must keep the same field order: objectId, name, type,
 * then date. _id is set once from type and objectId when the object is built, so later changes to
 * those vars leave it unchanged.
 */
package com.galritra.mobile.companion.models

import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.database.converters.DateConverter
import com.galritra.mobile.companion.enums.SuggestionType
import com.galritra.mobile.companion.utilities.readDate
import com.galritra.mobile.companion.utilities.writeDate
import java.util.Date

data class RecentSuggestion(
    var objectId: Int,
    var name: String,
    var type: SuggestionType = SuggestionType.default,
    var dateAccessed: Date = Date()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentSuggestion> = object : Parcelable.Creator<RecentSuggestion> {
            override fun createFromParcel(source: Parcel): RecentSuggestion = RecentSuggestion(source)
            override fun newArray(size: Int): Array<RecentSuggestion?> = arrayOfNulls(size)
        }

        const val deleteId = -1

        @JvmStatic
        fun fromCursor(cursor: Cursor?): RecentSuggestion? {
            // A null cursor gives null instead of throwing. A non-null cursor must already sit on
            // a row, and getColumnIndexOrThrow throws if any of the four columns is missing.
            if (cursor == null) {
                return null
            }

            val objectIdColumn = cursor.getColumnIndexOrThrow("objectId")
            val nameColumn = cursor.getColumnIndexOrThrow("name")
            val typeColumn = cursor.getColumnIndexOrThrow("type")
            val dateAccessedColumn = cursor.getColumnIndexOrThrow("dateAccessed")

            // When the converter returns null for the stored text, the access date falls back to
            // the current time.
            return RecentSuggestion(
                cursor.getInt(objectIdColumn),
                cursor.getString(nameColumn),
                SuggestionType.fromString(cursor.getString(typeColumn)),
                DateConverter().toDate(
                    cursor.getString(dateAccessedColumn)
                ) ?: Date()
            )
        }
    }

    /**
     * For example, objectId 42 gives type.toString() followed by "42". Because _id is declared in
     * the class body, the data class leaves it out of equals, hashCode, copy and toString.
     */
    var _id: String = "$type$objectId"

    /**
     * Null strings are read as "" before conversion. The reads must follow the write order in
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        SuggestionType.fromString(parcel.readString() ?: ""),
        parcel.readDate()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(objectId)
        dest.writeString(name)
        dest.writeString(type.toString())
        dest.writeDate(dateAccessed)
    }
}
