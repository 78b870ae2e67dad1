/*
 * A form widget that shows a sequence number, a question label and a checkbox, with two-way data
 * binding on the boolean "value" attribute. The layout is inflated into the widget itself and the
 * three views are looked up in setupViews. Clicks on the checkbox, or on the whole widget when it
 * is not read-only, all pass through the value setter. That setter notifies the single
 * OnValueChangedListener. The valueAttrChanged binding adapter installs a listener that calls the
 * InverseBindingListener, so the bound field is updated on every change. The checked state is
 * saved in a Bundle next to the parent state.
 */
package com.galritra.mobile.companion.views.company.widgets.configQuestionCheckbox

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.utilities.UiUtils
import com.galritra.mobile.companion.widgets.CwWidgetBase

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Data binding reads the attribute through the value getter. By default it listens for changes
 * through the "valueAttrChanged" event attribute, which setValueListener handles.
 */
@InverseBindingMethods(InverseBindingMethod(type = ConfigQuestionCheckbox::class, attribute = "value"))
class ConfigQuestionCheckbox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0, defStyleRes: Int = 0)
  : CwWidgetBase(context, attrs, defStyleAttr, defStyleRes) {

  private lateinit var sequenceNumber: TextView
  private lateinit var question: TextView
  private lateinit var checkbox: CheckBox

  override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
    val inflated: View = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.widget_config_question_checkbox, this)
    return inflated
  }

  override fun setupViews(view: View) {
    sequenceNumber = view.findViewById(R.id.sequenceNumber)
    question = view.findViewById(R.id.question)
    checkbox = view.findViewById(R.id.checkbox)
  }

  override fun finishSetup(context: Context, attrs: AttributeSet?) {
    super.finishSetup(context, attrs)
    // performClick toggles the checkbox and runs its click listener below. A tap anywhere on the
    // widget therefore goes through the same path as a tap on the box. When read-only, the tap is
    // ignored.
    this.setOnClickListener { if (!readOnly) checkbox.performClick() }
    // By the time this runs, the checkbox has already toggled itself. The setter therefore finds
    // the states equal, leaves the box alone and only notifies the listener.
    checkbox.setOnClickListener { value = checkbox.isChecked }
  }

  override fun getLabelString(): String = question.text.toString()

  override fun setLabel(label: String?) {
    // Appends one asterisk to required labels without doubling it: "Name" and "Name*" both become
    // "Name*". A null label stays null.
    question.text = if (required) label?.removeSuffix("*")?.let { "$it*" } else label
  }

  override fun setReadOnly(isReadOnly: Boolean) {
    super.setReadOnly(isReadOnly)
    checkbox.isEnabled = !isReadOnly
  }

  override fun setErrorState(isError: Boolean) {
    val normalColor = UiUtils.themeAttributeToColor(context, R.attr.primaryTextColor, R.color.colorGrayDark)
    val errorColor = ContextCompat.getColor(context, R.color.conflictRed)
    // Only the two text views change colour; the checkbox keeps its own look.
    sequenceNumber.setTextColor(if (isError) errorColor else normalColor)
    question.setTextColor(if (isError) errorColor else normalColor)
  }

  var value: Boolean
    get() = checkbox.isChecked
    set(value) {
      if (checkbox.isChecked != value) checkbox.isChecked = value
      // The listener is notified even when the value did not change. Callers such as setValue
      // compare first to avoid extra notifications.
      listener?.onValueChanged(this, value)
    }

  fun setOnValueChangedListener(listener: OnValueChangedListener?) {
    this.listener = listener
  }

  private var bindingListener: InverseBindingListener? = null

  private fun setInverseBindingListener(listener: InverseBindingListener) {
    bindingListener = listener
  }

  private var listener: OnValueChangedListener? = null

  override fun onSaveInstanceState(): Parcelable {
    val bundle = Bundle()
    bundle.putParcelable(SUPER_STATE, super.onSaveInstanceState())
    bundle.putBoolean(INSTANCE_VALUE, checkbox.isChecked)
    return bundle
  }

  override fun onRestoreInstanceState(state: Parcelable?) {
    var superState = state
    if (superState is Bundle) {
      // Restoring goes through the setter, so a listener already attached is notified with the
      // restored value.
      value = superState.getBoolean(INSTANCE_VALUE)
      superState = superState.getParcelable(SUPER_STATE)
    }
    super.onRestoreInstanceState(superState)
  }

  interface OnValueChangedListener {
    fun onValueChanged(view: ConfigQuestionCheckbox, value: Boolean)
  }

  companion object {
    private const val SUPER_STATE = "superState"
    private const val INSTANCE_VALUE = "instanceValue"

    @BindingAdapter("sequenceNumber")
    @JvmStatic
    fun setSequenceNumber(view: ConfigQuestionCheckbox, sequenceNumber: String?) {
      // Values that arrive before setupViews has run are dropped rather than throwing.
      if (view::sequenceNumber.isInitialized) view.sequenceNumber.text = sequenceNumber
    }

    @BindingAdapter("question")
    @JvmStatic
    fun setQuestion(view: ConfigQuestionCheckbox, question: String?) {
      if (view::question.isInitialized) view.question.text = question
    }

    @BindingAdapter("value")
    @JvmStatic
    fun setValue(view: ConfigQuestionCheckbox, value: Boolean) {
      // Skipping equal values stops a loop between the setter's notification and the inverse
      // binding writing the same value back.
      if (value != view.value) view.value = value
    }

    @BindingAdapter("valueAttrChanged")
    @JvmStatic
    fun setValueListener(view: ConfigQuestionCheckbox, valueChange: InverseBindingListener?) {
      // A null listener from data binding clears any listener set before.
      if (valueChange == null) view.setOnValueChangedListener(null)
      else view.setOnValueChangedListener(object : OnValueChangedListener {
        override fun onValueChanged(view: ConfigQuestionCheckbox, value: Boolean) {
          valueChange.onChange()
        }
      })
    }
  }
}
