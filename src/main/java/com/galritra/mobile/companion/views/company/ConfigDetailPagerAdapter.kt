/*
 * Builds the two tabs of a configuration's detail pager, an overview tab and a details tab. Both
 * fragments are created once, when the adapter is constructed, and every getItem call returns
 * those same instances by position. Tab titles come from string resources at the matching index.
 */
package com.galritra.mobile.companion.views.company

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.Configuration
import com.galritra.mobile.companion.viewmodels.BaseViewModel
import com.galritra.mobile.companion.viewmodels.CreateConfigurationViewModel
import com.galritra.mobile.companion.views.BaseDetailFragment

/**
 * Adapter to house the tabs and their fragments in the detail pager for configurations
 */
class ConfigDetailPagerAdapter(val context: Context?, manager: FragmentManager, config: Configuration?, configViewModel: CreateConfigurationViewModel) : FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Indices line up with the fragments list: position 0 is the overview title and position 1 is
     * the details title. getCount reads only the fragments list, so both lists must stay the same
     * length.
     */
    private val titles: List<Int> = listOf(R.string.overview, R.string.config_details_tab)

    /**
     * The overview tab receives the caller's view model instance. The details tab gets only the
     * configuration, which may be null here.
     */
    private val fragments: List<BaseDetailFragment<out BaseViewModel<out BaseModel>>> = listOf(ConfigTabOverviewFragment.newInstance(config, configViewModel), ConfigTabDetailsFragment.newInstance(config))


    override fun getPageTitle(position: Int): CharSequence? {
        // With no context the title is an empty string rather than null.
        return context?.getString(titles[position]) ?: ""
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
