/*
 * Shows and edits one expense entry through a view model built from the entry, its type and the
 * charge-to flag handed to newInstance, with the layout bound by data binding and the remaining
 * listeners wired in setupViews. Saving first checks the custom fields and then the view model's
 * own validation. It then saves the entry, uploads any attachments that have no document yet, and
 * navigates back. Deleting follows the same message-then-back path. The fragment is on the app
 * event bus from onCreate to onDestroy, which is how the mileage and custom-field screens it
 * launches send their results back. A status property callback refreshes the options menu whenever
 * the view model's status changes.
 */
package com.galritra.mobile.companion.views.expense

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseFabMenuAdapter
import com.galritra.mobile.companion.databinding.FragmentExpenseDetailBinding
import com.galritra.mobile.companion.endpoints.ExpenseApi
import com.galritra.mobile.companion.enums.ChargeToType
import com.galritra.mobile.companion.enums.DocumentType
import com.galritra.mobile.companion.events.OnMileageSaved
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.models.ExpenseEntry
import com.galritra.mobile.companion.models.ExpenseType
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.Mileage
import com.galritra.mobile.companion.models.helpers.ChargeToReference
import com.galritra.mobile.companion.models.helpers.DocumentFile
import com.galritra.mobile.companion.services.DocumentService
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.LogHelper
import com.galritra.mobile.companion.utilities.UiUtils
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel
import com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel
import com.galritra.mobile.companion.viewmodels.factories.ExpenseEntryViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.custom_fields.CustomFieldsListFragment
import com.galritra.mobile.companion.views.custom_fields.events.OnCustomFieldsSaved
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.galritra.mobile.companion.views.expense.widgets.PaymentTypePicker
import com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPicker
import com.galritra.mobile.companion.widgets.CwContentFrame
import com.galritra.mobile.companion.widgets.CwWidgetAttachment
import com.galritra.mobile.companion.widgets.CwWidgetNumberEdit
import com.squareup.otto.Subscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import uk.co.markormesher.android_fab.SpeedDialMenuItem

class ExpenseEntryFragment : BaseDetailPageFragment<ExpenseEntryViewModel>() {

    companion object {
        /**
         * Bundle keys for the entry and type written in onSaveInstanceState and read back in
         * onCreate.
         */
        private const val EXPENSE_ENTRY_KEY = "expense_entry_key"
        private const val EXPENSE_TYPE_KEY = "expense_type_key"

        /**
         * The values are assigned straight to fields instead of an arguments bundle. Only the
         * entry and type are written to saved state, so after recreation showChargeTo and
         * hidePaymentMethod hold their default of false.
         */
        @JvmStatic
        fun newInstance(
                expenseEntry: ExpenseEntry,
                expenseType: ExpenseType?,
                showChargeTo: Boolean = false,
                hidePaymentMethod: Boolean = false
        ): ExpenseEntryFragment {
            return ExpenseEntryFragment().apply {
                this.expenseEntry = expenseEntry
                this.expenseType = expenseType
                this.showChargeTo = showChargeTo
                this.hidePaymentMethod = hidePaymentMethod
            }
        }
    }

    /**
     * Must be non-null before onCreateView runs, which dereferences it with !! when building the
     * view model factory.
     */
    private var expenseEntry: ExpenseEntry? = null
    private var expenseType: ExpenseType? = null
    private var amountField: CwWidgetNumberEdit? = null
    private var showChargeTo = false
    private var hidePaymentMethod = false
    private var mainView: View? = null
    /**
     * Created in onCreate, attached to the view model's status in setupViews and removed in
     * onDestroy, so onCreate has to run before either of the other two.
     */
    private var statusCallback: Observable.OnPropertyChangedCallback? = null
    private var customFieldsIcon: ImageView? = null
    private var customFieldsLabel: TextView? = null

    override fun getNavButtonStyle() = DrawerActivity.NavButtonStyle.BACK

    override val deleteButtonStyle get() = BaseDetailFragment.DeleteButtonStyle.DELETE

    override fun hasNavDrawer() = false

    /**
     * An id above zero marks an existing entry. A null entry or an id of 0 gives the add header.
     */
    override fun getTitle() = if ((expenseEntry?.id ?: 0) > 0)
        getString(R.string.expense_header)
    else
        getString(R.string.add_expense_header)

    override fun getFabMenuAdapter(): BaseFabMenuAdapter? {
        // The speed dial is offered only while the view model reports the entry as open. A null
        // view model or null isOpen counts as not open.
        return if (viewModel?.isOpen != true) {
            null
        } else {
            speedDialMenuAdapter
        }
    }

    /**
     * One-item speed dial whose only action adds a tax line to the entry.
     */
    private val speedDialMenuAdapter = object : BaseFabMenuAdapter() {
        override fun getContext(): Context? {
            return this@ExpenseEntryFragment.context
        }

        // Must match the positions handled below. Any other position throws.
        override fun getCount() = 1

        override fun getSpeedDialMenuItem(context: Context, position: Int): SpeedDialMenuItem {
            return when (position) {
                0 -> SpeedDialMenuItem(context, R.drawable.ic_fab_add_expense, R.string.expense_add_tax_type)
                else -> throw IllegalArgumentException("No menu item: $position")
            }
        }

        override fun onMenuItemClicked(position: Int): Boolean {
            return when (position) {
                0 -> {
                    // The event is always logged with the ACTIVITY charge-to type as its source,
                    // whatever the entry is charged to.
                    val data = mapOf("source" to ChargeToType.ACTIVITY.name)
                    LogHelper.logEvent(context, "addTaxType", data)
                    viewModel?.addTax()
                    true
                }
                else -> throw IllegalArgumentException("No menu item: $position")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ManageCompanion.bus.register(this)
        setHasOptionsMenu(true)
        // Saved state wins over the values set by newInstance, which is how the entry and type
        // survive recreation.
        if (savedInstanceState != null) {
            expenseEntry = savedInstanceState.getParcelable(EXPENSE_ENTRY_KEY)
            expenseType = savedInstanceState.getParcelable(EXPENSE_TYPE_KEY)
        }
        // Any property change on the status invalidates the options menu, so menu items are
        // rebuilt from the new status.
        statusCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                activity?.invalidateOptionsMenu()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ViewModelProvider returns the existing view model for this fragment if one is already
        // stored, so the factory arguments matter only the first time it is created.
        viewModel = ViewModelProvider(this, ExpenseEntryViewModelFactory(
                expenseEntry!!, expenseType, showChargeTo, activity!!))
                .get(ExpenseEntryViewModel::class.java)
        val dataBinding = FragmentExpenseDetailBinding.inflate(inflater, container, false)
        dataBinding.viewModel = viewModel

        val view = dataBinding.root

        setupViews(view)

        mainView = view
        return view
    }

    private fun setupViews(mainView: View) {

        amountField = mainView.findViewById(R.id.expense_amount)
        // Three cases on focus. If the type's details are missing, they are fetched first. A
        // mileage type opens the mileage screen. Any other type selects the text on focus and
        // parses it on blur.
        amountField!!.setCustomFocusListener { v, hasFocus ->
            // Load the expense type's details before editing the amount
            if (hasFocus && ((viewModel?.type?.value?.id ?: 0) > 0
                            && viewModel?.type?.value?.tag == null)) {
                ManageCompanion.bus.post(OnShowMask(true))
                // Focus is dropped during the fetch. On success the field requests focus again,
                // and this listener reruns with tag set, so the mileage or select-all branch is
                // then taken. An empty result or an error only hides the mask and leaves the field
                // unfocused.
                amountField!!.clearFocus()
                val disposable = RestService.MANAGE.get(ExpenseApi::class.java)
                        .getExpenseTypes("id = ${viewModel?.type?.value?.id}")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { results ->
                                    if (results.size > 0) {
                                        viewModel?.type?.value?.tag = results.first()
                                        amountField!!.requestFocus()
                                    }
                                    ManageCompanion.bus.post(OnShowMask(false))
                                },
                                { error->
                                    error.printStackTrace()
                                    ManageCompanion.bus.post(OnShowMask(false))
                                }
                        )
                // Added to disposeBag so the request is tracked with the fragment's other
                // subscriptions.
                disposeBag.add(disposable)
            } else {
                // Mileage Type
                if (hasFocus && viewModel?.type?.value?.tag?.isMileageFlag == true) {
                    // Mileage amounts are not typed here. The mileage screen edits them, and
                    // onMileageSaved writes its result back.
                    v.clearFocus()
                    // The caption falls back to the miles string, and the amount falls back to 0.0
                    // when none is set yet.
                    val mileage = Mileage(
                            viewModel?.type?.value?.tag?.amountCaption ?: requireContext().getString(R.string.mileage_selection_miles),
                            viewModel?.amount?.value ?: 0.0,
                            viewModel?.odometerStart?.get())
                    launchFragment(MileageFragment.newInstance(mileage))
                } else {
                    if (viewModel?.type?.value?.tag?.isMileageFlag != true && hasFocus) {
                        // Selects all the text 20 ms after focus, so typing replaces the current
                        // value.
                        v.postDelayed({
                            (v as EditText).selectAll()
                        }, 20)
                    } else if (!hasFocus) {
                        // On focus loss the typed text is committed as the field's value.
                        amountField?.setValueFromText()
                    }
                }
            }
        }
        (mainView.findViewById<CwWidgetAttachment>(R.id.expense_attachments))
                .setImageObserver(viewModel!!.imageObserver)


        // Setup Charge To Picker
        val chargeToPicker = mainView.findViewById<ChargeToPicker>(R.id.charge_to_picker)
        // Only user-made picker changes are forwarded to the view model.
        chargeToPicker.setOnUserChangeListener(object : ChargeToPicker.OnValueChangedListener {
            override fun onValueChanged(view: ChargeToPicker, value: GenericObject<ChargeToReference>?) {
                viewModel?.onChargeCodeChanged(value)
            }
        })

        //Open Custom Fields Selection View
        val customFieldsFrame = mainView.findViewById<CwContentFrame>(R.id.custom_fields_frame)
        // Passes the current custom fields, or an empty list when there are none. The edited list
        // returns through onCustomFieldsSaved.
        customFieldsFrame.setOnClickListener {
            (viewModel?.customFields?.value ?: emptyList()).let { customFields ->
                launchFragment(CustomFieldsListFragment.newInstance(
                        customFields,
                        expenseEntry!!
                ))
            }
        }

        viewModel!!.status.addOnPropertyChangedCallback(statusCallback!!)
        customFieldsIcon = mainView.findViewById(R.id.custom_fields_icon)
        customFieldsLabel = mainView.findViewById(R.id.custom_fields_label)
        // Restores the custom-field error colouring from the view model's flag, so it shows again
        // after the view is rebuilt.
        showCustomFieldsError(viewModel?.customFields?.isError ?: false)
        // With no view model the options menu defaults to enabled.
        optionsMenuEnabled = viewModel?.isOpen ?: true

        // hidePaymentMethod only makes the picker read-only. The picker stays on screen.
        mainView.findViewById<PaymentTypePicker>(R.id.expense_payment_type_picker)
                .setReadOnly(hidePaymentMethod)
    }

    override fun save() {
        // The flag is cleared first, then set again if any field is invalid. Each field is wrapped
        // in a row view model, and the first element of isValid's pair is its validity.
        viewModel?.customFields?.isError = false
        showCustomFieldsError(false)
        (viewModel?.customFields?.value ?: emptyList())
                .map { CustomFieldRowViewModel(it, expenseEntry?.id ?: 0, requireContext()) }
                .any { !it.isValid().first }
                .let { hasError -> if (hasError) viewModel?.customFields?.isError = true }

        // Because of ||, view model validation runs only when the custom fields passed. Either
        // failure re-enables saving and refreshes the menu without saving.
        if (viewModel?.customFields?.isError == true || !viewModel!!.validate()) {
            showCustomFieldsError(viewModel?.customFields?.isError ?: false)
            setSaving(false)
            activity?.invalidateOptionsMenu()
        } else {
            // Captured before save is called, so the new-entry check uses the id the model had
            // before saving.
            val isNew = viewModel!!.model.id == 0
            viewModel!!.save(object : BaseSaveableViewModel.SaveListener<ExpenseEntry> {
                override fun onSuccess(model: ExpenseEntry) {
                    if (isNew) {
                        val logData = ArrayMap<String, String>()
                        // The logged source is the charge-to type's text. If there is none it
                        // falls back to the company name, and then to an empty string.
                        model.chargeTo?.type.let {
                            logData["source"] = it?.toString() ?: (model.company?.name ?: "")
                        }
                        LogHelper.logEvent(context, "New Expense entry saved", logData)
                    }
                    // Only attachments without a document are uploaded. Each such item must carry
                    // a file, because of the !!.
                    val batchFiles = (viewModel!!.attachmentFiles.get() as ArrayList<DocumentFile>?)
                            ?.filter{it.document == null}
                            ?.map { it.file!! }

                    // A null or empty list skips the upload and goes straight to the success
                    // message.
                    if (!batchFiles.isNullOrEmpty()) {
                        ManageCompanion.bus.post(OnShowMask(true))

                        val disposable = DocumentService
                                .getBatchUploadObservable(batchFiles, model.id,
                                        DocumentType.EXPENSE)
                                .subscribe({
                                    //success listener
                                    ManageCompanion.bus.post(OnShowMask(false))
                                    viewModel?.showSuccessMessage()
                                    onBackPressed()
                                }, {
                                    // The entry itself was saved, so report success even if an upload failed
                                    ManageCompanion.bus.post(OnShowMask(false))
                                    viewModel?.showSuccessMessage()
                                    onBackPressed()
                                })
                        disposeBag.add(disposable)
                    } else {
                        viewModel?.showSuccessMessage()
                        onBackPressed()
                    }
                }

                override fun onError(t: Throwable) {
                    // Re-enables saving and refreshes the menu so the user can try again.
                    setSaving(false)
                    activity?.invalidateOptionsMenu()
                }
            })
        }
    }

    override fun delete() {
        viewModel?.delete(object : BaseSaveableViewModel.DeleteListener {
            override fun onSuccess() {
                viewModel?.showDeleteMessage()
                onBackPressed()
            }

            // Clears the deleting flag so the menu offers delete again.
            override fun onError(error: Throwable) {
                isDeleting = false
                activity?.invalidateOptionsMenu()
            }
        })
    }

    /**
     * When shown, the error message is added to the view model's messages only if one with the
     * same text is not already there. Hiding it only restores the colours and leaves any added
     * message in place.
     */
    private fun showCustomFieldsError(show: Boolean) {
        val errorText = context?.getString(R.string.error_custom_fields) ?: ""
        if (show) {
            val messages = (viewModel?.errorMessages?.get() ?: emptyList()).toMutableList()
            if (messages.none { it.message == errorText }) {
                messages.add(SystemMessage.getValidationMessage(errorText))
                viewModel?.errorMessages?.set(messages)
            }
        }

        // Red for an error. Otherwise the theme's primary text colour, with dark gray as the
        // fallback given to the lookup.
        val textColor = if (show)
            ContextCompat.getColor(requireActivity(), R.color.conflictRed)
        else
            UiUtils.themeAttributeToColor(requireActivity(), R.attr.primaryTextColor,
                    R.color.colorGrayDark)
        // Needs setupViews to have run, since the label and icon are looked up there.
        customFieldsLabel!!.setTextColor(textColor)
        ImageViewCompat.setImageTintList(customFieldsIcon!!, ColorStateList.valueOf(textColor))
    }

    override fun canGoBack(): Boolean {
        // Navigation back is also blocked while the view model reports unsaved tax changes.
        return super.canGoBack() && !(viewModel?.hasTaxChanges() == true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(EXPENSE_ENTRY_KEY, expenseEntry)
        outState.putParcelable(EXPENSE_TYPE_KEY, expenseType)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Detaches the status callback before leaving the bus, so neither fires for a destroyed
        // fragment.
        viewModel?.status?.removeOnPropertyChangedCallback(statusCallback!!)
        ManageCompanion.bus.unregister(this)
        super.onDestroy()
    }

    @Suppress("unused")
    @Subscribe
    fun onMileageSaved(event: OnMileageSaved) {
        // Writes the amount and odometer start chosen on the mileage screen into the view model.
        viewModel?.amount?.value = event.mileage.amount
        viewModel?.odometerStart?.set(event.mileage.odometerStart)
    }

    @Suppress("unused")
    @Subscribe
    fun onCustomFieldsSaved(event: OnCustomFieldsSaved) {
        // Saved fields replace the list and clear the error state, so the label and icon lose
        // their red colour.
        viewModel?.customFields?.value = event.customFields
        viewModel?.customFields?.isError = false
        showCustomFieldsError(viewModel?.customFields?.isError == true)
    }
}
