/*
 * Adds the contact's company name beneath each search result row built by the base picker
 * fragment, and hides that row when there is nothing to show.
 */
package com.galritra.mobile.companion.views.contact.widgets

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPickerFragment

class ContactPickerFragment: CwWidgetApiPickerFragment() {
    override fun additionalSetup(holder: RecyclerView.ViewHolder, model: ApiSearchableModel?, searchString: String) {
        val companyNameLayout = holder.itemView.findViewById<LinearLayout>(R.id.api_search_company_layout)
        val companyNameView = holder.itemView.findViewById<TextView>(R.id.api_search_company_name)

        val companyName = (model as? Contact)?.company?.name
        // A non-Contact model, a contact without a company, or an empty name all leave nothing to
        // show, so the company row is removed with GONE rather than left blank.
        companyNameLayout.visibility = if (companyName.isNullOrEmpty()) View.GONE else View.VISIBLE
        companyNameView.text = companyName
    }
}
