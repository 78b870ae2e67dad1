/*
 * A labelled on/off switch widget that supports two-way data binding on a "value" attribute and
 * can restyle itself when checked. Inflation reads the styled attributes, setupViews finds the
 * label and switch, and finishSetup records the unchecked label text, prepares a tinted check icon
 * and wires the listeners. Every change of the checked state, whether from a tap, the value setter
 * or state restore, goes through one checked-change listener. That listener notifies binding,
 * notifies the value listener and applies the checked style. SavedState keeps the checked flag
 * across recreation, alongside the base class state.
 */
package com.galritra.mobile.companion.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.utilities.ParcelUtils
import com.galritra.mobile.companion.utilities.UiUtils

/**
 * Declares "value" as inverse-bindable: binding reads it through getValue and hears of changes
 * through the "valueAttrChanged" adapter in the companion.
 */
@InverseBindingMethods(InverseBindingMethod(type = CwWidgetSwitch::class, attribute = "value"))
class CwWidgetSwitch : CwWidgetBase {

    private lateinit var label: TextView
    private lateinit var switchField: SwitchCompat

    private var mBindingListener: InverseBindingListener? = null

    /**
     * Mutated, tinted copy of the check icon, built in finishSetup; reading it before then throws
     * because it is lateinit.
     */
    private lateinit var checkDrawable: Drawable
    override fun setErrorState(isError: Boolean) {
        // do nothing, this is a no-op for this widget
    }


    private var valueChangedListener: OnValueChangedListener? = null

    /**
     * Read from XML attributes; when false, the checked-change listener only notifies and never
     * restyles.
     */
    private var useCheckedStyle = false
    private var checkedText: String? = null
    private var uncheckedText: String? = null

    interface OnValueChangedListener {
        fun onValueChanged(view: CwWidgetSwitch, value: Boolean?)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.CwWidgetSwitch, 0, 0)
            try {
                // Reads attributes by raw index, 1 for the style flag and 0 for the checked text,
                // so these depend on the order of the styleable's attributes.
                useCheckedStyle = a.getBoolean(1, false)
                checkedText = a.getString(0)
            } finally {
                // Done in finally so the TypedArray is released even if a read throws.
                a.recycle()
            }
        }
        // Wrap the context so the layout is inflated with the CwWidgetSwitch style
        val contextThemeWrapper = ContextThemeWrapper(context, R.style.CwWidgetSwitch)
        val inflaterService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layoutInflater = inflaterService.cloneInContext(contextThemeWrapper)
        // Passing this as root attaches the layout to this widget and returns the widget itself,
        // which setupViews then searches.
        return layoutInflater.inflate(R.layout.widget_switch, this)
    }

    override fun setupViews(view: View) {
        label = view.findViewById(R.id.widget_label)
        switchField = view.findViewById(R.id.widget_switch)
    }

    override fun getLabelString(): String {
        return label.text.toString()
    }

    override fun setLabel(label: String?) {
        var text = label
        // Adds exactly one asterisk: "Name*" becomes "Name" and then "Name*" again; a null label
        // is left null.
        if (required && text != null) {
            text = text.removeSuffix("*") + "*"
        }
        this.label.text = text
    }

    override fun finishSetup(context: Context, attrs: AttributeSet?) {
        super.finishSetup(context, attrs)
        // Captures the label as it stands after base setup so the unchecked branch can put it back
        // after checkedText replaced it.
        uncheckedText = label.text.toString()
        val checkIconSize = ManageCompanion.getPixelsForDp(22)
        checkDrawable = ContextCompat.getDrawable(context, R.drawable.ic_check)!!.mutate()
        checkDrawable.setTint(ContextCompat.getColor(context, R.color.green_check))
        // Explicit 22dp bounds are needed because setCompoundDrawables draws using the drawable's
        // own bounds.
        checkDrawable.setBounds(0, 0, checkIconSize, checkIconSize)
        // make some room for the check mark
        label.compoundDrawablePadding = ManageCompanion.getPixelsForDp(8)

        // A tap anywhere on the widget toggles the switch; performClick goes through the
        // checked-change listener below, so binding and styling follow as for a direct tap.
        setOnClickListener {
            if (!readOnly) {
                parentActivity?.currentFocus?.clearFocus()
                switchField.performClick()
            }
        }

        // Binding is told first, then the value listener, then the label and background are
        // restyled.
        switchField.setOnCheckedChangeListener { _, isChecked ->
            // Trigger BindingAdapter updates
            mBindingListener?.onChange()
            valueChangedListener?.onValueChanged(this, isChecked)
            if (useCheckedStyle) {
                if (isChecked) {
                    label.setCompoundDrawables(checkDrawable, null, null, null)
                    label.setTextColor(ContextCompat.getColor(context, R.color.colorGrayDark))
                    // An empty or missing checkedText keeps the current label text while checked.
                    if (!TextUtils.isEmpty(checkedText)) {
                        label.text = checkedText
                    }
                    // Background swaps only apply when the direct parent is a CwContentFrame; any
                    // other parent is left as is.
                    if (parent is CwContentFrame) {
                        (parent as CwContentFrame).setBackground(ContextCompat.getDrawable(context, R.drawable.card_background_green))
                    }
                } else {
                    // remove the check mark when unchecked
                    label.setCompoundDrawables(null, null, null, null)
                    // Uses the theme's primaryTextColor, falling back to colorGrayDark when the
                    // theme lacks it.
                    label.setTextColor(UiUtils.themeAttributeToColor(context, R.attr.primaryTextColor, R.color.colorGrayDark))
                    label.text = uncheckedText
                    if (parent is CwContentFrame) {
                        (parent as CwContentFrame).setBackground(ContextCompat.getDrawable(context, R.drawable.card_background))
                    }
                }
            }
        }
    }

    override fun setReadOnly(readOnly: Boolean) {
        super.setReadOnly(readOnly)
        // Disabling the switch blocks direct taps, and the widget's click handler also checks
        // readOnly.
        switchField.isEnabled = !readOnly
    }

    @Suppress("unused")
    var value: Boolean
        get() = switchField.isChecked
        set(value) {
            // Writes only on a real change, and the checked-change listener then does the
            // notifying and styling.
            if (switchField.isChecked != value) {
                switchField.isChecked = value
            }
        }

    private fun setInverseBindingListener(bindingListener: InverseBindingListener) {
        mBindingListener = bindingListener
    }

    fun setValueChangedListener(listener: OnValueChangedListener) {
        valueChangedListener = listener
    }

    override fun onSaveInstanceState(): Parcelable {
        val savedState = SavedState(super.onSaveInstanceState())
        savedState.isChecked = value
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // State that is not our SavedState is passed to the base class unchanged.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        // Goes through the setter, so a restored value that differs triggers the listeners and the
        // checked style again.
        value = state.isChecked
    }

    companion object {

        @Suppress("unused")
        @JvmStatic
        @BindingAdapter(value = ["value"])
        fun setSwitchValue(view: CwWidgetSwitch, value: Boolean) {
            // The guard stops a loop: the setter fires onChange, binding may read the value back
            // and call this adapter again with the same value.
            if (view.value != value) {
                view.value = value
            }
        }

        @Suppress("unused")
        @JvmStatic
        @BindingAdapter(value = ["valueAttrChanged"])
        fun setSwitchListener(view: CwWidgetSwitch, bindingListener: InverseBindingListener) {
            // Stored for the checked-change listener, which calls onChange on each toggle.
            view.setInverseBindingListener(bindingListener)
        }
    }

    class SavedState : Parcelable {

        var superState: Parcelable? = null
        var isChecked = false

        constructor(superState: Parcelable?) {
            // The EMPTY_STATE sentinel is kept as null.
            this.superState = if (superState == EMPTY_STATE) null else superState
        }

        constructor() {
            this.superState = null
        }

        private constructor(parcelIncoming: Parcel) {
            // Uses the CwWidgetBase class loader to read the nested base state; a null read
            // becomes EMPTY_STATE.
            superState = parcelIncoming.readParcelable<CwWidgetBase.SavedState>(CwWidgetBase::class.java.classLoader)
                    ?: EMPTY_STATE
            isChecked = ParcelUtils.getBoolForByte(parcelIncoming.readByte())
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write order, the parcelable and then the byte, must match the read order in the Parcel
         * constructor.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(superState, flags)
            out.writeByte(ParcelUtils.getByteForBool(isChecked))
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(si: Parcel): SavedState {
                    return SavedState(si)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
            @JvmField
            val EMPTY_STATE = SavedState()
        }
    }
}
