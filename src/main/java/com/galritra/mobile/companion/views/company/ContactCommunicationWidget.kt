/*
 * Builds a vertical list of contact rows from communication items: email entries first, then phone
 * entries, each group ordered default-first and then by type name. Setting the items, either
 * directly or through the "items" data-binding attribute, clears and rebuilds every child row and
 * requests a new layout. Each row pairs a label/value widget with a round button that opens an
 * email or dials the number through SystemUtils. Items that are neither Email nor Phone get no
 * row.
 */
package com.galritra.mobile.companion.views.company

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.enums.CommunicationTypeEnum
import com.galritra.mobile.companion.models.ContactCommunicationItem
import com.galritra.mobile.companion.utilities.SystemUtils
import com.galritra.mobile.companion.widgets.CwRoundButton
import com.galritra.mobile.companion.widgets.CwWidgetLabelValue

import java.util.Locale

import kotlin.jvm.JvmStatic

class ContactCommunicationWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        @JvmStatic
        @BindingAdapter("items")
        fun setItems(widget: ContactCommunicationWidget, items: List<ContactCommunicationItem>?) {
            // The check uses list equality, so binding an equal list leaves the existing rows in
            // place instead of rebuilding them.
            if (items != widget.items) {
                widget.items = items
            }
        }
    }

    init {
        orientation = LinearLayout.VERTICAL
    }

    /**
     * Every direct assignment rebuilds, including null or the same list; a null or empty list
     * leaves the widget with no children.
     */
    var items: List<ContactCommunicationItem>? = null
        set(value) {
            field = value
            buildWidgets()
            requestLayout()
        }

    private fun buildWidgets() {
        // Clearing first is what keeps repeated assignments from appending a second copy of every
        // row.
        removeAllViews()
        val emailItems = items?.filter { it.communicationType == CommunicationTypeEnum.Email}
        emailItems?.let {
            it.takeIf { it.isNotEmpty() }?.let {
                // Default items (defaultFlag true) sort before the others, and ties are ordered by
                // type name ascending; for example, a default "Work" with non-default "Mobile" and
                // "Home" gives Work, Home, Mobile.
                for (item in emailItems.sortedWith(compareByDescending<ContactCommunicationItem> { it.defaultFlag }.thenBy { it.type.name })) {
                    val widget = createWidget(item)
                    addView(widget)
                }
            }
        }

        val phoneItems = items?.filter { it.communicationType == CommunicationTypeEnum.Phone}
        phoneItems?.let {
            it.takeIf { it.isNotEmpty() }?.let {
                // Same ordering as the email group, so phone rows follow all email rows.
                for (item in phoneItems.sortedWith(compareByDescending<ContactCommunicationItem> { it.defaultFlag }.thenBy { it.type.name })) {
                    val widget = createWidget(item)
                    addView(widget)
                }
            }
        }



        sortContact()
    }

    private fun sortContact() {
    }

    private fun createWidget(item: ContactCommunicationItem): LinearLayout {
        val container = LinearLayout(context)
        container.orientation = LinearLayout.HORIZONTAL
        container.gravity = Gravity.CENTER_VERTICAL
        container.minimumHeight = resources.getDimensionPixelOffset(R.dimen.content_frame_min_height)
        container.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val widgetValue = CwWidgetLabelValue(context)
        var label = item.type.name
        // For default items, the type name is passed into the default template string.
        if (item.defaultFlag) {
            label = String.format(context.getString(R.string.company_contact_default_template), item.type.name)
        }
        widgetValue.setLabel(label)

        val formatPhone = run {
            var ext = ""
            // The extension is added only when it is non-blank after trimming, but the untrimmed
            // value is what gets shown.
            if (!TextUtils.isEmpty(item.extension?.trim())) {
                ext = "   ext:${item.extension}"
            }
            // Formatting is attempted for every item using the default locale's country code, but
            // the result is only used for phone values.
            val phone = PhoneNumberUtils.formatNumber(item.value, Locale.getDefault().country ?: "US")
            if (item.communicationType == CommunicationTypeEnum.Email) {
                item.value
            } else {
                // Values longer than 16 characters, or ones the formatter returns null for, are
                // shown raw; a 17-character value with extension "12" becomes the value followed
                // by "   ext:12".
                if (item.value.length > 16 || phone == null) {
                    item.value + ext
                } else {
                    phone + ext
                }
            }
        }
        CwWidgetLabelValue.setValue(widgetValue, formatPhone)
        widgetValue.setMaxLines(2)
        // A weight of 1 lets the value take the remaining width, which keeps the button at the end
        // of the row.
        widgetValue.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
        container.addView(widgetValue)

        val button = CwRoundButton(context)

        val drawableId = if (item.communicationType == CommunicationTypeEnum.Email) R.drawable.ic_action_email else R.drawable.ic_action_phone
        // The !! throws if the drawable cannot be loaded.
        button.setImage(ContextCompat.getDrawable(context, drawableId)!!)
        button.setOnClickListener {
            val value = item.value
            if (item.communicationType == CommunicationTypeEnum.Email) {
                SystemUtils.sendEmail(context, value)
            } else {
                SystemUtils.callNumber(context, value)
            }
        }

        val buttonSize = resources.getDimensionPixelOffset(R.dimen.widget_round_button_size)
        button.layoutParams = LayoutParams(
                buttonSize, buttonSize)
        // An empty value disables the button, so no email or call is started for blank entries.
        button.isEnabled = item.value.isNotEmpty()
        container.addView(button)

        return container
    }
}
