/*
 * Shows a labelled field holding one selected GenericObject and opens a picker list screen when
 * tapped, with two-way data binding on the "value" attribute. On click, the subclass supplies the
 * picker fragment through getPickerFragment, and this class sets its caption and flags and
 * launches it from the BaseFragment in fragment_container. Every change to value updates the
 * displayed text, then notifies the binding listener and the change listener. onUserSelection also
 * notifies the user-change listener, so values set in code reach only the first two. The selected
 * value survives view state saving through CwWidgetPickerSaveState.
 */
package com.galritra.mobile.companion.widgets.cwWidgetPicker

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.utilities.SystemUtils
import com.galritra.mobile.companion.utilities.UiUtils
import com.galritra.mobile.companion.views.BaseFragment
import com.galritra.mobile.companion.widgets.CwWidgetLabelValue
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

/**
 * With no event or method given, data binding uses the "valueAttrChanged" event and the value
 * getter, which the companion adapters below provide.
 */
@InverseBindingMethods(
    InverseBindingMethod(
        type = CwWidgetPicker::class,
        attribute = "value"))
abstract class CwWidgetPicker<T: BaseModel> : CwWidgetLabelValue {
    protected var valueObj: GenericObject<T>? = null
    private var emptySelectionText: String? = null
    /**
     * Nullable and only filled when XML attributes exist; the click handler treats null as false.
     */
    private var showEmptySelection: Boolean? = null
    private var showSaveIcon: Boolean? = null
    protected var isFilterPicker: Boolean = false
    protected var changeListener: OnValueChangedListener<T>? = null
    protected var bindingListener: InverseBindingListener? = null
    private var userChangeListener: OnValueChangedListener<T>? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun finishSetup(context: Context, attrs: AttributeSet?) {
        super.finishSetup(context, attrs)

        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CwWidgetPicker, 0, 0)
            try {
                // Indices into R.styleable.CwWidgetPicker
                showSaveIcon = typedArray.getBoolean(3, false)
                showEmptySelection = typedArray.getBoolean(2, false)
                isFilterPicker = typedArray.getBoolean(1, false)
                emptySelectionText = typedArray.getString(0)
            } finally {
                // Recycled in finally so the styled attributes are released even if a read throws.
                typedArray.recycle()
            }
        }

        setOnClickListener {
            if (!readOnly) {

                // Clearing focus and hiding the keyboard stops an edited text field from keeping
                // input while the picker screen is shown.
                parentActivity?.currentFocus?.clearFocus()
                SystemUtils.hideKeyboard(parentActivity)

                val fragment = getPickerFragment<CwWidgetPickerListViewModel<T>>()
                fragment.caption = label.text.toString()
                fragment.showSaveIcon = showSaveIcon ?: false
                fragment.showEmptySelection = showEmptySelection ?: false
                fragment.isFilterPicker = isFilterPicker

                val activity = parentActivity

                if (activity != null) {
                    // The picker opens only when the fragment in fragment_container is a
                    // BaseFragment; otherwise the tap does nothing.
                    val parentFragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as? BaseFragment
                    parentFragment?.launchFragment(fragment)
                }
            }
        }
    }

    abstract fun <U: CwWidgetPickerListViewModel<T>> getPickerFragment(): CwWidgetPickerListFragment<T, U>

    override fun setErrorState(isError: Boolean) {
        val errorColor = ContextCompat.getColor(context, R.color.conflictRed)
        label.setTextColor(if (isError) errorColor else UiUtils.themeAttributeToColor(context, R.attr.tertiaryTextColor, R.color.colorGrayLight))
        valueField.setTextColor(if (isError) errorColor else UiUtils.themeAttributeToColor(context, R.attr.primaryTextColor, R.color.colorGrayDark))
    }

    protected fun setInverseBindingListener(listener: InverseBindingListener) {
        this.bindingListener = listener
    }

    fun setOnValueChangedListener(listener: OnValueChangedListener<T>) {
        changeListener = listener
    }

    fun setOnUserChangeListener(listener: OnValueChangedListener<T>) {
        userChangeListener = listener
    }

    open var value: GenericObject<T>?
        get() = this.valueObj
        set(value) {
            // A null value always ends up showing the empty text: a changed null goes through the
            // branch below, and an unchanged null goes through the else-if without firing
            // listeners.
            if (!GenericObject.equals(this.valueObj, value)) {
                this.valueObj = value
                // A value whose name is null or empty shows the empty text, as if nothing were
                // selected.
                this.valueField.text = if (value != null && !value.name.isNullOrEmpty()) {
                    value.name
                } else {
                    getEmptyText()
                }

                // The binding listener fires before the change listener, so bound data is updated
                // by the time the change listener runs.
                bindingListener?.onChange()
                changeListener?.onValueChanged(this, value)
            } else if (value == null) {
                this.valueField.text = getEmptyText()
            }
        }

    /**
     * The user listener is notified even when the selection equals the current value, although the
     * setter then fires no other listener.
     */
    fun onUserSelection(value: GenericObject<T>?) {
        this.value = value
        userChangeListener?.onValueChanged(this, value)
    }

    open fun getEmptyText(): String {
        // Uses the attribute at index 0 when given, otherwise the generic "please select" string.
        return emptySelectionText ?: context.getString(R.string.please_select)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val state = CwWidgetPickerSaveState<T>(superState)
        state.value = valueObj
        return state
    }

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        // State from another class passes straight to the superclass, so nothing here is restored.
        if (parcelable !is CwWidgetPickerSaveState<*>) {
            super.onRestoreInstanceState(parcelable)
            return
        }
        super.onRestoreInstanceState(parcelable.superState)
        // Restoring through the setter refreshes the text and fires the binding and change
        // listeners if the value differs; a non-GenericObject casts to null.
        this.value = parcelable.value as? GenericObject<T>
    }

    companion object {
        @BindingAdapter("value")
        @JvmStatic fun <U: BaseModel> setPickerValue(view: CwWidgetPicker<U>, value: GenericObject<*>?) {
            // Skipping equal values stops a bound update from writing the same object back and
            // re-triggering the binding listener.
            if (!GenericObject.equals(view.value, value)) {
                view.value = value as GenericObject<U>?
            }
        }

        @BindingAdapter("valueAttrChanged")
        @JvmStatic fun <U: BaseModel> setValueListener(view: CwWidgetPicker<U>, valueChange: InverseBindingListener) {
            view.setInverseBindingListener(valueChange)
        }
    }

    interface OnValueChangedListener<T: BaseModel> {
        fun onValueChanged(view: CwWidgetPicker<T>, value: GenericObject<T>?)
    }
}
