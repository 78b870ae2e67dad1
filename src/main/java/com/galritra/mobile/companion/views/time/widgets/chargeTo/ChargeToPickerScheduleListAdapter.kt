/*
 * Groups charge-to row view models into sticky-header sections, one per company name, and feeds
 * them to a SectioningAdapter. Assigning list rebuilds the company-keyed map and notifies the
 * adapter. Every later count and bind then reads sections, which sorts the map's values by
 * lower-cased company name. Each row is bound to its view model through data binding, and a tap
 * passes that view model to the optional handler.
 */
package com.galritra.mobile.companion.views.time.widgets.chargeTo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.galritra.mobile.companion.BR
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.models.ProjectTicket
import com.galritra.mobile.companion.models.Ticket
import org.zakariya.stickyheaders.SectioningAdapter

/**
 * Displays the charge-to choices for selection, grouped into sections by company name
 * (sorted case-insensitively).
 *
 * R.layout.row_charge_to_picker_schedule
 * R.layout.row_charge_to_picker_schedule_header
 */
class ChargeToPickerScheduleListAdapter(private val tapHandler: ((ChargeToPickerRowViewModel) -> Unit)?) : SectioningAdapter() {

    /**
     * Keyed by the exact company name, so names that differ only in case form separate sections.
     * The list setter replaces the whole map.
     */
    private var sectionMap: HashMap<String, Section> = HashMap()

    /**
     * Recomputed and re-sorted on every access rather than cached, and the adapter's section
     * indices refer to this sorted order. For example, companies "beta", "Alpha" and a missing
     * company sort as "", "Alpha", "beta".
     */
    private val sections: List<Section>
        get() = sectionMap.values.sortedBy { it.companyName.toLowerCase() }

    class ItemViewHolder internal constructor(val itemBinding: ViewDataBinding) : SectioningAdapter.ItemViewHolder(itemBinding.root)

    class HeaderViewHolder internal constructor(itemView: View) : SectioningAdapter.HeaderViewHolder(itemView) {
        var headerCompanyName: TextView = itemView.findViewById<View>(R.id.company_name) as TextView
    }

    private class Section internal constructor(var companyName: String) {
        var rows = ArrayList<ChargeToPickerRowViewModel>()
    }

    override fun getNumberOfSections(): Int {
        return sections.count()
    }

    override fun doesSectionHaveFooter(sectionIndex: Int): Boolean {
        return false
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        return sections[sectionIndex].rows.size
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, itemUserType: Int): SectioningAdapter.ItemViewHolder {
        val inflater = LayoutInflater.from(parent!!.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.row_charge_to_picker_schedule, parent, false)

        return ItemViewHolder(binding)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?, headerUserType: Int): SectioningAdapter.HeaderViewHolder {
        val itemView = LayoutInflater.from(parent!!.context).inflate(R.layout.row_charge_to_picker_schedule_header, parent, false)

        return HeaderViewHolder(itemView)
    }

    override fun onBindItemViewHolder(viewHolder: SectioningAdapter.ItemViewHolder?, sectionIndex: Int, itemIndex: Int, itemUserType: Int) {
        val itemViewHolder = viewHolder as ItemViewHolder
        val itemBinding = itemViewHolder.itemBinding

        // When the row is tapped, the listener looks up the row using the section and item indices
        // captured at bind time.
        itemViewHolder.itemView.setOnClickListener {
            tapHandler?.invoke(sections[sectionIndex].rows[itemIndex])
        }

        itemBinding.setVariable(BR.viewModel, sections[sectionIndex].rows[itemIndex])
        itemBinding.executePendingBindings()
    }

    override fun onBindHeaderViewHolder(viewHolder: SectioningAdapter.HeaderViewHolder?, sectionIndex: Int, headerUserType: Int) {
        val headerViewHolder = viewHolder as HeaderViewHolder
        val section = sections[sectionIndex]
        headerViewHolder.headerCompanyName.text = section.companyName
    }

    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        return true
    }

    /**
     * Ghost headers are plain empty views with full width and wrap-content height.
     */
    override fun onCreateGhostHeaderViewHolder(parent: ViewGroup): GhostHeaderViewHolder {
        val view = View(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return GhostHeaderViewHolder(view)
    }

    var list: List<ChargeToPickerRowViewModel>? = null
        set(list) {
            field = list
            // The map is cleared before regrouping so rows from a previous list do not remain. A
            // null list leaves no sections and only notifies the adapter.
            sectionMap = HashMap()
            if (list != null)
                setData()
            else
                notifyAllSectionsDataSetChanged()
        }

    private fun setData() {
        val list = list ?: return
        for (model in list) {
            // Rows whose object has no company, or is none of the three known types, go into a
            // section keyed by the empty string, which sorts first.
            val companyName = when (model.model.chargeToObject) {
                is Ticket -> (model.model.chargeToObject as Ticket).company?.name
                is ProjectTicket -> (model.model.chargeToObject as ProjectTicket).company?.name
                is Activity -> (model.model.chargeToObject as Activity).company?.name
                else -> ""
            } ?: ""

            // Rows are appended in list order, so the order within a section follows the input
            // list.
            val section = sectionMap.getOrPut(companyName) { Section(companyName) }
            section.rows.add(model)
        }

        notifyAllSectionsDataSetChanged()
    }
}
