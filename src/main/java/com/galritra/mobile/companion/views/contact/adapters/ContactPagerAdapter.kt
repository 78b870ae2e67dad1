package com.galritra.mobile.companion.views.contact.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.viewmodels.BaseViewModel
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.contact.ContactTabCommunicationsFragment
import com.galritra.mobile.companion.views.contact.ContactTabDetailsFragment

/**
 * The ContactPagerAdapter is responsible for managing the tab views inside the Contact detail page.
 * It should return the correct view for each tab based on position.
 */
class ContactPagerAdapter(val context: Context?, manager: FragmentManager, contact: Contact) : FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Order must match the fragments list, because getPageTitle looks up titles by the same
     * position that getItem uses.
     */
    private val titles = listOf(
        R.string.contact_communications,
        R.string.contact_details
    )
    /**
     * Both tab fragments are created once, when the adapter is built, and getItem hands back these
     * same instances rather than new ones.
     */
    val fragments: List<BaseDetailFragment<out BaseViewModel<out BaseModel>>> =
        listOf(
            ContactTabCommunicationsFragment.newInstance(contact) as BaseDetailFragment<out BaseViewModel<out BaseModel>>,
            ContactTabDetailsFragment.newInstance(contact) as BaseDetailFragment<out BaseViewModel<out BaseModel>>
        )

    /**
     * Fetches the correct title based on position
     */
    override fun getPageTitle(position: Int): CharSequence {
        // Without a context there is no way to resolve the string, so the tab gets an empty title.
        return context?.getString(titles[position]) ?: ""
    }

    /**
     * Request the number of fragments hosted by this ui.
     */
    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Retrieves the appropriate fragment based on position.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
