/*
 * A View that, when created inside a DrawerActivity, adds a SearchView to the app bar and a back
 * listener that tears it down. Each text change goes to the handler and to the view model's
 * filter. Preferences decide whether earlier search text is restored and record whether the
 * current query is non-empty.
 */
package com.galritra.mobile.companion.widgets.apiSearch

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.preference.PreferenceManager
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.utilities.SystemUtils
import com.galritra.mobile.companion.views.drawer.BackListener
import com.galritra.mobile.companion.views.drawer.DrawerActivity

class ApiSearchView
@JvmOverloads
constructor(context: Context, attributes: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : View(context, attributes, defStyleAttr, defStyleRes) {

    companion object {
        const val API_SEARCH_FIELD_KEY = "api-search-field"
        const val API_SEARCH_FRAGMENT = "api-search-fragment"
    }

    var searchBar: SearchView? = null

    val viewModel = ApiSearchViewModel()

    var handler: ApiSearchHandler? = null

    init {
        // A context that is not a DrawerActivity gives null here, so nothing is registered and
        // searchBar stays null.
        val drawerActivity = context as? DrawerActivity

        drawerActivity?.addBackListener(API_SEARCH_FRAGMENT, object : BackListener {
            override fun backPressed() {
                drawerActivity.removeAppBarExtension(API_SEARCH_FIELD_KEY)
                SystemUtils.hideKeyboard(drawerActivity as Activity)
                // The listener unregisters itself, so a later back press no longer reaches it.
                drawerActivity.removeBackListener(API_SEARCH_FRAGMENT)
            }
        })

        drawerActivity?.addAppBarExtension(API_SEARCH_FIELD_KEY, R.layout.toolbar_api_search) { view ->
            searchBar = view.findViewById(R.id.api_search_input)

            viewModel.searchBarHandler = object : ApiSearchBarHandler {
                // A null searchBar or query becomes the text "null" through the string template.
                override fun getSearchBarText() = "${searchBar?.query}"
            }

            // Restore the previous search text before the query listener is attached
            if(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("productFragmentScreen", false)) {
                if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("searchSomething", false)) {
                    // Submit is false and no listener is attached yet, so restoring does not fire
                    // onQueryTextChange or overwrite searchSomething.
                    searchBar!!.setQuery(
                        PreferenceManager.getDefaultSharedPreferences(context)
                            .getString("searchText", ""), false
                    )
                }
            }

            searchBar?.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    handler?.onTextChanged()
                    // A null text is filtered as an empty string.
                    viewModel.filterResults(newText ?: "", false)
                    if(PreferenceManager.getDefaultSharedPreferences(context)
                            .getBoolean("productFragmentScreen", false)) {
                        // On the product screen, typing "ab" stores true and clearing to "" stores
                        // false.
                        if (newText?.isNotEmpty() == true) {
                            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("searchSomething", true).apply()
                        } else {
                            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("searchSomething", false).apply()
                        }
                    }
                    return true
                }

                // Returning true consumes the submit, so SearchView takes no default action.
                override fun onQueryTextSubmit(text: String?) = true
            })
        }
    }
}
