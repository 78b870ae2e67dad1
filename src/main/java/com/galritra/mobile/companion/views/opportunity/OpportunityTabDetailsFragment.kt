/*
 * Offers two options for one opportunity, attachments and products. A tap on either logs an
 * analytics event and opens the matching child screen for the stored opportunity. The opportunity
 * is set through newInstance or setOpportunity, read back from the saved-state bundle in onCreate,
 * and written out again in onSaveInstanceState.
 */
package com.galritra.mobile.companion.views.opportunity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.AttachmentSource
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.Opportunity
import com.galritra.mobile.companion.utilities.LogHelper
import com.galritra.mobile.companion.viewmodels.BaseViewModel
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.system.AttachmentListFragment

class OpportunityTabDetailsFragment : BaseDetailFragment<BaseViewModel<BaseModel>>() {

    companion object {
        const val OPPORTUNITY_KEY = "details_opportunity"

        @JvmStatic
        fun newInstance(opportunity: Opportunity) : OpportunityTabDetailsFragment {
            val fragment = OpportunityTabDetailsFragment()
            fragment.setOpportunity(opportunity)

            return fragment
        }
    }

    private var opportunity: Opportunity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(savedInstanceState != null) {
            setOpportunity(savedInstanceState.getParcelable(OPPORTUNITY_KEY))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_opportunity_tab_details, container, false)
        setupViews(view)
        return view
    }

    fun setupViews(mainView: View) {
        // Both ids must exist in the inflated layout, because the findViewById result is used
        // without a null check. Each listener passes its own id on to navigateToChild.
        for(viewId in listOf(R.id.opportunity_option_attachments, R.id.opportunity_option_products)) {
            mainView.findViewById<View>(viewId).setOnClickListener{ navigateToChild(viewId) }
        }
    }

    /**
     * Always returns true; the click listeners in setupViews ignore the result.
     */
    private fun navigateToChild(item: Int): Boolean {
        when(item) {
            R.id.opportunity_option_products -> {
                LogHelper.logEvent(context, "Opportunity options", mapOf("tab" to "Products"))
                // The product list accepts a null opportunity; it then shows no search helper.
                launchFragment(OpportunityProductListFragment.newInstance(opportunity))
            }
            R.id.opportunity_option_attachments -> {
                LogHelper.logEvent(context, "Opportunity options", mapOf("tab" to "Attachments"))
                // Unlike the products branch, this one uses !!, so it throws if no opportunity was
                // ever set or restored.
                launchFragment(AttachmentListFragment.newInstance(AttachmentSource(opportunity!!)))
            }
            else ->
                launchFragment(null)
        }
        return true
    }

    fun getOpportunity(): Opportunity? {
        return opportunity
    }

    fun setOpportunity(opportunity: Opportunity?) {
        this.opportunity = opportunity
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written under the same key that onCreate reads, which keeps the round trip through
        // recreation intact.
        outState.putParcelable(OPPORTUNITY_KEY, opportunity)
        super.onSaveInstanceState(outState)
    }
}
