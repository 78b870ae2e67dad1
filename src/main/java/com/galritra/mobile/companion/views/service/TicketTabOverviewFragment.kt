/*
 * Shows the overview tab of a ticket and lets the user edit it in place through a
 * TicketHeaderViewModel that the layout is bound to. Each picker listener or row click writes into
 * the view model's observable fields and then saves. A successful save posts OnTicketUpdated on
 * the app bus and shows a success message. A failed save resets the view model to its last saved
 * model. Status and owner are edited in separate picker fragments, whose selection listeners
 * update the view model and then save.
 */
package com.galritra.mobile.companion.views.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentTicketTabOverviewBinding
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.models.Board
import com.galritra.mobile.companion.models.BoardStatus
import com.galritra.mobile.companion.models.BoardSubtype
import com.galritra.mobile.companion.models.BoardType
import com.galritra.mobile.companion.models.BoardTypeSubtypeItemAssociation
import com.galritra.mobile.companion.models.CompanySite
import com.galritra.mobile.companion.models.CustomField
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.Priority
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.models.TicketOwnerModel
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.TicketHeaderViewModel
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.company.widgets.site.SitePicker
import com.galritra.mobile.companion.views.custom_fields.CustomFieldsListFragment
import com.galritra.mobile.companion.views.service.events.OnTicketUpdated
import com.galritra.mobile.companion.views.service.widgets.boardPicker.BoardPicker
import com.galritra.mobile.companion.views.service.widgets.itemPicker.ItemPicker
import com.galritra.mobile.companion.views.service.widgets.ownerPicker.OwnerPickerFragment
import com.galritra.mobile.companion.views.service.widgets.priorityPicker.TicketPriorityPicker
import com.galritra.mobile.companion.views.service.widgets.statusPicker.StatusPickerFragment
import com.galritra.mobile.companion.views.service.widgets.subtypePicker.SubtypePicker
import com.galritra.mobile.companion.views.service.widgets.typePicker.TypePicker
import com.galritra.mobile.companion.widgets.CwContentFrame
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

class TicketTabOverviewFragment : BaseDetailFragment<TicketHeaderViewModel>() {
    /**
     * Passed to the custom fields screen and the summary editor; stays null when neither the
     * arguments nor the saved state hold a ticket.
     */
    private var ticket: Ticket? = null
    private var scheduleEntry: ScheduleEntry? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments take priority, so the saved bundle is read only when the arguments are absent
        // or lack the key; the same rule applies to the schedule entry on the next line.
        ticket = arguments?.getParcelable(TICKET_KEY) ?: savedInstanceState?.getParcelable(TICKET_KEY)
        scheduleEntry = arguments?.getParcelable(SCHEDULE_ENTRY_KEY) ?: savedInstanceState?.getParcelable(SCHEDULE_ENTRY_KEY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentTicketTabOverviewBinding.inflate(inflater, container, false)
        // The binding reads the viewModel that newInstance assigned, and setupViews runs after
        // binding, so listeners attach to views already showing the current values.
        binding.setViewModel(viewModel)
        val mainView = binding.root
        setupViews(mainView, savedInstanceState)
        return mainView
    }

    /**
     * add the listeners necessary to the views
     *
     * @param mainView
     */
    private fun setupViews(mainView: View, savedInstanceState: Bundle?) {
        //Setup the board CwWidgetPicker and listeners
        val boardPicker = mainView.findViewById<BoardPicker>(R.id.ticket_tab_board)
        // A board change made by the user saves at once; unlike the type and subtype pickers, it
        // clears no dependent fields first.
        boardPicker
                .setOnUserChangeListener(object : CwWidgetPicker.OnValueChangedListener<Board> {
                    override fun onValueChanged(view: CwWidgetPicker<Board>, value: GenericObject<Board>?) {
                        save()
                    }
                })

        // Status is not edited inline; tapping the row opens the status picker through
        // changeStatus.
        mainView.findViewById<View>(R.id.ticket_tab_details_status).setOnClickListener(View.OnClickListener { ignored: View? -> changeStatus() })

        val typePicker = mainView.findViewById<TypePicker>(R.id.ticket_type_field_type)
        typePicker.setOnUserChangeListener(object : CwWidgetApiPicker.OnValueChangedListener<BoardType> {
            override fun onValueChanged(view: CwWidgetApiPicker<BoardType>, value: GenericObject<BoardType>?) {
                // Subtype and item are cleared before saving, so the saved ticket does not keep
                // values chosen under the previous type.
                viewModel?.subtype?.set(null)
                viewModel?.item?.set(null)
                save()
            }
        })
        val subtypePicker = mainView.findViewById<SubtypePicker>(R.id.ticket_type_field_subtype)
        subtypePicker.setOnUserChangeListener(object : CwWidgetPicker.OnValueChangedListener<BoardSubtype> {
            override fun onValueChanged(view: CwWidgetPicker<BoardSubtype>, value: GenericObject<BoardSubtype>?) {
                // Only the item is cleared here; the type stays as it is.
                viewModel?.item?.set(null)
                save()
            }
        })

        val itemPicker = mainView.findViewById<ItemPicker>(R.id.ticket_type_field_item)
        itemPicker.setOnUserChangeListener(object : CwWidgetApiPicker.OnValueChangedListener<BoardTypeSubtypeItemAssociation> {
            override fun onValueChanged(view: CwWidgetApiPicker<BoardTypeSubtypeItemAssociation>, value: GenericObject<BoardTypeSubtypeItemAssociation>?) {
                save()
            }
        })

        // Opens the custom fields list with an empty list when the view model has none; this path
        // requires ticket to be non-null, because of the !! below.
        mainView.findViewById<CwContentFrame>(R.id.custom_fields_frame).setOnClickListener(View.OnClickListener { ignored: View? ->
            val customFields: List<CustomField>
            customFields = viewModel?.customFields?.get() ?: emptyList()
            launchFragment(CustomFieldsListFragment.newInstance(customFields, ticket!!))
        })

        val sitePicker = mainView.findViewById<SitePicker>(R.id.site)
        sitePicker.setOnUserChangeListener(object : CwWidgetPicker.OnValueChangedListener<CompanySite> {
            override fun onValueChanged(view: CwWidgetPicker<CompanySite>, value: GenericObject<CompanySite>?) {
                // The site is read back from the view model rather than from the callback value,
                // and each address field is copied from it so that the shown address matches
                // before saving; when no site is set, every safe call yields null and all the
                // address fields are cleared.
                val site = viewModel?.site?.get()?.tag
                viewModel?.address?.set(site?.getCompanyAddress(true))
                viewModel?.siteLine1?.set(site?.addressLine1)
                viewModel?.siteLine2?.set(site?.addressLine2)
                // The city, state and zip of the site are combined by the view model into a single
                // display line, for example city, state and zip values joined into one string.
                viewModel?.siteCityStateZip?.set(viewModel?.getCityStateZipLine(site?.city, site?.state, site?.zip))
                viewModel?.country?.set(site?.country?.name)
                save()
            }
        })

        val ticketPriorityPicker = mainView.findViewById<TicketPriorityPicker>(R.id.ticket_tab_details_priority)
        ticketPriorityPicker.setOnUserChangeListener(object : CwWidgetPicker.OnValueChangedListener<Priority> {
            override fun onValueChanged(view: CwWidgetPicker<Priority>, value: GenericObject<Priority>?) {
                // This is the only picker listener here that copies the callback value into the
                // view model itself before saving.
                viewModel?.priority?.set(value)
                save()
            }
        })

        mainView.findViewById<TextView>(R.id.ticket_summary).setOnClickListener(View.OnClickListener { ignored: View? -> updateSummary() })

        mainView.findViewById<View>(R.id.ticket_type_field_owner).setOnClickListener(View.OnClickListener { ignored: View? -> changeOwner() })
    }

    /**
     * Replaces the status held in the view model; changeStatus calls it after a successful save.
     */
    fun updateStatus(newStatus: GenericObject<BoardStatus>?) {
        viewModel?.status?.set(newStatus)
    }

    /**
     * Stores the ticket and schedule entry under the same keys that onCreate reads; the view model
     * is not stored in the bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(TICKET_KEY, ticket)
        outState.putParcelable(SCHEDULE_ENTRY_KEY, scheduleEntry)
        super.onSaveInstanceState(outState)
    }

    /**
     * The shared save path used by the picker listeners: success notifies bus subscribers with the
     * returned ticket, and an error rolls the fields back to the model state.
     */
    override fun save() {
        viewModel?.save(object : BaseSaveableViewModel.SaveListener<Ticket> {
            override fun onSuccess(model: Ticket) {
                ManageCompanion.bus.post(OnTicketUpdated(model))
                viewModel?.showSuccessMessage()
            }

            override fun onError(t: Throwable) {
                // Reset view model to previous saved state on save error.
                viewModel?.resetStateFromModel()
            }
        })
    }

    private fun changeStatus() {
        // The board and current status ids fall back to 0 when the view model has none.
        val fragment = StatusPickerFragment.newInstance(viewModel?.board?.get()?.id ?: 0, 0, viewModel?.status?.get()?.id ?: 0, true, false, true)
        fragment.selectionListener = object : CwWidgetPickerListFragment.SelectionListener<BoardStatus> {
            override fun onDismiss() {
                // nothing to do for now
            }

            override fun onDonePressed(model: BoardStatus?) {
                // A done press with no selection changes nothing and saves nothing.
                if (model != null) {
                    viewModel?.status?.set(GenericObject<BoardStatus>(model.id, model.name))
                    viewModel?.save(object : BaseSaveableViewModel.SaveListener<Ticket> {
                        override fun onSuccess(model: Ticket) {
                            ManageCompanion.bus.post(OnTicketUpdated(model))
                            // Runs only after the server accepts the change, and sets the status
                            // the view model already holds once more.
                            updateStatus(viewModel?.status?.get())
                            viewModel?.showSuccessMessage()
                        }

                        override fun onError(t: Throwable) {
                            // Reset view model to previous saved state on save error.
                            viewModel?.resetStateFromModel()
                        }
                    })
                }
            }
        }
        launchFragment(fragment)
    }

    private fun changeOwner() {
        // The current owner id may be null, while the board and ticket ids fall back to 0.
        val fragment = OwnerPickerFragment.Companion.newInstance(
                viewModel?.board?.get()?.id ?: 0,
                viewModel?.owner?.get()?.id, viewModel?.model?.id ?: 0
        )
        fragment.selectionListener = object : CwWidgetPickerListFragment.SelectionListener<TicketOwnerModel> {
            override fun onDismiss() {
                // nothing to do for now
            }

            override fun onDonePressed(model: TicketOwnerModel?) {
                if (model != null) {
                    //If the owner having been selected is the one that is already set, do nothing
                    if (viewModel?.owner?.get() != null && viewModel?.owner!!.get()!!.id == model.member.id) return

                    // The owner's display value is set before either save path, so it shows at
                    // once; if saving fails, the error listener resets it.
                    viewModel?.owner?.set(GenericObject<TicketOwnerModel>(model.member.id, model.member.name))
                    // A nonzero id takes the view model's own owner update, with a mask event
                    // posted first. A zero id saves the ticket through the usual save flow.
                    if (model.id != 0) {
                        //if an api owner has been selected, let the view model update the ticket owner
                        ManageCompanion.bus.post(OnShowMask(true, "maskEvent"))
                        viewModel?.updateTicketOwner(model.id)
                    } else {
                        //if a local owner has been set, set the value and save the ticket
                        viewModel?.save(object : BaseSaveableViewModel.SaveListener<Ticket> {
                            override fun onSuccess(model: Ticket) {
                                ManageCompanion.bus.post(OnTicketUpdated(model))
                                viewModel?.showSuccessMessage()
                            }

                            override fun onError(t: Throwable) {
                                // Reset view model to previous saved state on save error.
                                viewModel?.resetStateFromModel()
                            }
                        })
                    }
                }
            }
        }
        launchFragment(fragment)
    }

    private fun updateSummary() {
        // Summary editing needs a ticket; without one the tap does nothing.
        ticket?.let {
            val fragment = UpdateSummaryFragment.newInstance(it)
            launchFragment(fragment)
        }
    }

    companion object {
        /**
         * These keys are shared by the arguments and the saved instance state, so onCreate can
         * read either bundle the same way.
         */
        const val TICKET_KEY: String = "ticket_model_key"
        const val SCHEDULE_ENTRY_KEY: String = "schedule_entry_key"

        @JvmStatic
        fun newInstance(
                ticket: Ticket?, scheduleEntry: ScheduleEntry?,
                viewModel: TicketHeaderViewModel?): TicketTabOverviewFragment {
            val fragment = TicketTabOverviewFragment()

            val args = Bundle()
            args.putParcelable(TICKET_KEY, ticket)
            args.putParcelable(SCHEDULE_ENTRY_KEY, scheduleEntry)
            fragment.setArguments(args)
            // The view model is set directly on this instance rather than passed through the
            // bundle, so it is not part of the arguments.
            fragment.viewModel = viewModel
            return fragment
        }
    }
}
