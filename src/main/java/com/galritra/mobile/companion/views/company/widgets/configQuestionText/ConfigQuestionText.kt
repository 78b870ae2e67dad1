/*
 * A single-line text question widget that adds a sequence-number label, an optional button that
 * opens the entered text as a web address, and password masking. setupViews finds the number label
 * and link button in the inflated layout and wires listeners, so typing enables or dims the button
 * and losing focus hides the keyboard. Field type and password security are stored separately, and
 * each setter recomputes masking and read-only state from both, so data binding may apply them in
 * any order. The companion binding adapters turn null attributes into defaults and forward the
 * values to the instance methods.
 */
package com.galritra.mobile.companion.views.company.widgets.configQuestionText

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.enums.ConfigQuestionFieldType
import com.galritra.mobile.companion.enums.CwSecurityLevel
import com.galritra.mobile.companion.utilities.UiUtils
import com.galritra.mobile.companion.widgets.CwWidgetTextEdit
import kotlin.jvm.JvmStatic

class ConfigQuestionText : CwWidgetTextEdit {

    /**
     * Assigned in setupViews; setIsHyperlink and the sequenceNumber binding adapter check
     * isInitialized before touching these views.
     */
    private lateinit var sequenceNumber: TextView
    private lateinit var hyperlinkButton: LinearLayout
    /**
     * These defaults match the binding adapters' null fallbacks, so an unset attribute leaves the
     * field as plain, editable text.
     */
    private var fieldType: ConfigQuestionFieldType = ConfigQuestionFieldType.TEXT
    private var passwordSecurity: CwSecurityLevel = CwSecurityLevel.NONE

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this widget as root attaches the layout's views to it, and the returned
        // view is this widget itself.
        return layoutInflater.inflate(R.layout.widget_config_question_text, this)
    }

    override fun setupViews(view: View) {
        super.setupViews(view)

        sequenceNumber = view.findViewById(R.id.sequenceNumber)
        hyperlinkButton = view.findViewById(R.id.hyperlink_button)

        valueField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Any non-empty text enables the link button, and clearing the field dims it and makes
            // it unclickable.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setLinkButtonEnabled(s?.isNotEmpty() ?: false)
            }
        })

        valueField.setOnFocusChangeListener { view, hasFocus ->
            // Hide the keyboard when the field loses focus.
            if (!hasFocus) {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        hyperlinkButton.setOnClickListener {
            if (valueField.length() > 0) {
                val intent = Intent(Intent.ACTION_VIEW)
                val url = valueField.text?.toString().let {
                    if (!(it?.startsWith("http://", true) ?: false) && !(it?.startsWith("https://", true) ?: false)) {
                        "http://" + it
                    } else {
                        it
                    }
                }
                intent.data = Uri.parse(url)
                // The intent starts only when an activity resolves for it and that activity is
                // exported; otherwise the tap does nothing, as it also does when parentActivity is
                // null.
                parentActivity?.packageManager?.let { packageManager ->
                    val info = intent.resolveActivityInfo(packageManager, intent.flags)
                    if (info != null) {
                        if (info.exported) {
                            parentActivity?.startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * The sequence number, label and value turn red together, and clearing the error restores the
     * theme's primary text color as resolved by UiUtils.
     */
    override fun setErrorState(isError: Boolean) {
        val red = ContextCompat.getColor(context, R.color.conflictRed)
        val defaultTextColor = UiUtils.themeAttributeToColor(context, R.attr.primaryTextColor, R.color.colorGrayDark)
        sequenceNumber.setTextColor(if (isError) red else defaultTextColor)
        label.setTextColor(if (isError) red else defaultTextColor)
        valueField.setTextColor(if (isError) red else defaultTextColor)
    }

    fun setLinkButtonEnabled(isEnabled: Boolean) {
        // Only clickability and opacity change, so a disabled button stays visible at half
        // opacity.
        hyperlinkButton.isClickable = isEnabled
        hyperlinkButton.alpha = if (isEnabled) 1.0f else 0.5f
    }

    fun setIsHyperlink(isHyperlink: Boolean) {
        // Before setupViews runs the button does not exist and the call is skipped; once it is
        // shown, its enabled state is synced with whether the field already holds text.
        if (this::hyperlinkButton.isInitialized) {
            hyperlinkButton.visibility = if (isHyperlink) View.VISIBLE else View.GONE
            setLinkButtonEnabled(valueField.length() > 0)
        }
    }

    fun setPasswordSecurity(passwordSecurity: CwSecurityLevel) {
        this.passwordSecurity = passwordSecurity
        // Masking and read-only apply together only to a PASSWORD field with security NONE;
        // PASSWORD with any other level, or TEXT with NONE, gives plain editable text, and a null
        // transformation method removes the masking.
        val shouldBeReadOnly = fieldType == ConfigQuestionFieldType.PASSWORD && passwordSecurity == CwSecurityLevel.NONE
        valueField.transformationMethod = if(shouldBeReadOnly) {
                PasswordTransformationMethod()
            } else {
                null
            }
        setReadOnly(shouldBeReadOnly)
    }

    fun setFieldType(fieldType: ConfigQuestionFieldType) {
        this.fieldType = fieldType
        // Reapply masking and read-only state for the new field type.
        setPasswordSecurity(passwordSecurity)
    }

    companion object {

        @BindingAdapter("android:maxLength")
        @JvmStatic
        fun setMaxLength(view: ConfigQuestionText, maxLength: Int) {
            // For a negative value setMaxLength is never called.
            if (maxLength >= 0) {
                view.setMaxLength(maxLength)
            }
        }

        @BindingAdapter("sequenceNumber")
        @JvmStatic
        fun setSequenceNumber(view: ConfigQuestionText, sequenceNumber: String?) {
            // If setupViews has not yet assigned the label, the value is dropped and not kept for
            // later.
            if (view::sequenceNumber.isInitialized) {
                view.sequenceNumber.text = sequenceNumber
            }
        }

        @BindingAdapter("isHyperlink")
        @JvmStatic
        fun setIsHyperLink(view: ConfigQuestionText, isHyperlink: Boolean?) {
            // A null attribute counts as false, which hides the link button.
            view.setIsHyperlink(isHyperlink ?: false)
        }

        @BindingAdapter("passwordSecurity")
        @JvmStatic
        fun setPasswordSecurity(view: ConfigQuestionText, passwordSecurity: CwSecurityLevel?) {
            // A null level falls back to NONE, which masks and locks the field only when its type
            // is PASSWORD.
            view.setPasswordSecurity(passwordSecurity ?: CwSecurityLevel.NONE)
        }

        @BindingAdapter("fieldType")
        @JvmStatic
        fun setFieldType(view: ConfigQuestionText, fieldType: ConfigQuestionFieldType?) {
            // A null type falls back to TEXT, which always leaves the value unmasked and editable.
            view.setFieldType(fieldType ?: ConfigQuestionFieldType.TEXT)
        }
    }
}
