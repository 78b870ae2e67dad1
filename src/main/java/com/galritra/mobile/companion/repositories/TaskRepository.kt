/*
 * Serves a ticket's tasks, either as a list or one at a time, by pairing a TaskDao query with a
 * TaskApi call. BaseRepository's getRecordListObservable or getRecordObservable combines each
 * pair. Anything the API emits is written to the local database through storeInDb as it arrives,
 * so later database reads reflect the last fetch.
 */
package com.galritra.mobile.companion.repositories

import android.content.Context

import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.database.TaskDao
import com.galritra.mobile.companion.endpoints.TaskApi
import com.galritra.mobile.companion.models.Task
import com.galritra.mobile.companion.services.RestService

import io.reactivex.Observable

class TaskRepository(context: Context) :
    BaseRepository<Task>(context) {

    private val taskApi: TaskApi = RestService.MANAGE.get(TaskApi::class.java)
    private val dao: TaskDao = AppDatabase.getDatabase(context).taskDao()

    override fun getDao(): TaskDao {
        return dao
    }

    fun getTasks(ticketId: Int): Observable<List<Task>> {
        val dbObservable = getTasksFromDb(ticketId)
        val apiObservable = getTasksFromApi(ticketId)
        return getRecordListObservable(dbObservable, apiObservable)
    }

    private fun getTasksFromDb(ticketId: Int): Observable<List<Task>> {
        return dao.getTasks(ticketId).toObservable()
    }

    /**
     * Public so callers can force a network fetch. Each non-null list is stored locally before it
     * reaches subscribers.
     */
    fun getTasksFromApi(ticketId: Int): Observable<List<Task>> {
        return taskApi.getTasks(ticketId)
                .doOnNext { list -> list?.let { storeInDb(it) } }
    }

    /**
     * The database lookup needs only the task id, but the API endpoint is addressed by both ticket
     * id and task id.
     */
    fun getTask(ticketId: Int, id: Int): Observable<Task> {
        val dbObservable = getTaskFromDb(id)
        val apiObservable = getTaskFromApi(ticketId, id)
        return getRecordObservable(dbObservable, apiObservable)
    }

    private fun getTaskFromDb(id: Int): Observable<Task> {
        return dao.getTask(id).toObservable()
    }

    private fun getTaskFromApi(ticketId: Int, id: Int): Observable<Task> {
        val observable = taskApi.getTask(ticketId, id)
                .doOnNext { task -> task?.let { storeInDb(it) } }
        return observable
    }

}
