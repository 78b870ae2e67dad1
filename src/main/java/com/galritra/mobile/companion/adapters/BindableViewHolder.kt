package com.galritra.mobile.companion.adapters

import android.view.View
import androidx.databinding.ViewDataBinding
import com.galritra.mobile.companion.BR

/**
 * Holder for a data-bound row; bind sets the row layout's viewModel and clickListener variables.
 */
class BindableViewHolder<T>(private val binding: ViewDataBinding) : BaseViewHolder(binding.root) {

    fun bind(item: Any?, listener: View.OnClickListener?) {
        binding.setVariable(BR.viewModel, item)
        binding.setVariable(BR.clickListener, listener)
        binding.executePendingBindings()
    }
}
