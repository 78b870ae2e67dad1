/*
 * Hosts the state list for StatePicker. It passes the country id and initial selection to
 * StatePickerViewModel through its factory. newInstance sets countryId and stateCaption as plain
 * fields rather than fragment arguments. So they are written to the instance-state bundle and read
 * back in onCreate; without that they would reset to 0 and null after recreation.
 */
package com.galritra.mobile.companion.views.company.widgets.state

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.galritra.mobile.companion.models.State
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

class StatePickerFragment : CwWidgetPickerListFragment<State, StatePickerViewModel>() {

    /**
     * 0 means no country filter, because StatePickerViewModel builds a query only for ids above 0.
     */
    private var countryId: Int = 0
    private var stateCaption: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a recreated fragment has a bundle. A fresh one keeps the values set by newInstance.
        if (savedInstanceState != null) {
            countryId = savedInstanceState.getInt(COUNTRY_ID_KEY)
            stateCaption = savedInstanceState.getString(STATE_CAPTION_KEY)
        }
    }

    override fun getViewModelFromFactory(): StatePickerViewModel {
        // ViewModelProvider scoped to this fragment returns any existing StatePickerViewModel. The
        // factory, and with it countryId, is used only when none exists yet.
        return ViewModelProvider(this, StatePickerViewModelFactory(countryId, initialSelectionId, activity)).get(StatePickerViewModel::class.java)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(COUNTRY_ID_KEY, countryId)
        outState.putString(STATE_CAPTION_KEY, stateCaption)
        super.onSaveInstanceState(outState)
    }

    companion object {

        const val COUNTRY_ID_KEY = "country_id"
        const val STATE_CAPTION_KEY = "state_caption"

        @JvmStatic
        fun newInstance(countryId: Int, viewId: Int, initialSelectionId: Int?, stateCaption: String?): StatePickerFragment {
            return StatePickerFragment().apply {
                this.countryId = countryId
                this.viewId = viewId
                // A null initial selection becomes 0, the same id StatePickerViewModel gives its
                // "none" item.
                this.initialSelectionId = initialSelectionId ?: 0
                this.stateCaption = stateCaption
            }
        }
    }
}
