package com.galritra.mobile.companion.views.company.widgets.companyNoteTypeFilter

import android.content.Context
import android.util.AttributeSet

import com.galritra.mobile.companion.views.company.widgets.companyNoteType.CompanyNoteTypePicker

/**
 * Note-type filter of the notes tabs. Its layouts set showEmptySelection, so the "All" item (id 0)
 * can be picked again.
 */
class CompanyNoteTypeFilterPicker : CompanyNoteTypePicker {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
