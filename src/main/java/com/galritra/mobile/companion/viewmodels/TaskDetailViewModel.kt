/*
 * Edit screen state for one task. onInit creates the observable fields and resets them from the
 * model. bindModelToViewModel copies the task into the fields and starts a schedule lookup that
 * fills assignedTo later. updateCopyForSave writes the fields back into a clone. validate gates
 * saving, and the get*Call methods give the base class REST observables that run on a new thread
 * and deliver on the main thread.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.ScheduleApi
import com.galritra.mobile.companion.endpoints.TaskApi
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.models.Task
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.galritra.mobile.companion.widgets.CwObservableField
import com.fasterxml.jackson.databind.JsonNode
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TaskDetailViewModel(task: Task, context: Context) : BaseSaveableViewModel<Task>(task, context) {

    lateinit var description: CwObservableField<String>
    lateinit var done: ObservableField<Boolean>
    lateinit var resolution: ObservableField<String>
    lateinit var assignedTo: ObservableField<String>
    lateinit var sequence: CwObservableField<Double>

    /**
     * The lateinit fields must be assigned here before anything reads them, because reading a
     * lateinit property before assignment throws.
     */
    override fun onInit() {
        done = ObservableField(false)
        description = CwObservableField("")
        resolution = ObservableField("")
        assignedTo = ObservableField("")
        sequence = CwObservableField(1.0)

        resetStateFromModel()
    }

    override fun bindModelToViewModel() {
        model?.let {
            done.set(it.closedFlag)
            description.value = it.notes
            resolution.set(it.resolution)
            // The integer priority is edited as a Double, and updateCopyForSave truncates it back
            // with toInt, so 3.0 round-trips to 3.
            sequence.value = it.priority.toDouble()
            // This lookup is asynchronous, so assignedTo is filled only after this method has
            // returned.
            setSchedule()
        }
    }

    override fun getChangeIgnoreList(): List<String> {
        // assignedTo is excluded from change tracking because it comes from the schedule lookup,
        // and updateCopyForSave never writes it into the saved task.
        return mutableListOf(TaskDetailViewModel::assignedTo.name)
    }

    private fun setSchedule() {
        model?.let { task ->
            task.schedule?.let {
                // Only schedule ids above zero trigger a request. The mask shown here is hidden
                // again in onNext or in onError.
                if (it.id > 0) {
                    ManageCompanion.bus.post(OnShowMask(true))
                    val obs = object : Observer<ScheduleEntry> {
                        override fun onComplete() {}

                        override fun onSubscribe(d: Disposable) {
                            // The subscription goes into disposeBag like every other request in
                            // this class.
                            disposeBag.add(d)
                        }

                        override fun onNext(schedule: ScheduleEntry) {
                            assignedTo.set((schedule.member.name))
                            isCalling.set(false)
                            ManageCompanion.bus.post(OnShowMask(false))
                        }

                        override fun onError(e: Throwable) {
                            isCalling.set(false)
                            ManageCompanion.bus.post(OnShowMask(false))
                        }

                    }

                    RestService.MANAGE.get(ScheduleApi::class.java)
                        .getScheduleEntry(it.id)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(obs)

                }
            }
        }
    }

    override fun updateCopyForSave(): Task? {
        return try {
            // Edits go onto a clone so the model stays unchanged until the save succeeds. Any
            // exception here, including from clone, makes the method return null.
            val copy = model.clone()

            copy.notes = description.value ?: ""
            copy.resolution = resolution.get() ?: ""
            copy.closedFlag = done.get() ?: false
            // A null sequence saves as priority 0.
            copy.priority = (sequence.value ?: 0.0).toInt()

            return copy
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun getDownloadCall(): Observable<Task> {
        return RestService.MANAGE.get(TaskApi::class.java)
            .getTask(model.ticketId, model.id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getUpdateCall(patch: JsonNode?): Observable<Task> {
        // patch must be non-null, or the !! throws before the request is built.
        return RestService.MANAGE
            .get(TaskApi::class.java)
            .updateTask(model.ticketId, model.id, patch!!)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCreateCall(updatedModel: Task?): Observable<Task> {
        // updatedModel must be non-null, or the !! throws.
        return RestService.MANAGE
            .get(TaskApi::class.java)
            .createTask(updatedModel?.ticketId ?: 0, updatedModel!!)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun validate(): Boolean {

        // Every check runs before returning, so the description and the sequence can both be
        // flagged in one pass.
        var isError = false

        // A whitespace-only description such as "   " counts as empty after trim.
        if (description.value?.trim().isNullOrEmpty()) {
            description.isError = true
            isError = true
        }

        // sequence.value must be non-null here. With this check, 0.0 and -1.0 fail and 1.0 passes.
        if (sequence.value!! <= 0.0) {
            this.errorMessages.set(
                errorMessages.get()?.toMutableList().apply {
                    this?.let {
                        val errorMessage = context?.getString(R.string.task_sequence_error)

                        it.add(SystemMessage.getValidationMessage(errorMessage!!))
                    }
                }
            )
            sequence.isError = true
            isError = true
        }

        // The result is true only when no check failed.
        return !isError
    }
}
