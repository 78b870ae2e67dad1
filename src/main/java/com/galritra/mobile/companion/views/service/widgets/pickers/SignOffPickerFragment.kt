/*
 * Lets the user pick a sign-off template for a ticket. On save it opens the sign-off screen with
 * the ticket, the chosen template and the back stack tag. newInstance sets the ticket and tag as
 * plain fields, not arguments, so onSaveInstanceState writes them to the saved state and onCreate
 * reads them back after recreation.
 */
package com.galritra.mobile.companion.views.service.widgets.pickers

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.SignOff
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.utilities.LogHelper
import com.galritra.mobile.companion.views.service.SignOffFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

import kotlin.jvm.JvmStatic

class SignOffPickerFragment : CwWidgetPickerListFragment<SignOff, SignOffPickerViewModel>() {

    companion object {
        const val TICKET_KEY = "ticket"
        const val BACK_STACK_TAG_KEY = "back_stack_tag"

        @JvmStatic
        fun newInstance(ticket: Ticket, backStackTag: String?, viewId: Int, initialSelectionId: Int?): SignOffPickerFragment {
            val fragment = SignOffPickerFragment()
            with(fragment) {
                this.ticket = ticket
                this.backStackTag = backStackTag
                this.viewId = viewId
                this.initialSelectionId = initialSelectionId ?: 0
            }
            return fragment
        }
    }

    private var ticket: Ticket? = null
    private var backStackTag: String? = null

    override fun getViewModelFromFactory(): SignOffPickerViewModel {
            // Only the initial selection and the context reach the view model, so the list it
            // loads does not depend on the ticket.
            val model: SignOffPickerViewModel by lazy { ViewModelProvider(this, SignOffPickerViewModelFactory(initialSelectionId, activity as Context)).get(SignOffPickerViewModel::class.java) }
            return model
        }
    override fun getTitle(): String? = context?.getString(R.string.sign_off_picker_header)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the fields only on recreation; on first creation the values set by newInstance
        // are kept.
        if (savedInstanceState != null) {
            ticket = savedInstanceState.getParcelable(TICKET_KEY)
            backStackTag = savedInstanceState.getString(BACK_STACK_TAG_KEY)
        }
    }

    override fun save() {
        ((viewModel as? CwWidgetPickerListViewModel<*>)?.getSelection() as SignOff?)?.let {
            // Logs whether the chosen template is the one that was initially selected, as the
            // string "true" or "false".
            LogHelper.logEvent(context, "Sign Off Template Selected", mapOf("default" to (initialSelectionId == it.id).toString()))
            launchFragment(SignOffFragment.newInstance(ticket!!, it, backStackTag))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(TICKET_KEY, ticket)
        outState.putString(BACK_STACK_TAG_KEY, backStackTag)
        super.onSaveInstanceState(outState)
    }
}
