/*
 * Builds a search panel. It inflates a layout holding a result list, a loading indicator and a
 * hint area, creates an ApiSearchView, and installs a handler on that view's model which routes
 * each filter event into ApiSearchResultAdapter and the hint and loading views. When the shared
 * preference flag productFragmentScreen is on, results are saved to default shared preferences as
 * a JSON array of CatalogItem, together with the search text, and read back when a new filter
 * begins. The handler is installed before the first filterResults call at the end of init, so that
 * call's events reach this view.
 */
package com.galritra.mobile.companion.widgets.apiSearch

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.CatalogItem
import com.fasterxml.jackson.databind.ObjectMapper

class ApiSearchListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyle, defStyleRes) {
    /**
     * The value lives in the adapter, not here; set it before rows appear, since the adapter
     * throws when it creates a row with no layout.
     */
    var resultLayoutResId: Int?
        get() = adapter.layoutResource
        set(value) {
            adapter.layoutResource = value
        }

    /**
     * Binds each row and receives the holder, the item, the current search text and the callback
     * passed to setAdapterHandler.
     */
    var resultLayoutOnCreate: ((RecyclerView.ViewHolder, ApiSearchableModel, String, (ApiSearchableModel?) -> Unit) -> Unit)?
        get() = adapter.layoutOnCreate
        set(value) {
            adapter.layoutOnCreate = value
        }

    var singleSelectHandler: ApiSearchSelectionListener? = null
    var modelIcon: Drawable? = null
    /**
     * When noMoreResultsString is non-empty, it replaces noResultsString only for an empty search
     * text.
     */
    var noResultsString: String = ""
    var emptyHintString: String = ""
    var noMoreResultsString: String = ""
    var tooManyResultsString: String = ""
    val adapter = ApiSearchResultAdapter()
    var loadingView: RelativeLayout? = null
    var searchView: ApiSearchView? = null
    var hintLabel: TextView? = null
    internal var hintView: View? = null
    internal var hintImage: ImageView? = null

    init {
        // This attaches the layout as children of this view, and it must run before the
        // findViewById calls below.
        inflate(context, R.layout.fragment_api_search, this)

        val resultTable = this.findViewById<RecyclerView>(R.id.api_search_result_table)
        loadingView = this.findViewById(R.id.api_search_loading)
        hintView = this.findViewById(R.id.api_search_hint)
        hintLabel = this.findViewById(R.id.api_search_hint_text)
        hintImage = this.findViewById(R.id.api_search_hint_image)

        // create searchview and update result table appropriately
        searchView = ApiSearchView(context).apply {
            this.viewModel?.threshold = 250
        }

        resultTable.layoutManager = LinearLayoutManager(context)
        resultTable.adapter = adapter
        // This runs after the hint views are found; before that, the safe calls would skip every
        // update.
        showDefaultSearchMessage()

        // configure search view model status changes
        searchView?.viewModel?.handler = object : ApiSearchVMHandler {
            // This clears the list and hides the hint first. On the product screen with
            // searchNothing or searchSomething set, it then replays the saved list and text as a
            // non-prefetch result.
            override fun onFilterBegin() {
                hintView?.visibility = View.GONE
                adapter.setSearch(emptyList(), "")

                if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("productFragmentScreen", false))
                    // This inner if has no braces and binds to the outer if, so both conditions
                    // must hold.
                    if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("searchNothing", false) || PreferenceManager.getDefaultSharedPreferences(context).getBoolean("searchSomething", false)) {
                        // getProductList wraps the parsed array in a one-element list, hence index
                        // 0; it expects productListString to hold JSON written by saveProductList.
                        val list: List<ApiSearchableModel> = convertListToApiSearchModel(getProductList()[0])
                        val string: String = PreferenceManager.getDefaultSharedPreferences(context).getString("searchText", "")!!
                        onFiltered(string, list, false)
                    }
            }

            // Results are saved only on the product screen: always for a prefetch, otherwise only
            // when searchSomething is set and the text is non-empty. A replay from onFilterBegin
            // with empty saved text therefore leaves storage as it was.
            override fun onFiltered(searchText: String, results: List<ApiSearchableModel>, isPrefetch: Boolean) {
                adapter.setSearch(results, searchText)

                if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("productFragmentScreen", false)) {
                    if (isPrefetch)
                        saveProductList(results, searchText)
                    else {
                        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("searchSomething", false)) {
                            if (searchText.isNotEmpty())
                                saveProductList(results, searchText)
                        }
                    }
                }

                loadingView?.visibility = View.GONE
            }

            override fun onFilteredNoResults(searchText: String) {
                adapter.setSearch(emptyList(), searchText)
                hintView?.visibility = View.VISIBLE

                // set hint label
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The two-argument Html.fromHtml exists from API 24, where 0 selects legacy
                    // mode. Example: an empty text with noMoreResultsString set shows that string,
                    // while the text "ab" shows noResultsString.
                    hintLabel?.text = Html.fromHtml(if ( TextUtils.isEmpty(searchText) && !TextUtils.isEmpty(noMoreResultsString)) noMoreResultsString else noResultsString, 0)
                } else {
                    hintLabel?.text = Html.fromHtml( if ( TextUtils.isEmpty(searchText) && !TextUtils.isEmpty(noMoreResultsString)) noMoreResultsString else noResultsString )
                }

                // set hint image as model icon
                hintImage?.setImageDrawable(modelIcon)
            }

            override fun onAsyncFilterBegin() {
                loadingView?.visibility = View.VISIBLE
            }

            override fun onAsyncFilterFinished() {
                loadingView?.visibility = View.GONE
            }

            // An empty search string falls back to the default hint instead of the too-many
            // message; in both cases the list is emptied and the search text is kept.
            override fun onAsyncTooManyResults(searchString: String) {
                if (searchString == "") {
                    showDefaultSearchMessage()
                } else {
                    // show
                    hintView?.visibility = View.VISIBLE

                    hintLabel?.text = tooManyResultsString

                    // set hint image as model icon
                    hintImage?.setImageDrawable(modelIcon)
                }

                adapter.setSearch(emptyList(), searchString)
            }
        }

        // run the initial search
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("productFragmentScreen", false)) {
            if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("searchNothing", false))
                searchView?.viewModel?.filterResults("", false, false)
            else
                searchView?.viewModel?.filterResults("", true)
        }
        else
            searchView?.viewModel?.filterResults("", true)
    }

    fun clear() {
        adapter.setSearch(emptyList(), "")
        searchView?.searchBar?.setQuery("", false)
    }

    internal fun showDefaultSearchMessage() {
        // show
        hintView?.visibility = View.VISIBLE
        hintLabel?.text = emptyHintString

        // set hint image as model icon
        hintImage?.setImageDrawable(modelIcon)
    }

    fun setAdapterHandler(handler: (ApiSearchableModel?) -> Unit) {
        adapter.selectionListener = handler
    }

    fun setSearchBarHint(hintString: String?) {
        searchView?.searchBar?.queryHint = hintString
    }

    /**
     * A new ObjectMapper is used on each call, and the two edits are applied separately, each
     * written in the background by apply.
     */
    internal fun saveProductList(sortedList: List<ApiSearchableModel>, searchString: String) {
        val newList: List<CatalogItem> = convertListToCatalogItem(sortedList)

        val productListString: String = ObjectMapper().writeValueAsString(newList)
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("productListString", productListString).apply()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("searchText", searchString).apply()
    }

    private fun convertListToCatalogItem(sortedList: List<ApiSearchableModel>): List<CatalogItem> {
        val newList: MutableList<CatalogItem> = ArrayList()
        for (model: ApiSearchableModel in sortedList)
            // Each item must be a CatalogItem; any other ApiSearchableModel makes this cast throw
            // ClassCastException.
            newList.add(model as CatalogItem)
        return newList
    }

    internal fun convertListToApiSearchModel(catalogItem: Array<CatalogItem>): List<ApiSearchableModel> {
        val newList: MutableList<ApiSearchableModel> = ArrayList()
        for (model: ApiSearchableModel in catalogItem)
            newList.add(model)
        return newList
    }

    internal fun getProductList(): List<Array<CatalogItem>> {
        val mapper = ObjectMapper()

        val productListString = PreferenceManager.getDefaultSharedPreferences(context).getString("productListString", "")
        return listOf(mapper.readValue(productListString, Array<CatalogItem>::class.java))
    }
}
