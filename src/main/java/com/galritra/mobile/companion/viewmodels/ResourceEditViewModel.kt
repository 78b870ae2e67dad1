/*
 * Holds a schedule entry's editable fields as observable fields, fills them from the model in
 * init, and turns them back into a cloned ScheduleEntry for saving. updateCopyForSave merges the
 * day and time fields into dates and fills in defaults. validate flags the fields the form needs.
 * The download, update and create calls each store the returned entry in the local database before
 * delivering it on the main thread. Whether the entry is a misc schedule decides which fields are
 * required and whether a default type is set.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.endpoints.ScheduleApi
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.ChildObjectReference
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.MemberInfo
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.models.ScheduleType
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.DateUtils
import com.galritra.mobile.companion.views.resource.ScheduleContext
import com.galritra.mobile.companion.widgets.CwObservableField
import com.fasterxml.jackson.databind.JsonNode
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * Edits a schedule entry: of a record (ticket) or, with no record, a misc schedule with its own type and description.
 */
class ResourceEditViewModel(scheduleEntry: ScheduleEntry, private val defaultMember: MemberInfo?, context: Context) : BaseSaveableViewModel<ScheduleEntry>(scheduleEntry, context) {
    /**
     * Optional; when set, it supplies the description line in place of the model's name.
     */
    var scheduleContext: ScheduleContext? = null
    var isNewParentObject = false
        private set
    private val description = CwObservableField<String>()
    private val startDay = CwObservableField<Date>()
    private val endDay = CwObservableField<Date>()
    private val startTime = CwObservableField<Date>()
    private val endTime = CwObservableField<Date>()
    private val member = ObservableField<GenericObject<MemberInfo>>()
    private val markedDone = ObservableField(false)
    private val type = CwObservableField<GenericObject<ScheduleType>>()
    private val where = CwObservableField<GenericObject<BaseModel>>()

    init {
        bindModelToViewModel()
    }

    /**
     * An entry with a record object set, or with any nonzero objectId, is not misc.
     */
    val isMiscSchedule: Boolean
        get() = model.`object` == null && model.objectId == 0

    /**
     * Only positive record ids are shown; objectId 42 gives "#42", and zero or a negative id gives
     * an empty string.
     */
    val headerLine: String
        get() = if (model.objectId > 0) "#${model.objectId}" else ""

    val descriptionLine: String
        get() = scheduleContext?.getNameForSchedule() ?: model.name ?: ""

    fun setNewParent(isNewParent: Boolean) {
        isNewParentObject = isNewParent
    }

    fun getDescription() = description
    fun getStartDay() = startDay
    fun getEndDay() = endDay
    fun getStartTime() = startTime
    fun getEndTime() = endTime
    fun getMember() = member
    fun getMarkedDone() = markedDone
    fun getType() = type
    fun getWhere() = where

    /**
     * Empties all four day and time fields, so validate afterwards raises no missing-start-day
     * error.
     */
    fun clearDatesAndTimes() {
        listOf(startDay, endDay, startTime, endTime).forEach { it.value = null }
    }

    /**
     * A date-only entry (start equals end) shows its days without times.
     */
    override fun bindModelToViewModel() {
        description.value = model.name
        startDay.value = model.dateStart
        endDay.value = model.dateEnd
        // Otherwise both time fields take the full start and end Date values, the same ones the
        // day fields hold.
        startTime.value = if (model.hasNullTime()) null else model.dateStart
        endTime.value = if (model.hasNullTime()) null else model.dateEnd
        // The entry's own member is used first. With none, the default member passed in is used,
        // and with neither the field stays null.
        member.set(GenericObject.fromChildObjectReference<MemberInfo>(model.member)
                ?: defaultMember?.let { GenericObject(it.id, it.stringDescription) })
        markedDone.set(model.isDoneFlag)
        type.value = GenericObject.fromChildObjectReference(model.type)
        where.value = GenericObject.fromChildObjectReference(model.where)
    }

    private fun start() = DateUtils.getDateTime(startDay.value, startTime.value, true)

    /**
     * A missing end day or end time falls back to the start's. With only a start day, the end
     * equals the start; an end time with no end day is placed on the start day.
     */
    private fun end() = DateUtils.getDateTime(endDay.value ?: startDay.value, endTime.value ?: startTime.value, true)

    /**
     * Changes go onto model.clone(), not the model itself; any exception is printed and null is
     * returned.
     */
    override fun updateCopyForSave(): ScheduleEntry? {
        return try {
            val copy = model.clone()
            copy.name = description.value
            copy.dateStart = start()
            copy.dateEnd = end()
            copy.isDoneFlag = markedDone.get() == true
            // An empty member selection keeps the clone's existing member rather than clearing it,
            // unlike where, which becomes null.
            copy.member = member.get()?.let { ChildObjectReference(it.id) } ?: copy.member
            copy.where = where.value?.let { ChildObjectReference(it.id) }
            // A record's entry takes the system type of its record: P (3) for project tickets and issues, else S (4), as in CreateTicketViewModel.
            copy.type = type.value?.let { ChildObjectReference(it.id) } ?: copy.type
                    ?: if (isMiscSchedule) null else when ((copy.`object` as? Ticket)?.recordType) {
                        "ProjectTicket", "ProjectIssue" -> ChildObjectReference(3).apply { identifier = com.galritra.mobile.companion.enums.ScheduleType.PROJECT.id }
                        else -> ChildObjectReference(4).apply { identifier = com.galritra.mobile.companion.enums.ScheduleType.SERVICE.id }
                    }
            copy
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A misc schedule needs a description and a type; times or an end day need a start day; the end may not be before the start.
     */
    override fun validate(): Boolean {
        // Every error flag is reset on each call, so an earlier error clears once the field is
        // fixed.
        description.setIsError(isMiscSchedule && description.value.isNullOrBlank())
        type.setIsError(isMiscSchedule && (type.value?.id ?: 0) == 0)
        startDay.setIsError(startDay.value == null && listOf(endDay, startTime, endTime).any { it.value != null })
        val start = start()
        val end = end()
        // Compares the same start() and end() values that updateCopyForSave writes, so the check
        // matches what would be stored.
        val reversed = start != null && end != null && end.before(start)
        endDay.setIsError(reversed)
        // A reversed range flags the end day and puts its message on the start time field; with no
        // context the message is empty.
        startTime.errorMessage = if (reversed) context?.getString(R.string.error_activity_end_time_before_start_time) ?: "" else null
        // endTime is never flagged and is not part of the result.
        return listOf(description, type, startDay, endDay, startTime).none { it.isError }
    }

    override fun getDownloadCall(): Observable<ScheduleEntry> = saved(RestService.MANAGE.get(ScheduleApi::class.java).getScheduleEntry(model.id))

    override fun getUpdateCall(patch: JsonNode): Observable<ScheduleEntry> = saved(RestService.MANAGE.get(ScheduleApi::class.java).updateScheduleEntry(model.id, patch))

    override fun getCreateCall(updatedModel: ScheduleEntry): Observable<ScheduleEntry> = saved(RestService.MANAGE.get(ScheduleApi::class.java).createSchedule(updatedModel))

    /**
     * The database write sits in doOnNext, before observeOn moves delivery to the main thread; if
     * the write throws, the stream ends in an error.
     */
    private fun saved(call: Observable<ScheduleEntry>): Observable<ScheduleEntry> {
        val scheduleEntryDao = AppDatabase.getDatabase(context).scheduleEntryDao()
        return call.doOnNext { data -> scheduleEntryDao.save(data!!) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCreationMessage(): Int = R.string.resource_added

    override fun getUpdateMessage(): Int = R.string.resource_updated
}
