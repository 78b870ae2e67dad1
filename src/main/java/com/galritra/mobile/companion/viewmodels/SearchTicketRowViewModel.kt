/*
 * Builds the display fields for one ticket row in search results, highlighting the parts of the
 * ticket that match the search terms. The constructor's init block calls bindModelToViewModel
 * once, so the observable fields show the model as it was at construction time. Project tickets
 * and plain tickets get different background colors and icons.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.extensions.getSpannableText
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.utilities.bold

class SearchTicketRowViewModel(
    model: Ticket,
    searchTerms: List<String>,
    context: Context
) : SearchRowViewModel<Ticket>(model, searchTerms, context) {

    val ticketNumber = ObservableField<SpannedString>()
    val summary = ObservableField<Spannable>()
    val contact = ObservableField<String?>()
    val company = ObservableField<String?>()
    val board = ObservableField<String?>()
    val project = ObservableField<String?>()
    val backgroundColor = ObservableField<Int>()
    val image = ObservableField<Drawable>()

    val isProjectTicket: Boolean get() = model.project?.name?.isNotEmpty() == true

    init {
        bindModelToViewModel()
    }

    override fun bindModelToViewModel() {
        // The id is bolded only when a search term equals the whole id string, and the first such
        // term is used. For example, id 1234 with terms ["1234", "printer"] is bolded, while the
        // term "123" leaves it plain.
        val idSpannable = searchTerms.filter { it == model.id.toString() }.let {
            if (it.isNotEmpty()) model.id.toString().bold(it[0]) else SpannableStringBuilder(model.id.toString())
        }
        ticketNumber.set(context!!.getSpannableText(R.string.ticket_number, idSpannable))
        summary.set(model.summary?.bold(searchTerms))
        // Falls back to contactName when there is no contact reference or that reference has a
        // null name.
        contact.set(model.contact?.name ?: model.contactName)
        company.set(model.company?.name)
        board.set(model.board?.name)
        project.set(model.project?.name)
        // This is the same test as isProjectTicket, so an empty project name counts as a plain
        // ticket. backgroundColor stores the color resource id, not a resolved color value.
        if (model.project?.name?.isNotEmpty() == true) {
            backgroundColor.set(R.color.yellow_a700)
            image.set(context!!.getDrawable(R.drawable.ic_project))
        } else {
            backgroundColor.set(R.color.blue_a400)
            image.set(context!!.getDrawable(R.drawable.ic_tickets))
        }
    }
}
