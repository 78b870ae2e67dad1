/*
 * Single-answer picker row for one configuration question. Data-binding adapters supply the config
 * type id, the question id, the field type and the sequence number. Setting the question id also
 * gives the view a tag of the form configTypeQuestion<id>. When the picker opens, it passes these
 * values, the current answer's value string and that tag to ConfigQuestionAnswerPickerFragment.
 * The fragment locates this view again by the tag, and the tag survives view recreation through
 * the saved-state Bundle.
 */
package com.galritra.mobile.companion.views.company.widgets.configQuestionAnswer

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.enums.ConfigQuestionFieldType
import com.galritra.mobile.companion.models.ConfigurationTypeQuestionValue
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.utilities.UiUtils
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

class ConfigQuestionAnswerPicker : CwWidgetPicker<ConfigurationTypeQuestionValue> {

    private var configTypeId: Int = 0
    private var configTypeQuestionId: Int = 0
    /**
     * This is assigned in setupViews. It is lateinit, so setSequenceNumber has to check
     * isInitialized before writing to it.
     */
    private lateinit var sequenceNumber: TextView
    /**
     * The default is TEXT until the fieldType binding adapter runs. The value is forwarded to the
     * fragment, which uses it to format answers.
     */
    private var fieldType: ConfigQuestionFieldType = ConfigQuestionFieldType.TEXT

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Because a non-null root is given, the layout's children are attached to this picker. The
        // returned view is the picker itself.
        return inflater.inflate(R.layout.widget_config_question_list_group, this)
    }

    /**
     * This points the base class's label and valueField at the question and answer views of this
     * layout.
     */
    override fun setupViews(view: View) {
        sequenceNumber = view.findViewById(R.id.sequenceNumber)
        label = view.findViewById(R.id.question)
        valueField = view.findViewById(R.id.answer)
    }

    /**
     * Changes are detected by the answer's value string, not by the object. For example, if old
     * and new both carry "Yes", nothing is updated and no listener fires, even if the display name
     * differs.
     */
    override var value: GenericObject<ConfigurationTypeQuestionValue>?
        get() = this.valueObj
        set(value) {
        val oldId = this.valueObj?.tag?.value
        val newId = value?.tag?.value
        // Clearing a non-null answer also takes this branch: "Yes" versus null counts as a change,
        // so the field shows the empty text and both listeners are notified.
        if (oldId != newId) {
            valueObj = value
            valueField.text = value?.name ?: getEmptyText()
            bindingListener?.onChange()
            changeListener?.onValueChanged(this, value)
        } else if (value == null) {
            valueField.text = getEmptyText()
        }
    }

    /**
     * All three text views turn conflictRed together when in error. Otherwise they use the theme's
     * primaryTextColor attribute, with colorGrayDark passed as the fallback.
     */
    override fun setErrorState(isError: Boolean) {
        val red = ContextCompat.getColor(context, R.color.conflictRed)
        val primaryTextColor = UiUtils.themeAttributeToColor(context, R.attr.primaryTextColor, R.color.colorGrayDark)

        this.sequenceNumber.setTextColor(if (isError) red else primaryTextColor)
        this.label.setTextColor(if (isError) red else primaryTextColor)
        this.valueField.setTextColor(if (isError) red else primaryTextColor)
    }

    override fun <U : CwWidgetPickerListViewModel<ConfigurationTypeQuestionValue>> getPickerFragment(): CwWidgetPickerListFragment<ConfigurationTypeQuestionValue, U> {
        // This is null when no answer is selected.
        val initialSelection = value?.tag?.value
        // A tag that is missing or is not a String becomes an empty string.
        val viewTag = tag as? String ?: ""
        return ConfigQuestionAnswerPickerFragment.newInstance(
                this.configTypeId,
                this.configTypeQuestionId,
                initialSelection,
                viewTag,
                this.fieldType) as CwWidgetPickerListFragment<ConfigurationTypeQuestionValue, U>
    }

    /**
     * The super state is wrapped in a Bundle alongside the tag. HAS_TAG records whether a String
     * tag was present, so the restore step only sets the tag when there was one.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()

        bundle.putParcelable(SUPER_STATE, super.onSaveInstanceState())
        bundle.putBoolean(HAS_TAG, tag is String)

        if (tag is String) {
            bundle.putString(VIEW_TAG, tag as String?)
        }

        return bundle
    }

    /**
     * A state that is not a Bundle is passed to super unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        var localState = state
        if (localState is Bundle) {
            if (localState.getBoolean(HAS_TAG)) {
                tag = localState.getString(VIEW_TAG)
            }
            // super must receive the Parcelable it originally produced, not the wrapping Bundle.
            // That is why the state is unwrapped here.
            localState = localState.getParcelable(SUPER_STATE)
        }

        super.onRestoreInstanceState(localState)
    }

    companion object {
        private const val SUPER_STATE = "superState"
        private const val HAS_TAG = "hasTag"
        private const val VIEW_TAG = "viewTag"

        @BindingAdapter("fieldType")
        @JvmStatic
        fun setFieldType(view: ConfigQuestionAnswerPicker, fieldType: ConfigQuestionFieldType?) {
            view.fieldType = fieldType ?: ConfigQuestionFieldType.TEXT
        }

        @BindingAdapter("configTypeId")
        @JvmStatic
        fun setConfigTypeId(view: ConfigQuestionAnswerPicker, configTypeId: Int) {
            view.configTypeId = configTypeId
        }

        @BindingAdapter("configTypeQuestionId")
        @JvmStatic
        fun setConfigTypeQuestionId(view: ConfigQuestionAnswerPicker, configTypeQuestionId: Int) {
            view.configTypeQuestionId = configTypeQuestionId
            // For question id 42 the tag is "configTypeQuestion42". The fragment finds this view
            // with findViewWithTag, which returns the first match. Question ids therefore need to
            // be distinct within one layout.
            view.tag = "configTypeQuestion$configTypeQuestionId"
        }

        @BindingAdapter("sequenceNumber")
        @JvmStatic
        fun setSequenceNumber(view: ConfigQuestionAnswerPicker, sequenceNumber: String?) {
            // If this adapter runs before setupViews has assigned the view, the sequence number
            // text is dropped.
            if (view::sequenceNumber.isInitialized) {
                view.sequenceNumber.text = sequenceNumber
            }
        }
    }
}
