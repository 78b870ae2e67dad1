/*
 * Lists the current member's expense entries updated in the last seven days, narrowed to one
 * charge target or company when a source is given. Loading is a chain of two requests: getData
 * fetches the entries, getExpenseTypes fetches only the expense types those entries use, and
 * populateList pairs each entry with its type into row view models. isCalling is set at the start
 * and cleared at every point where the chain ends, whether it succeeds, fails or gets a null or
 * empty result. The constructor starts the load.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.util.SparseArray

import com.galritra.mobile.companion.endpoints.ExpenseApi
import com.galritra.mobile.companion.enums.ChargeToType
import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.ChargeCode
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.Credentials
import com.galritra.mobile.companion.models.ExpenseEntry
import com.galritra.mobile.companion.models.ExpenseType
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.DateUtils
import com.google.common.base.Joiner

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.threeten.bp.LocalDate

class ExpenseListViewModel(private val source: BaseModel?, context: Context) : BaseListViewModel<ExpenseRowViewModel>(context) {

    init {
        getData()
    }

    override fun getData() {
        isCalling.set(true)
        //Get the date of 1 week ago
        val lookBackDate = LocalDate.now().minusDays(7).atStartOfDay()

        val parts = mutableListOf(
            "member/identifier =\"${Credentials.getInstance().memberId}\"",
            "lastUpdated >= [${DateUtils.getApiDateString(lookBackDate)}]"
        )
        // A Ticket matches both service and project ticket charges. A Company filters by company
        // id, not by charge target. Any other source, or none, keeps only the member and date
        // filters.
        if (source is Ticket) {
            parts.add("chargeToType in (\"${ChargeToType.SERVICE_TICKET}\", \"${ChargeToType.PROJECT_TICKET}\")")
            parts.add("chargeToId = ${source.id}")
        } else if (source is Activity) {
            parts.add("chargeToType = \"${ChargeToType.ACTIVITY}\"")
            parts.add("chargeToId = ${source.id}")
        } else if (source is ChargeCode) {
            parts.add("chargeToType = \"${ChargeToType.CHARGE_CODE}\"")
            parts.add("chargeToId = ${source.id}")
        } else if (source is Company) {
            parts.add("company/id = ${source.id}")
        }
        // Every part must match; for an Activity with id 12 the query gets the member and date
        // filters plus chargeToType = ACTIVITY and chargeToId = 12.
        val conditions = parts.joinToString(separator = " AND ")

        disposeBag.add(
            RestService.MANAGE.get(ExpenseApi::class.java).getExpenseEntries(conditions, "date desc, lastUpdated desc")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A null response ends loading with the current list left unchanged, as
                        // does an error.
                        if (it != null) {
                            getExpenseTypes(it)
                        } else {
                            isCalling.set(false)
                        }
                    },
                    {
                        isCalling.set(false)
                    }
                )
        )
    }

    private fun getExpenseTypes(expenses: List<ExpenseEntry>) {
        if (expenses.isNotEmpty()) {
            // A set drops duplicate ids, so entries with types 4, 4 and 9 produce the condition
            // "id in (4,9)".
            val typeIds = mutableSetOf<Int>()
            expenses.forEach {
                typeIds.add(it.type.id)
            }
            val conditions = "id in (${Joiner.on(",").join(typeIds)})"

            disposeBag.add(
                RestService.MANAGE.get(ExpenseApi::class.java).getExpenseTypes(conditions)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // Types are keyed by id so that each entry can look up its own type
                            // directly in populateList.
                            val expenseTypes = SparseArray<ExpenseType>()
                            it.forEach {
                                expenseTypes.put(it.id, it)
                            }
                            populateList(expenses, expenseTypes)
                        },
                        {
                            // If the type request fails, the entries are not shown and the list
                            // keeps its previous contents.
                            isCalling.set(false)
                        }
                    )
            )
        } else {
            // An empty result skips the type request, which would otherwise be sent with an empty
            // "id in ()" condition, and shows an empty list.
            list.set(mutableListOf())
            isCalling.set(false)
        }
    }

    private fun populateList(expenses: List<ExpenseEntry>, expenseTypes: SparseArray<ExpenseType>) {
        val data = mutableListOf<ExpenseRowViewModel>()
        // Rows keep the order the server returned, newest date first and then most recently
        // updated first.
        expenses.forEach {
            val type: ExpenseType = expenseTypes[it.type.id]
            data.add(ExpenseRowViewModel(it, type))
        }
        list.set(data)
        isCalling.set(false)
    }
}
