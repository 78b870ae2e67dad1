/*
 * Provides a base for form widgets on RelativeLayout. Each subclass inflates its own layout and
 * handles its label and error display, while this class manages read-only and required state.
 * Read-only state is mirrored onto a parent CwContentFrame, which forwards its clicks to the
 * widget when it holds only one widget. The flag survives view state saving through SavedState,
 * and binding adapters route error and required values into the abstract hooks.
 */
package com.galritra.mobile.companion.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.utilities.ParcelUtils
import com.galritra.mobile.companion.views.drawer.DrawerActivity

@SuppressLint("ResourceType")
abstract class CwWidgetBase : RelativeLayout {

    /**
     * Null means never set. Checks against true or false treat null as neither, so an unset widget
     * is not reported read-only, yet it gets no sound effects and no clickable parent.
     */
    private var isReadOnly : Boolean? = null
    private var isRequired : Boolean? = null

    companion object {

        @JvmStatic
        @BindingAdapter("errorMessage")
        fun setErrorMessage(widget: CwWidgetBase, errorMessage: String?) {
            // A null or empty message clears the error state, and any other text turns it on.
            widget.setErrorState(!TextUtils.isEmpty(errorMessage))
        }

        @JvmStatic
        @BindingAdapter("hasError")
        fun setHasError(widget: CwWidgetBase, hasError: Boolean) {
            widget.setErrorState(hasError)
        }

        @JvmStatic
        @BindingAdapter("isRequired")
        fun setIsRequired(widget: CwWidgetBase, isRequired: Boolean) {
            widget.setRequired(isRequired)
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        // Views are inflated and bound before finishSetup runs, because finishSetup calls setLabel
        // and subclass overrides that need the bound views.
        setupViews(getInflatedView(context, attrs))
        finishSetup(context, attrs)
    }

    // Setup for the attributes and styleables defined in CwWidgetBase
    protected open fun finishSetup(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            // Index 0 is read as the read-only flag, defaulting to false, and index 1 as the
            // label.
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.CwWidgetBase, 0, 0)
            try {
                setReadOnly(a.getBoolean(0, false))
                setLabel(a.getString(1))
            } finally {
                a.recycle()
            }
        }
        // Sounds are on only when read-only was explicitly set to false. Without attrs the flag
        // stays null, so sounds are off.
        isSoundEffectsEnabled = (isReadOnly == false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (parent is CwContentFrame) {
            // The forwarded click reaches performClick only while this widget is clickable, and
            // setReadOnly(true) turns that off.
            if ((parent as CwContentFrame).hasMultipleWidgets() == false) {    //If the parent holds only one widget, set the click listener in the parent.
                (parent as CwContentFrame).setOnClickListener({ _: View? ->
                    if (isClickable == true) {
                        performClick()
                    }
                })
                setParentContainerClickable(isReadOnly == false)
            }
        }
    }

    abstract fun getInflatedView(context: Context, attrs: AttributeSet?): View
    abstract fun setupViews(v: View)

    abstract fun getLabelString(): String?
    abstract fun setLabel(title: String?)
    abstract fun setErrorState(isErrorState: Boolean)

    /**
     * Returns the context itself when it is a DrawerActivity or another AppCompatActivity. Any
     * other context, including a wrapper around an activity, gives null.
     */
    protected val parentActivity: AppCompatActivity? get() {
        val context : Context? = getContext()
        return try {
            if (context is DrawerActivity) {
                return context as DrawerActivity
            }
            if (context is AppCompatActivity) {
                return context as AppCompatActivity
            }
            null
        } catch (e : Exception) {
            null
        }
    }

    val readOnly: Boolean get() {
        return isReadOnly == true
    }

    /**
     * A read-only widget cannot take focus or clicks and is drawn at half opacity. A
     * CwContentFrame parent gets the matching clickable and focusable state.
     */
    open fun setReadOnly(readOnly: Boolean) {
        isReadOnly = readOnly
        isFocusable = !readOnly
        isClickable = !readOnly
        alpha = if (readOnly == true) 0.5f else 1f
        setParentContainerClickable(!readOnly)
    }

    // hideValueField is not used here; subclasses may override to use it
    open fun setReadOnly(readOnly: Boolean, hideValueField : Boolean) {
        isReadOnly = readOnly
        isFocusable = !readOnly
        isClickable = !readOnly
        alpha = if (readOnly) 0.5f else 1f
        setParentContainerClickable(!readOnly)
    }

    val required: Boolean get() {
        return isRequired ?: false
    }

    fun setRequired(required: Boolean) {
        isRequired = required
        // One trailing star is stripped before deciding, so the label never gains a second one.
        // With required true, "Name" and "Name*" both become "Name*"; with false, "Name*" becomes
        // "Name".
        var title : String? = getLabelString()?.removeSuffix("*")
        title = if (required) title + "*" else title
        setLabel(title)
    }

    private fun setParentContainerClickable(isClickable: Boolean) {
        if (parent is CwContentFrame) {
            (parent as CwContentFrame).isClickable = isClickable
            (parent as CwContentFrame).isFocusable = isClickable
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val ss: SavedState = CwWidgetBase.SavedState(super.onSaveInstanceState())
        ss.isReadOnly = isReadOnly == true
        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is CwWidgetBase.SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        // setReadOnly, which also updates focus, clicks, alpha and the parent, runs when the saved
        // flag is true or the flag was already set. Otherwise false is only recorded in the field
        // and the views are left alone.
        if (state.isReadOnly || isReadOnly != null) setReadOnly(state.isReadOnly) else isReadOnly = false
    }

    class SavedState : BaseSavedState {
        var isReadOnly: Boolean = false

        constructor(superState: Parcelable?) : super(superState) {}
        constructor(`in`: Parcel) : super(`in`) {
            // The flag is read as one byte after the superclass fields, matching the order
            // writeToParcel uses.
            isReadOnly = ParcelUtils.getBoolForByte(`in`.readByte())
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeByte(ParcelUtils.getByteForBool(isReadOnly))
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
