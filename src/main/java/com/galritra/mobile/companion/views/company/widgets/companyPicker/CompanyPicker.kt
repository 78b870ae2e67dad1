/*
 * Provides a view for picking one Company through an API search dialog, built on CwWidgetApiPicker
 * with CompanyPickerHelper as its helper. Inflation reads two boolean style attributes: one
 * chooses between two layouts, and the other switches search between companies and vendors. Later
 * methods check the layout flag because each layout binds different child views. setupHelper fills
 * the helper with strings, a local name filter and a callback that builds the API query.
 */
package com.galritra.mobile.companion.views.company.widgets.companyPicker

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.utilities.UiUtils
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPickerHelper

class CompanyPicker : CwWidgetApiPicker<Company> {
    override val fragmentHelper: CwWidgetApiPickerHelper = CompanyPickerHelper()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
        // When attrs is null, as when the view is built in code, attrArray stays null and both
        // flags resolve to false.
        val attrArray = attrs?.let { context.theme.obtainStyledAttributes(it, R.styleable.CompanyPicker, 0, 0) }
        try {
            // Indices 0 and 1 are positions within R.styleable.CompanyPicker, and a missing
            // attribute reads as false.
            usingAlternateLayout = attrArray?.getBoolean(0, false) == true
            vendorFlag = attrArray?.getBoolean(1, false) == true
        } catch (ignore: Exception) {
            usingAlternateLayout = false
            vendorFlag = false
        } finally {
            // The TypedArray is recycled in finally, so it is released even if a read throws.
            attrArray?.recycle()
        }
        // Passing this as root attaches the inflated layout to the picker, and inflate then
        // returns the picker itself.
        return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(if (usingAlternateLayout == true) R.layout.widget_company else R.layout.widget_label_value, this)
    }

    override fun setupViews(view: View) {
        // icon and address are lateinit and bound only for the alternate layout, so every later
        // use of them checks usingAlternateLayout first.
        if (usingAlternateLayout == true) {
            icon = view.findViewById(R.id.widget_icon)
            address = view.findViewById(R.id.widget_value_detail)
        } else {
            label = view.findViewById(R.id.widget_label)
        }
        valueField = view.findViewById(R.id.widget_value)
    }

    /**
     * The alternate layout has no label, so it reports null and ignores setLabel.
     */
    override fun getLabelString(): String? = if (usingAlternateLayout != true) label.text.toString() else null
    override fun setLabel(label: String?) { if (usingAlternateLayout != true) super.setLabel(label) }

    override fun setErrorState(isError: Boolean) {
        // In the error state every shown text, and the icon, turn red; otherwise each takes the
        // colour for its theme attribute.
        val errorColor = ContextCompat.getColor(context, R.color.conflictRed)
        if (usingAlternateLayout == true) {
            ImageViewCompat.setImageTintList(icon,
                    ColorStateList.valueOf(if (isError) errorColor
                    else UiUtils.themeAttributeToColor(context, R.attr.primaryImageTintColor, R.color.colorGrayDark)))
            address.setTextColor(if (isError) errorColor
            else UiUtils.themeAttributeToColor(context, R.attr.primaryTextColor, R.color.colorGrayDark))
        } else {
            label.setTextColor(if (isError) errorColor
            else UiUtils.themeAttributeToColor(context, R.attr.tertiaryTextColor, R.color.colorGrayLight))
        }
        valueField.setTextColor(if (isError) errorColor
        else UiUtils.themeAttributeToColor(context, R.attr.primaryTextColor, R.color.colorGrayDark))
    }

    override fun afterChange() {
        if (usingAlternateLayout == true) {
            // The address shows only when the value has an id above 0; with no value or an id of 0
            // or below it is hidden.
            address.visibility = if (value != null && value!!.id > 0) View.VISIBLE else View.GONE
        }
    }

    override fun setupHelper() {
        super.setupHelper()

        fragmentHelper.modelCompanion = Company.CREATOR
        fragmentHelper.dialogTitle = context?.getString(if (vendorFlag == true) R.string.vendor_search_header else R.string.select_company)
        fragmentHelper.emptyHintString = context?.getString(if (vendorFlag == true) R.string.vendor_search_empty_hint else R.string.company_search_empty_hint)
        fragmentHelper.noResultsString = context?.getString(if (vendorFlag == true) R.string.vendor_search_no_results else R.string.company_search_no_results)
        fragmentHelper.tooManyResultsString = ManageCompanion.context?.getString(R.string.api_search_too_many_results)
        fragmentHelper.modelIcon = context?.getDrawable(R.drawable.ic_menu_companies)

        // This is a case-insensitive substring match on the name; a model that is not a Company or
        // has no name never matches.
        fragmentHelper.localFilter = {searchString, model ->
            (model as? Company)?.name?.toLowerCase()?.contains(searchString.toLowerCase()) == true
        }
        fragmentHelper.apiConditionsCallback = {
            val escaped = it.replace("\\", "\\\\").replace("'", "\\'")
            var result = "name LIKE '*$escaped*' AND deletedFlag = false AND leadFlag = false"
            // Vendors are limited to the configured company types; with none configured, no type matches
            if (vendorFlag == true) {
                val typeIdConditions = ArrayList<String>()
                // vendorTypeIds is read each time a query is built, so it may be set after
                // setupHelper has run.
                vendorTypeIds?.forEach {
                    typeIdConditions.add("typeIds CONTAINS $it")
                }
                // vendorTypeIds [3, 7] appends " AND (typeIds CONTAINS 3 OR typeIds CONTAINS 7)".
                result += " AND (" + (if (typeIdConditions.isNotEmpty()) typeIdConditions.joinToString(" OR ") else "typeIds CONTAINS 0") + ")"
            }
            result
        }
        fragmentHelper.resultLayoutResId = R.layout.row_api_search_result

        value?.tag?.let {
            // This preselects the current value in the dialog, and the unchecked cast requires the
            // tag to be an ApiSearchableModel.
            fragmentHelper.selectedModels.add(it as ApiSearchableModel)
        }
    }

    override fun getSelectionFromValue(value: GenericObject<Company>): ApiSearchableModel {
        // Only the id is carried over; all other fields of the Company keep their defaults.
        return Company().apply {
            id = value.id
        }
    }

    fun setVendorTypeIds(vendorTypeIds: List<Int>?) {
        this.vendorTypeIds = vendorTypeIds
    }

    private var usingAlternateLayout: Boolean? = null
    private var vendorFlag: Boolean? = null
    private var vendorTypeIds: List<Int>? = null

    private lateinit var icon: ImageView
    private lateinit var address: TextView

    companion object {
        @JvmStatic
        @BindingAdapter("address")
        fun setAddress(view: CompanyPicker, string: String?) {
            // On the default layout address is never bound, so the text is dropped.
            if (view.usingAlternateLayout == true) {
                view.address.text = string
            }
        }

        @JvmStatic
        @BindingAdapter("vendorTypeIds")
        fun setVendorTypeIds(view: CompanyPicker, vendorTypeIds: List<Int>?) {
            view.setVendorTypeIds(vendorTypeIds)
        }
    }
}
