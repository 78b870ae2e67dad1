/*
 * Shows a bottom sheet of checkable chips, one per range from DateRangeEnum.toActivitiesList(),
 * with the chip for currentValue checked. A tap reports that chip's range to the listener and then
 * passes the dialog to onDismiss. currentValue and dateRangeContext survive recreation because
 * onSaveInstanceState writes them and onCreate reads them back.
 */
package com.galritra.mobile.companion.views.sales.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.enums.DateRangeContext
import com.galritra.mobile.companion.enums.DateRangeEnum
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import kotlin.jvm.JvmStatic

class DateRangeFilterDialog : BottomSheetDialogFragment()
{
	companion object {
		/**
		 * Bundle keys that onSaveInstanceState and onCreate must both use unchanged.
		 */
		private const val CURRENT_VALUE = "currentValue"
		private const val DATE_RANGE_CONTEXT = "dateRangeContext"

		/**
		 * The values are set on fields, not arguments. onSaveInstanceState keeps currentValue and
		 * dateRangeContext. The listener lives only on this instance, so the host sets it again on
		 * a sheet restored after recreation.
		 */
		@JvmStatic
		fun newInstance(currentValue: DateRangeEnum, dateRangeContext: DateRangeContext, listener: OnDateRangeSelected): DateRangeFilterDialog {
			val instance = DateRangeFilterDialog()
			instance.currentValue = currentValue
			instance.dateRangeContext = dateRangeContext
			instance.listener = listener
			return instance
		}
	}

	private lateinit var chipGroup: ChipGroup
	var listener: OnDateRangeSelected? = null
	private var currentValue = DateRangeEnum.ThisWeek
	private var dateRangeContext: DateRangeContext = DateRangeContext.ACTIVITY

	interface OnDateRangeSelected {
		fun onDateRangeSelected(dateRange: DateRangeEnum)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		if (savedInstanceState != null)
		{
			// A bundle without the key falls back to ThisWeek's int value before fromInt turns it
			// back into an enum.
			currentValue = DateRangeEnum.fromInt(savedInstanceState.getInt(CURRENT_VALUE, DateRangeEnum.ThisWeek.value))
			// The string was written with .name, so valueOf gets a matching constant; a missing
			// key gives ACTIVITY.
			dateRangeContext = DateRangeContext.valueOf(savedInstanceState.getString(DATE_RANGE_CONTEXT, DateRangeContext.ACTIVITY.name))
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = inflater.inflate(R.layout.bottom_dialog_date_range_filter_fragment, container, false)

		val drList = DateRangeEnum.toActivitiesList()

		chipGroup = view.findViewById(R.id.date_range_group)
		// Clear the group so it holds only the chips built below.
		chipGroup.removeAllViews()

		for (dre in drList)
		{
			val chip = Chip(chipGroup.context)
			chip.isCheckable = true
			chip.setCheckedIcon(null)
			// Chips are matched by int value, so with currentValue ThisWeek only the chip whose
			// value equals ThisWeek.value starts checked.
			chip.isChecked = dre.value == currentValue.value
			chip.setChipStrokeColorResource(R.color.chip_border)
			chip.chipStrokeWidth = 2F
			chip.text = dre.toString()
			chip.setTextColor(AppCompatResources.getColorStateList(chip.context, R.color.chip_text))
			chip.setChipBackgroundColorResource(R.color.chip_background)
			chip.tag = dre
			// The range's int value doubles as the view id, so two ranges with the same value
			// would give chips the same id.
			chip.id = dre.value
			chip.setOnClickListener {
				// With no dialog the tap does nothing; otherwise the listener hears the choice
				// before onDismiss runs.
				dialog?.also {
					listener?.onDateRangeSelected(chip.tag as DateRangeEnum) // fails if the tag is missing
					onDismiss(it)
				}
			}

			chipGroup.addView(chip)
		}

		return view
	}

	override fun onSaveInstanceState(outState: Bundle) {
		outState.putInt(CURRENT_VALUE, currentValue.value)
		outState.putString(DATE_RANGE_CONTEXT, dateRangeContext.name)
		super.onSaveInstanceState(outState)
	}
}
