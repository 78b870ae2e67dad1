/*
 * Configures a searchable manufacturer picker view. setupHelper fills the ManufacturerPickerHelper
 * with texts, an icon, a local filter and a server-side query builder, then seeds it with the
 * manufacturer already chosen. The four constructors all chain down to the base constructor that
 * takes defStyleRes. getSelectionFromValue turns a stored value back into a Manufacturer that
 * carries only its id.
 */
package com.galritra.mobile.companion.views.company.widgets.manufacturer

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.Manufacturer
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPickerHelper

class ManufacturerPicker : CwWidgetApiPicker<Manufacturer> {
    override val fragmentHelper: CwWidgetApiPickerHelper = ManufacturerPickerHelper()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : this(context, attrs, defStyleAttr, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun setupHelper() {
        super.setupHelper()
        fragmentHelper.modelCompanion = Manufacturer.CREATOR
        fragmentHelper.dialogTitle =
            ManageCompanion.context?.getString(R.string.manufacturer_search_header)
        fragmentHelper.emptyHintString =
            ManageCompanion.context?.getString(R.string.manufacturer_search_empty_hint)
        fragmentHelper.noResultsString =
            ManageCompanion.context?.getString(R.string.manufacturer_search_no_results)
        fragmentHelper.tooManyResultsString =
            ManageCompanion.context?.getString(R.string.api_search_too_many_results)
        fragmentHelper.modelIcon = ContextCompat.getDrawable(
            context!!,
            R.drawable.ic_search
        )
        // The match is case-insensitive on a substring of the name, so the query "WORK" matches
        // "Steelworks". A null model, a model that is not a Manufacturer, or one without a name
        // gives false.
        fragmentHelper.localFilter =
            { query: String, model: ApiSearchableModel? ->
                (model as? Manufacturer)?.name?.lowercase()
                    ?.contains(query.lowercase()) == true
            }
        // Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
        // not doubled again. For example, A'B yields name LIKE '*A\'B*' AND inactiveFlag = false,
        // and only active manufacturers are asked for.
        fragmentHelper.apiConditionsCallback = { query -> "name LIKE '*${query.replace("\\", "\\\\").replace("'", "\\'")}*' AND inactiveFlag = false" }
        fragmentHelper.resultLayoutResId = R.layout.row_api_search_result
        fragmentHelper.showEmptySelection = true
        // A manufacturer already held in the value's tag is added to the selected models so the
        // search opens with it chosen.
        if (value?.tag != null) {
            fragmentHelper.selectedModels.add(value!!.tag as ApiSearchableModel)
        }
    }

    override fun getSelectionFromValue(value: GenericObject<Manufacturer>): ApiSearchableModel {
        // Only the id is filled in from the stored value.
        val manufacturer = Manufacturer()
        manufacturer.id = value.id
        return manufacturer
    }
}
