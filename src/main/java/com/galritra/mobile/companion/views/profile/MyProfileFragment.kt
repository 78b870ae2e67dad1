/*
 * Shows the signed-in member's profile page with a close button and a title taken from a string
 * resource, bound to a MyProfileViewModel. The view model either comes in through newInstance or
 * is made by ViewModelProvider when the view is first created. When the view model already exists,
 * getData is called on it again instead. Tapping the in/out status widget opens EditInOutFragment
 * with the current out status and the member record id.
 */
package com.galritra.mobile.companion.views.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentMyProfileBinding
import com.galritra.mobile.companion.viewmodels.MyProfileViewModel
import com.galritra.mobile.companion.viewmodels.factories.MyProfileViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.in_out_board.EditInOutFragment
import com.galritra.mobile.companion.widgets.CwWidgetLabelValue

class MyProfileFragment : BaseDetailPageFragment<MyProfileViewModel>() {
    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
        return DrawerActivity.NavButtonStyle.CLOSE
    }

    override fun getTitle(): String? {
        return context?.getString(R.string.my_profile_header)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If newInstance already supplied a view model, it is kept and asked for data again on
        // each view creation; otherwise one scoped to this fragment is built through the factory.
        if (viewModel == null)
            viewModel = ViewModelProvider(this, MyProfileViewModelFactory(null, activity))
                    .get(MyProfileViewModel::class.java)
        else viewModel?.getData()

        val binding = FragmentMyProfileBinding.inflate(inflater, container, false).apply {
            // The qualified this is needed because inside apply a plain viewModel would name the
            // binding's own property.
            viewModel = this@MyProfileFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var inOutStatus = requireView().findViewById<CwWidgetLabelValue>(R.id.in_out_status)
        inOutStatus.setOnClickListener {
            var currentStatus = viewModel?.outStatus?.get()
            // The member record id falls back to 0 when the view model or its id is null.
            launchFragment(EditInOutFragment.newInstance(currentStatus, viewModel?.memberRecId ?: 0))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(viewModel: MyProfileViewModel) = MyProfileFragment().apply {
            this.viewModel = viewModel
        }
    }
}
