/*
 * Shows a searchable list of a company's configurations from which the user picks one or more to
 * attach, and passes the picks to a selection listener. newInstance runs setup, which stores the
 * row binder, filters, strings and icon in fields. onCreateView then copies those fields into the
 * ApiSearchListView and its view model, so setup must come first. Row clicks toggle selectedModels
 * and push to hasSelectedValue, which drives the save button's enabled state. Save, or an
 * immediate pick in single-select mode, calls confirmSelection, and a scanned barcode becomes the
 * search query.
 */
package com.galritra.mobile.companion.views.company

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.Configuration
import com.galritra.mobile.companion.utilities.SystemUtils
import com.galritra.mobile.companion.views.BasePageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.scanner.BarcodeCaptureActivity
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchListView
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchSelectionListener
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchType
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModelCompanion
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.vision.barcode.Barcode

import io.reactivex.subjects.BehaviorSubject

class ConfigApiSearchFragment : BasePageFragment() {

  /**
   * Null assignments are ignored. Before the view exists the title is only stored, and
   * onCreateView applies it later.
   */
  var dialogTitle: String? = null
    set(value) {
      value?.let {
        field = it
        if (viewCreated) {
          activity?.setTitle(it)
        }
      }
    }

  /**
   * Adds the ids of the configurations just attached to the exclusion list, so the next API
   * condition leaves them out. It then clears the list and selection, emits false to disable
   * saving, and reruns an empty search. A null list still resets everything.
   */
  fun refresh(succeeded: List<Configuration>?) {
    succeeded?.forEach {
        attachedConfigIds.add(it.id)
    }

    this.listView?.clear()
    selectedModels.clear()
    hasSelectedValue.onNext(false)
    listView?.searchView?.viewModel?.filterAsync("", false)
  }

  /**
   * Must run before onCreateView, which copies these fields into the list view; newInstance
   * guarantees that. The final clear only affects a list view that already exists.
   */
  fun setup(companion: ApiSearchableModelCompanion, resultLayoutResId: Int, context: Context) {
    this.searchableModelCompanion = companion

    this.resultLayoutResId = resultLayoutResId
    // Binds one result row from the model, the current search text and a click handler. The icon
    // tint marks whether the model is in selectedModels.
    this.resultLayoutOnCreate = { holder, model, partialSearch, handler ->
      val name = holder.itemView.findViewById<TextView>(R.id.attach_name)
      val type = holder.itemView.findViewById<TextView>(R.id.attach_type)
      val thumbnail = holder.itemView.findViewById<ImageView>(R.id.attach_icon)
      thumbnail.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray_icon))

      if (partialSearch != currentSearch) {
        currentSearch = partialSearch
      }

      if (selectedModels.contains(model)) {
        thumbnail.setColorFilter(ContextCompat.getColor(activity!!.applicationContext, R.color.midnight_blue_medium))
      } else {
        thumbnail.setColorFilter(ContextCompat.getColor(activity!!.applicationContext, R.color.gray_icon))
      }

      type.setTextColor(ContextCompat.getColor(context, R.color.colorGrayLight))


      if (partialSearch == "") {
        name.text = (model as? Configuration)?.name
      } else {
        val word = (model as? Configuration)?.name
        val output = SpannableStringBuilder(word)
        // Bold every occurrence of each search word in the name
        partialSearch.toLowerCase().split(" ").forEach { partialSearch ->
          var startIdx = getMatchStart(partialSearch, word ?: "", 0)
          // Each word is lowercased, and matching resumes after each hit. Search "ab" in name
          // "Abcab": the first hit is at 0 and bolds 0–2, the search resumes at 2 and bolds 3–5,
          // then returns -1. Empty words from doubled spaces return -1 at once.
          while (startIdx > -1) {
            val endIdx = startIdx + partialSearch.length
            output.setSpan(StyleSpan(Typeface.BOLD), startIdx, endIdx, 0)
            startIdx = getMatchStart(partialSearch, word ?: "", endIdx)
          }
        }
        name.text = output
      }
      type.text = (model as? Configuration)?.type?.name

      holder.itemView.setOnClickListener {
        // The handler runs first, so the tint is then rechecked against selectedModels after any
        // change the handler made.
        handler(model)
        if (selectedModels.contains(model)) {
          thumbnail.setColorFilter(ContextCompat.getColor(activity!!.applicationContext, R.color.midnight_blue_medium))
        } else {
          thumbnail.setColorFilter(ContextCompat.getColor(activity!!.applicationContext, R.color.gray_icon))
        }
      }
    }

    // Builds the server query condition. Search "O'x" with companyId 12 and attachedConfigIds
    // [4,7] gives "(name CONTAINS 'O\'x' OR … modelNumber CONTAINS 'O\'x')AND company/id = 12  AND
    // id NOT IN (4,7) AND activeFlag=true". With no attached ids the NOT IN part is an empty
    // string.
    this.apiConditionsCallback = { rawSearchString: String ->
      val searchString = escapeConditionValue(rawSearchString)
      var apiFilter = ""

      if (attachedConfigIds.isNotEmpty()) {
        var idArray = " AND id NOT IN ("
        attachedConfigIds.forEach { id ->
          idArray = idArray + id + ","
        }
        // dropLast(1) removes the trailing comma left by the loop before the closing parenthesis.
        apiFilter = "${idArray.dropLast(1)})"
      }
      "(name CONTAINS '" +
          searchString + "' OR tagNumber CONTAINS '" + searchString +
          "' OR serialNumber CONTAINS '" + searchString + "' OR modelNumber CONTAINS '" + searchString +
          "')AND company/id = " + companyId + " " + apiFilter + " AND activeFlag=true"

    }

    // Case-insensitive substring match of the whole search string against four fields, with no
    // word splitting. A null or non-Configuration model has all fields empty, so it matches only
    // an empty search.
    this.localFilter = funLocal@{ searchString: String, model: ApiSearchableModel? ->
      val config: Configuration? = model as? Configuration
      val name = config?.name?.toLowerCase() ?: ""
      val serialNumber = config?.serialNumber?.toLowerCase() ?: ""
      val tagNumber = config?.tagNumber?.toLowerCase() ?: ""
      val modelNumber = config?.modelNumber?.toLowerCase() ?: ""
      return@funLocal name.contains(searchString.toLowerCase()) ||
          serialNumber.contains(searchString.toLowerCase()) ||
          tagNumber.contains(searchString.toLowerCase()) ||
          modelNumber.contains(searchString.toLowerCase())
    }

    // Set before the view is created, so onCreateView skips installing the single-select handler.
    this.type = ApiSearchType.MULTI_SELECT
    this.emptyHintString = context.getString(R.string.attach_config_empty_hint)
    this.noResultsString = context.getString(R.string.attach_config_no_results)
    this.tooManyResultsString = context.getString(R.string.api_search_too_many_results)
    this.modelIcon = context.getDrawable(R.drawable.ic_config)
    this.navButtonOverride = DrawerActivity.NavButtonStyle.CLOSE
    this.dialogTitle = context.getString(R.string.attach_config_attach_more)

    this.listView?.clear()
  }

  /**
   * BehaviorSubject replays its latest value, so the save-button subscription made in
   * onPrepareOptionsMenu starts with the current state.
   */
  val hasSelectedValue: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

  private var searchableModelCompanion: ApiSearchableModelCompanion? = null
  private var resultLayoutResId: Int? = null
  private var resultLayoutOnCreate: ((RecyclerView.ViewHolder, ApiSearchableModel, String, (ApiSearchableModel?) -> Unit) -> Unit)? = null
  private var localFilter: ((String, ApiSearchableModel?) -> Boolean)? = null
  private var apiConditionsCallback: ((String) -> String)? = null

  var selectionListener: ApiSearchSelectionListener? = null

  private var initialModel: ApiSearchableModel? = null
  private var viewCreated: Boolean = false
  private var companyId: Int? = null
  /**
   * Ids excluded from API results. newInstance seeds it and refresh extends it.
   */
  var attachedConfigIds: MutableList<Int> = mutableListOf()

  var type: ApiSearchType = ApiSearchType.SINGLE_SELECT
  var selectedModels: MutableList<ApiSearchableModel?> = mutableListOf()

  private var navButtonOverride = DrawerActivity.NavButtonStyle.BACK

  override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = this.navButtonOverride

  private var emptyHintString = ""
  private var noResultsString = ""
  private var noMoreConfigsString = ""
  private var tooManyResultsString = ""
  /**
   * setup replaces this with the configuration icon.
   */
  private var modelIcon: Drawable? = this.context?.getDrawable(R.drawable.ic_search)

  private var listView: ApiSearchListView? = null
  private var currentSearch = ""
  private var animationCompleteListener: Animation.AnimationListener? = null

  init {
    setHasOptionsMenu(true)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    val rootView = inflater.inflate(R.layout.fragment_config_api_search, container, false)
    listView = rootView.findViewById(R.id.config_api_list_view)
    // Lets later dialogTitle assignments update the activity title directly.
    viewCreated = true

    dialogTitle?.let {
      activity?.setTitle(it)
    }

    hasSelectedValue.onNext(false)
    listView?.searchView?.viewModel?.localFilter = localFilter
    listView?.searchView?.viewModel?.apiConditionsCallback = apiConditionsCallback
    listView?.searchView?.viewModel?.searchableModelCompanion = searchableModelCompanion

    listView?.resultLayoutResId = resultLayoutResId
    listView?.resultLayoutOnCreate = resultLayoutOnCreate
    listView?.emptyHintString = emptyHintString
    listView?.noResultsString = noResultsString
    listView?.noMoreResultsString = noMoreConfigsString
    listView?.tooManyResultsString = tooManyResultsString
    listView?.modelIcon = modelIcon
    listView?.setSearchBarHint(this.context?.getString(R.string.attach_config_search_bar_hint))

    // Toggles the model: it is removed if present and added otherwise. Then it emits whether
    // anything is selected.
    listView?.setAdapterHandler { model ->
      if (selectedModels.contains(model)) {
        selectedModels.remove(model)
      } else {
        selectedModels.add(model)
      }
      hasSelectedValue.onNext(selectedModels.size > 0)
    }

    // In single-select mode a pick replaces the selection and confirms at once, with no save step.
    if (type == ApiSearchType.SINGLE_SELECT) {
      listView?.singleSelectHandler = object : ApiSearchSelectionListener {
        override fun onSearchSelection(selected: List<ApiSearchableModel?>) {
          selectedModels.clear()
          selectedModels.addAll(selected)
          confirmSelection()
        }
      }
    }

    return rootView
  }

  override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
    val animation: Animation? = super.onCreateAnimation(transit, enter, nextAnim)
    // Whatever animation the superclass returns gets the stored listener; a null animation is
    // returned unchanged.
    animation?.setAnimationListener(animationCompleteListener)
    return animation
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_add_config, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    // Header icons are 26dp, converted to pixels for the current display density.
    val dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f, resources
      .displayMetrics)
    val saveIcon = menu.findItem(R.id.menu_save_button)
    if (saveIcon != null) {
      saveIcon.icon = (activity as DrawerActivity).createHeaderIcon(R.drawable.ic_action_save, dp
        .toInt(), dp.toInt())
    }
    // Each call adds a new subscription to disposeBag, and each emission recomputes the save
    // item's enabled state.
    disposeBag.add(hasSelectedValue.subscribe { hasSelected ->
      val enabled = when (type) {
        // Multi-select only needs a non-empty selection. Single-select needs a selection that
        // differs by id from initialModel, or no initialModel at all.
        ApiSearchType.MULTI_SELECT -> !selectedModels.isEmpty()
        else -> when (hasSelected) {
          true -> initialModel == null || selectedModels.first()?.id != initialModel?.id
          else -> false
        }
      }
      saveIcon?.isEnabled = enabled
      val icon = saveIcon?.icon?.mutate()
      val alpha: Int = when (enabled) {
        // Fully opaque when enabled and dimmed to 130/255 when disabled. mutate keeps the alpha
        // change off other users of the same drawable.
        true -> 255
        else -> 130
      }
      icon?.alpha = alpha
      saveIcon?.icon = icon
    })

    val barcodeIcon = menu.findItem(R.id.menu_scan_barcode_button)
    if (barcodeIcon != null) {
      barcodeIcon.icon = (activity as DrawerActivity).createHeaderIcon(R.drawable.ic_scan_barcode, dp
        .toInt(), dp.toInt())
    }

    super.onPrepareOptionsMenu(menu)
  }

  /**
   * Blocks going back while hasSelectedValue holds true, after removing the "api-search-fragment"
   * back listener.
   */
  override fun canGoBack(): Boolean {
    (context as? DrawerActivity)?.removeBackListener("api-search-fragment")
    return hasSelectedValue.value != true
  }

  /**
   * Called when an item in the [Menu] is selected.
   *
   * @param item The menu item that was selected.
   * @return True if the selection was handled.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Clears focus and refreshes the menu, then opens the scanner with autofocus. The result
    // returns through onActivityResult under BARCODE_SCANNER_RESULT.
    if (item.itemId == R.id.menu_scan_barcode_button) {
      activity?.currentFocus?.clearFocus()
      activity?.invalidateOptionsMenu()

      val intent = Intent(context, BarcodeCaptureActivity::class.java)
      intent.putExtra("AutoFocus", true)
      startActivityForResult(intent, BARCODE_SCANNER_RESULT)
    }

    if (item.itemId == R.id.menu_save_button) {
      activity?.currentFocus?.clearFocus()
      activity?.invalidateOptionsMenu()
      confirmSelection()
    }

    // Reports every item as handled, including ones matched by neither branch.
    return true
  }

  /**
   * Handles data sent along from the BarcodeCaptureActivity.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // On success the barcode's display value is set as the search bar query. Missing data or a
    // missing barcode is ignored, and other result codes are only logged.
    if (requestCode == BARCODE_SCANNER_RESULT) {
      if (resultCode == CommonStatusCodes.SUCCESS) {
        if (data != null) {
          val barcode = data.getParcelableExtra<Barcode>("Barcode")
          if (barcode != null) {
            listView?.searchView?.searchBar?.setQuery(barcode.displayValue, true)
          }
        }
      } else {
        Log.e(this::class.java.simpleName, String.format(getString(R.string.barcode_error_format),
            CommonStatusCodes.getStatusCodeString(resultCode)))
      }
    } else {
      // Other request codes go to the default handling.
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  /**
   * Hides the keyboard when attached, then hands the listener the live selectedModels list, not a
   * copy.
   */
  private fun confirmSelection() {
    if (activity != null) (SystemUtils.hideKeyboard(activity as Activity))
    selectionListener?.onSearchSelection(selectedModels)
  }

  companion object {
    /**
     * Request code that ties the scanner result back to this fragment.
     */
    private const val BARCODE_SCANNER_RESULT = 9999
    @JvmStatic
    fun newInstance(companyId: Int, companyName: String, selectedConfigIds: List<Int>,
                    handler: ApiSearchSelectionListener, context: Context): ConfigApiSearchFragment {
      val fragment = ConfigApiSearchFragment()
      // setup does not read companyId; the condition callback only reads it when a search runs,
      // after companyId is assigned below.
      fragment.setup(Configuration.CREATOR, R.layout.row_attach_config, context)
      fragment.selectionListener = handler
      fragment.companyId = companyId
      fragment.noMoreConfigsString = String.format(context.getString(R.string.attach_config_no_more_configs),
          companyName)
      // toMutableList makes a new list, so refresh never changes the caller's list.
      fragment.attachedConfigIds = selectedConfigIds.toMutableList()

      return fragment
    }

    /**
     * Backslashes are doubled first, so those added before quotes are not doubled again. a'b
     * becomes a\'b, and a\b becomes a\\b.
     */
    private fun escapeConditionValue(value: String): String {
      return value.replace("\\", "\\\\").replace("'", "\\'")
    }

    /**
     * Returns the absolute index of the first match at or after fromIndex in the lowercased
     * string; callers pass an already lowercased substring. An empty substring returns -1, because
     * indexOf("") would keep returning the same start and the highlight loop would never move past
     * it.
     */
    private fun getMatchStart(ofSubstring: String, inString: String, fromIndex: Int): Int {
      if (ofSubstring == "") return -1
      val outputString = inString.substring(fromIndex).toLowerCase()
      val startIdx = outputString.indexOf(ofSubstring)
      if (startIdx != -1) {
        return startIdx + fromIndex
      }
      return -1
    }
  }
}
