package com.galritra.mobile.companion.utilities

import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.galritra.mobile.companion.R

object UiHelper {

        @JvmStatic
        fun showMultiSelect(
                values: Array<CharSequence>,
                parent: Activity,
                handler: MultiSelectHandler
        ) {
            // Holds the checked indices in the order they were ticked. remove() below boxes the
            // index so the value is removed, not the element at that position.
            val mSelectedItems = ArrayList<Int>()  // Where we track the selected items
            val builder = AlertDialog.Builder(parent)
            // Set the dialog title
            builder.setTitle(R.string.ticket_detail_status)
                    // Specify the list array, the items to be selected by default (null for none),
                    // and the listener through which to receive callbacks when items are selected
                    .setMultiChoiceItems(
                            values,
                            null
                    ) { _, which, isChecked ->
                        if (isChecked) {
                            // If the user checked the item, add it to the selected items
                            mSelectedItems.add(which)
                        } else if (mSelectedItems.contains(which)) {
                            // Else, if the item is already in the array, remove it
                            mSelectedItems.remove(Integer.valueOf(which))
                        }
                    }
                    // Set the action buttons
                    .setNegativeButton(R.string.cancel) { _, _ ->
                        mSelectedItems.clear()
                    }
                    .setPositiveButton(R.string.done) { _, _ ->
                        Log.i("Selected", mSelectedItems.toString())
                        // The handler is called only on Done; Cancel clears the list and reports
                        // nothing.
                        handler.onValuesSelected(mSelectedItems)
                    }

            builder.create()
            builder.show()
        }
    /**
     * Receives the indices into the values array that were checked when Done was pressed.
     */
    interface MultiSelectHandler {
        fun onValuesSelected(mSelectedItems: MutableList<Int>)
    }
}
