/*
 * A data-bound form widget that shows one selected model as a label/value row and, when tapped,
 * opens a search fragment through its helper so the user can pick another. The value property is
 * the hub: it mirrors the choice into the helper's selected models, updates the shown text and
 * notifies the binding listener, the change listener and afterChange. Picks made in the fragment
 * return through onSearchSelection and onUserSelection into that same setter. setupHelper copies
 * the settings read from XML into the helper each time the view is attached to a window.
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
import com.galritra.mobile.companion.widgets.CwWidgetLabelValue
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchSelectionListener
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel

@InverseBindingMethods(InverseBindingMethod(type = CwWidgetApiPicker::class, attribute = "value"))
abstract class CwWidgetApiPicker<T : BaseModel> : CwWidgetLabelValue, ApiSearchSelectionListener {

    /**
     * changeListener fires on every real change of value, including ones from code, binding or
     * state restore, while userChangeListener fires only for changes that come through
     * onUserSelection.
     */
    private var changeListener: OnValueChangedListener<T>? = null
    private var userChangeListener: OnValueChangedListener<T>? = null
    private var bindingListener: InverseBindingListener? = null
    /**
     * These three stay null until finishSetup reads them from XML attributes; setupHelper then
     * falls back to false and emptyText falls back to the please_select string.
     */
    private var showSaveIcon: Boolean? = null
    private var emptySelectionText: String? = null
    private var showEmptySelection: Boolean? = null

    var value: GenericObject<T>? = null
        set(value) {
            // Keep the helper's selection in sync with the new value
            fragmentHelper.selectedModels.clear()

            // The selection is rebuilt even when the new value equals the old one. A tag on the
            // value is used directly as the model; otherwise the subclass converts the value.
            if (value?.tag != null) {
                fragmentHelper.selectedModels.add(value.tag as ApiSearchableModel)
            } else if (value != null) {
                fragmentHelper.selectedModels.add(getSelectionFromValue(value))
            }

            // Listeners fire only on a real change, in the order binding, change listener,
            // afterChange, so setting an equal value twice notifies nobody the second time.
            if (!GenericObject.equals(field, value)) {
                field = value
                // A null or empty name shows emptyText rather than a blank field.
                valueField.text = if (value != null && value.name?.isNotEmpty() == true) value.name else emptyText
                bindingListener?.onChange()
                changeListener?.onValueChanged(this, value)
                afterChange()
            } else if (value == null) {
                valueField.text = emptyText
            }
        }

    open val emptyText: String
        get() = emptySelectionText ?: context.getString(R.string.please_select)

    protected abstract val fragmentHelper: CwWidgetApiPickerHelper
    /**
     * pathId has no storage of its own and reads and writes the helper's value.
     */
    var pathId: Int
        get() = fragmentHelper.pathId
        set(value) {
            fragmentHelper.pathId = value
        }
    abstract fun getSelectionFromValue(value: GenericObject<T>): ApiSearchableModel
    open fun afterChange() {}

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        setOnClickListener {
            // In read-only mode taps are ignored. Otherwise focus and the keyboard are dropped
            // before the fragment is launched.
            if (!readOnly) {
                if (parentActivity?.currentFocus != null) {
                    parentActivity?.currentFocus?.clearFocus()
                }
                SystemUtils.hideKeyboard(parentActivity)
                fragmentHelper.launchFragment(parentActivity)
            }
        }
    }

    override fun finishSetup(context: Context, attrs: AttributeSet?) {
        super.finishSetup(context, attrs)
        if (attrs != null) {
            // Attributes are read by index: 0 is the empty text, 1 shows an empty selection and 2
            // shows the save icon, with both flags defaulting to false.
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CwWidgetApiPicker, 0, 0)
            try {
                showSaveIcon = typedArray.getBoolean(2, false)
                showEmptySelection = typedArray.getBoolean(1, false)
                emptySelectionText = typedArray.getString(0)
            } finally {
                typedArray.recycle()
            }
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so the helper is configured again after the view is detached and
        // reattached.
        setupHelper()
    }

    open fun setupHelper() {
        fragmentHelper.selectionListener = this
        fragmentHelper.showSaveIcon = showSaveIcon ?: false
        fragmentHelper.showEmptySelection = showEmptySelection ?: false
        // emptyText is copied once here, so a later change to emptySelectionText reaches the
        // helper only on the next attach.
        fragmentHelper.emptyText = emptyText
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSearchSelection(selected: List<ApiSearchableModel?>) {
        // An empty result list leaves the current value untouched.
        if (selected.isEmpty()) {
            return
        }

        val model = selected.first()

        // A null first entry becomes a null selection, which clears the value. Otherwise the model
        // is cast unchecked to T.
        val selection = if (model != null) {
            GenericObject(model.id, fragmentHelper.getDescription(model), model as T)
        } else null

        onUserSelection(selection)
    }

    override fun setErrorState(isError: Boolean) {
        label.setTextColor(if (isError) ContextCompat.getColor(context, R.color.conflictRed) else UiUtils.themeAttributeToColor(context, R.attr.tertiaryTextColor, R.color.colorGrayLight))
        valueField.setTextColor(if (isError) ContextCompat.getColor(context, R.color.conflictRed) else UiUtils.themeAttributeToColor(context, R.attr.primaryTextColor, R.color.colorGrayDark))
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

    fun onUserSelection(value: GenericObject<T>?) {
        // changed is taken before assignment because the setter replaces the field.
        val changed = !GenericObject.equals(this.value, value)
        this.value = value
        if (changed) {
            // The user listener runs after the setter's binding and change listeners and
            // afterChange.
            userChangeListener?.onValueChanged(this, value)
        }
    }

    public override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        // Only value is saved; the rest of the state comes from the superclass.
        val saveState = CwWidgetPickerSaveState<T>(superState)
        saveState.value = value
        return saveState
    }

    @Suppress("UNCHECKED_CAST")
    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state that did not come from this widget goes to the superclass unchanged.
        if (state !is CwWidgetPickerSaveState<*>) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        // Restoring through the setter means listeners fire if the restored value differs from the
        // current one.
        value = state.value as GenericObject<T>?
    }

    fun interface OnValueChangedListener<T : BaseModel> {
        fun onValueChanged(view: CwWidgetApiPicker<T>, value: GenericObject<T>?)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @BindingAdapter("value")
        @JvmStatic
        fun <U : BaseModel> setPickerValue(view: CwWidgetApiPicker<U>, value: GenericObject<*>?) {
            // This guard skips the setter entirely, so an equal value coming from the binding does
            // not rebuild the helper's selection.
            if (!GenericObject.equals(view.value, value)) {
                view.value = value as GenericObject<U>?
            }
        }

        @BindingAdapter("valueAttrChanged")
        @JvmStatic
        fun <U : BaseModel> setValueListener(view: CwWidgetApiPicker<U>, valueChange: InverseBindingListener) {
            // The setter calls this listener's onChange, which lets two-way binding read value
            // back.
            view.setInverseBindingListener(valueChange)
        }

        @BindingAdapter("pathId")
        @JvmStatic
        fun <U : BaseModel> setPathId(view: CwWidgetApiPicker<U>, value: Int) {
            view.pathId = value
        }
    }

}
