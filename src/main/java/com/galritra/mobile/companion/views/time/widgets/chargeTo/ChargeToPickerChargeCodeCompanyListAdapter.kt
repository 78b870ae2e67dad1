/*
 * List adapter for charge-to picker rows. It passes the row handler to BaseListAdapter and uses
 * the company charge code row layout for every position.
 */
package com.galritra.mobile.companion.views.time.widgets.chargeTo

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseListAdapter

class ChargeToPickerChargeCodeCompanyListAdapter(handler: (item: ChargeToPickerRowViewModel) -> Unit) : BaseListAdapter<ChargeToPickerRowViewModel>(handler) {

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.row_charge_to_picker_company_charge_code
    }
}
