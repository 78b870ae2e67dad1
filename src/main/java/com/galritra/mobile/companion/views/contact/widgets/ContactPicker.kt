/*
 * Provides a form field for choosing one contact, shown either as a label-and-value row or as an
 * icon-and-value row chosen by a styled attribute. getInflatedView decides the layout and records
 * the choice, and setupViews, getLabelString, setLabel and setErrorState then read it, so it must
 * run before them. setupHelper gives the shared ContactPickerHelper its strings, a local filter
 * and a server condition builder. Both filters require every space-separated search token to match
 * a first or last name, and companyId, set through the "company" binding, narrows the server
 * search.
 */
package com.galritra.mobile.companion.views.contact.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.utilities.UiUtils
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPickerHelper
import kotlin.jvm.JvmStatic

class ContactPicker: CwWidgetApiPicker<Contact>  {
    private lateinit var icon: ImageView
    /**
     * Null until getInflatedView runs; every check compares with true, so null behaves like the
     * standard layout.
     */
    private var usingAlternateLayout: Boolean? = null

    /**
     * Zero or less means no company filter; only positive values add a company/id condition.
     */
    var companyId: Int = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0): super(context, attrs, defStyleAttr, defStyleRes)

    override val fragmentHelper: CwWidgetApiPickerHelper = ContactPickerHelper()

    override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
        // Reads index 0 of the ContactPicker styleable. Absent attrs, a missing attribute or a
        // read failure all give false, and the typed array is recycled either way.
        usingAlternateLayout = if (attrs != null) {
            val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ContactPicker, 0, 0)
            try {
                attributes.getBoolean(0, false)
            } catch (e: Exception) {
                false
            } finally {
                attributes.recycle()
            }
        } else {
            false
        }

        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return layoutInflater.inflate(
            if (usingAlternateLayout == true)
                R.layout.widget_contact
            else
                R.layout.widget_label_value, this
        )
    }

    override fun setupViews(view: View) {
        // Only one of icon and label is assigned, matching the inflated layout, and the other
        // stays unset, which is why later methods branch on the same flag.
        if (usingAlternateLayout == true) {
            icon = view.findViewById(R.id.widget_icon)
        } else {
            label = view.findViewById(R.id.widget_label)
        }

        valueField = view.findViewById(R.id.widget_value)
    }

    override fun getLabelString(): String? {
        return if (usingAlternateLayout == true) {
            null
        } else {
            label.text.toString()
        }
    }

    override fun setLabel(label: String?) {
        if (usingAlternateLayout != true) {
            super.setLabel(label)
        }
    }

    override fun setErrorState(isError: Boolean) {
        // In error, the icon or label and the value all turn conflict red; otherwise each takes
        // the colour UiUtils resolves from its theme attribute and resource.
        val conflictRed = ContextCompat.getColor(context, R.color.conflictRed)
        if (usingAlternateLayout == true) {
            ImageViewCompat.setImageTintList(
                icon,
                ColorStateList.valueOf(
                    if (isError)
                        conflictRed
                    else
                        UiUtils.themeAttributeToColor(context, R.attr.primaryImageTintColor, R.color.colorGrayDark)
                )
            )
        } else {
            label.setTextColor(
                if (isError)
                    conflictRed
                else
                    UiUtils.themeAttributeToColor(context, R.attr.tertiaryTextColor, R.color.colorGrayLight)
            )
        }
        valueField.setTextColor(
            if(isError)
                conflictRed
            else
                UiUtils.themeAttributeToColor(context, R.attr.primaryTextColor, R.color.colorGrayDark)
        )
    }

    override fun setupHelper() {
        // The base setup runs first, then the contact-specific settings are applied on top of it.
        super.setupHelper()
        fragmentHelper.modelCompanion = Contact.CREATOR
        fragmentHelper.dialogTitle = context?.getString(R.string.select_contact)
        fragmentHelper.emptyHintString = context?.getString(R.string.contact_search_empty_hint)
        fragmentHelper.noResultsString = context?.getString(R.string.contact_search_no_results)
        fragmentHelper.tooManyResultsString = ManageCompanion.context?.getString(R.string.api_search_too_many_results)
        fragmentHelper.modelIcon = context?.getDrawable(R.drawable.ic_group)
        // A model passes only if every space-separated token occurs, ignoring case, in its first
        // or last name. For example, "jo sm" matches John Smith because "jo" is in John and "sm"
        // is in Smith. Repeated spaces yield empty tokens, which match any contact with a non-null
        // name.
        fragmentHelper.localFilter = { searchString, model ->
            val tokenizedSearchString = searchString.split(" ")
            tokenizedSearchString.asSequence().map { token -> tokenMatches(token, model) }.fold(true) { prevMatch, thisMatch -> prevMatch && thisMatch }
        }
        // Builds the server condition: active contacts only, optionally within companyId, plus one
        // name clause per token. For "jo" with companyId 12 the result is inactiveFlag = false AND
        // company/id = 12 AND (firstName LIKE '*jo*' OR lastName LIKE '*jo*').
        fragmentHelper.apiConditionsCallback = { searchString ->
            var conditions = "inactiveFlag = false"
            if (companyId > 0) conditions += " AND company/id = $companyId"
            val searchTokens = searchString.split(" ")
            for (token in searchTokens) {
                // Backslashes are doubled before quotes are escaped, so the backslash added before
                // each quote is not doubled again; O'Neil becomes O\'Neil.
                val likeToken = token.replace("\\", "\\\\").replace("'", "\\'")
                conditions += " AND (firstName LIKE '*$likeToken*' OR lastName LIKE '*$likeToken*')"
            }
            conditions
        }
        fragmentHelper.resultLayoutResId = R.layout.row_contact_picker

        // Seeds the helper's selection with the tag of the current value view, so the present
        // choice is marked. The tag must be an ApiSearchableModel or the cast throws.
        value?.tag?.let {
            fragmentHelper.selectedModels.add(value!!.tag as ApiSearchableModel)
        }
    }

    /**
     * Only the id is carried over; the other Contact fields keep their defaults.
     */
    override fun getSelectionFromValue(value: GenericObject<Contact>): ApiSearchableModel {
        return Contact().apply { id = value.id }
    }

    private fun tokenMatches(token: String, model: ApiSearchableModel?): Boolean {
        // A null or non-Contact model gives null names and so never matches.
        val contact = model as? Contact
        return listOf(contact?.firstName, contact?.lastName).any { nameComponent -> nameComponent?.toLowerCase()?.contains(token.toLowerCase()) ?: false }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("company")
        fun setCompany(view: ContactPicker, value: GenericObject<Company>?) {
            // A null company resets the filter to zero, which removes the company condition.
            view.companyId = value?.id ?: 0
        }
    }
}
