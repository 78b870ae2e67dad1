/*
 * Holds the current results and search text and leaves row layout and binding to the caller:
 * layoutResource picks the inflated row layout, and layoutOnCreate fills each row. setSearch is
 * the only public way to change the contents, and each change redraws every row.
 */
package com.galritra.mobile.companion.widgets.apiSearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

// RecyclerView adapter for API search results; each row is bound through layoutOnCreate
class ApiSearchResultAdapter : RecyclerView.Adapter<ApiSearchResultAdapter.ViewHolder>() {
    private val _list: MutableList<ApiSearchableModel> = ArrayList()
    val list: List<ApiSearchableModel>
        get() {
            return _list
        }

    /**
     * The contents are replaced in place, so list keeps returning the same object, and
     * notifyDataSetChanged rebinds the rows.
     */
    private fun setList(value: List<ApiSearchableModel>) {
        _list.clear()
        _list.addAll(value)
        notifyDataSetChanged()
    }

    var selectionListener: (ApiSearchableModel?) -> Unit = {}
    var layoutResource: Int? = null
    var layoutOnCreate: ((RecyclerView.ViewHolder, ApiSearchableModel, String, (ApiSearchableModel?) -> Unit) -> Unit)? = null

    override fun getItemCount(): Int {
        return list.size
    }

    private var searchString: String = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // This throws when no layout is set, so layoutResource must be assigned before the first
        // row is created.
        val layoutId = layoutResource ?: throw RuntimeException("No layout specified on API search. Unable to create view holder.")
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        layoutOnCreate?.invoke(holder, list[position], searchString, selectionListener)
    }

    /**
     * The text is stored before setList so that rows rebound after its notify receive the new
     * text.
     */
    fun setSearch(list: List<ApiSearchableModel>, searchString: String) {
        this.searchString = searchString
        setList(list)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
