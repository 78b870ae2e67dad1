/*
 * Models a ticket task with notes, priority, closed state, resolution and an assignee, and carries
 * it through Parcels and clones. writeToParcel and the parcel constructor share one field order
 * after BaseModel's fields, with the nested TaskAssignee written as a parcelable. clone gives the
 * copy its own assignee object.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class Task : BaseModel {

    var ticketId: Int = 0
    var notes: String = ""
    var closedFlag: Boolean = false
    var priority: Int = 0
    var resolution: String = ""
    var schedule: TaskAssignee? = null
    var code: ChildObjectReference? = null

    constructor(): super()
    constructor(parcel: Parcel): super(parcel) {
        ticketId = parcel.readInt()
        notes = parcel.readString() ?: ""
        // The closed flag travels as a byte, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        closedFlag = parcel.readByte() != 0.toByte()
        priority = parcel.readInt()
        resolution = parcel.readString() ?: ""
        schedule = parcel.readParcelable(TaskAssignee::class.java.classLoader)
    }

    override fun getStringDescription(): String = notes

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Task {
        val newObj = super.clone() as Task
        newObj.notes = notes
        newObj.resolution = resolution
        // Cloning the assignee keeps the two tasks from sharing one mutable TaskAssignee; a null
        // schedule stays null.
        newObj.schedule = schedule?.clone()
        newObj.closedFlag = closedFlag
        newObj.priority = priority
        newObj.ticketId = ticketId
        return newObj
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(ticketId)
        parcel.writeString(notes)
        parcel.writeByte(if (closedFlag) 1.toByte() else 0.toByte())
        parcel.writeInt(priority)
        parcel.writeString(resolution)
        parcel.writeParcelable(schedule, 0)
    }

    override fun describeContents(): Int = 0

    class TaskAssignee : Parcelable, Cloneable {

        /**
         * Jackson maps the JSON key "description" onto this field.
         */
        @JsonProperty("description")
        var desc: String = ""

        var id: Int = 0

        constructor() {}

        /**
         * Reads id before desc, matching writeToParcel.
         */
        constructor(parcel: Parcel) {
            id = parcel.readInt()
            desc = parcel.readString() ?: ""
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(desc)
        }

        override fun describeContents(): Int = 0

        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Task.TaskAssignee {
            // A shallow field copy is enough here because id and desc are an Int and an immutable
            // String.
            return super.clone() as Task.TaskAssignee
        }

        /**
         * Naming the companion object CREATOR exposes it as the static CREATOR field that Android
         * looks up when unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<TaskAssignee> {
            override fun createFromParcel(parcel: Parcel): TaskAssignee {
                return TaskAssignee(parcel)
            }

            override fun newArray(size: Int): Array<TaskAssignee?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Task> {
        override fun createFromParcel(parcel: Parcel): Task {
            return Task(parcel)
        }

        override fun newArray(size: Int): Array<Task?> {
            return arrayOfNulls(size)
        }
    }
}
