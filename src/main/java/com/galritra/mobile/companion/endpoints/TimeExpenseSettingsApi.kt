/*
 * Declares one Retrofit GET that fetches the company's time and expense settings as a list.
 */
package com.galritra.mobile.companion.endpoints

import com.galritra.mobile.companion.models.TimeExpenseSettings
import io.reactivex.Observable
import retrofit2.http.GET

interface TimeExpenseSettingsApi {
    @GET("/system/myCompany/timeExpense")
    fun getTimeExpenseSettings(): Observable<List<TimeExpenseSettings>>
}
