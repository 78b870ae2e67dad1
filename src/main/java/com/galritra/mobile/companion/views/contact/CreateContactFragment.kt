/*
 * Drives a screen for creating or editing a contact. A Contact arrives through newInstance or the
 * saved state and feeds the view model factory, and the layout is bound to that view model.
 * Company choice runs through an API search helper that is set up in onCreate, bolds matching text
 * in each result row and hands the pick to onSearchSelection. Two spinners switch the phone and
 * email fields between types. Before loading the stored text for the new type, each switch saves
 * the field's current text in the view model's map under the previous type. Saving goes through
 * the view model, posts an event on success and leaves the page.
 */
package com.galritra.mobile.companion.views.contact

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.Constants
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentCreateContactBinding
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.CreateContactViewModel
import com.galritra.mobile.companion.viewmodels.factories.CreateContactViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.contact.event.OnContactSaved
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.widgets.CwContentFrame
import com.galritra.mobile.companion.widgets.CwWidgetTextEdit
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchFragmentHelper
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchSelectionListener
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModelCompanion

class CreateContactFragment : BaseDetailPageFragment<CreateContactViewModel>(), ApiSearchSelectionListener, AdapterView.OnItemSelectedListener {
    /**
     * Set only by newInstance or restored from the bundle in onCreate; onCreateView dereferences
     * it with !!, so it must be present before the view is created.
     */
    private var contact: Contact? = null
    private val companySearchHelper = ApiSearchFragmentHelper()

    /**
     * Shown read-only when the phone type is "Company"; filled from the picked company or, for an
     * existing contact, from companyContact changes.
     */
    private var companyPhoneNumber = ""
    /**
     * Created in onCreate, registered in setUpViews and removed in onDestroy, so the view model
     * stops calling back into this fragment.
     */
    private var companyContactCallback: Observable.OnPropertyChangedCallback? = null
    private lateinit var phoneNumberField: CwWidgetTextEdit
    private lateinit var emailField: CwWidgetTextEdit
    /**
     * Index into the contact_type array of the type whose text the phone field currently holds;
     * its start value of 4 matches the default in setUpViews.
     */
    private var oldContactPosition = 4
    private var oldEmailPosition = 0

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
        return DrawerActivity.NavButtonStyle.BACK
    }

    override fun getTitle(): String? {
        // A missing contact or an id of 0 or less counts as new and gives the new-contact header.
        val id = contact?.id ?: 0
        return if (id > 0) {
            context?.getString(R.string.edit_contact_header)
        } else {
            context?.getString(R.string.new_contact_header)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        if (savedInstanceState != null) {
            // The contact set by newInstance is a plain field, so after recreation it comes back
            // only from this bundle entry.
            contact = savedInstanceState.getParcelable(CONTACT_KEY)
        }
        companyContactCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (activity == null) return
                val value = (sender as ObservableField<*>).get() as String?
                if (viewModel?.model?.id ?: 0 > 0) {
                    if (!value.isNullOrEmpty()) {
                        companyPhoneNumber = value
                    }
                }
            }

        }
        setUpApiSearchHelper()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws if contact was never set; the factory lets the provider reuse an existing
        // CreateContactViewModel for this fragment.
        viewModel = ViewModelProvider(this, CreateContactViewModelFactory(contact!!, activity as Context)).get(CreateContactViewModel::class.java)

        val binding = FragmentCreateContactBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        setUpViews(binding.root)
        return binding.root
    }

    private fun setUpApiSearchHelper() {
        // Shared by every row bound through the callback below: the text of the current search and
        // the radio buttons of its result rows.
        var currentSearch = ""
        val radioList = mutableListOf<RadioButton>()
        companySearchHelper.modelCompanion = Company.CREATOR as ApiSearchableModelCompanion
        companySearchHelper.selectionListener = this
        companySearchHelper.dialogTitle = context?.getString(R.string.select_company)
        companySearchHelper.emptyHintString = context?.getString(R.string.company_search_empty_hint)
        companySearchHelper.noResultsString = context?.getString(R.string.company_search_no_results)
        companySearchHelper.tooManyResultsString = context?.getString(R.string.api_search_too_many_results)
        companySearchHelper.modelIcon = context?.getDrawable(R.drawable.ic_menu_companies)
        // Marks the view model's current company as selected in the search, if the view model and
        // company are already present.
        val selectedCompany = viewModel?.company?.value?.tag
        if (selectedCompany != null) {
            companySearchHelper.selectedModels.add(viewModel!!.company.value!!.tag!!)
        }

        // Case-insensitive substring match on the name; a non-Company model or null name never
        // matches.
        companySearchHelper.localFilter = { userInput, model ->
            val company = model as? Company
            company?.name?.toLowerCase()?.contains(userInput.toLowerCase()) ?: false
        }
        // Backslashes are escaped before quotes so the backslashes added for quotes are not
        // doubled; input O'Neil becomes name LIKE '*O\'Neil*', with deleted and lead companies
        // excluded.
        companySearchHelper.apiConditionsCallback = { searchInput ->
            "name LIKE '*${searchInput.replace("\\", "\\\\").replace("'", "\\'")}*' AND deletedFlag = false AND leadFlag = false"
        }
        companySearchHelper.resultLayoutResId = R.layout.row_api_search_result
        companySearchHelper.searchResultOnCreate = { holder, model, userInput, onSelect ->
            val resultTextView = holder.itemView.findViewById<TextView>(R.id.api_search_result_item)
            val radioButton = holder.itemView.findViewById<RadioButton>(R.id.api_search_radio)
            if (userInput != currentSearch) {
                // A new search text means a new result list, so the old radios are dropped and a
                // click clears only the current rows.
                radioList.clear()
                currentSearch = userInput
            }
            radioList.add(radioButton)

            if (userInput == "") {
                val company = model as? Company
                resultTextView.text = company?.name
            } else {
                val company = model as? Company
                val companyName = company?.name
                val builder = SpannableStringBuilder(companyName)
                // Bold every occurrence of each search word in the company name
                userInput.toLowerCase().split(" ").forEach { token ->
                    var offset = 0
                    // Example: name "Acme Tools", input "to": a match at 5 bolds 5..7, and the
                    // search resumes at 7, finds nothing and stops.
                    var matchLocation = getMatchStart(token, companyName
                            ?: "", 0)
                    while (matchLocation > -1) {
                        val matchEnd = matchLocation + token.length
                        builder.setSpan(StyleSpan(Typeface.BOLD), matchLocation, matchEnd, 0)
                        offset = matchEnd
                        matchLocation = getMatchStart(token, companyName ?: "", offset)
                    }
                }
                resultTextView.text = builder
            }
            radioButton.isChecked = model?.id == viewModel?.company?.value?.id
            holder.itemView.setOnClickListener {
                // Reports the pick first, then leaves exactly this radio checked among the current
                // result rows.
                onSelect(model)
                radioList.forEach { radio ->
                    radio.isChecked = false
                }
                radioButton.isChecked = true

            }
        }
    }

    /**
     * Find next matching location for text input in a string.
     *
     * @param ofSubstring Substring to find.
     * @param inString    String to search.
     * @param fromIndex   Index to start search from.
     * @return Index of match start.
     */
    internal fun getMatchStart(ofSubstring: String, inString: String, fromIndex: Int): Int {
        // An empty token would match at fromIndex with zero length, so the highlight loop would
        // never advance; -1 ends it.
        if (ofSubstring == "") return -1
        // Only inString is lowercased, so ofSubstring must already be lowercase; fromIndex must
        // not exceed inString's length.
        val isExist = inString.substring(fromIndex).toLowerCase().indexOf(ofSubstring)
        return when {
            // Maps the index back onto the whole string: "to" in "Acme Tools" from 3 is found at 2
            // in "e Tools", giving 5.
            isExist != -1 -> isExist + fromIndex
            else -> -1
        }
    }

    private fun setUpViews(mainView: View) {
        // Spinner positions in the contact_type and email_type arrays; the type name of a default
        // communication item picks the position, and a later default overrides an earlier one.
        var phoneTypeSelected = 4
        var emailTypeSelected = 0
        contact?.let { contact ->
            contact.communicationItems?.forEach { item ->
                if (item.defaultFlag) {
                    when (item.type.name) {
                        "Direct" -> phoneTypeSelected = 0
                        "Mobile" -> phoneTypeSelected = 1
                        "Pager" -> phoneTypeSelected = 2
                        "Home" -> phoneTypeSelected = 3
                        "Email" -> emailTypeSelected = 0
                        "Home Email" -> emailTypeSelected = 1
                        "Private Email" -> emailTypeSelected = 2
                    }
                }
            }
        }

        mainView.findViewById<CwContentFrame>(R.id.companyFrame).setOnClickListener {
            // Opens the company search set up in setUpApiSearchHelper.
            companySearchHelper.launchFragment(activity)
        }

        // Assigned before the spinners get their listener, because onItemSelected reads both
        // fields.
        phoneNumberField = mainView.findViewById(R.id.company_contact_phone_number)
        emailField = mainView.findViewById(R.id.company_contact_email)

        mainView.findViewById<Spinner>(R.id.phone_type_selector)?.let {
            it.onItemSelectedListener = this
            ArrayAdapter(requireContext(),
                    android.R.layout.simple_spinner_item,
                    resources.getStringArray(R.array.contact_type)).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }.also { adapter ->
                it.adapter = adapter
            }
            // The selection reaches onItemSelected, which then loads the field for this type.
            it.setSelection(phoneTypeSelected)
        }

        mainView.findViewById<Spinner>(R.id.email_type_selector)?.let {
            it.onItemSelectedListener = this
            ArrayAdapter(requireContext(),
                    android.R.layout.simple_spinner_item,
                    resources.getStringArray(R.array.email_type)).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }.also { adapter ->
                it.adapter = adapter
            }
            it.setSelection(emailTypeSelected)
        }

        companyContactCallback?.let {
            // Lets companyContact changes update companyPhoneNumber while this fragment lives.
            viewModel?.companyContact?.addOnPropertyChangedCallback(it)
        }
    }

    override val saveButtonStyle: BaseDetailFragment.SaveButtonStyle get() {
        return BaseDetailFragment.SaveButtonStyle.SAVE
    }

    override fun save() {
        viewModel?.save(object : BaseSaveableViewModel.SaveListener<Contact> {
            override fun onSuccess(model: Contact) {
                // Posts the saved contact on the app bus for listeners elsewhere, then goes back.
                viewModel?.showSuccessMessage(Constants.KEY_CONTACT)
                ManageCompanion.bus.post(OnContactSaved(model))
                onBackPressed()
            }

            override fun onError(t: Throwable?) {
                // Ends the saving state and rebuilds the options menu so the save action is usable
                // again.
                setSaving(false)
                activity?.invalidateOptionsMenu()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Keeps the contact for onCreate to restore after recreation.
        outState.putParcelable(CONTACT_KEY, contact)
        super.onSaveInstanceState(outState)
    }

    override fun onSearchSelection(selected: List<ApiSearchableModel?>) {
        // Uses only the first selection; an empty list or a non-Company item changes nothing.
        if (selected.isEmpty()) return
        val selectedItem = selected.first()
        if (selectedItem is Company) {
            viewModel?.company?.value = GenericObject(selectedItem.id, selectedItem.name, selectedItem)
            viewModel?.company?.setIsError(false)
            // A company with no phone number shows an empty Company phone.
            companyPhoneNumber = selectedItem.phoneNumber ?: ""
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Both spinners share this listener and are told apart by the parent's view id.
        val isPhoneType = parent?.id == R.id.phone_type_selector
        val isEmailType = parent?.id == R.id.email_type_selector
        var selectedItems: String
        if (isPhoneType) {
            // The old type's name is read before oldContactPosition moves on. Example: going from
            // Mobile to Home stores the field text under "Mobile" and loads the text stored under
            // "Home", or "" if none.
            val value = resources.getStringArray(R.array.contact_type)[oldContactPosition]
            oldContactPosition = position
            selectedItems = resources.getStringArray(R.array.contact_type)[position]
            saveValue(value, phoneNumberField.getValue())
            // "Company" shows the company number read-only instead of a stored value; its text is
            // still stored under "Company" when the user switches away.
            if (selectedItems == "Company") {
                phoneNumberField.setValue(companyPhoneNumber)
                phoneNumberField.setReadOnly(true, false)
            } else {
                phoneNumberField.setValue(getSavedValue(selectedItems))
                phoneNumberField.setReadOnly(false, false)
            }
            viewModel?.mContactType?.set(selectedItems)
        } else if (isEmailType) {
            // Same save-then-load swap for the email field, with no read-only type.
            val value = resources.getStringArray(R.array.email_type)[oldEmailPosition]
            oldEmailPosition = position
            saveValue(value, emailField.getValue())
            selectedItems = resources.getStringArray(R.array.email_type)[position]
            viewModel?.mEmailType?.set(selectedItems)
            emailField.setValue(getSavedValue(selectedItems))
        }
    }

    private fun saveValue(selectedType: String, value: String?) {
        // Throws if the view model or its map is null; a null value is stored as is.
        viewModel?.contactsHashmap!![selectedType] = value
    }

    private fun getSavedValue(selectedType: String): String =
            viewModel?.contactsHashmap!![selectedType] ?: ""


    override fun onDestroy() {
        super.onDestroy()
        companyContactCallback?.let {
            viewModel?.companyContact?.removeOnPropertyChangedCallback(it)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    companion object {
        private const val CONTACT_KEY = "contact"

        @JvmStatic
        fun newInstance(contact: Contact): CreateContactFragment {
            val fragment = CreateContactFragment()
            // Held in a field, not in arguments; onSaveInstanceState keeps it across recreation.
            fragment.contact = contact
            return fragment
        }
    }
}
