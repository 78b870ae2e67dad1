/*
 * Maps a ticket onto observable string and number fields for a list row. bindModelToViewModel
 * fills the fields from the current model. It runs once at construction and again whenever
 * updateModel swaps the ticket, and subclasses may override it. The companion object provides the
 * imageUrl binding adapter that loads a row's priority image.
 */
package com.galritra.mobile.companion.viewmodels

import android.text.TextUtils
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.services.ImageService
import java.util.Date

open class TicketRowViewModel(ticket: Ticket) : BaseViewModel<Ticket>(ticket, null) {
    val id = ObservableField("")
    val summary = ObservableField("")
    val priority = ObservableField("")
    val contact = ObservableField("")
    val site = ObservableField("")
    val status = ObservableField("")
    val isLast = ObservableField(false)
    val company = ObservableField("")
    val age = ObservableField<Double>(0.0)

    var lastUpdated: Date? = null

    init {
        bindModelToViewModel()
    }

    /**
     * Reads from model, so it must run again after model changes. Age is null when dateEntered is
     * null; otherwise it is fractional days, so a ticket entered 36 hours ago gives 1.5.
     */
    open fun bindModelToViewModel() {
        id.set(model.id.toString())
        summary.set(model.summary)
        priority.set(model.priority?.name ?: "")
        contact.set(model.contact?.name ?: model.contactName)
        site.set(model.siteName)
        status.set(model.status.name)
        company.set(model.company.name)
        // Age in days since the ticket was entered
        age.set(model.dateEntered?.let {
            (Date().time - it.time) / 1000.0 / 60.0 / 60.0 / 24.0
        })
    }

    fun getImageUrl(): String? {
        // Reads the image_href entry from the priority's _info map. A missing priority, map or
        // entry gives null.
        return model.priority?._info?.get("image_href")?.textValue()
    }

    fun getCompanyContact(): String? {
        // Without a contact name only the company name is shown; otherwise both are formatted
        // through the string resource when a context is available.
        return if (TextUtils.isEmpty(model.contact?.name)) model.company?.name else context?.getString(R.string.my_tickets_company_contact, model.company?.name, model.contact?.name) ?: model.company?.name
    }

    fun updateModel(ticket: Ticket) {
        // The fields hold values taken from the previous model and do not follow the new one by
        // themselves.
        model = ticket
        bindModelToViewModel()
    }

    companion object {

        @BindingAdapter("imageUrl")
        @JvmStatic
        fun loadImage(view: ImageView, imageUrl: String?) {
            // Passes the launcher icon resource to ImageService together with the URL and the
            // target view.
            ImageService.loadImage(view.context, imageUrl, view, R.mipmap.ic_launcher_new_round)
        }
    }
}
