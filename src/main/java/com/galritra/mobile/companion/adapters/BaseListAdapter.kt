/*
 * Base RecyclerView adapter for lists of view models. Each subclass maps a position to a layout
 * id, and that id doubles as the view type. row_loading gets a plain holder and is never bound;
 * any other layout is inflated through data binding into a BindableViewHolder. On bind, the row's
 * click listener, the optional config-question radio group and filter checkbox hooks are attached
 * before the holder binds the view model.
 */
package com.galritra.mobile.companion.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.viewmodels.BaseViewModel
import com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel
import com.galritra.mobile.companion.views.company.widgets.configQuestionRadioGroup.ConfigQuestionRadioGroup

abstract class BaseListAdapter<T: BaseViewModel<*>>(private val itemClickListener: ((T) -> Unit)?, private val onCheckClickedListener: ((T) -> Unit)? = null): RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * The setter ignores null, so assigning null keeps the previous list and skips the refresh.
     */
    open var list: List<T>? = ArrayList()
        set(value) {
            value?.let {
                field = it
                notifyDataSetChanged()
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Inflated without data binding, so onBindViewHolder skips these rows.
            R.layout.row_loading -> BaseViewHolder(inflater.inflate(viewType, parent, false))
            else -> BindableViewHolder<T>(DataBindingUtil.inflate(inflater, viewType, parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is BindableViewHolder<*>){
            val itemViewModel = getItemForPosition(position)
            // The listener captures the view model bound at this position, and the same instance
            // is handed to bind below.
            val listener: View.OnClickListener? = View.OnClickListener { itemViewModel?.let{itemClickListener?.invoke(itemViewModel)}}
            holder.itemView.setOnClickListener(listener)

            // Layouts without this id return null, and the hook is skipped.
            holder.itemView.findViewById<View>(R.id.config_question_radio_group)?.also {
                if (it is ConfigQuestionRadioGroup){ // Marks the config question row as changed when its answer changes
                    it.setOnValueChangedListener(object : ConfigQuestionRadioGroup.OnValueChangedListener {
                        override fun onValueChanged(view: ConfigQuestionRadioGroup, value: String) {
                            (itemViewModel as? EditConfigQuestionRowViewModel)?.hasChanges?.set(true)
                        }
                    })
                }
            }

            holder.itemView.findViewById<View>(R.id.filter_option_radio)?.also {
                if (it is CheckBox) {
                    it.setOnClickListener {
                        // Only the view model is passed on, not the checkbox's checked state.
                        itemViewModel?.let { onCheckClickedListener?.invoke(itemViewModel) }
                    }
                }
            }

            holder.bind(itemViewModel, listener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getLayoutIdForPosition(position)
    }

    abstract fun getLayoutIdForPosition(position: Int): Int

    override fun getItemCount(): Int {
        // 0 when the list is null.
        return list?.size ?: 0
    }

    fun getItemForPosition(position: Int): T? {
        // Returns null only for a null list; a position outside the list throws.
        return list?.get(position)
    }

}
