/*
 * Shows a labelled row that offers an add icon or, once a schedule entry is set, that entry's
 * dates and times, and opens an edit screen when tapped. Data binding drives it through the
 * companion adapters. source, defaultMember and isResourceRequired are only stored for later,
 * while value updates the row and is reported back through the inverse binding listener so the
 * bound model follows. A tap either replaces the activity's fragment container with a
 * ResourceEditFragment or, when resources are not allowed, posts CreateTicketResource(false) on
 * the app bus.
 */
package com.galritra.mobile.companion.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.MemberInfo
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.utilities.DateUtils
import com.galritra.mobile.companion.views.events.CreateTicketResource
import com.galritra.mobile.companion.views.resource.ResourceEditFragment

/**
 * Makes value a two-way attribute: the generated code reads the value property back whenever the
 * valueAttrChanged listener fires.
 */
@InverseBindingMethods(InverseBindingMethod(
        type = AddResourceWidget::class,
        attribute = "value"))
class AddResourceWidget<T : BaseModel> @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0,
                                                  defStyleRes: Int = 0) : CwWidgetBase(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var label: TextView
    private lateinit var scheduleText: TextView
    private lateinit var icon: CwRoundButton

    private var isResourceAllowed: Boolean = false
    private var member: MemberInfo? = null
    private var mBindingListener: InverseBindingListener? = null

    /**
     * A non-null entry hides the add icon and shows its dates and times as the schedule text.
     * Null shows the icon again and hides and clears the schedule text.
     */
    var value: ScheduleEntry? = null
        set(schedule) {
            field = schedule
            // Touches the lateinit views, so value must not be assigned before setupViews has run.
            if (schedule != null) {
                icon.visibility = View.GONE
                scheduleText.visibility = View.VISIBLE
                scheduleText.text = DateUtils.getDateTimeIntervalString(schedule.dateStart, schedule.dateEnd)
            } else {
                icon.visibility = View.VISIBLE
                scheduleText.visibility = View.GONE
                scheduleText.text = ""
            }

            // Fires on every assignment, null included, so the bound model follows the widget.
            mBindingListener?.onChange()
        }

    private var source: T? = null

    override fun getLabelString(): String = label.text.toString()

    override fun setErrorState(isError: Boolean) {}

    override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
        val inflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater

        // Inflating with this as root attaches the layout directly to the widget, and the result
        // is the view that setupViews searches.
        return inflater.inflate(R.layout.widget_add_schedule, this)
    }

    override fun setupViews(view: View) {
        label = view.findViewById(R.id.widget_label)
        scheduleText = view.findViewById(R.id.widget_value)
        icon = view.findViewById(R.id.widget_icon)
    }

    override fun finishSetup(context: Context, attrs: AttributeSet?) {
        super.finishSetup(context, attrs)

        // Nothing happens unless the context is an AppCompatActivity, whose support fragment
        // manager the editor needs.
        val listener = View.OnClickListener {
            if (context is AppCompatActivity) {
                if (isResourceAllowed) showEditDialog(context)
                else ManageCompanion.bus.post(CreateTicketResource(false))
            }
        }

        this.setOnClickListener(listener)
        icon.setOnClickListener(listener)
    }

    override fun setLabel(label: String?) {
        this.label.text = label
    }

    private fun showEditDialog(activity: AppCompatActivity) {
        //Create the fragment and transaction
        val resourceFragment = ResourceEditFragment.newInstance(value ?: ScheduleEntry(source), value != null, member)
        resourceFragment.isNewParentObject = true
        val transaction = activity.supportFragmentManager.beginTransaction()

        transaction.setCustomAnimations(
                R.anim.slide_in_right,  // enter
                R.anim.slide_out_left, // exit
                android.R.anim.slide_in_left,   // popEnter
                R.anim.slide_out_right)  // popExit
        transaction.addToBackStack(null)

        // commitAllowingStateLoss lets the replace run even after the activity has saved its
        // state, at the cost of the change not being restored.
        transaction
                .replace(R.id.fragment_container, resourceFragment)
                .commitAllowingStateLoss()
    }

    private fun setInverseBindingListener(listener: InverseBindingListener) {
        this.mBindingListener = listener
    }

    companion object {

        @BindingAdapter("valueAttrChanged")
        @JvmStatic
        fun <T: BaseModel> setValueListener(view: AddResourceWidget<T>, valueChange: InverseBindingListener) {
            view.setInverseBindingListener(valueChange)
        }

        @BindingAdapter("defaultMember")
        @JvmStatic
        fun <T: BaseModel> setDefaultMember(view: AddResourceWidget<T>, member: MemberInfo?) {
            view.member = member
        }

        /**
         * The isResourceRequired attribute feeds isResourceAllowed, which picks between opening
         * the editor and posting the event.
         */
        @BindingAdapter("isResourceRequired")
        @JvmStatic
        fun <T: BaseModel> setIsResourceAllowed(view: AddResourceWidget<T>, isResourceAllowed: Boolean) {
            view.isResourceAllowed = isResourceAllowed
        }

        @BindingAdapter("value")
        @JvmStatic
        fun <T: BaseModel> setScheduleValue(view: AddResourceWidget<T>, value: ScheduleEntry?) {
            // Only assigns on a change, judged by ScheduleEntry equality, so the model write
            // caused by onChange does not set the value and fire the listener again.
            if (view.value != value) {
                view.value = value
            }
        }

        @BindingAdapter("source")
        @JvmStatic
        fun <T: BaseModel> setSource(view: AddResourceWidget<T>, source: T?) {
            view.source = source
        }
    }
}
