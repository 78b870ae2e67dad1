/*
 * Turns one expense entry into display-ready observable fields for a report row. The init block
 * fills all of them once: a title through getLine1, a currency-formatted amount, status flags, and
 * an icon and background color chosen by what the entry is charged to. Later changes to the entry
 * are not reflected.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.enums.ChargeToType
import com.galritra.mobile.companion.models.ExpenseEntry
import java.text.NumberFormat
import java.util.Currency
import java.util.Date
import java.util.Locale

class ExpenseReportEntryRowViewModel(entry: ExpenseEntry, context: Context) : BaseViewModel<ExpenseEntry>(entry, context) {

    val date = ObservableField<Date>(Date())
    val line2 = ObservableField("")
    val notes = ObservableField("")
    val amount = ObservableField("")
    val type = ObservableField("")
    val isLast = ObservableField(false)
    val image = ObservableField<Drawable>()
    /**
     * Holds a color resource ID, not a resolved color value.
     */
    val backgroundColor = ObservableField(android.R.color.black)
    val rejected = ObservableField(false)
    val closed = ObservableField(false)

    private var line1 = ObservableField("")


    init {
        this.date.set(entry.date)
        setLine1(getLine1())
        // line2 is set only for project and service tickets and otherwise stays empty.
        if (entry.chargeTo?.type == ChargeToType.PROJECT_TICKET) {
            this.line2.set(entry.chargeTo?.name)
        } else if (entry.chargeTo?.type == ChargeToType.SERVICE_TICKET) {
            this.line2.set(entry.chargeTo?.name)
        }
        this.notes.set(entry.notes)
        this.type.set(entry.type.name)
        val formatter = NumberFormat.getCurrencyInstance()
        // A null currency, null code or empty code falls back to the default locale's currency;
        // for example amount 12.5 with code "USD" in a US locale gives "$12.50".
        val currencyHasIso = entry.currency?.isoCode?.isNotEmpty() ?: false
        if (currencyHasIso) {
            formatter.currency = Currency.getInstance(entry.currency!!.isoCode)
        } else {
            // Use locale default currency
            formatter.currency = Currency.getInstance(Locale.getDefault())
        }
        this.amount.set(formatter.format(entry.amount))
        rejected.set(entry.status.isRejected)
        // Any status that is not open counts as closed.
        closed.set(!entry.status.isOpenStatus)

        // Charge codes and unknown or null targets share the generic icon with the blue
        // background, so only tickets and activities get distinct icons.
        when (entry.chargeTo?.type) {
            ChargeToType.PROJECT_TICKET -> {
                this.image.set(ContextCompat.getDrawable(context, R.drawable.ic_project))
                this.backgroundColor.set(R.color.yellow_a700)

            }
            ChargeToType.SERVICE_TICKET -> {
                this.image.set(ContextCompat.getDrawable(context, R.drawable.ic_tickets))
                this.backgroundColor.set(R.color.blue_a400)
            }
            ChargeToType.ACTIVITY -> {
                this.image.set(ContextCompat.getDrawable(context, R.drawable.ic_activity))
                this.backgroundColor.set(R.color.green_500)
            }
            ChargeToType.CHARGE_CODE -> {
                this.image.set(ContextCompat.getDrawable(context, R.drawable.ic_expense_entry))
                this.backgroundColor.set(R.color.blue_a400)
            }
            else -> {
                this.image.set(ContextCompat.getDrawable(context, R.drawable.ic_expense_entry))
                this.backgroundColor.set(R.color.blue_a400)
            }
        }
    }

    /**
     * Returns the first that applies: for either ticket type, the ticket_number string formatted
     * with the target's id; else the target's name; else the company name; else an empty string.
     * context!! throws if the base class holds no context.
     */
    fun getLine1(): String {

        return when {
            this.model.chargeTo?.type == ChargeToType.PROJECT_TICKET ||
                    this.model.chargeTo?.type == ChargeToType.SERVICE_TICKET -> context!!.getString(R.string.ticket_number).format(this.model.chargeTo?.id)

            this.model.chargeTo?.name != null -> this.model.chargeTo?.name!!

            this.model.company?.name != null -> this.model.company?.name!!

            else -> ""
        }
    }

    private fun setLine1(value: String) {
        this.line1.set(value)
    }

}
