package com.galritra.mobile.companion.views.time.adapters

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseListAdapter
import com.galritra.mobile.companion.viewmodels.TimeRowViewModel

/**
 * Adapter for Times to show in the ui.
 */

class TimeListAdapter(handler: ((TimeRowViewModel)-> Unit)?) : BaseListAdapter<TimeRowViewModel>(handler) {

    override fun getLayoutIdForPosition(position: Int): Int = R.layout.row_time_list

    override var list: List<TimeRowViewModel>?
        get() = super.list

    //Flags the last item of the list as last.
        set(value) {
        if (value != null && !value.isEmpty()){
            // The flag is set on the model before the base class stores the list; flags on earlier
            // items are never cleared here.
            value.last().isLast.set(true)
        }

        super.list = value
    }
}
