/*
 * Parcelable option model for the note filter picker, with one instance per NoteFilter kept in the
 * companion's options map under ids 0 to 3. Equality, hashing and ordering all use id alone, so
 * two options with the same id match whatever their text. The display text is the NoteFilter's
 * toString, and it is parcelled after the BaseModel fields, so it must be read back in that same
 * order.
 */
package com.galritra.mobile.companion.views.service.widgets

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.enums.NoteFilter
import com.galritra.mobile.companion.models.BaseModel
import kotlin.jvm.JvmStatic

class TicketNoteFilterOption : BaseModel, Comparable<TicketNoteFilterOption> {

    val value: String

    private constructor(id: Int, value: String) : super() {
        this.id = id
        this.value = value
    }

    /**
     * Reads the BaseModel fields first through super, then the value string; a null string becomes
     * empty.
     */
    constructor(parcel: Parcel) : super(parcel) {
        value = parcel.readString() ?: ""
    }

    override fun equals(other: Any?): Boolean {
        return other is TicketNoteFilterOption && other.id == this.id
    }

    override fun hashCode(): Int {
        return this.id
    }

    override fun compareTo(other: TicketNoteFilterOption): Int {
        return id.compareTo(other.id)
    }

    override fun getStringDescription(): String {
        return value
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketNoteFilterOption> {

        @JvmStatic
        val options: HashMap<NoteFilter, TicketNoteFilterOption> = hashMapOf(
            NoteFilter.ALL_NOTES to TicketNoteFilterOption(0, NoteFilter.ALL_NOTES.toString()),
            NoteFilter.DISCUSSION_NOTES to TicketNoteFilterOption(1, NoteFilter.DISCUSSION_NOTES.toString()),
            NoteFilter.INTERNAL_NOTES to TicketNoteFilterOption(2, NoteFilter.INTERNAL_NOTES.toString()),
            NoteFilter.RESOLUTION_NOTES to TicketNoteFilterOption(3, NoteFilter.RESOLUTION_NOTES.toString()))

        @JvmStatic
        val valueList: List<TicketNoteFilterOption>
            get() {
                // Sorting goes through compareTo, so options come out in id order 0 to 3; a new
                // list is built on every access.
                return options.values.toList().sorted()
            }

        override fun createFromParcel(parcel: Parcel): TicketNoteFilterOption {
            return TicketNoteFilterOption(parcel)
        }

        override fun newArray(size: Int): Array<TicketNoteFilterOption?> {
            return arrayOfNulls(size)
        }
    }
}
