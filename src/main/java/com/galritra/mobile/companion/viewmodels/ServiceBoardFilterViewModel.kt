/*
 * Holds an editable copy of a ticket list filter as observable fields for a filter screen, seeded
 * from the filter passed in. The init block wires up cascading resets: board clears statuses,
 * type, subtype and item; company clears site; type clears subtype and item; subtype clears item.
 * getUpdatedModel writes the current field values onto a clone of the model and returns it.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.Board
import com.galritra.mobile.companion.models.BoardStatus
import com.galritra.mobile.companion.models.BoardSubtype
import com.galritra.mobile.companion.models.BoardType
import com.galritra.mobile.companion.models.BoardTypeSubtypeItemAssociation
import com.galritra.mobile.companion.models.ChildObjectReference
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.CompanySite
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.Priority
import com.galritra.mobile.companion.models.TicketListFilter

class ServiceBoardFilterViewModel(
    ticketListFilter: TicketListFilter,
    context: Context
) : BaseViewModel<TicketListFilter>(ticketListFilter, context) {

    val isOnlyMyTickets = ObservableField<Boolean>(ticketListFilter.isOnlyMyTickets)
    /**
     * A missing reference is seeded as id 0 with an empty name, whereas the reset callbacks use id
     * 0 with the "All" label.
     */
    val board = ObservableField<GenericObject<Board>>(GenericObject(ticketListFilter.board?.id ?: 0, ticketListFilter.board?.name ?: ""))
    /**
     * Statuses are copied into a new list of GenericObject wrappers, so the list can be replaced
     * without touching the filter's own list.
     */
    val statuses = ObservableField<List<GenericObject<BoardStatus>>>(ticketListFilter.statuses.map { GenericObject<BoardStatus>(it.id, it.name) })
    val priority = ObservableField<GenericObject<Priority>>(GenericObject(ticketListFilter.priority?.id ?: 0, ticketListFilter.priority?.name ?: ""))
    val company = ObservableField<GenericObject<Company>>(GenericObject(ticketListFilter.company?.id ?: 0, ticketListFilter.company?.name ?: ""))
    val site = ObservableField<GenericObject<CompanySite>>(GenericObject(ticketListFilter.site?.id ?: 0, ticketListFilter.site?.name ?: ""))
    val contact = ObservableField<GenericObject<Contact>>(GenericObject(ticketListFilter.contact?.id ?: 0, ticketListFilter.contact?.name ?: ""))
    var type = ObservableField<GenericObject<BoardType>>(GenericObject(ticketListFilter.type?.id ?: 0, ticketListFilter.type?.name ?: ""))
    var subtype = ObservableField<GenericObject<BoardSubtype>>(GenericObject(ticketListFilter.subtype?.id ?: 0, ticketListFilter.subtype?.name ?: ""))
    var item = ObservableField<GenericObject<BoardTypeSubtypeItemAssociation>>(GenericObject(ticketListFilter.item?.id ?: 0, ticketListFilter.item?.name ?: ""))

    init {
        // Changing a parent filter resets the filters that depend on it.
        board.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Statuses are emptied instead of set to an "All" entry, because they form a
                // multi-select list.
                statuses.set(emptyList())
                type.set(GenericObject(0, context.getString(R.string.all)))
                subtype.set(GenericObject(0, context.getString(R.string.all)))
                item.set(GenericObject(0, context.getString(R.string.all)))
            }
        })

        company.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                site.set(GenericObject(0, context.getString(R.string.all)))
            }
        })

        // Setting subtype here also fires the subtype callback, so item is reset a second time
        // through that chain.
        type.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                subtype.set(GenericObject(0, context.getString(R.string.all)))
                item.set(GenericObject(0, context.getString(R.string.all)))
            }
        })

        subtype.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                item.set(GenericObject(0, context.getString(R.string.all)))
            }
        })
    }

    /**
     * The clone call can throw, and the exception is declared so callers must handle it.
     */
    @Throws(CloneNotSupportedException::class)
    fun getUpdatedModel(): TicketListFilter = model.clone().apply {
        // A null value becomes false.
        isOnlyMyTickets = this@ServiceBoardFilterViewModel.isOnlyMyTickets.get() ?: false
        // A null field becomes id -1 with the "All" label, read from the nullable inherited
        // context, so the name is null if that context is null. A field reset to GenericObject(0,
        // "All") is written as id 0, not -1.
        this.board = ChildObjectReference(this@ServiceBoardFilterViewModel.board.get()?.id ?: -1, this@ServiceBoardFilterViewModel.board.get()?.name ?: context?.getString(R.string.all))
        // A null value becomes an empty list, so the returned filter never carries null statuses.
        statuses = this@ServiceBoardFilterViewModel.statuses.get() ?: emptyList()
        priority = ChildObjectReference(this@ServiceBoardFilterViewModel.priority.get()?.id ?: -1, this@ServiceBoardFilterViewModel.priority.get()?.name ?: context?.getString(R.string.all))
        company = ChildObjectReference(this@ServiceBoardFilterViewModel.company.get()?.id ?: -1, this@ServiceBoardFilterViewModel.company.get()?.name ?: context?.getString(R.string.all))
        site = ChildObjectReference(this@ServiceBoardFilterViewModel.site.get()?.id ?: -1, this@ServiceBoardFilterViewModel.site.get()?.name ?: context?.getString(R.string.all))
        contact = ChildObjectReference(this@ServiceBoardFilterViewModel.contact.get()?.id ?: -1, this@ServiceBoardFilterViewModel.contact.get()?.name ?: context?.getString(R.string.all))
        this.type = ChildObjectReference(this@ServiceBoardFilterViewModel.type.get()?.id ?: -1, this@ServiceBoardFilterViewModel.type.get()?.name ?: context?.getString(R.string.all))
        subtype = ChildObjectReference(this@ServiceBoardFilterViewModel.subtype.get()?.id ?: -1, this@ServiceBoardFilterViewModel.subtype.get()?.name ?: context?.getString(R.string.all))
        // The item is written last, after subtype and type, in the same id and name pattern as the
        // other references.
        item = ChildObjectReference(this@ServiceBoardFilterViewModel.item.get()?.id ?: -1, this@ServiceBoardFilterViewModel.item.get()?.name ?: context?.getString(R.string.all))
    }
}
