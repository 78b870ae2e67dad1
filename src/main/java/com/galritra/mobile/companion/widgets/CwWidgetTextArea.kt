/*
 * A labelled multi-line text widget that switches between an editable field and a read-only text
 * view, and can render its read-only value as Markdown. The overridden setup hooks inflate the
 * layout into this view and bind its children and touch handling. finishSetup then applies styled
 * attributes through the setters, so it needs setupViews to have run first. Values enter through
 * setValue into both views, and edits leave through the stored InverseBindingListener for two-way
 * data binding. Saved state holds the current text next to the parent's state.
 */
package com.galritra.mobile.companion.widgets

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.utilities.ClickableMovementMethod

/**
 * Declares "value" as a two-way attribute, so data binding reads getValue back when the
 * "valueAttrChanged" adapter below signals a change.
 */
@InverseBindingMethods(
	InverseBindingMethod(
		type = CwWidgetTextArea::class,
		attribute = "value"
	)
)
open class CwWidgetTextArea : CwWidgetBase {
	protected lateinit var label: TextView
	protected lateinit var valueField: EditText
	private lateinit var valueReadOnlyField: TextView
	/**
	 * Stays null when no attributes are given, and setValue treats null like false.
	 */
	private var isReadOnlyMarkdown: Boolean? = null
	/**
	 * Holds the original key listener so setReadOnly can restore typing after clearing it.
	 */
	private var keyListener: KeyListener? = null

	private var inputType: Int = 0
	private var mBindingListener: InverseBindingListener? = null

	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : super(
		context,
		attrs,
		defStyleAttr,
		defStyleRes
	)

	override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
		return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
			R.layout.widget_text_area,
			this
		)
	}

	override fun setupViews(view: View) {
		label = view.findViewById(R.id.widget_label)
		valueField = view.findViewById(R.id.widget_value)
		valueReadOnlyField = view.findViewById(R.id.widget_readonly_value)

		valueField.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
				// Fires for every text change, including ones made by setValue, which is why the
				// binding adapter compares values before setting.
				mBindingListener?.onChange()
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

			}
		})

		// Gives each instance's field its own id instead of the one shared by every inflation of
		// the layout.
		valueField.id = View.generateViewId()
		// ORs in sentence capitalization, keeping whatever input type flags the layout already
		// set.
		valueField.inputType = valueField.inputType or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
		inputType = valueField.inputType
		keyListener = valueField.keyListener

		// While focused, keep touch events in the field so it can scroll its own text
		valueField.setOnTouchListener { v, event ->
			if (valueField.hasFocus()) {
				v.parent.requestDisallowInterceptTouchEvent(true)
				when (event.action and MotionEvent.ACTION_MASK) {
					// A scroll action hands interception back to the parent and is consumed; any
					// other action returns false, so the EditText still handles it.
					MotionEvent.ACTION_SCROLL -> {
						v.parent.requestDisallowInterceptTouchEvent(false)
						return@setOnTouchListener true
					}
				}
			}
			false
		}
	}

	override fun finishSetup(context: Context, attrs: AttributeSet?) {
		super.finishSetup(context, attrs)
		if (attrs == null) return
		// Reads the attributes by index, where defaults of 0 or -1 mean unset and the setters
		// below skip them.
		val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.CwWidgetTextArea, 0, 0)
		try {
			setMaxLength(ta.getInt(2, 0))
			setTextAreaHeight(
				ta.getDimensionPixelOffset(7, -1),
				ta.getDimensionPixelOffset(6, -1),
				ta.getDimensionPixelOffset(5, -1)
			)
			setLineCount(
				ta.getInt(1, -1),
				ta.getInt(0, -1)
			)
			valueField.hint = ta.getString(4)
			setIsReadOnlyMarkdown(ta.getBoolean(3, false))
		} finally {
			// Recycling in finally releases the TypedArray even if a setter throws.
			ta.recycle()
		}
	}

	/**
	 * TextView.setHeight fixes both minimum and maximum, so a given height wins; for example, min
	 * 100, max 400 and height 200 ends at exactly 200.
	 */
	private fun setTextAreaHeight(minHeight: Int, maxHeight: Int, height: Int) {
		if (minHeight != -1) valueField.minHeight = minHeight
		if (maxHeight != -1) valueField.maxHeight = maxHeight
		if (height != -1) valueField.height = height
	}

	/**
	 * Only a positive length installs a filter, and it replaces any existing filters.
	 */
	fun setMaxLength(length: Int) {
		if (length > 0) {
			valueField.filters = arrayOf(InputFilter.LengthFilter(length))
		}
	}

	private fun setLineCount(minLines: Int, maxLines: Int) {
		if (minLines > 0) valueField.minLines = minLines
		if (maxLines > 0) valueField.maxLines = maxLines
	}

	override fun getLabelString(): String? {
		return label.text.toString()
	}

	/**
	 * When required, one trailing asterisk is stripped and one added, so "Name" and "Name*" both
	 * become "Name*".
	 */
	override fun setLabel(label: String?) {
		var textLabel = label
		if (required) {
			textLabel = textLabel?.removeSuffix("*")?.plus("*")
		}
		this.label.text = textLabel
	}

	/**
	 * The read-only view replaces the editable one on screen, and the null key listener blocks
	 * typing into the hidden field.
	 */
	override fun setReadOnly(isReadOnly: Boolean) {
		valueField.setTextIsSelectable(isReadOnly)
		valueField.keyListener = if (isReadOnly) null else keyListener
		valueField.visibility = if (isReadOnly) View.GONE else View.VISIBLE
		valueReadOnlyField.visibility = if (isReadOnly) View.VISIBLE else View.GONE
	}

	fun getTextField(): EditText = valueField

	private fun setIsReadOnlyMarkdown(isReadOnlyMarkdown: Boolean) {
		this.isReadOnlyMarkdown = isReadOnlyMarkdown
		valueReadOnlyField.autoLinkMask = 0
	}

	override fun setErrorState(isError: Boolean) {
		if (isError) {
			label.setTextColor(ContextCompat.getColor(context, R.color.error))
			valueField.setBackgroundResource(R.drawable.text_area_background_error)
		} else {
			label.setTextColor(ContextCompat.getColor(context, R.color.colorGrayLight))
			valueField.setBackgroundResource(R.drawable.text_area_background)
		}
	}

	fun getValue(): String? {
		return valueField.text?.toString()
	}

	/**
	 * Both views get the value. Markdown renders only when the flag is true and the value is
	 * non-empty, so null or "" is shown as plain text.
	 */
	fun setValue(value: String?) {
		valueField.setText(value)
		if (isReadOnlyMarkdown == true && !TextUtils.isEmpty(value)) {
			val markwon = ManageCompanion.getMarkwonInstance(context)
			markwon.setMarkdown(valueReadOnlyField, value!!)

			valueReadOnlyField.movementMethod = ClickableMovementMethod.getInstance()
		} else
			valueReadOnlyField.text = value
	}

	private fun setInverseBindingListener(listener: InverseBindingListener?) {
		mBindingListener = listener
	}

	/**
	 * Wraps the parent's state and the text under two keys that onRestoreInstanceState reads back.
	 */
	override fun onSaveInstanceState(): Parcelable? {
		val bundle = Bundle()
		bundle.putParcelable(SUPER_STATE, super.onSaveInstanceState())
		bundle.putString(INSTANCE_VALUE, this.getValue())
		return bundle
	}

	override fun onRestoreInstanceState(state: Parcelable?) {
		if (state is Bundle) {
			// The text is restored before the parent state, and through the watcher this also
			// calls the bound listener's onChange.
			this.setValue(state.getString(INSTANCE_VALUE))
			super.onRestoreInstanceState(state.getParcelable(SUPER_STATE))
		} else {
			// State that is not a Bundle goes to the parent unchanged.
			super.onRestoreInstanceState(state)
		}
	}

	companion object {
		private const val INSTANCE_VALUE = "instanceValue"
		private const val SUPER_STATE = "superState"

		@JvmStatic
		@BindingAdapter("value")
		fun setValue(view: CwWidgetTextArea, value: String?) {
			// Skipping equal values avoids setText resetting the cursor and re-firing onChange
			// back into binding.
			if (view.getValue() != value) view.setValue(value)
		}

		@JvmStatic
		@BindingAdapter("valueAttrChanged")
		fun setValueListener(view: CwWidgetTextArea, valueChange: InverseBindingListener) {
			// Stores the listener that the watcher from setupViews calls after each edit.
			view.setInverseBindingListener(valueChange)
		}
	}
}
