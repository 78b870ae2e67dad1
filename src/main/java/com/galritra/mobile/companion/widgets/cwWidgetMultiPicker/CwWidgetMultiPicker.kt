/*
 * A labelled form field that shows the chosen items as names joined by commas, and opens a picker
 * fragment when tapped. Every change goes through the value setter, which updates the text and
 * notifies the data-binding listener and the change listener. onUserSelection also fires the
 * user-change listener, so callers can tell picks made in the picker from values set in code. The
 * companion binding adapters tie the "value" attribute both ways, and the selection is kept across
 * instance-state save and restore.
 */
package com.galritra.mobile.companion.widgets.cwWidgetMultiPicker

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
import com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.viewModels.CwWidgetMultiPickerListViewModel
import kotlin.jvm.JvmStatic

/**
 * Lets data binding read the value property back for two-way binding, paired with the
 * valueAttrChanged adapter below.
 */
@InverseBindingMethods(InverseBindingMethod(attribute = "value", type = CwWidgetMultiPicker::class))
abstract class CwWidgetMultiPicker<T : BaseModel> : CwWidgetLabelValue
{
	private var bindingListener: InverseBindingListener? = null
	private var changeListener: OnValueChangedListener<T>? = null
	private var userChangeListener: OnValueChangedListener<T>? = null
	private var emptySelectionText: String? = null

	interface OnValueChangedListener<T : BaseModel>
	{
		fun onValueChanged(view: CwWidgetMultiPicker<T>, value: List<GenericObject<T>>)
	}

	constructor(context: Context) : this(context, null)

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

	override fun finishSetup(context: Context, attrs: AttributeSet?)
	{
		super.finishSetup(context, attrs)

		if (attrs != null)
		{
			val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CwWidgetMultiPicker, 0, 0)
			try
			{
				// Index 0 is the first attribute of this styleable; if it is absent this stays
				// null, and emptyText falls back to the please_select string.
				emptySelectionText = typedArray.getString(0)
			}
			finally
			{
				// Recycling in finally releases the typed array even if reading throws.
				typedArray.recycle()
			}
		}

		// Taps do nothing while readOnly. Otherwise focus and keyboard are dropped, then the
		// picker, captioned with the label text, is launched through the fragment in
		// fragment_container; nothing opens if that fragment is not a BaseFragment.
		setOnClickListener {
			if (!readOnly)
			{
				parentActivity?.currentFocus?.clearFocus()
				SystemUtils.hideKeyboard(parentActivity)
				val fragment = getPickerFragment<CwWidgetMultiPickerListViewModel<T>>()
				fragment.caption = label.text.toString()
				val fragmentContainer = parentActivity?.supportFragmentManager?.findFragmentById(R.id.fragment_container)
				(fragmentContainer as? BaseFragment)?.launchFragment(fragment)
			}
		}

		// Sets the placeholder directly because value starts empty, and the setter returns early
		// when it gets an equal empty list.
		valueField.text = emptyText
	}

	// Subclasses supply the fragment that lists the choices; this class only sets its caption and
	// launches it.
	abstract fun <U : CwWidgetMultiPickerListViewModel<T>> getPickerFragment(): CwWidgetMultiPickerListFragment<T, U>

	// Error turns both texts red; otherwise they take the theme's tertiary and primary text
	// colours, with fixed grey fallbacks.
	override fun setErrorState(isError: Boolean)
	{
		label.setTextColor(if (isError)
		{
			ContextCompat.getColor(context, R.color.conflictRed)
		}
		else
		{
			UiUtils.themeAttributeToColor(context, R.attr.tertiaryTextColor, R.color.colorGrayLight)
		})
		valueField.setTextColor(if (isError)
		{
			ContextCompat.getColor(context, R.color.conflictRed)
		}
		else
		{
			UiUtils.themeAttributeToColor(context, R.attr.primaryTextColor, R.color.colorGrayDark)
		})
	}


	protected fun setInverseBindingListener(listener: InverseBindingListener)
	{
		this.bindingListener = listener
	}


	var value: List<GenericObject<T>> = emptyList()
		set(newValue)
		{
			// Skipping equal lists limits notifications to real changes, so a write coming back
			// from binding does not fire onChange again.
			if (field == newValue)
			{
				return
			}

			field = newValue

			// For example, items named A, null and B show as "A, , B".
			val newText = if (newValue.isEmpty()) emptyText else newValue.joinToString(separator = ", ") { it.name ?: "" }
			valueField.text = newText

			// Notify binding listener
			bindingListener?.onChange()

			// Notify change listener
			changeListener?.onValueChanged(this, newValue)
		}


	fun setOnValueChangedListener(listener: OnValueChangedListener<T>)
	{
		changeListener = listener
	}

	fun setOnUserChangeListener(listener: OnValueChangedListener<T>)
	{
		userChangeListener = listener
	}

	// The setter notifies binding and the change listener first. The user-change listener then
	// runs even if the list was unchanged.
	fun onUserSelection(value: List<GenericObject<T>>)
	{
		this.value = value
		userChangeListener?.onValueChanged(this, value)
	}

	open val emptyText: String
		get() = emptySelectionText ?: context.getString(R.string.please_select)


	override fun onSaveInstanceState(): Parcelable
	{
		return CwWidgetMultiPickerSaveState<T>(super.onSaveInstanceState()).apply {
			value = this@CwWidgetMultiPicker.value
		}
	}

	override fun onRestoreInstanceState(state: Parcelable?)
	{
		// States of any other type go to the parent unchanged.
		if (state !is CwWidgetMultiPickerSaveState<*>)
		{
			super.onRestoreInstanceState(state)
			return
		}
		super.onRestoreInstanceState(state.superState)
		// The element type is not known at runtime, so this cast is unchecked. Going through the
		// setter refreshes the text and fires the listeners.
		@Suppress("UNCHECKED_CAST")
		value = state.value as List<GenericObject<T>>
	}

	companion object
	{

		@BindingAdapter(value = ["value"])
		@JvmStatic
		fun <U : BaseModel> setPickerValue(view: CwWidgetMultiPicker<U>, value: List<GenericObject<*>>)
		{
			// The comparison avoids reassigning a list that binding is only pushing back to this
			// view.
			if (view.value != value)
			{
				@Suppress("UNCHECKED_CAST")
				view.value = value as List<GenericObject<U>>
			}
		}

		@BindingAdapter(value = ["valueAttrChanged"])
		@JvmStatic
		fun <U : BaseModel> setValueListener(view: CwWidgetMultiPicker<U>, valueChange: InverseBindingListener)
		{
			// The value setter calls this listener on each real change.
			view.setInverseBindingListener(valueChange)
		}
	}
}
