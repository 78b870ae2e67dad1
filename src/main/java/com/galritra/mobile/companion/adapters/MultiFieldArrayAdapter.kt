/*
 * ArrayAdapter whose drop-down rows are inflated from itemResource and filled by the caller's
 * populate function; the collapsed view still uses the base resource layout.
 */
package com.galritra.mobile.companion.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

class MultiFieldArrayAdapter<T>(context: Context, resource: Int, private var itemResource: Int, private val populateViewFunc: (View, T, Int) -> Unit) :  ArrayAdapter<T>(context, resource) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // convertView is ignored, so a new row is inflated on every call.
        val view = LayoutInflater.from(context).inflate(itemResource, parent, false)
        // Throws if the item at this position is null.
        val item = getItem(position)!!
        populateViewFunc(view, item, position)
        return view
    }
}
