/*
 * Exposes one expense entry for a list row. The date and type name are copied once at
 * construction, while both amount strings are formatted from the model on every call. No context
 * is passed to the base class.
 */
package com.galritra.mobile.companion.viewmodels

import androidx.databinding.ObservableField
import com.galritra.mobile.companion.models.ExpenseEntry
import com.galritra.mobile.companion.models.ExpenseType
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Date
import java.util.Locale

class ExpenseRowViewModel(expense: ExpenseEntry, expenseType: ExpenseType) : BaseViewModel<ExpenseEntry>(expense, null) {

    val date = ObservableField(Date())
    val type = ObservableField("")
    val isLast = ObservableField(false)
    val expenseType = expenseType

    init {
        this.date.set(expense.date)
        this.type.set(expense.type.name)
    }

    fun getAmount(): String {
        // Formats with at least one integer digit and exactly two decimals, using the default
        // locale's separators but no currency symbol or grouping; for example 5.5 becomes "5.50".
        val format = NumberFormat.getInstance() as DecimalFormat
        format.applyPattern("#0.00")
        return format.format(model.amount)
    }

    fun getInvoiceAmount(): String {
        val formatter = NumberFormat.getCurrencyInstance()
        val currencyHasIso = model.currency?.isoCode?.isNotEmpty() ?: false
        if (currencyHasIso) {
            formatter.currency = Currency.getInstance(model.currency!!.isoCode)
        } else {
            // Use locale default currency
            formatter.currency = Currency.getInstance(Locale.getDefault())
        }
        return formatter.format(model.invoiceAmount)
    }

}
