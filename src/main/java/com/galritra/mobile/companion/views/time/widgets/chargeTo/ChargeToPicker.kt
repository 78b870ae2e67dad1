/*
 * Shows the chosen charge-to item as a label and value row, and on tap opens
 * ChargeToPickerFragment so the user can pick another. Every change goes through the value setter,
 * which refreshes the text and notifies the inverse binding listener and the change listener.
 * onUserSelection also notifies the user-change listener. Binding adapters supply the value, its
 * change listener and the allowCompany flag from layouts, and SavedState carries the value across
 * view state save and restore.
 */
package com.galritra.mobile.companion.views.time.widgets.chargeTo

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import androidx.fragment.app.Fragment
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.enums.ChargeCodeContext
import com.galritra.mobile.companion.enums.ChargeToType
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.helpers.ChargeToReference
import com.galritra.mobile.companion.utilities.SystemUtils
import com.galritra.mobile.companion.utilities.UiUtils
import com.galritra.mobile.companion.views.BaseFragment
import com.galritra.mobile.companion.widgets.CwWidgetBase
import com.galritra.mobile.companion.widgets.CwWidgetLabelValue

/**
 * Declares value as two-way bindable, so data binding reads it through the value getter and
 * listens through the valueAttrChanged adapter below.
 */
@InverseBindingMethods(value = [(InverseBindingMethod(type = ChargeToPicker::class, attribute = "value"))])
class ChargeToPicker : CwWidgetLabelValue {

    private var bindingListener: InverseBindingListener? = null
    private var changeListener: OnValueChangedListener? = null
    private var userChangeListener: OnValueChangedListener? = null

    // Read from the XML attributes in finishSetup; falls back to TIME when unset.
    private var chargeCodeContext: ChargeCodeContext? = null

    // Set through the allowCompany binding adapter.
    private var allowCompany = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    var value: GenericObject<ChargeToReference>? = null
        set(newValue) {
            // Equal values skip the update, so setting the same item again fires no listeners and
            // stops the loop where two-way binding writes the value back. When the values are
            // equal and the new one is null, only the text is reset to the prompt.
            if (!GenericObject.equals(field, newValue)) {
                field = newValue
                // getChargeToName accepts a null receiver and then returns the prompt text.
                valueField.text = newValue.getChargeToName()
                bindingListener?.onChange()
                changeListener?.onValueChanged(this, newValue)
            } else if (newValue == null) {
                // Invalidate display if user unselected same value.
                valueField.text = getEmptyText()
            }
        }

    override fun finishSetup(context: Context, attrs: AttributeSet?) {
        super.finishSetup(context, attrs)

        attrs?.let {
            val theme = context.theme

            val a = theme.obtainStyledAttributes(it, R.styleable.ChargeToPicker, 0, 0)

            try {
                // Set the defaults based on the attributes
                val ordinal = a.getInt(0, 0)
                chargeCodeContext = ChargeCodeContext.fromInt(ordinal)
            } finally {
                a.recycle()
            }
        }

        // Taps do nothing while readOnly is set. Otherwise the tap clears focus and hides the
        // keyboard first. It then passes the current id (0 when nothing is chosen), its type, the
        // context (TIME when unset), allowCompany and this view's id to the picker.
        setOnClickListener {
            if (!readOnly) {
                parentActivity?.let {
                    it.currentFocus?.clearFocus()
                }

                SystemUtils.hideKeyboard(parentActivity)

                val dialog = ChargeToPickerFragment.newInstance(value?.id ?: 0,
                        value?.tag?.type, chargeCodeContext ?: ChargeCodeContext.TIME, allowCompany, id)

                // The picker is launched only if the fragment in fragment_container is a
                // BaseFragment; in any other case the tap has no effect.
                val fragment: Fragment? =
                        parentActivity?.supportFragmentManager?.findFragmentById(R.id.fragment_container)

                (fragment as? BaseFragment)?.launchFragment(dialog)
            }
        }

        // Shows the prompt until a value is set.
        valueField.text = getEmptyText()
    }

    // In the error state both the label and the value turn red. Otherwise each goes back to its
    // theme colour, with the given gray as the fallback colour.
    override fun setErrorState(error: Boolean) {
        val errorColor = ContextCompat.getColor(context, R.color.conflictRed)

        label.setTextColor(if (error) errorColor else UiUtils.themeAttributeToColor(context, R.attr.tertiaryTextColor, R.color.colorGrayLight))
        valueField.setTextColor(if (error) errorColor else UiUtils.themeAttributeToColor(context, R.attr.primaryTextColor, R.color.colorGrayDark))
    }

    private fun setInverseBindingListener(listener: InverseBindingListener) {
        // The value setter calls this listener on each real change, and two-way binding uses it to
        // read the new value back.
        bindingListener = listener
    }

    fun setOnValueChangedListener(listener: ChargeToPicker.OnValueChangedListener) {
        changeListener = listener
    }

    // Used to detect user changes only.
    fun setOnUserChangeListener(listener: ChargeToPicker.OnValueChangedListener) {
        userChangeListener = listener
    }

    // Returns the display text: the ticket format for tickets, otherwise the item's name.
    private fun GenericObject<ChargeToReference>?.getChargeToName(): String? {
        var name: String? = null

        val type = this?.tag?.type
        // Ticket types format the id and the name together, for example id 42 and name "Printer"
        // go through the ticket format string. Any other type, or a null receiver, shows the name,
        // or the prompt when the name is null.
        when (type) {
            ChargeToType.SERVICE_TICKET, ChargeToType.PROJECT_TICKET -> name = String.format(context!!.getString(R.string.time_expense_charge_to_ticket_format), this!!.id.toString(), this.name)
            else -> {
                name = this?.name
                if (name == null) {
                    name = getEmptyText()
                }
            }
        }

        return name
    }

    // Notifies listeners of value changes.
    interface OnValueChangedListener {
        fun onValueChanged(view: ChargeToPicker, item: GenericObject<ChargeToReference>?)
    }

    // Updates ChargeToPicker ui value based on user dialog result.
    fun onUserSelection(item: GenericObject<ChargeToReference>?) {
        // The setter runs first, so the binding and change listeners fire only if the value
        // differs. The user-change listener then fires on every selection, even an unchanged one.
        value = item
        userChangeListener?.onValueChanged(this, item)
    }

    private fun getEmptyText(): String {
        return context.getString(R.string.please_select)
    }

    // region Lifecycle Events

    public override fun onSaveInstanceState(): Parcelable? {
        // Wraps the parent's state so it is restored alongside the value.
        val savedState = SavedState(super.onSaveInstanceState())
        savedState.value = value

        return savedState
    }

    public override fun onRestoreInstanceState(state: Parcelable?) {
        // A state that this view did not write is handed straight to the parent.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)

        // Restoring through the setter refreshes the text and fires the listeners when the
        // restored value differs.
        value = state.value
    }

    companion object {

        @JvmStatic
        @BindingAdapter("value")
        fun setPickerValue(view: ChargeToPicker, newValue: GenericObject<ChargeToReference>?) {
            // Skips the setter when binding pushes back the value the view just reported.
            if (!GenericObject.equals(view.value, newValue)) {
                view.value = newValue
            }
        }

        @JvmStatic
        @BindingAdapter("valueAttrChanged")
        fun setValueListener(view: ChargeToPicker, valueChange: InverseBindingListener) {
            view.setInverseBindingListener(valueChange)
        }

        @JvmStatic
        @BindingAdapter("allowCompany")
        fun setAllowCompany(view: ChargeToPicker, newValue: Boolean?) {
            // A null from binding counts as false.
            view.allowCompany = newValue ?: false
        }
    }

    class SavedState : Parcelable {
        var value: GenericObject<ChargeToReference>? = null
        var superState: Parcelable? = null

        internal constructor() {
            // default constructor
        }

        internal constructor(superState: Parcelable?) {
            // EMPTY_STATE is kept as null, so it is never written to the parcel. The Parcel
            // constructor turns a null back into EMPTY_STATE.
            this.superState = if (superState == EMPTY_STATE) null else superState
        }

        private constructor(`in`: Parcel) {
            // Reads in the same order writeToParcel writes: the parent state first, then the
            // value.
            superState = `in`.readParcelable<CwWidgetBase.SavedState>(CwWidgetBase::class.java.classLoader) ?: EMPTY_STATE
            value = `in`.readParcelable<GenericObject<ChargeToReference>>(GenericObject::class.java.classLoader)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(superState, flags)
            out.writeParcelable(value, 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            /**
             * Shared marker instance for a missing parent state, compared by identity.
             */
            @JvmField val EMPTY_STATE = ChargeToPicker.SavedState()
            @JvmField val CREATOR: Parcelable.Creator<ChargeToPicker.SavedState?> = object : Parcelable.Creator<ChargeToPicker.SavedState?> {
                override fun createFromParcel(`in`: Parcel): ChargeToPicker.SavedState {
                    return ChargeToPicker.SavedState(`in`)
                }

                override fun newArray(size: Int): Array<ChargeToPicker.SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // endregion
}
