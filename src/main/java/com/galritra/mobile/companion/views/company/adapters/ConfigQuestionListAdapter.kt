/*
 * Binds configuration-question rows with one layout and no adapter-level handler. A row whose
 * touchCallback yields a function at bind time gets a click listener, which looks the row up again
 * when clicked and invokes its callback.
 */
package com.galritra.mobile.companion.views.company.adapters

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseListAdapter
import com.galritra.mobile.companion.adapters.BaseViewHolder
import com.galritra.mobile.companion.viewmodels.ConfigQuestionRowViewModel

class ConfigQuestionListAdapter : BaseListAdapter<ConfigQuestionRowViewModel>(null) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        list?.get(position)?.touchCallback?.get()?.let {
            holder.itemView.setOnClickListener { list?.get(position)?.touchCallback?.get()?.invoke() }
        }
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.row_config_question
    }
}
