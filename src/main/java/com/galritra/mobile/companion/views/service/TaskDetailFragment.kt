/*
 * Shows and edits a single Task through a data-bound TaskDetailViewModel. The task comes from the
 * fragment arguments or saved state in onCreate. onCreateView then hands it to the view-model
 * factory, so onCreate has to run first. While the soft keyboard is open, a listener scrolls the
 * page by the keyboard height if the cursor in the resolution or description area is near the
 * bottom of its text. save delegates to the view model, backs out on success and restores the menu
 * on error.
 */
package com.galritra.mobile.companion.views.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider

import com.galritra.mobile.companion.Constants
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentTaskDetailBinding
import com.galritra.mobile.companion.models.Task
import com.galritra.mobile.companion.utility.KeyboardVisibilityEvent
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.TaskDetailViewModel
import com.galritra.mobile.companion.viewmodels.factories.TaskDetailViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.widgets.CwWidgetTextArea

class TaskDetailFragment: BaseDetailPageFragment<TaskDetailViewModel>() {


    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.BACK

    /**
     * Filled in onCreate and stored again in onSaveInstanceState so it survives recreation; may be
     * null.
     */
    private var task: Task? = null

    override fun getTitle(): String {
        return getString(R.string.task_header)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        // Arguments win; saved state is only consulted when the arguments hold no task.
        task = arguments?.getParcelable(TASK_KEY) ?: savedInstanceState?.getParcelable(TASK_KEY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // ViewModelProvider hands back an existing view model for this fragment when there is one,
        // so the factory and the task it receives are used only on first creation.
        viewModel = ViewModelProvider(this,
                TaskDetailViewModelFactory(task, activity)).get(TaskDetailViewModel::class.java)

        val binding = FragmentTaskDetailBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        val mainView = binding.root
        setKeyboardListener(mainView)
        return mainView
    }

    private fun setKeyboardListener(mainView: View) {
        val scrollView: NestedScrollView? = mainView.findViewById(R.id.parent_scroll_view)
        val resolutionTextArea = mainView.findViewById<CwWidgetTextArea>(R.id.resolution)
        val descriptionTextArea
            = mainView.findViewById<CwWidgetTextArea>(R.id.description)

        activity?.run {
            // Called on keyboard open and close; only an open keyboard with the resolution or
            // description area focused can scroll the page. The !! on lineCount throws if the
            // focused area has no text field.
            KeyboardVisibilityEvent.setEventListener(this) { isOpen, keyboardHeightPx ->
                if (isOpen && resolutionTextArea.hasFocus()) {
                    //get EditText lines and current cursor position
                    val numberLines: Int = resolutionTextArea?.getTextField()?.lineCount!!
                    val line = getCurrentCursorLine(resolutionTextArea?.getTextField())
                    // A null cursor line counts as 0; otherwise the zero-based line becomes
                    // one-based.
                    val cursorLine = if (line == null) 0 else line + 1
                    val paneHeight = numberLines * 0.3
                    //if cursor is closer to the bottom of the EditText
                    if(((numberLines-cursorLine) < paneHeight) && scrollView != null) {
                        //scroll down
                        scrollView.scrollBy(0, keyboardHeightPx)
                    }
                } else if (isOpen && descriptionTextArea.hasFocus()) {
                    //get EditText lines and current cursor position
                    val numberLines: Int = descriptionTextArea?.getTextField()?.lineCount!!
                    // Same rule as above, applied to the description area.
                    val line = getCurrentCursorLine(descriptionTextArea?.getTextField())
                    val cursorLine = if (line == null) 0 else line + 1
                    val paneHeight = numberLines * 0.3
                    //if cursor is closer to the bottom of the EditText
                    if(((numberLines-cursorLine) < paneHeight) && scrollView != null) {
                        //scroll down
                        scrollView.scrollBy(0, keyboardHeightPx)
                    }
                }
            }
        }
    }

    override fun save() {
        viewModel?.save(object : BaseSaveableViewModel.SaveListener<Task?> {
            // After a successful save a task message is shown and the fragment backs out.
            override fun onSuccess(model: Task?) {
                viewModel?.showSuccessMessage(Constants.KEY_TASK)
                onBackPressed()
            }

            override fun onError(t: Throwable) {
                // Calls setSaving(false) and rebuilds the options menu so the menu is drawn again
                // for the new state.
                setSaving(false)
                activity?.invalidateOptionsMenu()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written under the same key that onCreate reads.
        outState.putParcelable(TASK_KEY, task)
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val TASK_KEY = "task_key"

        /**
         * Puts the task, which may be null, into the arguments under TASK_KEY for onCreate to
         * read.
         */
        @JvmStatic
        fun newInstance(task: Task?): TaskDetailFragment {
            return TaskDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(TASK_KEY, task)
                }
            }
        }
    }
}
