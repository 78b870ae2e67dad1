/*
 * Edits or creates a schedule entry of type "C" on top of BaseSaveableViewModel, whose hooks this
 * class fills in. Construction copies the model into observable fields, then runs two calls in
 * parallel while a mask is shown over the bus: one fetches the schedule type, and, for an unsaved
 * entry, the other fetches the current member. validate, updateCopyForSave and the create, update
 * and download calls supply what a save needs. Every server call stores the returned entry through
 * the local schedule entry DAO on a background thread before handing it to the main thread.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.util.Log
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.endpoints.MemberApi
import com.galritra.mobile.companion.endpoints.ScheduleApi
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.ChildObjectReference
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.MemberInfo
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.CwObservableField
import com.fasterxml.jackson.databind.JsonNode
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ActivityResourceEditViewModel(scheduleEntry: ScheduleEntry, context: Context) : BaseSaveableViewModel<ScheduleEntry>(scheduleEntry, context) {
    private val isDone: ObservableField<Boolean> = ObservableField(false)
    private val isOwner: ObservableField<Boolean> = ObservableField(false)
    private val member = CwObservableField<GenericObject<MemberInfo>>()
    private val where = ObservableField<GenericObject<BaseModel>>()

    init {
        bindModelToViewModel()
        val calls = ArrayList<Observable<*>>()

        // Get schedule type to use when creating this schedule in later API calls
        val scheduleApi = RestService.MANAGE.get(ScheduleApi::class.java)
        // The type is looked up by identifier "C", and the first match becomes the entry's type;
        // an empty result makes index 0 throw inside doOnNext, which ends this stream with an
        // error.
        val scheduleTypeObservable = scheduleApi.getScheduleTypes("identifier LIKE \"C\"")
                .doOnNext { scheduleType ->
                    scheduleEntry.type = ChildObjectReference(scheduleType[0].id)
                }
                .doOnError { err -> Log.d("ActivityResourceEditVM", "Could not get activity schedule type: " + err.message) }
        calls.add(scheduleTypeObservable)

        //if we're creating a new entry, let's get my member info
        if (scheduleEntry.id == 0) {
            val memberApi = RestService.MANAGE.get(MemberApi::class.java)
            val myMemberObservable = memberApi.getMyMember()
                    .doOnNext { member ->
                        val changed = hasChanges.get()
                        this.member.value = GenericObject(member.id, member.stringDescription)
                        this.hasChanges.set(changed)
                    }
                    .doOnError { err -> Log.d("ActivityResourceEditVM", "Could not get my member: " + err.message) }
            calls.add(myMemberObservable)
        }
        // The mask goes up before subscribing, and both the completion and the error branch below
        // take it down.
        ManageCompanion.bus.post(OnShowMask(true))
        // mergeDelayError with a concurrency of 2 runs both calls at once and holds back any error
        // until every call ends, so the mask stays up until all calls finish; ignoreElements keeps
        // only that end signal.
        disposeBag.add(Observable.mergeDelayError(calls, 2)
                .ignoreElements()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // handle completed calls
                    ManageCompanion.bus.post(OnShowMask(false))
                }) { ManageCompanion.bus.post(OnShowMask(false)) })
    }

    fun isDone(): ObservableField<Boolean> {
        return isDone
    }

    fun isOwner(): ObservableField<Boolean> {
        return isOwner
    }

    fun getMember(): CwObservableField<GenericObject<MemberInfo>> {
        return member
    }

    fun getWhere(): ObservableField<GenericObject<BaseModel>> {
        return where
    }

    /**
     * Runs first in init, so the fields show the stored model before the member prefill can
     * replace the member.
     */
    override fun bindModelToViewModel() {
        isDone.set(model.isDoneFlag)
        isOwner.set(model.isOwnerFlag)
        member.value = GenericObject.fromChildObjectReference(model.member)
        where.set(GenericObject.fromChildObjectReference(model.where))
    }

    /**
     * Builds the object to save from a clone, leaving model untouched; where and member are
     * replaced only when their fields are non-null, and any exception returns null instead of a
     * partial copy.
     */
    override fun updateCopyForSave(): ScheduleEntry? {
        var scheduleEntry: ScheduleEntry? = null
        try {
            scheduleEntry = model.clone()
            // Conflicts are always allowed on the saved copy, whatever the model held.
            scheduleEntry.isAllowScheduleConflictsFlag = true
            scheduleEntry.isDoneFlag = isDone.get() ?: false
            scheduleEntry.isOwnerFlag = isOwner.get() ?: false
            if (where.get() != null) {
                scheduleEntry.where = ChildObjectReference(where.get()!!.id)
            }
            if (member.value != null) {
                scheduleEntry.member = ChildObjectReference(member.value!!.id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            scheduleEntry = null
        }
        return scheduleEntry
    }

    override fun getDownloadCall(): Observable<ScheduleEntry> {
        val scheduleApi = RestService.MANAGE.get(ScheduleApi::class.java)
        val scheduleEntryDao = AppDatabase.getDatabase(context).scheduleEntryDao()
        // The fetched entry is saved locally before subscribers get it; a null body fails the
        // stream at the !! .
        return scheduleApi.getScheduleEntry(model.id)
                .doOnNext { data -> scheduleEntryDao.save(data!!) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getUpdateCall(patch: JsonNode): Observable<ScheduleEntry> {
        val scheduleApi = RestService.MANAGE.get(ScheduleApi::class.java)
        val scheduleEntryDao = AppDatabase.getDatabase(context).scheduleEntryDao()
        // The patch goes to the entry's current id, and the server's reply replaces the local row.
        return scheduleApi.updateScheduleEntry(model.id, patch)
                .doOnNext { data -> scheduleEntryDao.save(data!!) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCreateCall(updatedModel: ScheduleEntry): Observable<ScheduleEntry> {
        val scheduleApi = RestService.MANAGE.get(ScheduleApi::class.java)
        val scheduleEntryDao = AppDatabase.getDatabase(context).scheduleEntryDao()
        // Creation sends the prepared copy rather than model, and the created entry is stored
        // locally.
        return scheduleApi.createSchedule(updatedModel)
                .doOnNext { data -> scheduleEntryDao.save(data!!) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun validate(): Boolean {
        var hasErrors = false
        // A member counts only with a non-zero id, so a GenericObject with id 0 fails just as a
        // missing one does and marks the member field as in error.
        if (member.value != null && member.value!!.id != 0) {
        } else {
            hasErrors = true
            member.setIsError(true)
        }
        return !hasErrors
    }

    override fun getCreationMessage(): Int {
        return R.string.resource_added
    }

    override fun getUpdateMessage(): Int {
        return R.string.resource_updated
    }
}
