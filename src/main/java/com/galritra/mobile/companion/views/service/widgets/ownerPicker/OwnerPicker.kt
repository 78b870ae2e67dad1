/*
 * A picker view for ticket owners that carries a ticket id, set in code or through the
 * data-binding attribute "ticketId". It hands that id, its view id and its current selection to
 * the owner list fragment it opens.
 */
package com.galritra.mobile.companion.views.service.widgets.ownerPicker

import android.content.Context
import android.util.AttributeSet

import androidx.databinding.BindingAdapter

import com.galritra.mobile.companion.models.TicketOwnerModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

import kotlin.jvm.JvmStatic

class OwnerPicker : CwWidgetPicker<TicketOwnerModel> {

    constructor(context: Context) : super(context, null, 0, 0)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Stays 0 until set. It is read when getPickerFragment builds the fragment, so a later change
     * does not reach a list that is already open.
     */
    var ticketId: Int = 0

    override fun <U> getPickerFragment(): CwWidgetPickerListFragment<TicketOwnerModel, U>
            where U : CwWidgetPickerListViewModel<TicketOwnerModel>
            = (OwnerPickerFragment.newInstance(id, value?.id ?: 0, ticketId) as CwWidgetPickerListFragment<TicketOwnerModel, U>)

    companion object {
        @JvmStatic
        @BindingAdapter("ticketId")
        fun setTicketIdValue(view: OwnerPicker, value: Int) {
            view.ticketId = value
        }
    }
}
