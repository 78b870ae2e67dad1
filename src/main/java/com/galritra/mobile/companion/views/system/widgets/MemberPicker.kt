/*
 * Provides a member search picker whose pop-up search is configured through a MemberPickerHelper.
 * Setup first reads an optional scheduling flag from the view's XML attributes, then fills the
 * helper with dialog strings, a local name filter and an API condition builder. The isScheduling
 * flag is shared with that builder and read on each search, so calling changeIsScheduling later
 * changes the query for searches that follow.
 */
package com.galritra.mobile.companion.views.system.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.MemberInfo
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPickerHelper

class MemberPicker : CwWidgetApiPicker<MemberInfo> {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override val fragmentHelper: CwWidgetApiPickerHelper = MemberPickerHelper()
    private var isScheduling = false

    override fun finishSetup(context: Context, attrs: AttributeSet?) {
        super.finishSetup(context, attrs)

        if (attrs != null) {
            // obtainStyledAttributes returns a TypedArray that must be recycled, so the finally
            // block releases it even if reading throws.
            val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.MemberPicker, 0, 0)

            try {
                // First attribute of the MemberPicker styleable: scheduling search
                isScheduling = styledAttributes.getBoolean(0, false)
            } finally {
                styledAttributes.recycle()
            }
        }
    }

    override fun setupHelper() {
        super.setupHelper()

        // Each string comes from ManageCompanion.context and stays null when that context is null.
        fragmentHelper.modelCompanion = MemberInfo.CREATOR
        fragmentHelper.dialogTitle = ManageCompanion.context?.getString(R.string.member_search_header)
        fragmentHelper.emptyHintString = ManageCompanion.context?.getString(R.string.member_search_empty_hint)
        fragmentHelper.noResultsString = ManageCompanion.context?.getString(R.string.member_search_no_results)
        fragmentHelper.tooManyResultsString = ManageCompanion.context?.getString(R.string.api_search_too_many_results)
        fragmentHelper.modelIcon = ContextCompat.getDrawable(context, R.drawable.ic_search)

        // For local filter
        fragmentHelper.localFilter = { searchString, memberInfo ->
            (memberInfo as? MemberInfo)?.fullName?.toLowerCase()?.contains(searchString.toLowerCase())
                    ?: false
        }

        // For API filter
        fragmentHelper.apiConditionsCallback = { microsoftMemberInfo ->
            "${
            if (isScheduling) {
                "scheduling-"
            } else {
                ""
            }
            }fullName LIKE '*${microsoftMemberInfo.replace("\\", "\\\\").replace("'", "\\'")}*' AND inactiveFlag = false${
            (if (isScheduling) {
                ""
            } else {
                " AND licenseClass != 'A'"
            })
            }"
        }

        fragmentHelper.resultLayoutResId = R.layout.row_api_search_result

        // Pre-selects the current value's tag in the search dialog, so the tag has to be an
        // ApiSearchableModel for the cast to succeed.
        if (value?.tag != null) {
            fragmentHelper.selectedModels.add(value!!.tag as ApiSearchableModel)
        }
    }

    /**
     * Switch the API search to the scheduling member query.
     */
    fun changeIsScheduling() {
        // Only ever switches the flag on; nothing here turns it back off.
        isScheduling = true
    }

    /**
     * Get a MemberInfo object for the selected member info.
     */
    override fun getSelectionFromValue(value: GenericObject<MemberInfo>): ApiSearchableModel {
        // The returned MemberInfo carries only the id; its other fields keep their defaults.
        val info = MemberInfo()
        info.id = value.id
        return info
    }
}
