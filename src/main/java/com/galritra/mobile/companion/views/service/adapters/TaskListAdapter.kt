/*
 * Task list adapter that flags the final task row before storing a list, and uses one row layout
 * for every position.
 */
package com.galritra.mobile.companion.views.service.adapters

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseListAdapter
import com.galritra.mobile.companion.viewmodels.TaskRowViewModel

class TaskListAdapter(handler: (TaskRowViewModel) -> Unit) : BaseListAdapter<TaskRowViewModel>(handler) {

    override var list: List<TaskRowViewModel>?
        get() = super.list
        set(value) {
            // Only the last item gets isLast set to true; earlier items keep their flags, and a
            // null or empty list is stored untouched.
            if (!value.isNullOrEmpty()) {
                value.last().isLast.set(true)
            }
            super.list = value
        }

    override fun getLayoutIdForPosition(position: Int) = R.layout.row_task_list
}
