/*
 * Shows a feedback form whose state lives in a FeedbackViewModel, sends it when the send button is
 * tapped, and then shows a confirmation dialog. The view model is built in onCreateView from the
 * default issue and the saved or default user role. The send callback opens a CwDialog tagged with
 * CONFIRM_DIALOG_TAG, and that dialog's listener is the one built in onCreate. When the dialog is
 * dismissed, the listener sets isDone, saves the picked role as the default and navigates back.
 * canGoBack lets the user leave after that, or while the form still matches its starting values.
 */
package com.galritra.mobile.companion.views.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentFeedbackBinding
import com.galritra.mobile.companion.models.AppUserRole
import com.galritra.mobile.companion.models.FeedbackIssue
import com.galritra.mobile.companion.utilities.LogHelper
import com.galritra.mobile.companion.viewmodels.FeedbackViewModel
import com.galritra.mobile.companion.viewmodels.factories.FeedbackViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.feedback.widgets.IssuePicker
import com.galritra.mobile.companion.views.feedback.widgets.UserRolePicker
import com.galritra.mobile.companion.widgets.CwDialog
import com.galritra.mobile.companion.widgets.CwTextInputEditText
import kotlin.jvm.JvmStatic

class FeedbackFragment : BaseDetailPageFragment<FeedbackViewModel>() {

    /**
     * Built in onCreate so that it exists before a restored dialog is looked up; it is also handed
     * to each new confirmation dialog in the send callback.
     */
    var listener: CwDialog.CwDialogListener? = null
    /**
     * Set only when the confirmation dialog is dismissed, and it makes canGoBack return true
     * whatever the form holds.
     */
    private var isDone: Boolean = false

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.CLOSE

    override fun getTitle(): String = getString(R.string.feedback_header)

    override fun hasNavDrawer(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = object : CwDialog.CwDialogListener {
            override fun onDismissed() {
                isDone = true
                // Reads the role from the picker's current value tag rather than from the view
                // model; a null tag skips saving the default.
                val newUserRole = requireView().findViewById<UserRolePicker>(R.id.feedback_role_picker).value.tag as AppUserRole?
                newUserRole?.apply {
                    setAsDefault(this@FeedbackFragment.context!!)
                }
                // Runs after isDone is set, so canGoBack allows this back navigation.
                onBackPressed()
            }

            override fun onNegativePressed() {}
            override fun onPositivePressed() {}
        }
        if (savedInstanceState != null) {
            //Make sure our listener is still attached to our dialog after rotation or background
            (activity?.supportFragmentManager?.findFragmentByTag(CONFIRM_DIALOG_TAG) as? CwDialog)?.setListener(listener)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The role passed in is the saved one, which matches what UserRolePicker shows first and
        // what canGoBack compares against.
        val viewModelFactory = FeedbackViewModelFactory(FeedbackIssue.getDefault(), AppUserRole.getSavedOrDefault(requireContext()), activity)
        // ViewModelProvider returns the existing view model when the view is recreated, so the
        // factory's starting values apply only the first time.
        viewModel = ViewModelProvider(this, viewModelFactory).get(FeedbackViewModel::class.java)

        val feedbackBinding = FragmentFeedbackBinding.inflate(inflater, container, false)
        feedbackBinding.viewModel = viewModel
        LogHelper.logEvent(context, "Feedback opened", null)
        return feedbackBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.sendButton).setOnClickListener {
            viewModel?.sendFeedback(object : FeedbackViewModel.OnSendCompleteListener {
                override fun onSendComplete() {
                    LogHelper.logEvent(context, "Feedback Sent", null)
                    val confirmationDialog = CwDialog.newInstance(-1,
                            R.string.feedback_success_dialog_content,
                            R.string.feedback_thank_you,
                            R.string.feedback_success_dialog_content,
                            true)
                    confirmationDialog.run {
                        setShowCancelButton(false)
                        setListener(this@FeedbackFragment.listener)
                        // The tag lets onCreate find this dialog again after recreation and
                        // reattach the listener.
                        show(this@FeedbackFragment.activity!!.supportFragmentManager, CONFIRM_DIALOG_TAG)
                    }
                }
            })
        }
    }

    /**
     * Example: with a saved role id of 2, blank comments and an issue id of 0, a picker still at
     * role 2 returns true. Switching the picker to any other id returns false until the dialog is
     * dismissed.
     */
    override fun canGoBack(): Boolean {
        //User can backpress if their comments are blank, issue selection is blank, and their role is
        // not changed, or if they've tapped the 'all done' button in the dialog.
        return isDone
                || ("" == requireView().findViewById<CwTextInputEditText>(R.id.feedback_comments_text).text.toString() //comments are blank
                && (requireView().findViewById<IssuePicker>(R.id.feedback_issue_picker).value.id == 0)             //AND issue is blank
                && (requireView().findViewById<UserRolePicker>(R.id.feedback_role_picker).value.id == AppUserRole.getSavedOrDefault(requireContext()).id)) //AND role has not changed
    }

    companion object {
        private const val CONFIRM_DIALOG_TAG = "feedback_confirm_dialog_tag"

        @JvmStatic
        fun newInstance(): FeedbackFragment {
            return FeedbackFragment()
        }
    }
}
