/*
 * A labelled field that, when tapped or focused while editable, opens a radio-button selection
 * dialog fragment supplied by a subclass and then shows the chosen model's name. A choice flows
 * from the dialog's onDonePressed into the value setter, which updates the text and notifies the
 * data binding inverse listener and any change listener. The dialog is tagged with tagValue plus
 * the view id, so reattachListeners can find a dialog that is still open after recreation and send
 * its results to this view. isDialogShowing stops a second dialog from opening and is saved with
 * the current value.
 */
package com.galritra.mobile.companion.widgets.CwDialogPicker

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.utilities.getActivity
import com.galritra.mobile.companion.utilities.SystemUtils
import com.galritra.mobile.companion.utilities.UiUtils
import com.galritra.mobile.companion.widgets.CwWidgetBase
import com.galritra.mobile.companion.widgets.SelectionDialog.BaseSelectionDialog
import com.galritra.mobile.companion.widgets.SelectionDialog.RadioButtonSelectionDialog

/**
 * Registers "value" as a two-way attribute; with no method or event named, data binding reads it
 * back through the value getter and listens on "valueAttrChanged".
 */
@InverseBindingMethods(
    value = [InverseBindingMethod(type = CwWidgetDialogPicker::class, attribute = "value")]
)
abstract class CwWidgetDialogPicker<T : BaseModel> : CwWidgetBase, BaseSelectionDialog.SelectionDialogListener<T> {
    /**
     * Joined with the view id to form the dialog fragment tag, so two pickers on one screen only
     * keep their dialogs apart if the prefix or the id differs.
     */
    protected abstract val tagValue:String

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : this(context, attrs, defStyleAttr, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Inflating with this as the root attaches the layout's views straight into the widget.
     */
    override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
        return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.widget_label_value,
            this
        )
    }

    /**
     * The lateinit label and value views are set here, so any label, error or value call before
     * this throws.
     */
    override fun setupViews(view: View) {
        labelView = view.findViewById(R.id.widget_label)
        valueField = view.findViewById(R.id.widget_value)
    }

    private lateinit var labelView: TextView
    private lateinit var valueField: TextView
    private var mValue: GenericObject<T>? = null
    private var changeListener: OnValueChangedListener<T>? = null
    private var bindingListener: InverseBindingListener? = null
    private var dialogChangeListener: OnValueChangedListener<T>? = null
    private var isDialogShowing = false

    override fun getLabelString(): String? = labelView.text.toString()
    override fun setLabel(value: String?) {
            // When required, one trailing asterisk is stripped and added back, so "Name" and
            // "Name*" both show as "Name*" and never "Name**".
            labelView.text = if (required) value?.removeSuffix("*")?.plus("*") else value
        }

    override fun setErrorState(isError: Boolean) {
        labelView.setTextColor(
            if (isError) {
                ContextCompat.getColor(
                    context,
                    R.color.conflictRed
                )
            } else {
                UiUtils.themeAttributeToColor(
                    context,
                    R.attr.tertiaryTextColor,
                    R.color.colorGrayLight
                )
            }
        )
        valueField.setTextColor(
            if (isError) {
                ContextCompat.getColor(
                    context,
                    R.color.conflictRed
                )
            } else {
                UiUtils.themeAttributeToColor(
                    context,
                    R.attr.primaryTextColor,
                    R.color.colorGrayDark
                )
            }
        )
    }

    /**
     * Both the click and focus listeners can open the dialog; the isDialogShowing check in
     * showDialog keeps this to a single dialog.
     */
    override fun finishSetup(context: Context, attrs: AttributeSet?) {
        super.finishSetup(context, attrs)
        setOnClickListener {
            if (!readOnly) {
                parentActivity?.currentFocus?.clearFocus()
                showDialog()
            }
        }
        onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !readOnly) {
                showDialog()
            }
        }
        // Runs during setup, so a dialog that outlived the old view instance sends its result to
        // this one.
        reattachListeners()
    }

    private fun reattachListeners() {
        // The cast is unchecked; a fragment under this tag that is not a
        // RadioButtonSelectionDialog gives null and nothing is attached.
        val dialog: RadioButtonSelectionDialog<T, Int>? =
            (parentActivity?.supportFragmentManager?.findFragmentByTag(tagValue + id)) as? RadioButtonSelectionDialog<T, Int>

        dialog?.setSelectionListener(this)
    }

    private fun showDialog() {
        if (!isDialogShowing) {
            // Set before the delayed post, so more clicks or focus events within the 50 ms wait do
            // not queue another dialog.
            isDialogShowing = true
            SystemUtils.hideKeyboard(getActivity())
            // The dialog is created and shown 50 ms after the keyboard is hidden, on the main
            // thread, and only if a parent activity exists at that moment.
            Handler(Looper.getMainLooper()).postDelayed({
                parentActivity?.let { parentActivity ->
                    getDialogFragment().apply {
                        setSelectionListener(this@CwWidgetDialogPicker)
                    }.show(parentActivity.supportFragmentManager, tagValue + id)
                }
            }, 50)
        }
    }

    protected abstract fun getDialogFragment(): RadioButtonSelectionDialog<T, Int>

    /**
     * A null model leaves the value unchanged, but the flag is cleared either way so the picker
     * can open again.
     */
    override fun onDonePressed(model: T?) {
        if (model != null) {
            GenericObject(model.id, model.stringDescription, model).also {
                value = it
                dialogChangeListener?.onValueChanged(this, it)
            }
        }
        isDialogShowing = false
    }

    override fun onDismiss() {
        isDialogShowing = false
    }

    protected fun setInverseBindingListener(listener: InverseBindingListener) {
        bindingListener = listener
    }

    fun setOnValueChangedListener(listener: OnValueChangedListener<T>) {
        changeListener = listener
    }

    protected open val emptyText: String
        get() {
            return context.getString(R.string.please_select)
        }

    var value: GenericObject<T>?
        get() {
            return mValue
        }
        set(value) {
            // Listeners fire only on a real change as judged by GenericObject.equals; setting null
            // again when already null just resets the text to emptyText, which shows the
            // placeholder before any choice is made.
            if (!GenericObject.equals(mValue, value)) {
                mValue = value
                valueField.text = value?.name ?: emptyText
                bindingListener?.onChange()
                changeListener?.onValueChanged(this, value)
            } else if (value == null) {
                valueField.text = emptyText
            }
        }

    override fun onSaveInstanceState(): Parcelable? {
        // The flag and current value are stored in a custom state that wraps the superclass state.
        val saveState = CwWidgetDialogPickerSaveState<T>(super.onSaveInstanceState())
        saveState.isDialogShowing = isDialogShowing
        saveState.value = mValue
        return saveState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var localState = state
        // State not written by this class is handed to the superclass unchanged.
        if (localState !is CwWidgetDialogPickerSaveState<*>) {
            super.onRestoreInstanceState(localState)
            return
        }
        super.onRestoreInstanceState(localState.superState)
        isDialogShowing = localState.isDialogShowing ?: false
        // Goes through the setter, so the text updates and listeners fire whenever the restored
        // value differs from the current one.
        value = localState.value as? GenericObject<T>
    }

    interface OnValueChangedListener<T : BaseModel> {
        fun onValueChanged(view: CwWidgetDialogPicker<T>, value: GenericObject<T>?)
    }

    companion object {
        @JvmStatic
        @BindingAdapter("value")
        fun <U : BaseModel> setPickerValue(view: CwWidgetDialogPicker<U>, value: GenericObject<*>?) {
            // Skipping equal values keeps a binding update from running the setter again and
            // starting an onChange loop.
            if (!GenericObject.equals(view.value, value)) {
                @Suppress("UNCHECKED_CAST")
                view.value = value as? GenericObject<U>
            }
        }

        @JvmStatic
        @BindingAdapter("valueAttrChanged")
        fun setValueListener(view: CwWidgetDialogPicker<*>, valueChange: InverseBindingListener) {
            view.setInverseBindingListener(valueChange)
        }
    }
}
