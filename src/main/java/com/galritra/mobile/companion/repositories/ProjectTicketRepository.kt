/*
 * Reads project tickets either as a batch by id or one at a time. Each read pairs a DAO query with
 * an API call through the base class's getRecordListObservable or getRecordObservable. Whatever
 * the API returns is written back with storeInDb before it is emitted, so later database reads can
 * find it. The FromApi and FromDb methods are public and can also be called on their own.
 */
package com.galritra.mobile.companion.repositories

import android.content.Context

import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.database.ProjectTicketDao
import com.galritra.mobile.companion.endpoints.ProjectApi
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.ProjectTicket
import com.galritra.mobile.companion.services.RestService

import io.reactivex.Observable

class ProjectTicketRepository(context: Context) : BaseRepository<ProjectTicket>(context)  {

    private val projectTicketApi = RestService.MANAGE.get(ProjectApi::class.java)
    override fun getDao(): ProjectTicketDao = AppDatabase.getDatabase(context).projectTicketDao()

    fun getTicketsForSchedule(ids : IntArray): Observable<List<ProjectTicket>> {
        return getRecordListObservable(
                dbCall = getTicketsForScheduleFromDb(ids),
                apiCall = getTicketsForScheduleFromApi(ids))
    }

    fun getTicketsForScheduleFromApi(ids : IntArray): Observable<List<ProjectTicket>> {
        // Builds the server filter from the ids in array order; for example, [3, 8] becomes "id in
        // (3,8)".
        val joinedIds = ids.joinToString(",")
        val conditions = "id in ($joinedIds)"
        return projectTicketApi.getTicketsObservable(conditions).doOnNext {
            it?.let{
                storeInDb(it)
            }
        }
    }

    fun getTicketsForScheduleFromDb(ids: IntArray): Observable<List<ProjectTicket>> {
        // The same id array goes straight to the DAO, so both sources are asked for the same set.
        return getDao().getTickets(ids).toObservable()
    }

    fun getTicket(ticketId: Int): Observable<ProjectTicket> {
        return getRecordObservable(
                dbCall = getTicketFromDb(ticketId),
                apiCall = getTicketFromApi(ticketId))
    }

    fun getTicketFromApi(ticketId: Int): Observable<ProjectTicket> {
        return projectTicketApi.getTicket(ticketId).doOnNext {
            // The fetched ticket is stored before subscribers receive it.
            it?.let{ storeInDb(it) }
        }
    }

    fun getTicketFromDb(ticketId: Int): Observable<ProjectTicket> {
        return getDao().getTicket(ticketId).toObservable()
    }
}
