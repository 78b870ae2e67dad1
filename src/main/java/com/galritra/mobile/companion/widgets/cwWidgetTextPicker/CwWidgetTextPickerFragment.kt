/*
 * Shows a one-field text editor as a detail page and returns the entered text when the user
 * confirms. newInstance sets the starting text, length limit, target view id, save-icon choice and
 * caption. onSaveInstanceState and onCreate carry these across recreation. onCreateView builds the
 * view model from the starting text and binds it to the layout, and edits then live in the view
 * model's value. On save the page navigates back first; a short-delayed callback then sends the
 * text to the CwWidgetTextPicker with the stored id and to the selection listener.
 */
package com.galritra.mobile.companion.widgets.cwWidgetTextPicker

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentWidgetTextPickerBinding
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.widgets.CwWidgetTextEdit

class CwWidgetTextPickerFragment : BaseDetailPageFragment<CwWidgetTextPickerViewModel>() {

    /**
     * Not kept in the bundle, so after recreation it stays null until a caller sets it again, and
     * both callbacks are skipped.
     */
    var selectionListener: SelectionListener? = null
    /**
     * Starting text only; edits go to the view model and never come back into this field.
     */
    private var value: String? = null
    private var maxLength: Int = 0
    /**
     * Id of the CwWidgetTextPicker that receives the result, looked up inside the fragment that
     * occupies R.id.fragment_container.
     */
    private var viewId: Int = 0
    private var showSaveIcon = true
    private var caption: String? = null

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.BACK

    /**
     * For example, showSaveIcon = false gives the CHECK style instead of SAVE.
     */
    override val saveButtonStyle: BaseDetailFragment.SaveButtonStyle
        get() = if (showSaveIcon) BaseDetailFragment.SaveButtonStyle.SAVE else BaseDetailFragment.SaveButtonStyle.CHECK

    override fun getTitle(): String? = caption

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Only runs on recreation; a fresh instance keeps the values that newInstance set.
        if (savedInstanceState != null) {
            value = savedInstanceState.getString(CW_WIDGET_TEXT_PICKER_VALUE_KEY)
            maxLength = savedInstanceState.getInt(MAX_LENGTH_KEY)
            viewId = savedInstanceState.getInt(VIEW_ID_KEY)
            showSaveIcon = savedInstanceState.getBoolean(SHOW_SAVE_ICON_KEY)

            caption = savedInstanceState.getString("caption")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment.

        val vFactory = CwWidgetTextPickerViewModelFactory(value, activity)
        // The provider reuses an existing view model for this fragment, so the factory's value
        // seeds the text only when the model is first created.
        viewModel = ViewModelProvider(this, vFactory).get(CwWidgetTextPickerViewModel::class.java)
        val binding = FragmentWidgetTextPickerBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        val textEdit = binding.root.findViewById<CwWidgetTextEdit>(R.id.widget)
        textEdit.setMaxLength(maxLength)

        // The widget's own label is hidden; the caption appears as the page title through getTitle
        // instead.
        val label = textEdit.findViewById<TextView>(R.id.widget_label)
        label.visibility = View.GONE

        return binding.root
    }

    /**
     * Navigates back first, so the selection listener gets onDismiss before onDonePressed.
     */
    override fun save() {
        onBackPressed()

        // Runs on the main thread about 10 ms later, after back navigation has started. It
        // therefore searches whichever fragment occupies the container at that moment.
        Handler(Looper.getMainLooper()).postDelayed({
            val activity = activity as? AppCompatActivity

            if (activity != null) {
                val fragmentManager = activity.supportFragmentManager

                if (fragmentManager != null) {
                    fragmentManager.findFragmentById(R.id.fragment_container)?.view?.let {
                        view: View ->
                        view.findViewById<CwWidgetTextPicker>(viewId)?.let {
                            it.onUserSelection(viewModel?.value?.get())
                        }
                    }
                }
            }

            // Called even when no matching picker view was found.
            selectionListener?.onDonePressed(viewModel?.value?.get())
        }, 10)
    }

    /**
     * Also reached from save, so onDismiss fires on both cancel and confirm.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        selectionListener?.onDismiss()
    }

    /**
     * Stores the newInstance fields so onCreate can restore them; the edited text is held by the
     * view model, not here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(CW_WIDGET_TEXT_PICKER_VALUE_KEY, value)
        outState.putInt(MAX_LENGTH_KEY, maxLength)
        outState.putInt(VIEW_ID_KEY, viewId)
        outState.putBoolean(SHOW_SAVE_ICON_KEY, showSaveIcon)
        outState.putString(CAPTION_KEY, caption)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        Log.d("CwWidgetTextPicker", "Fragment destroyed")
        super.onDestroy()
    }

    interface SelectionListener {
        fun onDonePressed(model: String?)
        fun onDismiss()
    }

    companion object {
        private val CW_WIDGET_TEXT_PICKER_VALUE_KEY = "cwWidgetTextPicker_value"
        private val MAX_LENGTH_KEY = "max_length"
        private val VIEW_ID_KEY = "view_id"
        private val SHOW_SAVE_ICON_KEY = "show_save_icon"
        private val CAPTION_KEY = "caption"

        /**
         * Fields are set directly rather than through fragment arguments, so they persist only
         * through the saved-state bundle.
         */
        @JvmStatic
        fun newInstance(value: String?, maxLength: Int, viewId: Int, showSaveIcon: Boolean, caption: String?): CwWidgetTextPickerFragment {
            val fragment = CwWidgetTextPickerFragment()
            fragment.value = value
            fragment.maxLength = maxLength
            fragment.viewId = viewId
            fragment.showSaveIcon = showSaveIcon
            fragment.caption = caption
            return fragment
        }
    }
}
