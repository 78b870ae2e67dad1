/*
 * Edits one tax line of an expense. The init block copies the tax's type and amount into bindable
 * fields, and updatedModel writes the edited values onto a clone of the model and returns that
 * clone.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.models.ExpenseTax
import com.galritra.mobile.companion.models.ExpenseTaxType
import com.galritra.mobile.companion.models.ExpenseTaxTypeInfo
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.widgets.CwObservableField

class ExpenseTaxViewModel(expenseTax: ExpenseTax, context: Context) : BaseViewModel<ExpenseTax>(expenseTax, context) {

    val taxType = CwObservableField<GenericObject<ExpenseTaxTypeInfo>>()
    val amount = ObservableField(0.0)
    val hasChanges = ObservableField(false)
    /**
     * Generated at construction, so each instance carries its own view id.
     */
    val pickerTag = View.generateViewId()

    @Throws(CloneNotSupportedException::class)
    fun updatedModel(): ExpenseTax {
        val expenseTypeClone = model.clone()

        // A cleared amount becomes 0.0, and a cleared tax type becomes null on the clone.
        expenseTypeClone.amount = amount.get() ?: 0.0
        expenseTypeClone.type = if (taxType.value != null) {
            ExpenseTaxType(taxType.value!!.id, taxType.value!!.name)
        } else {
            null
        }

        return expenseTypeClone
    }

    init {
        // A present type with a null id or name maps to id 0 or an empty name.
        this.taxType.value = if (expenseTax.type != null) {
            GenericObject(expenseTax.type?.id ?: 0, expenseTax.type?.name ?: "")
        } else {
            null
        }

        this.amount.set(expenseTax.amount)
    }
}
