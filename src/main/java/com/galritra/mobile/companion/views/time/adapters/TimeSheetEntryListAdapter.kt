/*
 * Groups time sheet entry rows into one sticky-header section per calendar day. Setting timeSheet
 * or list clears sectionMap; setDays then adds an empty section for each day of the sheet, and
 * setData files each row under the day it starts. Sections are keyed by their yyyy-MM-dd string
 * and read back sorted by date, so section indexes follow day order. Headers show the day, its
 * total hours and, for empty days, a placeholder that can be tapped only while the sheet is open;
 * taps go to Communicator and the two handler lambdas.
 */
package com.galritra.mobile.companion.views.time.adapters

import android.text.format.DateFormat
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.TimeSheet
import com.galritra.mobile.companion.viewmodels.TimeSheetEntryRowViewModel

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import org.zakariya.stickyheaders.SectioningAdapter

/**
 * Adapter for TimeSheetEntries to display in the ui.
 */

class TimeSheetEntryListAdapter(val listener: Communicator, timeSheet: TimeSheet?, private val tapHandler: ((TimeSheetEntryRowViewModel)-> Unit)?, private val emptyTapHandler: ((Date?)-> Unit)?) : SectioningAdapter() {

    /**
     * dateFormat makes the day keys and also cuts timestamps to midnight by formatting and then
     * parsing again.
     */
    companion object {
        @JvmStatic
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        @JvmStatic
        val dayOfWeekFormat = SimpleDateFormat("EEEE", Locale.getDefault())
        /**
         * Prints at most two decimals and drops trailing zeros, so 7.5 shows as 7.5, 8.0 as 8 and
         * 7.333 as 7.33.
         */
        @JvmStatic
        val decimalFormat = DecimalFormat("##.##")
    }

    // rebuilds the sections only when the time sheet or its status changes
    var timeSheet: TimeSheet? = timeSheet
        set(value) {
            // Equal ids and statuses, including two null sheets, count as no change; a change to
            // any other field of the sheet is ignored here.
            if (field?.id == value?.id && field?.status == value?.status)
                return

            field = value
            sectionMap = hashMapOf()

            if (field != null) {
                setDays()
                setData()
            }
        }

    var list: List<TimeSheetEntryRowViewModel>? = null
        set(value) {
            field = value
            // Clearing first makes a new list replace the old grouping instead of adding rows to
            // it; setDays restores the day sections whenever the sheet has both dates, even for a
            // null list.
            sectionMap = hashMapOf()

            setDays()

            value?.let {
                setData()
            }
        }

    // helper class to contain time sheet entries in a day
    private class Section(var date: Date) {
        var rows = arrayListOf<TimeSheetEntryRowViewModel>()

        val hours: Double
            get() {
                var value = 0.0

                rows.forEach { value += it.model.actualHours }

                return value
            }
    }

    private var sectionMap: HashMap<String, Section> = hashMapOf()

    /**
     * This is built and sorted again on every access, so index i is always the i-th day in time
     * order.
     */
    private val sections: List<Section>
        get() = sectionMap.values.toList().sortedBy { it.date.time }

    /**
     * passClick gets true when a tap goes on to a handler and false when a tap on an empty day is
     * refused because the sheet is not open.
     */
    interface Communicator {
        fun passClick(hideRibbon: Boolean)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, itemUserType: Int): SectioningAdapter.ItemViewHolder {
        val binding: ViewDataBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent!!.context), R.layout.row_time_sheet_entry_container, parent, false)

        return ItemViewHolder(binding)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?, headerUserType: Int): SectioningAdapter.HeaderViewHolder {
        val itemView = LayoutInflater.from(parent!!.context)
                .inflate(R.layout.row_time_sheet_header, parent, false)
        return HeaderViewHolder(itemView)
    }

    override fun onCreateGhostHeaderViewHolder(parent: ViewGroup): GhostHeaderViewHolder {
        val itemView = View(parent.context)
        itemView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)

        return GhostHeaderViewHolder(itemView)
    }

    override fun getNumberOfSections(): Int {
        return sections.size
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        return sections[sectionIndex].rows.size
    }

    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        // Every day has a header, empty days included, because the empty-day placeholder is part
        // of the header layout.
        return true
    }

    override fun doesSectionHaveFooter(sectionIndex: Int): Boolean {
        return false
    }

    override fun onBindHeaderViewHolder(viewHolder: SectioningAdapter.HeaderViewHolder?, sectionIndex: Int, headerUserType: Int) {
        val holder = viewHolder as HeaderViewHolder
        val section = sections[sectionIndex]

        // getBestDateTimePattern orders weekday, month name and day for the device locale; the
        // literal pattern is used if it returns null.
        holder.headerDateView.text = DateFormat.format(
                DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEE MMMM d") ?: "EEEE MMMM d",
                section.date)

        holder.totalView.text = ManageCompanion.getContext()!!.getString(R.string.hour_label, decimalFormat.format(section.hours))

        // Both branches set both dividers and both text styles, because recycled header holders
        // move between today and other days.
        if(DateUtils.isToday(section.date.time)){
            val highlightColor = ContextCompat.getColor(ManageCompanion.getContext()!!, R.color.medium_cerulean)
            holder.frontDividerView.setBackgroundColor(highlightColor)
            TextViewCompat.setTextAppearance(holder.headerDateView, R.style.ListHeaderHighlightedTextAppearance)
            holder.dividerView.setBackgroundColor(highlightColor)
            TextViewCompat.setTextAppearance(holder.totalView, R.style.ListHeaderHighlightedTextAppearance)

        } else {
            val dividerColor = ContextCompat.getColor(ManageCompanion.getContext()!!, R.color.listHeaderDivider)
            holder.frontDividerView.setBackgroundColor(dividerColor)
            TextViewCompat.setTextAppearance(holder.headerDateView, R.style.ListHeaderTextAppearance)
            TextViewCompat.setTextAppearance(holder.totalView, R.style.ListHeaderTextAppearance)
            holder.dividerView.setBackgroundColor(dividerColor)
        }

        // The placeholder shows only for days without rows, and it is dimmed to half opacity
        // unless the sheet has a status that is open.
        holder.emptyItem.visibility = if(section.rows.size == 0) View.VISIBLE else View.GONE
        holder.emptyItem.alpha = if (timeSheet != null && timeSheet?.status != null && timeSheet?.status!!.isOpenStatus) 1.0f else 0.5f
        // The open check runs again inside the listener, so it uses the sheet that is current when
        // the tap happens, not when the header was bound.
        holder.emptyItem.setOnClickListener {
            if(timeSheet != null && timeSheet?.status != null && timeSheet?.status!!.isOpenStatus) {
                emptyTapHandler?.invoke(section.date)
                listener.passClick(true)
            } else {
                listener.passClick(false)
            }
        }
    }

    override fun onBindItemViewHolder(viewHolder: SectioningAdapter.ItemViewHolder?, sectionIndex: Int, itemIndex: Int, itemUserType: Int) {
        val holder = viewHolder as ItemViewHolder
        val binding = holder.itemBinding
        // The listener keeps the indexes from bind time and looks the row up again through
        // sections when it is tapped.
        holder.itemView.setOnClickListener {
            listener.passClick(true)
            tapHandler?.invoke(sections[sectionIndex].rows[itemIndex])
        }

        // binding variable id of the row model
        binding.setVariable(8, sections[sectionIndex].rows[itemIndex])
        // Applies the binding now rather than on the next frame, so a recycled view does not
        // briefly show the previous row.
        binding.executePendingBindings()
    }

    private fun setDays() {
        if (timeSheet?.dateStart == null || timeSheet?.dateEnd == null)
            return

        // The format-and-parse round trip drops the time of day, so a sheet from Monday 15:00 to
        // Sunday 09:00 runs from Monday midnight to Sunday midnight.
        val dateStart = dateFormat.parse(dateFormat.format(timeSheet!!.dateStart!!))
        val dateEnd = dateFormat.parse(dateFormat.format(timeSheet!!.dateEnd!!))

        val start = Calendar.getInstance()
        start.time = dateStart!!

        // The end day is included: for that sheet the loop runs seven times and adds seven
        // sections, skipping keys that already exist.
        while (start.time.time <= dateEnd!!.time) {
            if (sectionMap[dateFormat.format(start.time)] == null) {
                sectionMap.put(dateFormat.format(start.time), Section(start.time))
            }

            start.add(Calendar.DAY_OF_YEAR, 1)
        }

        notifyAllSectionsDataSetChanged()
    }

    private fun setData() {
        list ?: return

        list!!.forEach { model ->
            val key = dateFormat.format(model.model.timeStart)
            var section = sectionMap[key]
            if(section == null) {
                section = Section(dateFormat.parse(key)!!)
                sectionMap[key] = section
            }

            section.rows.add(model)
        }

        // Flags the final row of each day as last, in the order the rows came from the list.
        sectionMap.values.forEach { value ->
            if(value.rows.size > 0)
                value.rows[value.rows.size-1].isLast.set(true)
        }
        notifyAllSectionsDataSetChanged()
    }

    class ItemViewHolder(val itemBinding: ViewDataBinding) : SectioningAdapter.ItemViewHolder(itemBinding.root)

    class HeaderViewHolder(itemView: View) : SectioningAdapter.HeaderViewHolder(itemView) {
        var frontDividerView: View = itemView.findViewById(R.id.frontDivider)
        var headerDateView: TextView = itemView.findViewById(R.id.time_sheet_header_date)
        var dividerView: View = itemView.findViewById(R.id.divider)
        var emptyItem: View = itemView.findViewById(R.id.time_sheet_empty_item)
        var totalView: TextView = itemView.findViewById(R.id.time_sheet_header_total)
    }
}
