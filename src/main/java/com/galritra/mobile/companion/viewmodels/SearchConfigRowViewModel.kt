/*
 * Builds a configuration search row. The name and company name are bolded where they match the
 * search terms. The model, serial and tag numbers each become a labelled piece, or a fallback text
 * when empty, and the three pieces are joined through one details string resource. Binding runs at
 * construction and again on updateModel.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.text.Spannable
import android.text.SpannedString
import android.text.TextUtils

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.extensions.getSpannableText
import com.galritra.mobile.companion.models.Configuration
import com.galritra.mobile.companion.utilities.bold

class SearchConfigRowViewModel(
    model: Configuration,
    searchTerms: List<String>,
    context: Context
) : SearchRowViewModel<Configuration>(model, searchTerms, context) {

    val name = ObservableField<Spannable>()
    val company = ObservableField<Spannable>()
    val modelSerialTag = ObservableField<SpannedString>()

    init {
        bindModelToViewModel()
    }

    override fun bindModelToViewModel() {
        name.set(model.name?.let { it.bold(searchTerms) })
        // If there is no company or no company name, the field is set to null.
        company.set(model.company?.name?.let { it.bold(searchTerms) })

        // TextUtils.isEmpty treats null and "" alike, so both take the fallback text. The !! below
        // only runs on non-empty values.
        val modelNumber = if (TextUtils.isEmpty(model.modelNumber)) {
            SpannedString(context!!.getString(R.string.manage_search_config_no_model))
        } else {
            context!!.getSpannableText(
                R.string.manage_search_config_model,
                model.modelNumber!!.bold(searchTerms)
            )
        }

        val serialNumber = if (TextUtils.isEmpty(model.serialNumber)) {
            SpannedString(context.getString(R.string.manage_search_config_no_serial))
        } else {
            context.getSpannableText(
                R.string.manage_search_config_serial,
                model.serialNumber!!.bold(searchTerms)
            )
        }

        val tagNumber = if (TextUtils.isEmpty(model.tagNumber)) {
            SpannedString(context.getString(R.string.manage_search_config_no_tag))
        } else {
            context.getSpannableText(
                R.string.manage_search_config_tag,
                model.tagNumber!!.bold(searchTerms)
            )
        }

        // The three pieces, each either labelled and bolded or a fallback, fill the details
        // template in the order model, serial, tag.
        modelSerialTag.set(
            context.getSpannableText(
                R.string.manage_search_config_details,
                modelNumber,
                serialNumber,
                tagNumber
            )
        )
    }
}
