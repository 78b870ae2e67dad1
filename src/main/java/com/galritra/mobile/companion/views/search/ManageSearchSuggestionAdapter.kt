/*
 * Feeds a search box's suggestion dropdown with stored recent suggestions, filtered by the typed
 * text and the allowed suggestion types. runQueryOnBackgroundThread builds the cursor: the stored
 * rows, then one extra row marked with EMPTY_ID, added only when stored rows exist. newView
 * inflates a row and caches its children in a ViewHolder. bindView then shows either the clear
 * layout or the suggestion text with a delete button that posts OnDeleteSuggestion on the app bus.
 */
package com.galritra.mobile.companion.views.search

import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.database.MergeCursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CursorAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.database.RecentSuggestionDao
import com.galritra.mobile.companion.enums.SuggestionType
import com.galritra.mobile.companion.models.RecentSuggestion
import com.galritra.mobile.companion.views.search.events.OnDeleteSuggestion
import java.util.Date

class ManageSearchSuggestionAdapter(

        context: Context,
        var types: List<SuggestionType>,
        private val selectionHandler: ((RecentSuggestion) -> Unit)?) : CursorAdapter(context, null, 0) {

    private val suggestionDao: RecentSuggestionDao = AppDatabase.getDatabase(context).recentSuggestionDao()

    override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.row_search_suggestion, parent, false)
        // Storing the holder in the tag lets bindView reuse the looked-up children when a row is
        // recycled.
        view.tag = ViewHolder(view)

        return view
    }

    override fun bindView(view: View, context: Context, cursor: Cursor) {
        (view.tag as? ViewHolder)?.let {
            try {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
                // Only the extra row built in runQueryOnBackgroundThread is expected to carry
                // EMPTY_ID; it shows the clear layout instead of a suggestion.
                if (id == EMPTY_ID) {
                    it.clearSuggestionLayout.visibility = View.VISIBLE
                    it.suggestionLayout.visibility = View.GONE
                } else {
                    it.clearSuggestionLayout.visibility = View.GONE
                    it.suggestionLayout.visibility = View.VISIBLE

                    // Columns are read by position (1 objectId, 2 name, 3 type, 4 dateAccessed),
                    // matching the MatrixCursor order, so the DAO cursor's rows are read assuming
                    // that same order.
                    val suggestion = RecentSuggestion(
                            cursor.getInt(1),
                            cursor.getString(2),
                            SuggestionType.fromString(cursor.getString(3)),
                            Date(cursor.getLong(4)))

                    it.suggestion.text = suggestion.name
                    // The listener is replaced on every bind, so a recycled view always deletes
                    // the suggestion it currently shows.
                    it.deleteSuggestionButton.setOnClickListener {
                        ManageCompanion.bus.post(OnDeleteSuggestion(suggestion))
                    }
                }
            } catch (ex: Exception) {
                // Any read failure, such as a missing _id column, blanks the text instead of
                // crashing; visibility stays as it was last set.
                it.suggestion.text = ""
            }
        }
    }

    override fun runQueryOnBackgroundThread(constraint: CharSequence?): Cursor {
        // A null constraint is passed to the DAO as an empty string.
        val suggestionCursor = suggestionDao.getSuggestions(constraint?.toString() ?: "", types)

        val matrixCursor = MatrixCursor(arrayOf("_id", "objectId", "name", "type", "dateAccessed"))
        // Example: 3 matches give a 4-row cursor ending in the clear row; 0 matches give an empty
        // cursor with no clear row.
        if (suggestionCursor.count > 0) {
            matrixCursor.addRow(arrayOf(EMPTY_ID, -1, "", types[0].value, Date().time))
        }
        // Stored rows come first, so the clear row always ends the list.
        return MergeCursor(arrayOf(suggestionCursor, matrixCursor))
    }

    private class ViewHolder(val view: View) {
        val suggestion: TextView = view.findViewById(R.id.search_suggestion)
        val deleteSuggestionButton: LinearLayout = view.findViewById(R.id.delete_suggestion_button)
        val suggestionLayout: RelativeLayout = view.findViewById(R.id.suggestion_layout)
        val clearSuggestionLayout: LinearLayout = view.findViewById(R.id.clear_suggestion_layout)
    }

    companion object {
        /**
         * Marks the clear row; a stored suggestion with this _id would also be drawn as the clear
         * row.
         */
        private const val EMPTY_ID = -1L
    }
}
