/*
 * Groups expense report entry rows into date sections for a sticky-header list. Assigning list, or
 * an expenseReport with a new id, clears sectionMap, and setData then rebuilds it by bucketing
 * each row under its yyyy-MM-dd day key. The sections property sorts those buckets by date, and
 * every count and bind call indexes into that sorted order. Headers show a localized weekday and
 * date, highlighted for today. Tapping an item hands its view model to tapHandler and then empties
 * the adapter.
 */
package com.galritra.mobile.companion.views.expense.adapters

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
import com.galritra.mobile.companion.models.ExpenseReport
import com.galritra.mobile.companion.viewmodels.ExpenseReportEntryRowViewModel
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.zakariya.stickyheaders.SectioningAdapter

class ExpenseReportEntryListAdapter(expenseReport: ExpenseReport?,
                                    private val tapHandler: ((ExpenseReportEntryRowViewModel) -> Unit)?): SectioningAdapter() {
    /**
     * Shared by all instances. dateFormat's day-only pattern is what merges entries from the same
     * calendar day into one section.
     */
    companion object {
        @JvmStatic
        val decimalFormat: DecimalFormat = DecimalFormat("0.00")
        @JvmStatic
        val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        @JvmStatic
        val dayOfWeekFormat: SimpleDateFormat = SimpleDateFormat("EEEE", Locale.getDefault())
    }

    /**
     * An equal id, including null to null, returns early and keeps the current sections. Otherwise
     * the sections are cleared and rebuilt by setData from the current list.
     */
    var expenseReport: ExpenseReport? = expenseReport
    set(value) {
        if (field?.id == value?.id)
            return
        field = value
        sectionMap = HashMap()
        if(field != null) {
            setData()
        }
    }

    /**
     * Every assignment discards the old sections. A null list leaves them empty and is not
     * notified from here.
     */
    var list: List<ExpenseReportEntryRowViewModel>? = null
    set(value) {
        field = value
        sectionMap = HashMap()
        if(value != null) {
            setData()
        }
    }

    private var sectionMap = HashMap<String, Section>()

    /**
     * Rebuilt and sorted on every access, so an earlier day always has the lower section index.
     * The count and bind methods all rely on this same order.
     */
    private val sections: List<Section>
        get() = sectionMap.values.toList().sortedBy { it.date.time }

    override fun getNumberOfSections(): Int {
        return sections.size
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        return sections[sectionIndex].rows.size
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, itemUserType: Int): SectioningAdapter.ItemViewHolder {
        // The container layout takes its layout params from parent but is not attached, which
        // leaves attaching to the RecyclerView.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent!!.context), R.layout.row_expense_report_entry_container, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?, headerUserType: Int): SectioningAdapter.HeaderViewHolder {
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.row_expense_report_header, parent, false)
        return HeaderViewHolder(view);
    }

    override fun onBindItemViewHolder(viewHolder: SectioningAdapter.ItemViewHolder?, sectionIndex: Int, itemIndex: Int, itemUserType: Int) {
        val holder = viewHolder as ItemViewHolder
        val itemBinding = holder.itemBinding
        // After the handler receives the tapped row, list and sections are cleared and all
        // sections are notified, so the list shows empty.
        holder.itemView.setOnClickListener {
            tapHandler?.invoke(sections[sectionIndex].rows[itemIndex])
            list = null
            sectionMap = HashMap()
            notifyAllSectionsDataSetChanged()
        }
        // Binding variable id of the row view model
        itemBinding.setVariable(8, sections[sectionIndex].rows[itemIndex])
        itemBinding.executePendingBindings()
    }

    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        return true
    }

    override fun doesSectionHaveFooter(sectionIndex: Int): Boolean {
        return false
    }

    override fun onBindHeaderViewHolder(viewHolder: SectioningAdapter.HeaderViewHolder?, sectionIndex: Int, headerUserType: Int) {
        val holder = viewHolder as HeaderViewHolder
        val section = sections[sectionIndex]

        // The skeleton lets the locale choose the order and punctuation of weekday, month name and
        // day. The literal skeleton is the fallback if no pattern is returned.
        val dateFormat = DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEE MMMM d") ?: "EEEE MMMM d"
        holder.headerDateView.text = DateFormat.format(dateFormat, section.date)

        // section.date is local midnight of its day, which isToday still matches for the current
        // day.
        if (DateUtils.isToday(section.date.time)) {
            // Needs the application context to be non-null; otherwise the !! throws.
            val color: Int = ContextCompat.getColor(ManageCompanion.getContext()!!, R.color.medium_cerulean)
            holder.frontDividerView.setBackgroundColor(color)
            TextViewCompat.setTextAppearance(holder.headerDateView, R.style.ListHeaderHighlightedTextAppearance)
            holder.dividerView.setBackgroundColor(color)
        } else {
            val color: Int = ContextCompat.getColor(ManageCompanion.getContext()!!, R.color.listHeaderDivider)
            holder.frontDividerView.setBackgroundColor(color)
            TextViewCompat.setTextAppearance(holder.headerDateView, R.style.ListHeaderTextAppearance)
            holder.dividerView.setBackgroundColor(color)
        }
    }

    /**
     * The ghost header is a plain full-width view with wrap-content height.
     */
    override fun onCreateGhostHeaderViewHolder(parent: ViewGroup): GhostHeaderViewHolder {
        val ghostView = View(parent.context)
        ghostView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return GhostHeaderViewHolder(ghostView)
    }

    private fun setData() {

        list?.let { list ->
            list.forEach { item ->
                val date = ExpenseReportEntryListAdapter.dateFormat.format(item.model.date)
                // A section is created only for an unseen key. Parsing the key back gives midnight
                // of that day, so an entry at 15:30 yields a Section dated 00:00 of the same day.
                val section: Section = sectionMap[date] ?: let {
                    val d = ExpenseReportEntryListAdapter.dateFormat.parse(date)
                    Section(d!!)
                }
                // Re-storing an existing section under its own key changes nothing.
                sectionMap[date] = section
                section.rows.add(item)
            }
            // Each section's last row is flagged so its view can mark the end of that day.
            sectionMap.values.forEach {section ->
                if (section.rows.size > 0) {
                    section.rows[section.rows.size - 1].isLast.set(true)
                }
            }
            // Runs only when list is non-null, after every section is complete.
            notifyAllSectionsDataSetChanged()
        }
    }

    /**
     * date drives both the sort order and the header text. total sums billAmount over the
     * section's rows.
     */
    private class Section(var date: Date) {
        var rows: ArrayList<ExpenseReportEntryRowViewModel> = arrayListOf()

        val total: Double
            get() = rows.sumOf { it.model.billAmount }
    }

    class ItemViewHolder(val itemBinding: ViewDataBinding) : SectioningAdapter.ItemViewHolder(itemBinding.root)

    /**
     * The three header views are looked up once per holder, so binding only recolors and restyles
     * them.
     */
    class HeaderViewHolder(itemView: View) : SectioningAdapter.HeaderViewHolder(itemView) {
        var frontDividerView: View
        var headerDateView: TextView
        var dividerView: View

        init {
            frontDividerView = itemView.findViewById(R.id.frontDivider)
            headerDateView = itemView.findViewById(R.id.header_date)
            dividerView = itemView.findViewById(R.id.divider)
        }
    }

}
