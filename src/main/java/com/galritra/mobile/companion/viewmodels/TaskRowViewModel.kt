package com.galritra.mobile.companion.viewmodels

import androidx.databinding.ObservableField
import com.galritra.mobile.companion.models.Task

class TaskRowViewModel(task: Task) : BaseViewModel<Task>(task, null), Comparable<TaskRowViewModel> {

    val priority = ObservableField("")
    val notes = ObservableField("")
    val resolution = ObservableField("")
    val closed = ObservableField(false)
    val isLast = ObservableField(false)

    init {
        priority.set(task.priority.toString())
        notes.set(task.notes)
        resolution.set(task.resolution)
        closed.set(task.closedFlag)
    }

    /**
     * Open tasks sort before closed ones. Tasks in the same state are ordered by comparing the
     * numeric values of the priority strings set in init.
     */
    override fun compareTo(other: TaskRowViewModel): Int {
        return if (closed.get() != other.closed.get()) {
            if (closed.get() != true) {
                -1
            } else {
                1
            }
        } else {
            priority.get()!!.toBigDecimal().compareTo(other.priority.get()!!.toBigDecimal())
        }
    }
}
