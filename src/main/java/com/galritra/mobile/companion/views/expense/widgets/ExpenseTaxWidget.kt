/*
 * Renders one row per ExpenseTaxViewModel in a vertical LinearLayout and marks a row's view model
 * as changed when the user edits that row's tax type or amount. Data binding passes the list
 * through the items adapter, and the items setter rebuilds every row and requests layout. Each
 * row's picker gets the view model's pickerTag as its id in place of the layout's shared
 * expenseTaxType id, and both change listeners write to that row's own hasChanges.
 */
package com.galritra.mobile.companion.views.expense.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.RowExpenseTaxBinding
import com.galritra.mobile.companion.models.ExpenseTaxTypeInfo
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.viewmodels.ExpenseTaxViewModel
import com.galritra.mobile.companion.widgets.CwWidgetNumberEdit
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker

class ExpenseTaxWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0): LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    init {
        orientation = VERTICAL
    }

    var items: List<ExpenseTaxViewModel>? = null
        set(value) {
            field = value
            buildWidgets()
            requestLayout()
        }

    private fun buildWidgets() {
        // Clearing first stops rows from piling up across assignments; a null or empty list leaves
        // the widget with no children.
        removeAllViews()

        if (!items.isNullOrEmpty()) {
            val inf = LayoutInflater.from(context)

            items?.forEach {
                // attachToRoot is false so the row can be bound and wired up before addView
                // attaches it.
                val binding = DataBindingUtil.inflate<RowExpenseTaxBinding>(
                        inf,
                        R.layout.row_expense_tax,
                        this,
                        false)

                binding.viewModel = it
                // Each row's picker takes its id from the view model's picker tag
                binding.root.findViewById<ExpenseTaxTypePicker>(R.id.expenseTaxType).id = it.pickerTag
                // Applies the view model to the row's views now rather than waiting for the next
                // frame.
                binding.executePendingBindings()

                // The picker has to be looked up by pickerTag here, because its expenseTaxType id
                // was replaced above.
                binding.root.findViewById<ExpenseTaxTypePicker>(it.pickerTag).setOnValueChangedListener(object : CwWidgetPicker.OnValueChangedListener<ExpenseTaxTypeInfo> {
                    override fun onValueChanged(view: CwWidgetPicker<ExpenseTaxTypeInfo>, value: GenericObject<ExpenseTaxTypeInfo>?) {
                        // hasChanges is only ever set to true in this widget; clearing it is left
                        // to other code.
                        it.hasChanges.set(true)
                    }
                })

                binding.root.findViewById<CwWidgetNumberEdit>(R.id.taxAmount).setOnValueChangedListener(object : CwWidgetNumberEdit.OnValueChangedListener {
                    override fun onValueChanged(view: CwWidgetNumberEdit, value: Double?) {
                        it.hasChanges.set(true)
                    }
                })

                addView(binding.root)
            }
        }
    }

    companion object {
        @BindingAdapter("items")
        @JvmStatic
        fun setItems(widget: ExpenseTaxWidget, items: List<ExpenseTaxViewModel>?) {
            // Kotlin's != calls equals, so a new list equal to the current one does not trigger a
            // rebuild.
            if (items != widget.items) {
                widget.items = items
            }
        }
    }
}
