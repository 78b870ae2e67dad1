package com.galritra.mobile.companion.views.sales.adapters

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.viewmodels.ActivityViewModel
import com.galritra.mobile.companion.viewmodels.BaseViewModel
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.sales.ActivityTabDetailsFragment
import com.galritra.mobile.companion.views.sales.ActivityTabOverviewFragment

/**
 * Only the visible tab is resumed. getPageTitle returns an empty title when context is null.
 */
class ActivityPagerAdapter(val context: Context?,
                           manager: FragmentManager,
                           activity: Activity,
                           viewModel: ActivityViewModel)
	: FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

	/**
	 * titles and fragments are paired by index, so both lists must keep the same order and length.
	 */
	private val titles = listOf(R.string.activity_overview, R.string.activity_details)
	/**
	 * Both tabs are built once here and getItem returns these same instances instead of making new
	 * ones.
	 */
	private val fragments: List<BaseDetailFragment<out BaseViewModel<out BaseModel>>> = listOf(
		ActivityTabOverviewFragment.newInstance(activity, viewModel),
		ActivityTabDetailsFragment.newInstance(activity)
	)

	/**
	 * This method will pull the title of the tab.
	 *
	 * @return the tab title string
	 */
	override fun getPageTitle(position: Int): CharSequence = context?.getString(titles[position]) ?: ""

	/**
	 * This method will get the size of the activity tab adapter.
	 *
	 * @return the adapter size as an int
	 */
	override fun getCount(): Int = fragments.size

	/**
	 * This method will retrieve a fragment based on the current tab position clicked.
	 *
	 * @param position to determine which tab was clicked
	 * @return fragment based on tab position
	 */
	override fun getItem(position: Int): Fragment = fragments[position]
}
