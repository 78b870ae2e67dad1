/*
 * Queries cached expense entries and their taxes. Both list queries keep one member's entries
 * dated on or after fromDate, newest first. One scopes them by what the entry is charged to, the
 * other by company. Taxes live in their own table keyed by expense_id and are saved apart from the
 * entry.
 */
package com.galritra.mobile.companion.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galritra.mobile.companion.models.ExpenseEntry
import com.galritra.mobile.companion.models.ExpenseTax
import io.reactivex.Maybe
import java.util.Date

@Dao
abstract class ExpenseEntryDao : BaseDao<ExpenseEntry>() {
    @Query("SELECT * FROM expense_entry " +
            "WHERE charge_to_id = :chargeToId AND charge_to_type in (:chargeToTypes) AND member_id = :memberId AND date >= :fromDate " +
            "ORDER BY date DESC")
    /**
     * chargeToTypes lets one charge id match several charge types. An empty list matches no rows.
     */
    abstract fun getMyExpensesForChargeTo(chargeToId: Int, chargeToTypes: List<String>, memberId: String, fromDate: Date): Maybe<List<ExpenseEntry>>

    /**
     * companyId is a single value, so the IN here acts as plain equality.
     */
    @Query("SELECT * FROM expense_entry " +
            "WHERE company_id IN (:companyId) AND member_id = :memberId AND date >= :fromDate " +
            "ORDER BY date DESC")
    abstract fun getMyExpensesForCompany(companyId: Int, memberId: String, fromDate: Date): Maybe<List<ExpenseEntry>>

    @Query("SELECT * FROM expense_entry " +
            "WHERE id = :id " +
            "LIMIT 1")
    abstract fun getExpenseEntry(id: Int): Maybe<ExpenseEntry>

    @Query("SELECT * FROM expense_tax WHERE expense_id = :expenseId")
    abstract fun getExpenseTaxes(expenseId: Int): Maybe<List<ExpenseTax>>

    /**
     * Replaces taxes sharing a key, so re-saving an expense's taxes overwrites them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveExpenseTaxes(questions: Array<ExpenseTax>)
}
