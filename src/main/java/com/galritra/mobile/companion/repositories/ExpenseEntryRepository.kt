/*
 * Fetches the current member's expense entries for a ticket, an activity or a company from both
 * the local database and the expense API, and combines them through the base class's
 * getRecordListObservable. Each public method builds the same three inputs, which are the member
 * id, a charge-to type list and a start time seven days back, and passes them to both paths. An
 * empty type list switches both paths to their company query. API results are saved in the
 * background, entries first and then their taxes, while database results get their taxes loaded
 * from a separate query.
 */
package com.galritra.mobile.companion.repositories

import android.content.Context
import android.util.Log
import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.database.ExpenseEntryDao
import com.galritra.mobile.companion.endpoints.ExpenseApi
import com.galritra.mobile.companion.enums.ChargeToType
import com.galritra.mobile.companion.models.Credentials
import com.galritra.mobile.companion.models.ExpenseEntry
import com.galritra.mobile.companion.models.ExpenseTax
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.DateUtils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

class ExpenseEntryRepository(context: Context) : BaseRepository<ExpenseEntry>(context) {

    private val expenseApi = RestService.MANAGE.get(ExpenseApi::class.java)

    private val dao: ExpenseEntryDao = AppDatabase.getDatabase(context).expenseEntryDao()

    override fun getDao(): ExpenseEntryDao = dao

    fun getExpenseEntriesForTicket(id: Int): Observable<List<ExpenseEntry>> {
        // The !! throws a NullPointerException if Credentials holds no member id, so a stored
        // member id is a precondition for all three public methods.
        val memberId = Credentials.getInstance().memberId!!
        val types = listOf(ChargeToType.SERVICE_TICKET.toString(), ChargeToType.PROJECT_TICKET.toString())
        // This is midnight at the start of the day seven days before today, and the same instant
        // is the lower bound for both the database query and the API condition.
        val startingFrom = LocalDate.now().minusDays(7).atStartOfDay()  // Note: Using a simple Start Date of 7 days in the past
        return getRecordListObservable(
                getMyExpenseEntriesFromDb(id, types, memberId, startingFrom),
                getMyExpenseEntriesFromApi(id, types, memberId, startingFrom))
    }

    fun getExpenseEntriesForActivity(id: Int): Observable<List<ExpenseEntry>> {
        val memberId = Credentials.getInstance().memberId!!
        val types = listOf(ChargeToType.ACTIVITY.toString())
        val startingFrom = LocalDate.now().minusDays(7).atStartOfDay()  // Note: Using a simple Start Date of 7 days in the past
        return getRecordListObservable(
                getMyExpenseEntriesFromDb(id, types, memberId, startingFrom),
                getMyExpenseEntriesFromApi(id, types, memberId, startingFrom))
    }

    fun getExpenseEntriesForCompany(id: Int): Observable<List<ExpenseEntry>> {
        val memberId = Credentials.getInstance().memberId!!
        // An empty list makes both getMyExpenseEntriesFromDb and getMyExpenseEntriesFromApi take
        // their company branch.
        val types = listOf<String>()
        val startingFrom = LocalDate.now().minusDays(7).atStartOfDay()  // Note: Using a simple Start Date of 7 days in the past
        return getRecordListObservable(
                getMyExpenseEntriesFromDb(id, types, memberId, startingFrom),
                getMyExpenseEntriesFromApi(id, types, memberId, startingFrom))
    }

    private fun getMyExpenseEntriesFromDb(id: Int, types: List<String>, memberId: String, startingFrom: LocalDateTime): Observable<List<ExpenseEntry>> {
        val startingFromDate = DateUtils.asDate(startingFrom)
        // With a non-empty type list the query goes by charge-to id and type, and otherwise id is
        // read as a company id.
        return if (types.isNotEmpty()) {
            getDao().getMyExpensesForChargeTo(
                    chargeToId = id,
                    chargeToTypes = types,
                    memberId = memberId,
                    fromDate = startingFromDate)
        } else {
            getDao().getMyExpensesForCompany(
                    companyId = id,
                    memberId = memberId,
                    fromDate = startingFromDate)
        }
        .map { expenseEntries ->
            expenseEntries.forEach {
                // Load and assign the taxes
                disposeBag.add(getDao().getExpenseTaxes(it.id).map { expenseTaxes -> it.taxes = expenseTaxes.toTypedArray() }.subscribe())
            }
            expenseEntries
        }
        .toObservable()
    }

    private fun getMyExpenseEntriesFromApi(id: Int, types: List<String>, memberId: String, startingFrom: LocalDateTime): Observable<List<ExpenseEntry>> {
        val startingFromStr = DateUtils.getApiDateString(startingFrom)
        // The branch depends on list membership, checked ticket before activity: only
        // SERVICE_TICKET selects the ticket clause, ACTIVITY selects the activity clause, and
        // anything else, including the empty company list, selects entries with no charge-to for
        // that company.
        var condition = when {
            types.contains(ChargeToType.SERVICE_TICKET.toString()) -> "chargeToType in (\"ServiceTicket\",\"ProjectTicket\") and chargeToId = $id "
            types.contains(ChargeToType.ACTIVITY.toString()) -> "chargeToType = \"Activity\" and chargeToId = $id "
            else -> "chargeTo = null and company/id = $id "
        }
        condition += "and member/identifier = \"$memberId\""
        // Example: for ticket 42 the finished condition reads chargeToType in
        // ("ServiceTicket","ProjectTicket") and chargeToId = 42 and member/identifier = "<member
        // id>" and lastUpdated >= [<start string>], and the trailing space in each branch keeps
        // the joined words apart.
        condition += " and lastUpdated >= [$startingFromStr]"
        return expenseApi.getExpenseEntries(
                conditions = condition,
                orderBy = "date desc, lastUpdated desc")
                .doOnNext { expenseEntries ->
                    expenseEntries?.let {
                        // Saving runs on the io scheduler without blocking the stream
                        Observable.fromCallable { getDao().saveAll(expenseEntries) }
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe({
                                    Log.d("ExpenseEntryRepository", "Saved ${expenseEntries.size} records.")
                                    // Now that the entries are saved, let's save any assigned expense taxes
                                    expenseEntries.forEach {
                                        it.taxes?.let { expenseTaxes ->
                                            if (expenseTaxes.isNotEmpty()) {
                                                storeExpenseTaxesInDb(expenseTaxes)
                                            }
                                        }
                                    }
                                },
                                { error ->
                                    Log.d("ExpenseEntryRepository", "Error saving records: ${error.message}")
                                    error.printStackTrace()
                                })
                    }
                }
    }

    /**
     * Saves one entry's taxes on the io scheduler and keeps the subscription in disposeBag, and
     * failures are only logged.
     */
    private fun storeExpenseTaxesInDb(expenseTaxes: Array<ExpenseTax>) {
        val newSaveTaxes = Observable
                .fromCallable { getDao().saveExpenseTaxes(expenseTaxes) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    Log.d("ExpenseEntryRepository", "Saved ${expenseTaxes.size} expense taxes.")
                },
                        { error ->
                            Log.d("ExpenseEntryRepository", "Error saving records: ${error.message}")
                            error.printStackTrace()
                        })
        disposeBag.add(newSaveTaxes)
    }
}
