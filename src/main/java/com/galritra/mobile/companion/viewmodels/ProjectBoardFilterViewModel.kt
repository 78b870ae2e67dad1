/*
 * Edits a ticket list filter through observable id/name pairs that a filter screen can bind to,
 * then folds the edits back into a copy of the filter. Each reference starts from the filter's
 * current value, or id 0 with an empty name when absent. Listeners registered in init clear
 * dependent choices to an "all" entry with id 0 when a parent choice changes: board clears
 * statuses, type, subtype and item; company clears site; type clears subtype and item; subtype
 * clears item. getUpdatedModel reads every field at the end and writes them onto a clone.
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

class ProjectBoardFilterViewModel(ticketListFilter: TicketListFilter, context: Context) : BaseViewModel<TicketListFilter>(ticketListFilter, context) {

    val isOnlyMyTickets = ObservableField<Boolean>(ticketListFilter.isOnlyMyTickets)
    /**
     * A filter with no board yields GenericObject(0, ""), which getUpdatedModel later writes back
     * as id 0 with an empty name rather than its -1 fallback.
     */
    val board = ObservableField<GenericObject<Board>>(
            GenericObject (
                    ticketListFilter.board?.id?:0,
                    ticketListFilter.board?.name?:""
            )
    )
    /**
     * Statuses are kept as a list of id/name pairs; an empty list is what the board listener sets.
     */
    val statuses = ObservableField<List<GenericObject<BoardStatus>>>(ticketListFilter.statuses.map { GenericObject(it.id, it.name) })
    val priority = ObservableField<GenericObject<Priority>>(
            GenericObject (
                    ticketListFilter.priority?.id?:0,
                    ticketListFilter.priority?.name?:""
            )
    )
    val company = ObservableField<GenericObject<Company>>(
            GenericObject (
                    ticketListFilter.company?.id?:0,
                    ticketListFilter.company?.name?:""
            )
    )
    val site = ObservableField<GenericObject<CompanySite>>(
            GenericObject (
                    ticketListFilter.site?.id?:0,
                    ticketListFilter.site?.name?:""
            )
    )
    val contact = ObservableField<GenericObject<Contact>>(
            GenericObject (
                    ticketListFilter.contact?.id?:0,
                    ticketListFilter.contact?.name?:""
            )

    )

    /**
     * Type, subtype and item are reset by the listeners below, so their initial values only last
     * until a parent choice changes.
     */
    var type = ObservableField<GenericObject<BoardType>>(
            GenericObject (
                    ticketListFilter.type?.id?:0,
                    ticketListFilter.type?.name?:""
            )
    )
    var subtype = ObservableField<GenericObject<BoardSubtype>>(
            GenericObject (
                    ticketListFilter.subtype?.id?:0,
                    ticketListFilter.subtype?.name?:""
            )
    )
    var item = ObservableField<GenericObject<BoardTypeSubtypeItemAssociation>>(
            GenericObject (
                    ticketListFilter.item?.id?:0,
                    ticketListFilter.item?.name?:""
            )
    )

    /**
     * Listeners are attached after the fields get their initial values, so construction itself
     * triggers no resets.
     */
    init {

        // Resetting type here in turn fires the type listener, which resets subtype and item, and
        // that subtype reset then resets item again, so item is set several times per board
        // change.
        board.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                statuses.set(emptyList())
                type.set(GenericObject(0, context.getString(R.string.all)))
                subtype.set(GenericObject(0, context.getString(R.string.all)))
                item.set(GenericObject(0, context.getString(R.string.all)))
            }
        })

        // Site choices depend on the company, so any company change falls back to all sites.
        company.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                site.set(GenericObject(0, context.getString(R.string.all)))
            }
        })

        type.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                subtype.set(GenericObject(0, context.getString(R.string.all)))
                item.set(GenericObject(0, context.getString(R.string.all)))

            }
        })

        subtype.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                item.set(GenericObject(0, context.getString(R.string.all)))
            }
        })
    }

    /**
     * Declared so Java callers know the clone can throw; the exception is passed on, not handled
     * here.
     */
    @Throws(CloneNotSupportedException::class)
    fun getUpdatedModel(): TicketListFilter {
        // All edits land on the clone; the fields of model itself are not reassigned here.
        val updatedFilter = this.model.clone()
        val updatedIsOnlyMyTickets = isOnlyMyTickets.get() ?: false
        // The -1 and "all" fallbacks apply only when a field holds null, which the initial values
        // never do; with no context the fallback name is null as well.
        val updatedBoard = board.get()?.id ?: -1
        val updatedBoardName = board.get()?.name ?: context?.getString(R.string.all)
        val projectBoardChildObjectReference = ChildObjectReference(updatedBoard, updatedBoardName)

        // A null status list is written back as empty.
        val updatedStatuses = statuses.get() ?: emptyList()

        val updatedPriority = priority.get()?.id ?: -1
        val updatedPriorityName = priority.get()?.name ?: context?.getString(R.string.all)
        val priorityChildObjectReference = ChildObjectReference(updatedPriority, updatedPriorityName)

        val updatedCompany = company.get()?.id ?: -1
        val updatedCompanyName = company.get()?.name ?: context?.getString(R.string.all)
        val companyChildObjectReference = ChildObjectReference(updatedCompany, updatedCompanyName)

        val updatedSite = site.get()?.id ?: -1
        val updatedSiteName = site.get()?.name ?: context?.getString(R.string.all)
        val siteChildObjectReference = ChildObjectReference(updatedSite, updatedSiteName)

        val updatedContact = contact.get()?.id ?: -1
        val updatedContactName = contact.get()?.name ?: context?.getString(R.string.all)
        val contactChildObjectReference = ChildObjectReference(updatedContact, updatedContactName)

        val updatedType = type.get()?.id ?: -1
        val updatedTypeName = type.get()?.name ?: context?.getString(R.string.all)
        val typeChildObjectReference = ChildObjectReference(updatedType, updatedTypeName)

        val updatedSubtype = subtype.get()?.id ?: -1
        val updatedSubtypeName = subtype.get()?.name ?: context?.getString(R.string.all)
        val subtypeChildObjectReference = ChildObjectReference(updatedSubtype, updatedSubtypeName)

        val updatedItem = item.get()?.id ?: -1
        val updatedItemName = item.get()?.name ?: context?.getString(R.string.all)
        val itemChildObjectReference = ChildObjectReference(updatedItem, updatedItemName)

        // Inside apply the bare names resolve to the filter's properties, not to this view model's
        // observable fields of the same name.
        updatedFilter.apply {
            isOnlyMyTickets = updatedIsOnlyMyTickets
            board = projectBoardChildObjectReference
            statuses = updatedStatuses
            priority = priorityChildObjectReference
            company = companyChildObjectReference
            site = siteChildObjectReference
            contact = contactChildObjectReference
            type = typeChildObjectReference
            subtype = subtypeChildObjectReference
            item = itemChildObjectReference
        }

        // Callers get the copy; keeping or discarding it is left to them.
        return updatedFilter
    }
}
