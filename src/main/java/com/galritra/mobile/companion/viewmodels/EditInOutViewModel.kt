/*
 * Edits a single in/out board record for a member, binding the record's fields to observable
 * fields the form can read and write. When no member id is passed, the member id is fetched in the
 * background and filled in later, while the form binds straight away without waiting. For saving,
 * validate flags missing fields and updateCopyForSave builds a copy of the record from the form
 * values; the base class supplies the create, update and download calls. Delete sends its own
 * request and reports the outcome through the caller's observer.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context

import androidx.annotation.StringRes
import androidx.databinding.ObservableField

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.SystemApi
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.models.ChildObjectReference
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.InOutType
import com.galritra.mobile.companion.models.OutBoardRecord
import com.galritra.mobile.companion.repositories.MemberRepository
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.DateUtils
import com.galritra.mobile.companion.utilities.ErrorProcessor
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.galritra.mobile.companion.widgets.CwObservableField
import com.fasterxml.jackson.databind.JsonNode

import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date

/**
 * memberRecId stays mutable because it may be replaced once the member lookup in init finishes.
 */
class EditInOutViewModel(outBoardRecord: OutBoardRecord, private var memberRecId: Int, context: Context) : BaseSaveableViewModel<OutBoardRecord>(outBoardRecord, context) {
    lateinit var outOfOffice: ObservableField<Boolean>
    lateinit var goneTo: CwObservableField<GenericObject<InOutType>>
    lateinit var additionalInfo: ObservableField<String>
    lateinit var dateBack: CwObservableField<Date>
    lateinit var timeBack: ObservableField<Date>
    private val memberRepo: MemberRepository = MemberRepository(context)

    /**
     * bindModelToViewModel reads the lateinit fields, so onInit must have assigned them before
     * this block runs.
     */
    init {
        // A zero id means no member was given, so the current user's member is looked up; until
        // that finishes, or if it fails, memberRecId stays 0.
        if (memberRecId == 0) {
            ManageCompanion.bus.post(OnShowMask(true))
            disposeBag.add(
                    memberRepo.getMyMember()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    {
                                        // A null member result also leaves the id at 0.
                                        memberRecId = it?.id ?: 0
                                        ManageCompanion.bus.post(OnShowMask(false))
                                    },
                                    {
                                        ManageCompanion.bus.post(OnShowMask(false))
                                    }
                            )
            )

        }
        bindModelToViewModel()
    }

    override fun onInit() {
        outOfOffice = ObservableField<Boolean>(false)
        goneTo = CwObservableField<GenericObject<InOutType>>(null)
        additionalInfo = ObservableField<String>()
        dateBack = CwObservableField<Date>(null)
        timeBack = ObservableField<Date>()
    }

    override fun bindModelToViewModel() {
        // The form counts as out of office only when the record already exists, meaning its id is
        // above 0; a new record or a missing model starts as in-office with no destination.
        outOfOffice.set((model?.id ?: 0) > 0)
        goneTo.value = if (outOfOffice.get() == true) GenericObject(model!!.inOutType.id, model!!.inOutType.name) else null
        additionalInfo.set(model?.additionalInfo)
        dateBack.value = model?.dateBack
        // dateBack and timeBack both start from the same Date; updateCopyForSave later merges them
        // through DateUtils.getDateTime.
        timeBack.set(model?.dateBack ?: null)
    }

    override fun updateCopyForSave(): OutBoardRecord? {
        try {
            // The copy is edited instead of the model, so the bound model stays unchanged until
            // the save succeeds; a missing model yields a fresh OutBoardRecord.
            val copy = (model?.clone() ?: OutBoardRecord())
            // Member and in/out type are sent as references that carry only an id.
            val member = ChildObjectReference()
            member.id = memberRecId
            val back = ChildObjectReference()
            // A cleared destination is sent as id 0; validate rejects that case before saving.
            back.id = goneTo.value?.id ?: 0
            val returnDate = DateUtils.getDateTime(dateBack.value, timeBack.get(), true)
            copy.member = member
            copy.inOutType = back
            copy.additionalInfo = additionalInfo.get()
            copy.dateBack = returnDate
            return copy
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Runs only for a record whose id is above 0; otherwise nothing is sent and the callback is
     * never called.
     */
    fun delete(callback: CompletableObserver) {
        model?.apply {
            id?.let {
                if (it > 0) {
                    isCalling.set(true)
                    clearErrors()
                    ManageCompanion.bus.post(OnShowMask(true))
                    disposeBag.add(
                            RestService.MANAGE.get(SystemApi::class.java).deleteInOutBoardRecord(model!!.id)
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        ManageCompanion.bus.post(OnShowMask(false))
                                        // Clearing hasChanges after a delete means the deleted
                                        // record is no longer treated as having unsaved edits.
                                        hasChanges.set(false)
                                        callback.onComplete()
                                    }){
                                        // Each server error is turned into a validation message so
                                        // the form can show it, and the callback still receives
                                        // the original error.
                                        val errors = mutableListOf<SystemMessage>()
                                        for (m in ErrorProcessor.processResponseError(it)) {
                                            errors.add(SystemMessage.getValidationMessage(m))
                                        }
                                        errorMessages.set(errors)
                                        ManageCompanion.bus.post(OnShowMask(false))
                                        callback.onError(it)
                                    }
                    )
                }
            }
        }
    }

    @StringRes
    override fun getCreationMessage(): Int {
        // Creation and update both report the same success string.
        return R.string.in_out_status_update_success
    }

    @StringRes
    override fun getUpdateMessage(): Int {
        return R.string.in_out_status_update_success
    }

    override fun getDownloadCall(): Observable<OutBoardRecord> {
        // With no model this asks for id 0.
        return RestService.MANAGE.get(SystemApi::class.java).getInOutBoardRecord(model?.id ?: 0)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getUpdateCall(patch: JsonNode): Observable<OutBoardRecord> {
        // Requires an existing model, because model!! throws when it is null.
        return RestService.MANAGE.get(SystemApi::class.java).updateInOutBoardRecord(model!!.id, patch)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCreateCall(updatedModel: OutBoardRecord): Observable<OutBoardRecord> {
        return RestService.MANAGE.get(SystemApi::class.java).createInOutBoardRecord(updatedModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Every check runs instead of stopping at the first failure, so a destination and a return
     * date that are both missing get flagged together; timeBack is never checked.
     */
    override fun validate(): Boolean {
        var hasErrors = false
        if (goneTo.value == null || goneTo.value?.id == 0) {
            goneTo.setIsError(true)
            hasErrors = true
        }
        if (dateBack.value == null) {
            dateBack.setIsError(true)
            hasErrors = true
        }
        return !hasErrors
    }

    override fun onCleared() {
        // The repository is disposed before the base class clears its own state.
        memberRepo.dispose()
        super.onCleared()
    }
}
