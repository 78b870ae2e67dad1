/*
 * Shows an editable mileage entry bound to a MileageViewModel that is built from the Mileage held
 * by this fragment. The Mileage comes in through newInstance and is kept across recreation in
 * saved state under one key, which onCreate reads before onCreateView builds the view model. When
 * the entry's mode is MILES, the miles input is clicked shortly after the view is built. Saving is
 * handed to the view model: success posts OnMileageSaved on the shared bus and goes back, while
 * failure clears the saving flag and refreshes the options menu.
 */
package com.galritra.mobile.companion.views.expense

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentMileageBinding
import com.galritra.mobile.companion.enums.MileageMode
import com.galritra.mobile.companion.events.OnMileageSaved
import com.galritra.mobile.companion.models.Mileage
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.MileageViewModel
import com.galritra.mobile.companion.viewmodels.factories.MileageViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.widgets.CwWidgetNumberEdit
import com.squareup.otto.Bus

/**
 * This fragment provides UI for editing a mileage entry.
 */

class MileageFragment : BaseDetailPageFragment<MileageViewModel>() {

    /**
     * Set only by newInstance or restored in onCreate; if neither happened it stays null, so the
     * factory gets null and no miles click is scheduled.
     */
    private var mileage: Mileage? = null

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.CLOSE

    override val saveButtonStyle: BaseDetailFragment.SaveButtonStyle get() = BaseDetailFragment.SaveButtonStyle.CHECK

    override fun getTitle(): String? = context?.getString(R.string.mileage_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        if (savedInstanceState != null) {
            // Must run before onCreateView, because the view model factory is built from this
            // field.
            mileage = savedInstanceState.getParcelable(MILEAGE_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ViewModelProvider hands back an existing view model for this fragment if one survived,
        // so the factory, and the mileage it carries, only matter on first creation.
        viewModel = ViewModelProvider(this, MileageViewModelFactory(mileage, activity)).get(MileageViewModel::class.java)
        val binding: FragmentMileageBinding = FragmentMileageBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        val view: View = binding.root

        setupViews(view)

        return view

    }

    /** setup views
     *  This method focuses the miles field for editing when the mode is miles
     * @param mainView Main view
     */
    fun setupViews(mainView: View) {
        val milesWidget: CwWidgetNumberEdit = mainView.findViewById(R.id.mileage_miles)
        mileage?.let {
            if (it.mode == MileageMode.MILES) {
                // The click is posted to the main looper with a 100 ms delay, so it runs after
                // onCreateView has returned the inflated view.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    milesWidget.performClick()
                }, 100)
            }
        }
    }

    override fun save() {
        viewModel?.run {
            save(object : BaseSaveableViewModel.SaveListener<Mileage> {
                override fun onSuccess(model: Mileage?) {
                    val bus: Bus = ManageCompanion.bus
                    // Bus subscribers get the saved mileage before this fragment closes itself.
                    bus.post(OnMileageSaved(model!!))
                    this@MileageFragment.onBackPressed()
                }

                override fun onError(t: Throwable?) {
                    // Clears the saving state and asks the activity to rebuild its options menu so
                    // the menu reflects that saving has stopped.
                    setSaving(false)
                    activity?.run {
                        invalidateOptionsMenu()
                    }
                }
            })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written under the same key that onCreate reads, which is how the mileage survives
        // recreation.
        outState.putParcelable(MILEAGE_KEY, mileage)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val MILEAGE_KEY: String = "mileage"

        @JvmStatic
        fun newInstance(mileage: Mileage): MileageFragment {
            // The mileage is assigned to the field, not placed in fragment arguments, so after
            // recreation it comes back only through onSaveInstanceState.
            return MileageFragment().apply {
                this.mileage = mileage
            }
        }
    }
}
