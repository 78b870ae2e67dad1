/*
 * Configures a search screen and launches it into the activity's fragment container. Callers set
 * the public fields, then call launchFragment, which hides the keyboard and builds the fragment
 * through the overridable getFragmentInstance. It then resets three shared-preference flags,
 * copies settings into the fragment and hands it this helper through setup. Last, it commits a
 * replace transaction onto the back stack. Selections that reach this helper are passed on to
 * selectionListener.
 */
package com.galritra.mobile.companion.widgets.apiSearch

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.utilities.SystemUtils
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.product.ProductSearchFragment

/**
 * <pre>
 * Name of Feature : API Search Helper
 *
 * Description     : Helper to allow a consumer to easily launch an ApiSearchFragment.
</pre> *
 * @see ApiSearchFragment
 */

open class ApiSearchFragmentHelper : ApiSearchSelectionListener {
    var modelCompanion: ApiSearchableModelCompanion? = null
    var noResultsString: String? = ""
    var emptyHintString: String? = ""
    var tooManyResultsString: String? = ""
    var emptyText: String? = null

    var selectionListener: ApiSearchSelectionListener? = null

    var type: ApiSearchType = ApiSearchType.SINGLE_SELECT

    var modelIcon: Drawable? = null
    var apiConditionsCallback: ((query: String) -> String?)? = null
    private var onDialogOpened: (() -> Unit)? = null
    var resultLayoutResId: Int? = null

    var apiChildConditionsCallback: ((contractName: String) -> String?)? = null

    var pathId: Int = 0

    var localFilter: ((String, ApiSearchableModel?) -> Boolean)? = null

    var selectedModels = mutableListOf<ApiSearchableModel>()

    var showEmptySelection = false

    private var navButtonOverride: DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.BACK

    var searchResultOnCreate: ((RecyclerView.ViewHolder, ApiSearchableModel, String, (model: ApiSearchableModel?) -> Unit) -> Unit)? =
        null

    var dialogTitle: String? = null

    /**
     * A null activity gets through the cast and hideKeyboard, but the first !! then throws before
     * any preference write or fragment transaction.
     */
    fun launchFragment(activity: FragmentActivity?) {
        val dialogTitle = dialogTitle
        SystemUtils.hideKeyboard(activity as Activity?)
        val fragment = getFragmentInstance()

        // productFragmentScreen is true only when a subclass factory returns a
        // ProductSearchFragment. Each launch also removes productListString and resets
        // searchNothing to false.
        PreferenceManager.getDefaultSharedPreferences(activity!!).edit()
            .putBoolean("productFragmentScreen", fragment is ProductSearchFragment)
            .apply()

        PreferenceManager.getDefaultSharedPreferences(activity!!).edit()
            .remove("productListString")
            .apply()

        PreferenceManager.getDefaultSharedPreferences(activity!!).edit()
            .putBoolean("searchNothing", false)
            .apply()

        fragment.pathId = pathId
        fragment.showEmptySelection = showEmptySelection

        fragment.setup(this)
        // This runs after setup(this), so it replaces any title the fragment holds at that point.
        fragment.dialogTitle = dialogTitle

        fragment.type = type

        fragment.navButtonOverride = navButtonOverride
        // The animations are given in enter, exit, popEnter and popExit order. The back-stack
        // entry is named by getBackStackTag.
        activity
            ?.supportFragmentManager
            ?.beginTransaction()
            ?.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, android.R.anim.slide_in_left, R.anim.slide_out_right)
            ?.addToBackStack(getBackStackTag())
            ?.replace(R.id.fragment_container, fragment)
            ?.commit()
            ?.also {
                // commit only schedules the transaction, so this callback runs before the fragment
                // is on screen.
                onDialogOpened?.invoke()
            }
    }

    /**
     * By default the tag is the runtime class's canonical name, so each subclass gets its own. For
     * anonymous or local subclasses that name is null.
     */
    protected open fun getBackStackTag(): String? {
        return this.javaClass.canonicalName
    }

    open fun getFragmentInstance(): ApiSearchFragment = ApiSearchFragment()

    /**
     * When selectionListener is null, the selection is dropped.
     */
    override fun onSearchSelection(selected: List<ApiSearchableModel?>) {
        selectionListener?.onSearchSelection(selected)
    }
}
