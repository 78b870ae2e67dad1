/*
 * Picks a row layout for each editable configuration question from its model, so one adapter can
 * show lists, radio groups, checkboxes, dates, numbers and text fields.
 */
package com.galritra.mobile.companion.views.company.adapters

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseListAdapter
import com.galritra.mobile.companion.enums.ConfigQuestionEntryType
import com.galritra.mobile.companion.enums.ConfigQuestionFieldType
import com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel

class EditConfigQuestionListAdapter : BaseListAdapter<EditConfigQuestionRowViewModel>(null) {

    override fun getLayoutIdForPosition(position: Int): Int {
        // A missing list or item falls back to the plain text layout.
        val item = list?.get(position) ?: return R.layout.row_config_question_text
        val model = item.model
        // Entry type is checked before field type, so an OPTION entry with a CHECKBOX field still
        // gets the radio group. NUMBER, CURRENCY and PERCENT share one layout, and any other field
        // type gets plain text.
        return when {
            model.entryType == ConfigQuestionEntryType.LIST -> R.layout.row_config_question_list_group
            model.entryType == ConfigQuestionEntryType.OPTION -> R.layout.row_config_question_radio_group
            model.fieldType == ConfigQuestionFieldType.CHECKBOX -> R.layout.row_config_question_checkbox
            model.fieldType == ConfigQuestionFieldType.DATE -> R.layout.row_config_question_date
            model.fieldType == ConfigQuestionFieldType.NUMBER ||
            model.fieldType == ConfigQuestionFieldType.CURRENCY ||
            model.fieldType == ConfigQuestionFieldType.PERCENT -> R.layout.row_config_question_number
            model.fieldType == ConfigQuestionFieldType.TEXT_AREA -> R.layout.row_config_question_text_area
            else -> R.layout.row_config_question_text
        }
    }
}
