/*
 * Shows a collapsible list of message rows, each one drawn by a RibbonMessage, styled by a type
 * that is read once from XML attributes. Data binding drives the view through the companion
 * adapters: they forward new message lists or a show flag only when these differ from the current
 * state. setMessages rebuilds the child rows and then expands the view, or collapses it when the
 * list is empty. Expanding and collapsing animate layoutParams.height between zero and the
 * measured content height. The isAnimatingIn flag stops a collapse that ends late from hiding a
 * ribbon that is expanding again.
 */
package com.galritra.mobile.companion.views.drawer.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.views.drawer.SystemMessage

/**
 * Ribbon view that resides on top of a page to give information to users.
 */
class InfoRibbon : LinearLayout {
    private var showing = false
    /**
     * True from the start of animateIn until its animator ends; animateOut's end handler reads it
     * and skips hiding while an expand is still running.
     */
    private var isAnimatingIn = false
    private var type = RibbonType.INFO
    /**
     * Last list given to setMessages; the binding adapters compare against it to skip updates that
     * change nothing.
     */
    private var messages: List<SystemMessage> = emptyList()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        attrs?.let {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.InfoRibbon, 0, 0)
            try {
                // A missing attribute defaults to 2, which fromInt maps to INFO; any stored value
                // outside 0..3 makes fromInt throw during construction.
                type = RibbonType.fromInt(a.getInt(1, 2))
            } finally {
                a.recycle()
            }
        }

        // The type is only set in the constructor, so the background chosen here holds for the
        // life of the view.
        val backgroundDrawableRes = when (type) {
            RibbonType.ERROR -> R.drawable.ribbon_background_error
            RibbonType.SUCCESS -> R.drawable.ribbon_background_success
            RibbonType.OFFLINE -> R.drawable.ribbon_background_offline
            else -> R.drawable.ribbon_background_info
        }
        background = ContextCompat.getDrawable(context, backgroundDrawableRes)

        orientation = LinearLayout.VERTICAL
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.side_padding)
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.vertical_padding)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.layout_divider)

        // Starts hidden; an OFFLINE ribbon already holds its offline row but shows it only after
        // setShowing(true) or setMessages.
        visibility = View.GONE
        if (this.type === RibbonType.OFFLINE) {
            addMessage(SystemMessage.getOfflineMessage())
        }
    }

    /**
     * Reports visibility, not the requested state, so it stays true during a collapse until that
     * animation ends.
     */
    val isShowing: Boolean
        get() = visibility == View.VISIBLE

    /**
     * Only animates; it leaves the child rows in place when hiding, unlike setMessages with an
     * empty list.
     */
    fun setShowing(show: Boolean) {
        showing = show
        if (show) {
            animateIn()
        } else {
            animateOut(false)
        }
    }

    /**
     * Replaces the existing messages being displayed in the ribbon and toggles whether the ribbon
     * is shown or hidden.
     *
     * @param messages new messages to display.
     */
    fun setMessages(messages: List<SystemMessage>) {
        this.messages = messages
        // A non-empty list swaps the rows at once, before expanding; an empty list keeps the old
        // rows visible while collapsing and removes them at the end.
        if (messages.isNotEmpty()) {
            removeAllViews()
            for (message in messages) {
                addMessage(message)
            }
            animateIn()
        } else {
            animateOut(true)
        }
    }

    /**
     * Animates the ribbon up from nothing into view.
     */
    private fun animateIn() {
        isAnimatingIn = true
        visibility = View.VISIBLE

        animation?.cancel()

        // Goes from 0 to the full content height; OvershootInterpolator briefly passes the target
        // (for a 120 px target, values rise above 120 and then settle back).
        val anim = ValueAnimator.ofInt(0, heightMeasurement)
                .setDuration(750)
        anim.interpolator = OvershootInterpolator()
        anim.addUpdateListener {
            val height = it.animatedValue as Int
            // Writes the height into the existing layout params, so the view must already have
            // params from its parent.
            layoutParams.height = height
            requestLayout()
        }
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isAnimatingIn = false
            }
        })
        anim.start()
    }

    /**
     * Animates the ribbon down to nothing out of view.
     *
     * @param clearOnEnd whether to remove all messages once the animation finishes.
     */
    private fun animateOut(clearOnEnd: Boolean) {
        // Starts from the measured content height, not from the height currently on screen.
        val originalHeight = heightMeasurement

        animation?.cancel()

        val anim = ValueAnimator.ofInt(originalHeight, 0).setDuration(750)
        anim.interpolator = AnticipateOvershootInterpolator()
        anim.addUpdateListener {
            val height = it.animatedValue as Int
            // AnticipateOvershootInterpolator first grows past the start and then dips below 0
            // near the end; negative frames are skipped because -1 and -2 mean MATCH_PARENT and
            // WRAP_CONTENT to layout params.
            if (height >= 0) {
                layoutParams.height = height
                requestLayout()
            }
        }
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // If an expand began after this collapse, its flag is still set, so the rows and
                // visibility stay as they are.
                if (!isAnimatingIn) {
                    if (clearOnEnd) {
                        removeAllViews()
                    }
                    visibility = View.GONE
                }
            }
        })
        anim.start()
    }

    /**
     * Adds a new RibbonMessage in the layout.
     *
     * @param message message to display.
     */
    private fun addMessage(message: SystemMessage) {
        // Each row gets this ribbon's type for its icon; SHOW_DIVIDER_MIDDLE draws dividers
        // between the rows.
        val ribbonMessage = RibbonMessage(context)
        ribbonMessage.setMessage(type, message)
        addView(ribbonMessage)
    }

    /**
     * @return a list of all of the messages in the ribbon.
     */
    fun getMessages(): List<SystemMessage> = messages

    /**
     * @return the pixel measurement of the height.
     */
    private val heightMeasurement: Int
        get() {
            val displayMetrics = DisplayMetrics()
            // Requires the view's context to be an AppCompatActivity; the cast throws otherwise.
            val activity = context as AppCompatActivity
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Measures at the full display width with unbounded height, giving the natural height
            // of all rows at that width.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            measure(widthSpec, heightSpec)
            return this.measuredHeight
        }

    /**
     * Types for the ribbon.
     */
    enum class RibbonType(val value: Int) {
        ERROR(0),
        SUCCESS(1),
        INFO(2),
        OFFLINE(3);

        companion object {
            fun fromInt(value: Int): RibbonType = when (value) {
                0 -> ERROR
                1 -> SUCCESS
                2 -> INFO
                3 -> OFFLINE
                else -> throw IllegalArgumentException("RibbonType value must be 0, 1, 2, or 3.")
            }
        }
    }

    companion object {

        @JvmStatic
        @BindingAdapter("messages")
        fun setMessages(view: InfoRibbon, messages: List<SystemMessage>) {
            // List equality uses SystemMessage's default equals, which is identity, so only the
            // same instances, or two empty lists, count as unchanged.
            if (messages != view.getMessages()) {
                view.setMessages(messages)
            }
        }

        @JvmStatic
        @BindingAdapter("message")
        fun setMessage(view: InfoRibbon, message: String?) {
            // Null or empty text becomes an empty list, which collapses the ribbon; otherwise a
            // new single message with an empty id is built, so a non-empty message never matches
            // the current list.
            val messages = when {
                TextUtils.isEmpty(message) -> ArrayList<SystemMessage>()
                else -> mutableListOf(SystemMessage.getMessage(message as String))
            }
            if (messages != view.getMessages()) {
                view.setMessages(messages)
            }
        }

        @JvmStatic
        @BindingAdapter("isShowing")
        fun setIsShowing(view: InfoRibbon, isShowing: Boolean) {
            // Compared against the visibility-based isShowing, so asking to show a ribbon that is
            // still collapsing is ignored until it becomes GONE.
            if (isShowing != view.isShowing) {
                view.setShowing(isShowing)
            }
        }
    }
}
