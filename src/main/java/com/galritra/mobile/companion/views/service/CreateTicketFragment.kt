/*
 * Drives a screen for creating a service ticket, with a CreateTicketViewModel holding all form
 * state and this fragment wiring views, pickers and search dialogs to it. The ticket, member and
 * configuration come from the argument bundle or saved state in onCreate, and they feed the
 * ViewModel factory in onCreateView. Two ApiSearchFragmentHelper instances, set up in onCreate,
 * drive the company and contact pickers and report picks back through onSearchSelection. Results
 * from child screens (note, custom fields, schedule) and resource errors arrive over the
 * ManageCompanion bus, which is registered in onCreate and unregistered in onDestroy. save()
 * checks custom fields first, then the ViewModel's own validation, and only then asks the
 * ViewModel to persist.
 */
package com.galritra.mobile.companion.views.service

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentCreateTicketBinding
import com.galritra.mobile.companion.events.OnEntitySaved
import com.galritra.mobile.companion.events.OnScheduleSaved
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.Board
import com.galritra.mobile.companion.models.BoardStatus
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.Configuration
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.models.CustomField
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.MemberInfo
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.models.TicketNote
import com.galritra.mobile.companion.utilities.UiUtils
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.CreateTicketViewModel
import com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel
import com.galritra.mobile.companion.viewmodels.factories.CreateTicketViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.custom_fields.CustomFieldsListFragment
import com.galritra.mobile.companion.views.custom_fields.events.OnCustomFieldsSaved
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.galritra.mobile.companion.views.events.CreateTicketResource
import com.galritra.mobile.companion.views.service.widgets.boardPicker.BoardPicker
import com.galritra.mobile.companion.views.service.widgets.statusPicker.StatusPicker
import com.galritra.mobile.companion.views.time.NoteFragment
import com.galritra.mobile.companion.widgets.CwContentFrame
import com.galritra.mobile.companion.widgets.CwRoundButton
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchFragmentHelper
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchSelectionListener
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.squareup.otto.Subscribe

/**
 * [BaseDetailPageFragment] subclass instantiated to allow the user to create a new Service Ticket.
 */
class CreateTicketFragment : BaseDetailPageFragment<CreateTicketViewModel>(), ApiSearchSelectionListener {
    /**
     * Inputs to the ViewModel factory; restored in onCreate and written back in
     * onSaveInstanceState under the same keys so they survive recreation.
     */
    private var ticket: Ticket? = null
    private var member: MemberInfo? = null
    private var config: Configuration? = null

    /**
     * One search helper per picker; both are configured once in setupApiSearchHelpers and launched
     * from the company and contact frames.
     */
    private val companySearchHelper = ApiSearchFragmentHelper()
    private val contactSearchHelper = ApiSearchFragmentHelper()

    /**
     * View references cached by setupViews so the error colouring methods can recolour them later
     * without another lookup.
     */
    private var customFieldsIcon: ImageView? = null
    private var customFieldsLabel: TextView? = null
    private var companyIcon: ImageView? = null
    private var companyName: TextView? = null
    private var site: TextView? = null

    override fun getNavButtonStyle() = DrawerActivity.NavButtonStyle.CLOSE

    override val saveButtonStyle get() = super.saveButtonStyle

    override fun getTitle(): String = getString(R.string.ticket_create_header)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ManageCompanion.bus.register(this)
        setHasOptionsMenu(true)
        // Arguments win over saved state; the saved bundle is only used when the argument is
        // missing or null.
        ticket = arguments?.getParcelable(TICKET_KEY) ?: savedInstanceState?.getParcelable(TICKET_KEY)
        member = arguments?.getParcelable(MEMBER_KEY) ?: savedInstanceState?.getParcelable(MEMBER_KEY)
        config = arguments?.getParcelable(CONFIG_KEY) ?: savedInstanceState?.getParcelable(CONFIG_KEY)
        // Runs in onCreate, before onCreateView assigns the ViewModel, so any ViewModel read made
        // here while setting up sees whatever the ViewModel holds at that moment.
        setupApiSearchHelpers()
    }

    private fun launchCompanySearch() {
        companySearchHelper.launchFragment(activity)
    }

    private fun launchContactSearch() {
        contactSearchHelper.launchFragment(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The factory needs the parcelables read in onCreate, and activity!! means this must run
        // while the fragment is attached; the provider hands back the existing ViewModel if one is
        // already kept for this fragment.
        this.viewModel = ViewModelProvider(this,
                CreateTicketViewModelFactory(ticket, member, config, activity!!)).get(CreateTicketViewModel::class.java)
        val binding = FragmentCreateTicketBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        setupViews(binding.root)

        return binding.root
    }

    /**
     * Attaches click handlers and picker listeners, caches views for error colouring, and paints
     * the current error state once at the end.
     */
    fun setupViews(mainView: View) {
        mainView.findViewById<CwContentFrame>(R.id.companyFrame).setOnClickListener {
            launchCompanySearch()
        }

        mainView.findViewById<CwContentFrame>(R.id.contactFrame).setOnClickListener {
            launchContactSearch()
        }

        // Only a user change with a non-null board applies: the status is reset to that board's
        // default, board-dependent options are reloaded, and both board and status errors are
        // cleared because a fresh board makes the old status choice moot.
        mainView.findViewById<BoardPicker>(R.id.boardPicker).setOnUserChangeListener(object : CwWidgetPicker.OnValueChangedListener<Board> {
            override fun onValueChanged(CwWidgetPicker: CwWidgetPicker<Board>, GenericObject: GenericObject<Board>?) {
                if (GenericObject != null) {
                    viewModel?.setDefaultStatus(GenericObject.id)
                    viewModel?.setBoardOptions(GenericObject)
                    viewModel?.board?.isError = false
                    viewModel?.status?.isError = false
                }
            }
        })

        mainView.findViewById<StatusPicker>(R.id.status).setOnUserChangeListener(object : CwWidgetPicker.OnValueChangedListener<BoardStatus> {
            override fun onValueChanged(CwWidgetPicker: CwWidgetPicker<BoardStatus>, GenericObject: GenericObject<BoardStatus>?) {
                if (GenericObject != null) {
                    viewModel?.status?.isError = false
                }
            }
        })

        // Passes the current custom field list (empty if none) plus the ticket; ticket!! requires
        // a ticket to have been supplied.
        mainView.findViewById<CwContentFrame>(R.id.custom_fields_frame).setOnClickListener {
            this.launchFragment(CustomFieldsListFragment.newInstance(viewModel?.customFields?.value
                    ?: listOf(), ticket!!))
        }

        // Shared by the note frame and the add-note button; the existing description is passed for
        // editing, or a blank TicketNote when there is none.
        val launchNoteFragment = View.OnClickListener {
            this.launchFragment(NoteFragment.newInstance(viewModel?.initialDescription?.get()
                    ?: TicketNote(), ticket))
        }

        mainView.findViewById<CwContentFrame>(R.id.noteFrame).setOnClickListener(launchNoteFragment)
        mainView.findViewById<CwRoundButton>(R.id.addNoteButton).setOnClickListener(launchNoteFragment)

        companyIcon = mainView.findViewById(R.id.companyIcon)
        companyName = mainView.findViewById(R.id.companyName)
        site = mainView.findViewById(R.id.site)

        customFieldsIcon = mainView.findViewById(R.id.custom_fields_icon)
        customFieldsLabel = mainView.findViewById(R.id.custom_fields_label)

        // Keeps the company row colouring in step with the ViewModel's company error flag whenever
        // that flag changes.
        viewModel?.company?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                // binding id of the isError property
                if(p1 == 4){
                    showCompanyError(viewModel!!.company.isError)
                }
            }
        })

        // Paints the error state the ViewModel already holds, e.g. when the view is rebuilt around
        // a kept ViewModel.
        showCompanyError(viewModel?.company?.isError ?: false)
        showCustomFieldsError(viewModel?.customFields?.isError ?: false)
    }

    /**
     * Colours the company icon, name and site red when show is true, otherwise restores their
     * themed colours with grey fallbacks; does nothing while the fragment has no context.
     */
    fun showCompanyError(show: Boolean) {
        context?.let {
            val errorColor = ContextCompat.getColor(it, R.color.conflictRed)
            companyIcon?.let { ic ->
                ImageViewCompat.setImageTintList(ic, ColorStateList.valueOf(if (show) errorColor else
                    UiUtils.themeAttributeToColor(it, R.attr.primaryImageTintColor, R.color.colorGrayDark)))
            }
            companyName?.setTextColor(if (show) errorColor else UiUtils.themeAttributeToColor(it, R.attr.primaryTextColor, R.color.colorGrayDark))
            site?.setTextColor(if(show) errorColor else UiUtils.themeAttributeToColor(it, R.attr.tertiaryTextColor,R.color.colorGrayLight))
        }
    }

    /**
     * Adds the custom-fields validation message at most once, matched by text, so repeated failed
     * saves don't stack duplicates; passing false only recolours the label and icon and leaves any
     * existing messages in place.
     */
    private fun showCustomFieldsError(show: Boolean) {
        val errorText = context?.getString(R.string.error_custom_fields)?: ""
        if(show) {
            val messages = viewModel?.errorMessages?.get()?.toMutableList() ?: mutableListOf()
            if(!messages.any { m -> m.message == errorText }) {
                messages.add(SystemMessage.getValidationMessage(errorText))
                viewModel?.errorMessages?.set(messages)
            }
        }
        val color = if(show) ContextCompat.getColor(requireActivity(),R.color.conflictRed) else UiUtils.themeAttributeToColor(requireContext(),R.attr.primaryTextColor, R.color.colorGrayDark)
        customFieldsLabel!!.setTextColor(color)
        ImageViewCompat.setImageTintList(customFieldsIcon!!, ColorStateList.valueOf(color))
    }

    /**
     * Same as the one-argument form but with caller-supplied text, so other errors can reuse the
     * message list and the red custom-fields colouring.
     */
    private fun showCustomFieldsError(show: Boolean, errorText: String) {
        if(show) {
            val messages = viewModel?.errorMessages?.get()?.toMutableList() ?: mutableListOf()
            if(!messages.any { m -> m.message == errorText }) {
                messages.add(SystemMessage.getValidationMessage(errorText))
                viewModel?.errorMessages?.set(messages)
            }
        }
        val color = if(show) ContextCompat.getColor(requireActivity(),R.color.conflictRed) else UiUtils.themeAttributeToColor(requireContext(),R.attr.primaryTextColor, R.color.colorGrayDark)
        customFieldsLabel!!.setTextColor(color)
        ImageViewCompat.setImageTintList(customFieldsIcon!!, ColorStateList.valueOf(color))
    }
    /**
     * Stores the edited note as the ticket's initial description and sets the changes flag through
     * the delayed post below.
     */
    fun onNoteSaved(hasChanges: Boolean, ticketNote: TicketNote?) {
        resetHasChanges(hasChanges)
        viewModel?.initialDescription?.set(ticketNote)
    }

    /**
     * Set the hasChanges flag in the ViewModel after a 50ms delay.
     */
    private fun resetHasChanges(changes: Boolean) {
        Handler(Looper.getMainLooper()).postDelayed({ viewModel?.hasChanges?.set(changes) }, 50L)
    }


    /**
     * Bus event: the saved schedule replaces the ViewModel's schedule.
     */
    @Subscribe
    fun onScheduleSaved(event: OnScheduleSaved) {
        this.viewModel?.schedule?.set(event.schedule)
    }

    /**
     * Bus event: the returned custom fields replace the ViewModel's list, and the error flag and
     * colouring are cleared because the edited set has not yet been checked again.
     */
    @Subscribe
    fun onCustomFieldsSaved(event: OnCustomFieldsSaved) {
        this.viewModel?.customFields?.value = event.customFields
        this.viewModel?.customFields?.isError = false

        showCustomFieldsError(viewModel?.customFields?.isError ?: false)
    }

    /**
     * Paired with the register call in onCreate so the bus stops delivering events to this
     * fragment once it is destroyed.
     */
    override fun onDestroy() {
        ManageCompanion.bus.unregister(this)
        super.onDestroy()
    }

    /**
     * Clears the previous custom-field error first so a stale red state can't survive a save
     * attempt that now passes.
     */
    override fun save() {
        this.viewModel?.customFields?.isError = false
        showCustomFieldsError(false)

        //check custom fields first.
        val customFields: List<CustomField> = viewModel?.customFields?.value ?: emptyList()
        // Wraps each field in a row ViewModel just to reuse its validation; a ticket without an id
        // is checked with 0.
        val customFieldsViewModels = customFields.map { cf ->
            CustomFieldRowViewModel(cf, ticket?.id ?: 0, requireContext())
        }

        for(customFieldViewModel in customFieldsViewModels) {
            // Only the first component of the validation result (the valid flag) is used; the loop
            // stops at the first invalid field, since one is enough to block the save.
            val (valid) = customFieldViewModel.isValid()
            if (!valid) {
                viewModel?.customFields?.isError = true
                break
            }
        }

        //if custom fields are error, go ahead and stop here, no need to call validate.
        if(viewModel?.customFields?.isError == true) {
            showCustomFieldsError(viewModel?.customFields?.isError ?: false)
            // Each failure path turns the saving state off and rebuilds the options menu so the
            // save action is shown again.
            setSaving(false)
            activity?.invalidateOptionsMenu()
            return
        }

        // Only a passing validate() reaches the ViewModel's save; on success the changes flag is
        // cleared, OnEntitySaved is posted for other subscribers, and the fragment closes itself
        // through onBackPressed.
        if (viewModel?.validate() == true) {
            this.viewModel?.save(object : BaseSaveableViewModel.SaveListener<Ticket> {
                override fun onSuccess(obj: Ticket) {
                    this@CreateTicketFragment.viewModel?.hasChanges?.set(false)
                    ManageCompanion.bus.post(OnEntitySaved(obj))
                    this@CreateTicketFragment.onBackPressed()
                }

                override fun onError(throwable: Throwable) {
                    setSaving(false)
                    activity?.invalidateOptionsMenu()
                }
            })
        } else {
            // Validation failed on the ViewModel side; custom fields passed here, so this call
            // restores their normal colouring.
            showCustomFieldsError(viewModel?.customFields?.isError ?: false)
            setSaving(false)
            activity?.invalidateOptionsMenu()
        }
    }

    /**
     * Mirrors the keys read in onCreate so a recreated fragment gets the same inputs back when
     * arguments are missing.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.run {
            putParcelable(TICKET_KEY, ticket)
            putParcelable(MEMBER_KEY, member)
            putParcelable(CONFIG_KEY, config)
        }

        super.onSaveInstanceState(outState)
    }

    private fun setupApiSearchHelpers() {
        // Shared by both search helpers' row builders: rows bound for the same query collect their
        // radio buttons here, and a new query empties the list.
        var thisSearch = ""
        val radioButtons = mutableListOf<RadioButton>()
        companySearchHelper.modelCompanion = Company.CREATOR
        companySearchHelper.selectionListener = this
        companySearchHelper.dialogTitle = context?.getString(R.string.select_company)
        companySearchHelper.emptyHintString = context?.getString(R.string.company_search_empty_hint)
        companySearchHelper.noResultsString = context?.getString(R.string.company_search_no_results)

        companySearchHelper.tooManyResultsString = context?.getString(R.string.api_search_too_many_results)
        companySearchHelper.modelIcon = context?.getDrawable(R.drawable.ic_menu_companies)
        // setup initially selected company, if we have one
        if (this.viewModel?.company?.value?.tag != null) {
            companySearchHelper.selectedModels.add(this.viewModel!!.company.value!!.tag!!)
        }
        // Company matching is a single case-insensitive substring test of the whole typed text
        // against the name; the query is not split into words.
        companySearchHelper.localFilter = { s, assm ->
            val c = assm as? Company
            c?.name?.toLowerCase()?.contains(s.toLowerCase()) ?: false
        }
        // Backslashes are doubled before quotes are escaped so the backslash added for a quote
        // isn't doubled again; typing O'Neil yields name LIKE '*O\'Neil*' AND deletedFlag = false
        // AND leadFlag = false.
        companySearchHelper.apiConditionsCallback = { s ->
            "name LIKE '*${s.replace("\\", "\\\\").replace("'", "\\'")}*' AND deletedFlag = false AND leadFlag = false"
        }
        companySearchHelper.resultLayoutResId = R.layout.row_api_search_result
        // Called per result row: records the row's radio button, bolds every match of each typed
        // word in the name, checks the button when it is the current company, and on click passes
        // the model on and leaves only this row checked.
        companySearchHelper.searchResultOnCreate = { holder, model, searchText, onSelection ->
            val resultTextView = holder.itemView.findViewById<TextView>(R.id.api_search_result_item)
            val searchRadioButton = holder.itemView.findViewById<RadioButton>(R.id.api_search_radio)

            if (searchText != thisSearch) {
                thisSearch = searchText
                radioButtons.clear()
            }
            radioButtons.add(searchRadioButton)

            // build formatted text to highlight search strings
            val text = (model as? Company)?.name
            if (searchText == "") {
                resultTextView.text = text
            } else {
                val spanStr = SpannableStringBuilder(text)
                val searchTokens = searchText.toLowerCase().split(" ")

                for (token in searchTokens) {
                    // Walks the matches of one word left to right; for Acme Accounts and word ac,
                    // spans are set at 0 to 2 and 5 to 7, then the search from 7 finds nothing and
                    // the loop ends.
                    var startIndex = getMatchStart(token, text ?: "", 0)
                    while (startIndex > -1) {
                        val endIndex = startIndex + token.length
                        // bold the text from startIndex to endIndex
                        spanStr.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, 0)
                        startIndex = getMatchStart(token, text ?: "", endIndex)
                    }
                }
                resultTextView.text = spanStr
            }

            searchRadioButton.isChecked = model?.id == viewModel?.company?.value?.id

            holder.itemView.setOnClickListener {
                onSelection(model)
                radioButtons.forEach { radioButton -> radioButton.isChecked = false }
                searchRadioButton.isChecked = true
            }
        }

        // Contact search gets the same text, icon and layout setup as the company search, but
        // filters by name words and is limited to the selected company.
        contactSearchHelper.modelCompanion = Contact.CREATOR
        contactSearchHelper.selectionListener = this
        contactSearchHelper.dialogTitle = context?.getString(R.string.select_contact)
        contactSearchHelper.emptyHintString = context?.getString(R.string.contact_search_empty_hint)
        contactSearchHelper.noResultsString = context?.getString(R.string.contact_search_no_results)
        contactSearchHelper.tooManyResultsString = context?.getString(R.string.api_search_too_many_results)
        contactSearchHelper.modelIcon = context?.getDrawable(R.drawable.ic_group)
        // setup initially selected contact, if we have one
        if (this.viewModel?.contact?.get()?.tag != null) {
            contactSearchHelper.selectedModels.add(this.viewModel!!.contact.get()!!.tag!!)
        }
        // Every typed word must match either the first or last name, so jo sm keeps a contact
        // named John Smith but drops one named John Doe.
        contactSearchHelper.localFilter = { s, assm ->
            val searchTokens = s.split(" ")
            searchTokens.all { token -> tokenMatches(token, assm) }
        }

        // each search word has to match the first or the last name of a contact of the selected company
        contactSearchHelper.apiConditionsCallback = { s ->
            var condition = "company/id = ${viewModel?.company?.value?.id ?: 0} AND inactiveFlag = false"
            for (word in s.split(" ")) {
                val escaped = word.replace("\\", "\\\\").replace("'", "\\'")
                condition += " AND (firstName LIKE '*$escaped*' OR lastName LIKE '*$escaped*')"
            }
            condition
        }
        contactSearchHelper.resultLayoutResId = R.layout.row_api_search_result
        // Same row building as for companies, applied to the contact's full name and checked
        // against the current contact's id.
        contactSearchHelper.searchResultOnCreate = { holder, model, searchText, onSelect ->
            val resultTextView = holder.itemView.findViewById<TextView>(R.id.api_search_result_item)
            val searchRadioButton = holder.itemView.findViewById<RadioButton>(R.id.api_search_radio)

            if (searchText != thisSearch) {
                thisSearch = searchText
                radioButtons.clear()
            }
            radioButtons.add(searchRadioButton)

            // build formatted text to highlight search strings
            val text: String? = (model as? Contact)?.fullName
            if (searchText == "") {
                resultTextView.text = text
            } else {
                val spanStr = SpannableStringBuilder(text)
                val searchTokens = searchText.toLowerCase().split(" ")

                for (token in searchTokens) {
                    var startIndex = getMatchStart(token, text ?: "", 0)
                    while (startIndex > -1) {
                        val endIndex = startIndex + token.length
                        // bold the text from startIndex to endIndex
                        spanStr.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, 0)
                        startIndex = getMatchStart(token, text ?: "", endIndex)
                    }
                }
                resultTextView.text = spanStr
            }
            searchRadioButton.isChecked = model?.id == viewModel?.contact?.get()?.id
            holder.itemView.setOnClickListener {
                onSelect(model)
                radioButtons.forEach { radioButton -> radioButton.isChecked = false }
                searchRadioButton.isChecked = true
            }
        }
    }

    /**
     * Case-insensitive substring test of one word against the contact's first and last name; a
     * non-contact model or null names never match.
     */
    fun tokenMatches(token: String, model: ApiSearchableModel?): Boolean {
        val firstName = (model as? Contact)?.firstName
        val lastName = (model as? Contact)?.lastName

        return listOf(firstName, lastName).any { it?.toLowerCase()?.contains(token.toLowerCase()) ?: false}
    }

    /**
     * Returns the absolute index of the next match at or after fromIndex, or -1; callers pass an
     * already lower-cased word, and only the name slice is lower-cased here.
     */
    fun getMatchStart(ofSubstring: String, inString: String, fromIndex: Int): Int {
        // An empty word, such as the one split(" ") makes from a double space, returns -1 at once;
        // otherwise it would match zero characters at every position and never move the highlight
        // loop forward.
        if (ofSubstring == "") return -1
        val matchIndex = inString.substring(fromIndex).toLowerCase().indexOf(ofSubstring)
        return if (matchIndex == -1) -1 else fromIndex + matchIndex
    }

    /**
     * Only the first selected model is used; an empty selection leaves the form unchanged.
     */
    override fun onSearchSelection(selected: List<ApiSearchableModel?>) {
        if (selected.isEmpty()) return

        val selectedItem = selected.first()
        if (selectedItem is Company) {
            // replace the contents of the company observable field
            this.viewModel?.company?.let { cf -> cf.value = GenericObject(selectedItem.id, selectedItem.name, selectedItem) }
            // set any possible error's on the company gone.
            viewModel?.company?.isError = false
            // set thr site field.
            viewModel?.site?.set(selectedItem.getCompanyAddress(false))
            //set the default contact.
            this.viewModel?.contact?.set(selectedItem.defaultContact?.let { GenericObject(it.id, it.name) })
            this.viewModel?.siteObject?.set(selectedItem.site?.let { GenericObject(it.id, it.name) })
            this.viewModel?.companyObject?.set(GenericObject(selectedItem.id, selectedItem.name, selectedItem))
        } else if (selectedItem is Contact) {
            // replace the contents of the contact observable field
            this.viewModel?.contact?.set(GenericObject(selectedItem.id, selectedItem.stringDescription, selectedItem))
        }
    }

    /**
     * Bus event: when the resource is not required, shows the permission message through the
     * custom-fields error path and empties the whole error message list 3000 ms later.
     */
    @Subscribe
    fun showAddResourceError(entity: CreateTicketResource) {
        if (!entity.isResourceRequired) {
            val errorText = getString(R.string.you_dont_have_security_permission_to_perform_this_action)
            showCustomFieldsError(true, errorText)
            Handler(Looper.getMainLooper()).postDelayed({
                this.viewModel?.errorMessages?.set(listOf())
            }, 3000)
        }
    }

    companion object {

        /**
         * Key to identify the argument bundle key for the Ticket parcelable
         */
        private const val TICKET_KEY = "ticket"

        /**
         * Key to identify the argument bundle key for the MemberInfo parcelable
         */
        private const val MEMBER_KEY = "member"

        /**
         * Key to identify the argument bundle key for the Configuration parcelable
         */
        private const val CONFIG_KEY = "config"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the base required parameters
         *
         * @param ticket The new [Ticket] to edit.
         * @param member The [MemberInfo] object for the currently signed in user.
         * @param config The configuration used to specify which custom fields, buttons, etc. are valid to use.
         * @return A new instance of [CreateTicketFragment].
         */
        @JvmStatic
        fun newInstance(ticket: Ticket?, member: MemberInfo? = null, config: Configuration? = null): CreateTicketFragment {
            // All three values go into the bundle even when null; onCreate reads them back under
            // the same keys, and member and config default to null for callers that only have a
            // ticket.
            val fragment = CreateTicketFragment()
            val args = Bundle()
            args.putParcelable(TICKET_KEY, ticket)
            args.putParcelable(MEMBER_KEY, member)
            args.putParcelable(CONFIG_KEY, config)
            fragment.arguments = args
            return fragment
        }
    }
}
