/*
 * Reads tasks either as all tasks of one ticket, matched on ticket_id, or singly by id. The single
 * lookup completes empty when no task has the id.
 */
package com.galritra.mobile.companion.database

import androidx.room.Dao
import androidx.room.Query
import com.galritra.mobile.companion.models.Task
import io.reactivex.Maybe

@Dao
abstract class TaskDao : BaseDao<Task>() {
    @Query("SELECT * FROM task WHERE ticket_id = :ticketId")
    abstract fun getTasks(ticketId: Int): Maybe<List<Task>>

    @Query("SELECT * FROM task WHERE id = :id LIMIT 1")
    abstract fun getTask(id: Int): Maybe<Task>
}
