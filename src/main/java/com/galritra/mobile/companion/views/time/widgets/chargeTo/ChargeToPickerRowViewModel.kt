/*
 * Turns one charge-to reference into observable fields for a picker row: the selection flag,
 * title, second line, ticket flag, icon and background color. The constructor binds at once, so
 * every field is filled before a layout reads it. Tickets and project tickets get a ticket-number
 * title and their summary, while activities keep the reference's own description and an empty
 * second line.
 */
package com.galritra.mobile.companion.views.time.widgets.chargeTo

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.models.ProjectTicket
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.models.helpers.ChargeToReference
import com.galritra.mobile.companion.viewmodels.BaseViewModel

class ChargeToPickerRowViewModel(model: ChargeToReference, isSelected: Boolean, context: Context) : BaseViewModel<ChargeToReference>(model, context) {

    val isSelected = ObservableField<Boolean>(false)
    val title = ObservableField<String>("")
    val line2 = ObservableField<String>("")
    val isTicket = ObservableField<Boolean>(false)

    /**
     * Holds a color resource id such as R.color.green_500, not a resolved color value.
     */
    val backgroundColor = ObservableField<Int>()
    val image = ObservableField<Drawable>()

    init {
        bindModelToViewModel(isSelected)
    }

    fun bindModelToViewModel(isSelected: Boolean) {
        this.isSelected.set(isSelected)
        // This is the default title. For tickets and project tickets it is overwritten below, so
        // only activities and other objects show this description.
        title.set(model.stringDescription)

        when (model.chargeToObject) {
            is Ticket,
            is ProjectTicket -> {
                isTicket.set(true)

                when (model.chargeToObject) {
                    is Ticket -> {
                        image.set(ContextCompat.getDrawable(context!!, R.drawable.ic_tickets))
                        backgroundColor.set(R.color.blue_a400)
                    }

                    is ProjectTicket -> {
                        image.set(ContextCompat.getDrawable(context!!, R.drawable.ic_project))
                        backgroundColor.set(R.color.scheduleColorProjectTicket)
                    }
                }

                // A project ticket is converted with asTicket() so both ticket kinds share the
                // title and summary code below, while a plain Ticket is simply cast.
                val ticket: Ticket = (model.chargeToObject as? ProjectTicket)?.asTicket() ?: model.chargeToObject as Ticket
                //title

                val title = context?.getString(R.string.agenda_ticket_number)?.format(ticket.id)
                this.title.set(title)

                //line2
                line2.set(ticket.summary)
            }
            is Activity -> {
                isTicket.set(false)
                image.set(ContextCompat.getDrawable(context!!, R.drawable.ic_activity))
                backgroundColor.set(R.color.green_500)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ChargeToPickerRowViewModel) return false

        // Two rows are equal only when the base comparison, the current selection and the wrapped
        // reference all match, so toggling selection makes an otherwise identical row unequal.
        return super.equals(other) && isSelected.get() == other.isSelected.get() && model == other.model
    }

}
