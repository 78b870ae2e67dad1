/*
 * Groups agenda row view models into one section per calendar day for a sticky-header list,
 * binding each row through data binding and styling each day's header. Assigning list clears the
 * day map, then setData files rows under a yyyy-MM-dd stamp, flags overlapping events as
 * conflicted, marks each day's last row and refreshes the adapter. Sections are kept in a HashMap
 * and re-sorted by date whenever they are read. When a section for today exists, its header's
 * adapter position goes to todayPosition, which publishes it through onPositionUpdated.
 */
package com.galritra.mobile.companion.views.agenda.adapters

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
import com.galritra.mobile.companion.viewmodels.AgendaRowViewModel

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.zakariya.stickyheaders.SectioningAdapter

/**
 * A null tapHandler leaves rows clickable but does nothing on tap.
 */
class AgendaAdapter(private val tapHandler: ((AgendaRowViewModel) -> Unit)?) : SectioningAdapter() {
    /**
     * Backs onPositionUpdated; hide() exposes it only as an Observable, so subscribers cannot push
     * values into it.
     */
    private val positionSubject: PublishSubject<Int> = PublishSubject.create()

    val onPositionUpdated: Observable<Int>
        get() = positionSubject.hide()

    var list: List<AgendaRowViewModel>? = null
        set(value) {
            // sectionMap is replaced before setData runs, so days from the previous list never
            // carry over; a null list refreshes the adapter with zero sections.
            field = value//Receive list of ViewModel here
            sectionMap = HashMap()

            if (list != null) {
                setData()
            } else {
                notifyAllSectionsDataSetChanged()
            }
        }

    var todayPosition: Int = 0
        set(value) {
            // Emits only when the value changes and is above zero. Going from 0 to 5 emits 5,
            // setting 5 again emits nothing, and a today header at position 0 is never emitted.
            val shouldEmit = field != value
            field = value
            if (shouldEmit && field > 0) positionSubject.onNext(field)
        }

    private var sectionMap: HashMap<String, Section> = HashMap()
    /**
     * Each read builds a new list sorted by day, so every section index used by the callbacks
     * below follows date order rather than HashMap order.
     */
    private val sections: List<Section>
        get() = sectionMap.values.sortedBy { it.date.time }

    override fun getNumberOfSections(): Int {
        return sections.size
    }

    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        return true
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        return sections[sectionIndex].rows.size
    }

    override fun doesSectionHaveFooter(sectionIndex: Int): Boolean {
        return false
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, itemUserType: Int): SectioningAdapter.ItemViewHolder {
        val itemBinding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent!!.context), R.layout.row_agenda_container, parent, false)
        return ItemViewHolder(itemBinding)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?, headerUserType: Int): SectioningAdapter.HeaderViewHolder {
        val inflater = LayoutInflater.from(parent!!.context)
        val v = inflater.inflate(R.layout.row_agenda_section_header, parent, false)
        return HeaderViewHolder(v)
    }

    override fun onCreateFooterViewHolder(parent: ViewGroup?, footerUserType: Int): SectioningAdapter.FooterViewHolder {
        val inflater = LayoutInflater.from(parent!!.context)
        val v = inflater.inflate(R.layout.row_time_sheet_footer, parent, false)
        return SectioningAdapter.FooterViewHolder(v)
    }

    override fun onBindItemViewHolder(viewHolder: SectioningAdapter.ItemViewHolder?, sectionIndex: Int, itemIndex: Int, itemUserType: Int) {
        if (viewHolder is ItemViewHolder) {
            val itemBinding = viewHolder.itemBinding
            // The listener looks the row up again at tap time using the indices captured at bind
            // time.
            viewHolder.itemView.setOnClickListener {
                tapHandler?.invoke(sections[sectionIndex].rows[itemIndex])
            }

            // 8 is the generated data binding id of the row's view model variable
            itemBinding.setVariable(8, sections[sectionIndex].rows[itemIndex])
            // Applies the new view model immediately, so a recycled row does not show its previous
            // row's values.
            itemBinding.executePendingBindings()
        }
    }

    override fun onBindHeaderViewHolder(viewHolder: SectioningAdapter.HeaderViewHolder?, sectionIndex: Int, headerUserType: Int) {
        val headerViewHolder = viewHolder as HeaderViewHolder
        val section = sections[sectionIndex]

        // Asks for the locale's preferred ordering of weekday, month and day, falling back to the
        // raw skeleton if none is returned.
        val pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEE MMMM d")
        val dateFormat = if (pattern != null) {
            pattern
        } else {
            "EEEE MMMM d"
        }

        // set header text
        headerViewHolder.headerDateView.text = DateFormat.format(dateFormat, section.date)

        // set header divider color
        if (DateUtils.isToday(section.date.time)) {
            // Requires ManageCompanion.context to be set, since !! throws otherwise. Both branches
            // set all three views because header holders are recycled between today and other
            // days.
            val blueDivider = ContextCompat.getColor(ManageCompanion.context!!, R.color.medium_cerulean)
            headerViewHolder.frontDividerView.setBackgroundColor(blueDivider)
            TextViewCompat.setTextAppearance(headerViewHolder.headerDateView, R.style.ListHeaderHighlightedTextAppearance)
            headerViewHolder.dividerView.setBackgroundColor(blueDivider)
        } else {
            val grey = ContextCompat.getColor(ManageCompanion.context!!, R.color.listHeaderDivider)
            headerViewHolder.frontDividerView.setBackgroundColor(grey)
            TextViewCompat.setTextAppearance(headerViewHolder.headerDateView, R.style.ListHeaderTextAppearance)
            headerViewHolder.dividerView.setBackgroundColor(grey)
        }
    }

    override fun onCreateGhostHeaderViewHolder(parent: ViewGroup): SectioningAdapter.GhostHeaderViewHolder {
        val v = View(parent.context)
        v.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return SectioningAdapter.GhostHeaderViewHolder(v)
    }

    /**
     * date is midnight of the day, because it is parsed back from the day stamp.
     */
    private class Section internal constructor(var date: Date) {
        var rows = ArrayList<AgendaRowViewModel>()
    }

    class ItemViewHolder(val itemBinding: ViewDataBinding) : SectioningAdapter.ItemViewHolder(itemBinding.root)

    class HeaderViewHolder internal constructor(itemView: View) : SectioningAdapter.HeaderViewHolder(itemView) {
        /**
         * The three views are looked up once per holder, not on every bind.
         */
        var frontDividerView: View = itemView.findViewById(R.id.frontDivider)
        var headerDateView: TextView = itemView.findViewById(R.id.header_date)
        var dividerView: View = itemView.findViewById(R.id.divider)
    }

    private fun setData() {
        // take all 'rows' then build sections
        val currentList = list ?: return
        var rows = ArrayList<ArrayList<AgendaRowViewModel>>()
        var todayIndex = -1

        for (agenda in currentList) {
            // The stamp uses the formatter's time zone, so events on the same local day share a
            // key and a section.
            val dateStamp = dateFormat.format(agenda.date.get()!!)
            var section = sectionMap[dateStamp]

            if (section == null) {
                // Parsing the stamp back strips the time of day, so the section sorts by day
                // alone.
                section = Section(dateFormat.parse(dateStamp)!!)
                sectionMap[dateStamp] = section
            }

            section.rows.add(agenda)

            // Find conflicting events
            if (rows.isEmpty()) {
                rows.add(arrayListOf(agenda))
            } else if (agenda.model.dateStart != null
                            && rows.last().first().model.dateStart != null
                            && agenda.model.dateStart.time >= rows.last().first().model.dateStart.time
                            && agenda.model.dateStart.time < rows.last().maxBy { it.model.dateEnd }!!.model.dateEnd.time) {
                // Conflicts are found only among consecutive events in list order. A group holds
                // events starting at or after its first start and before the latest end in the
                // group. With A 9:00–10:00, B starting 9:30 joins and both are flagged, while C
                // starting at 10:00 opens a new group. Only the group's first row and each joiner
                // are set.
                rows.last().first().isConflicted.set(true)
                agenda.isConflicted.set(true)
                rows.last().add(agenda)
            } else {
                rows.add(arrayListOf(agenda))
            }
        }

        for (section in sectionMap.values) {
            if (section.rows.size > 0) {
                // isLast is nullable, so the last row of a day is flagged only when that field
                // exists.
                section.rows[section.rows.size - 1].isLast?.set(true)
            }

            if (DateUtils.isToday(section.date.time)) {
                // The index is taken from the date-sorted sections, matching the indices the
                // adapter reports.
                todayIndex = sections.indexOf(section)
            }
        }

        // Refreshes before converting the section index, so the header position is computed from
        // the new sections.
        notifyAllSectionsDataSetChanged()

        if (todayIndex >= 0) {
            // Setting todayPosition publishes the position if it changed and is above zero.
            todayPosition = getAdapterPositionForSectionHeader(todayIndex)
        }
    }

    companion object {
        /**
         * Locale.US keeps the stamp's digits and format fixed, so parse in setData can read back
         * what format wrote.
         */
        @JvmStatic
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
