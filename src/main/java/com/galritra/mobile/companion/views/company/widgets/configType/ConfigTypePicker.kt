/*
 * A search picker for configuration types that queries the API and also filters results locally.
 * setupHelper fills the ConfigTypePickerHelper with the dialog strings, a case-insensitive name
 * filter, the API conditions for a search and the current selection. getSelectionFromValue turns a
 * stored value back into a model that holds only its id.
 */
package com.galritra.mobile.companion.views.company.widgets.configType

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.ConfigurationType
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPickerHelper

class ConfigTypePicker @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : CwWidgetApiPicker<ConfigurationType>(context, attrs, defStyleAttr, defStyleRes) {
    override val fragmentHelper: CwWidgetApiPickerHelper = ConfigTypePickerHelper()

    override fun setupHelper() {
        // The base setup runs first, so the assignments below take precedence over any values it
        // sets on the same fields.
        super.setupHelper()

        fragmentHelper.modelCompanion = ConfigurationType.CREATOR
        fragmentHelper.dialogTitle = ManageCompanion.getContext()?.getString(R.string.config_type_search_header)
        fragmentHelper.emptyHintString = ManageCompanion.getContext()?.getString(R.string.config_type_search_empty_hint)
        fragmentHelper.noResultsString = ManageCompanion.getContext()?.getString(R.string.config_type_search_no_results)
        fragmentHelper.tooManyResultsString = ManageCompanion.getContext()?.getString(R.string.api_search_too_many_results)
        fragmentHelper.modelIcon = ContextCompat.getDrawable(context!!, R.drawable.ic_search)
        // This is a case-insensitive substring match, so searching "srv" matches a type named "SRV
        // Host". A model that is not a ConfigurationType, or has a null name, gives false.
        fragmentHelper.localFilter = { searchString: String, model: ApiSearchableModel? ->
            val currentModel = model as? ConfigurationType
            currentModel?.name?.toLowerCase()?.contains(searchString.toLowerCase()) ?: false
        }
        // For the input O'Neil the condition is name LIKE '*O\'Neil*' AND inactiveFlag = false.
        // Only active types whose name contains the text are requested.
        fragmentHelper.apiConditionsCallback = { searchString: String ->
            // Escape backslashes and quotes so the search text stays inside the string literal
            val escapedSearch = searchString.replace("\\", "\\\\").replace("'", "\\'")
            "name LIKE '*$escapedSearch*' AND inactiveFlag = false"
        }
        fragmentHelper.resultLayoutResId = R.layout.row_api_search_result

        // Only a tag that is a ConfigurationType is added to selectedModels. An unset value or a
        // tag of another type adds nothing.
        if ((value?.tag as? ConfigurationType?) != null) {
            fragmentHelper.selectedModels.add(value!!.tag)
        }
    }

    /**
     * Only the id is copied. A value with id 7 yields a ConfigurationType whose other fields keep
     * their defaults.
     */
    override fun getSelectionFromValue(value: GenericObject<ConfigurationType>): ApiSearchableModel {
        val model = ConfigurationType()
        model.id = value.id
        return model
    }
}
