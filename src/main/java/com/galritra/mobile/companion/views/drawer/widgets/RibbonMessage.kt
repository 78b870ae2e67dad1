/*
 * Draws one message row: it inflates a fixed layout into itself and fills its icon, header and
 * text views from a SystemMessage. The ribbon type picks the icon and its tint colour. The header
 * row is hidden when the message has no header. The last message set is kept so callers can read
 * it back.
 */
package com.galritra.mobile.companion.views.drawer.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.views.drawer.SystemMessage

/**
 * A single message row shown inside an InfoRibbon, with an icon, an optional header and the text.
 */
class RibbonMessage : RelativeLayout {

    /**
     * Assigned in the constructor from the inflated layout, so they are ready before any
     * setMessage call.
     */
    private lateinit var iconView: ImageView
    private lateinit var headerView: TextView
    private lateinit var messageView: TextView
    /**
     * Null until setMessage runs; getMessage returns it.
     */
    private var message: SystemMessage? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the inflated layout as a child and returns this view,
        // so the lookups below search its new children.
        val layout = inflater.inflate(R.layout.ribbon_message, this)
        iconView = layout.findViewById(R.id.ribbon_icon)
        headerView = layout.findViewById(R.id.ribbon_header)
        messageView = layout.findViewById(R.id.ribbon_message)
    }

    fun setMessage(type: InfoRibbon.RibbonType, message: SystemMessage) {

        val drawableRes: Int
        val colorRes: Int
        // ERROR, SUCCESS and OFFLINE each get their own icon and colour; INFO falls to the else
        // branch.
        when (type) {
            InfoRibbon.RibbonType.ERROR -> {
                drawableRes = R.drawable.ic_status_warning
                colorRes = R.color.error_border
            }
            InfoRibbon.RibbonType.SUCCESS -> {
                drawableRes = R.drawable.ic_check
                colorRes = R.color.green_check
            }
            InfoRibbon.RibbonType.OFFLINE -> {
                drawableRes = R.drawable.ic_offline
                colorRes = R.color.colorGrayLight
            }
            else -> {
                drawableRes = R.drawable.ic_application_information
                colorRes = R.color.midnight_blue_medium
            }
        }
        val iconDrawable = ContextCompat.getDrawable(context, drawableRes)
        iconView.setImageDrawable(iconDrawable)
        val iconColor = ContextCompat.getColor(context, colorRes)
        // A single-colour tint list replaces the drawable's own colours in every state.
        ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(iconColor))

        // Null or empty headers collapse the header view so it takes no space.
        headerView.visibility = if (TextUtils.isEmpty(message.header)) View.GONE else View.VISIBLE
        headerView.text = message.header

        messageView.text = message.message
        this.message = message
    }

    fun getMessage(): SystemMessage? {
        return message
    }
}
