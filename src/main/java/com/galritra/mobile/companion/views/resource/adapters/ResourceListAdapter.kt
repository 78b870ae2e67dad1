/*
 * Groups resource rows into sections with sticky headers, one section per calendar day of start
 * time and one more for rows with no start. Setting list rebuilds a map of sections keyed by day
 * string and tells the adapter that everything changed. Every count and bind sorts that map again,
 * and positions are indexes into the sorted list. Each header shows the day, or the assigned label
 * for the undated section, and is highlighted when the day is today.
 */
package com.galritra.mobile.companion.views.resource.adapters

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
import com.galritra.mobile.companion.viewmodels.ResourceRowViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.zakariya.stickyheaders.SectioningAdapter

/**
 * tapHandler receives the row view model of the tapped item.
 */
class ResourceListAdapter(
    private val tapHandler: (ResourceRowViewModel) -> Unit
) :
    SectioningAdapter() {

    /**
     * This key cannot clash with the yyyy-MM-dd day keys, so undated rows get a section of their
     * own.
     */
    private val ASSIGNED_SECTION = "assigned"
    private var sectionMap = HashMap<String, Section>()

    var list: List<ResourceRowViewModel>? = null
        set(value) {
            field = value
            // The old sections are dropped before rebuilding; a null list leaves no sections, and
            // the adapter is still notified.
            sectionMap = HashMap()
            if (value != null) setData() else notifyAllSectionsDataSetChanged()
        }

    private fun getSections(): List<Section> {
        // Dated sections sort by day, earliest first. For any pair where a date is missing,
        // sections with isScheduled true come before those with false, and the pair ties when both
        // flags match. The result is that dated days are listed first and the assigned section
        // last.
        return sectionMap.values.sortedWith(Comparator { o1, o2 ->
            if(o1.date != null && o2.date != null) {
                o1.date!!.compareTo(o2.date!!)
            } else {
                (o1.isScheduled.compareTo(o2.isScheduled)).let {
                    when {
                        it > 0 -> -1
                        (o2.isScheduled.compareTo(o1.isScheduled)) > 0 -> 1
                        else -> 0
                    }
                }
            }
        })
    }

    private fun setData() {
        if (this.list == null) return

        val localList = ArrayList<ResourceRowViewModel>()
        val sectionList: MutableList<MutableList<ResourceRowViewModel>> = ArrayList()

        for (row in this.list!!) {
            row.scheduleEntry.dateStart?.let {
                // Formatting then parsing cuts the start time down to its day. Two rows starting
                // at different hours on the same day give the same key and share one Section,
                // whose date is midnight of that day.
                val section = dateFormat.format(it).let { dateString ->
                    sectionMap[dateString] ?: dateFormat.parse(dateString).let { date ->
                        Section(date).also { sectionMap[dateString] = it }
                    }
                }
                // Rows keep their order from list within each section.
                section.rows.add(row)
                sectionList.add(mutableListOf(row))
            } ?: run { localList.add(row) }

        }
        // No assigned section is made when every row has a start time.
        if (localList.isNotEmpty()) {
            Section(null, false).also { sectionMap[ASSIGNED_SECTION] = it }.rows.addAll(localList)
            sectionList.add(sectionList.size, localList)
        }

        notifyAllSectionsDataSetChanged()
    }

    override fun getNumberOfSections(): Int {
        return getSections().size
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        return getSections()[sectionIndex].rows.count()
    }

    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        return true
    }

    override fun doesSectionHaveFooter(sectionIndex: Int): Boolean {
        return false
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerUserType: Int): SectioningAdapter.HeaderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.row_agenda_section_header, parent, false)
        return HeaderViewHolder(view)
    }

    override fun onCreateFooterViewHolder(parent: ViewGroup, footerUserType: Int): FooterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.row_time_sheet_footer, parent, false)
        return FooterViewHolder(view)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, itemUserType: Int): SectioningAdapter.ItemViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_resource_list,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindItemViewHolder(
        viewHolder: SectioningAdapter.ItemViewHolder?,
        sectionIndex: Int,
        itemIndex: Int,
        itemUserType: Int
    ) {
        val holder = viewHolder as ItemViewHolder
        val binding = holder.itemBinding
        // The click reads the row again by section and item index when tapped, so it follows the
        // sections as they are at that moment.
        holder.itemView.setOnClickListener {
            getSections()[sectionIndex].rows[itemIndex]?.run(tapHandler)
        }
        // The row view model is bound to the variable with id 8 in the generated binding.
        binding.setVariable(8, getSections()[sectionIndex].rows[itemIndex])
        binding.executePendingBindings()
    }

    override fun onBindHeaderViewHolder(
        viewHolder: SectioningAdapter.HeaderViewHolder?,
        itemSection: Int,
        headerUserType: Int
    ) {
        val section = getSections()[itemSection]
        val headerViewHolder = viewHolder as HeaderViewHolder

        val locale = Locale.getDefault()
        // Uses the best pattern for the locale for weekday, month and day, with the raw skeleton
        // as a fallback when none is returned.
        val format = DateFormat.getBestDateTimePattern(locale, "EEEE MMMM d") ?: "EEEE MMMM d"

        // A null date marks the assigned section, which shows a fixed label in place of a day.
        if(section.date != null) headerViewHolder.headerDateView.text = DateFormat.format(format, section.date)
        else headerViewHolder.headerDateView.text = ManageCompanion.context!!.getString(
            R.string.resource_assigned)

        // Both dividers and the text style are set in both branches, so a recycled header never
        // keeps the highlight from another day.
        if (section.date != null && DateUtils.isToday(section.date!!.time)) {
            val color =  ContextCompat.getColor(ManageCompanion.context!!, R.color.medium_cerulean)
            headerViewHolder.frontDividerView.setBackgroundColor(color)
            TextViewCompat.setTextAppearance(
                headerViewHolder.headerDateView,
                R.style.ListHeaderHighlightedTextAppearance
            )
            headerViewHolder.dividerView.setBackgroundColor(color)
        } else {
            val color = ContextCompat.getColor(ManageCompanion.context!!, R.color.listHeaderDivider)
            headerViewHolder.frontDividerView.setBackgroundColor(color)
            TextViewCompat.setTextAppearance(
                headerViewHolder.headerDateView,
                R.style.ListHeaderTextAppearance
            )
            headerViewHolder.dividerView.setBackgroundColor(color)
        }

    }

    override fun onCreateGhostHeaderViewHolder(parent: ViewGroup): GhostHeaderViewHolder {
        // The ghost header is an empty view as wide as the parent.
        val v = View(parent.context)
        v.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return GhostHeaderViewHolder(v)
    }

    class ItemViewHolder(val itemBinding: ViewDataBinding) :
        SectioningAdapter.ItemViewHolder(itemBinding.root)
    class HeaderViewHolder(itemView: View) : SectioningAdapter.HeaderViewHolder(itemView) {
        var frontDividerView: View = itemView.findViewById(R.id.frontDivider)
        var headerDateView: TextView = itemView.findViewById(R.id.header_date)
        var dividerView: View = itemView.findViewById(R.id.divider)
    }

    /**
     * isScheduled defaults to true; only the undated assigned section is built with false.
     */
    private class Section(
        var date: Date?,
        var isScheduled: Boolean = true
    ) {
        var rows: ArrayList<ResourceRowViewModel> = ArrayList()
    }

    companion object {
        @JvmStatic
        val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
