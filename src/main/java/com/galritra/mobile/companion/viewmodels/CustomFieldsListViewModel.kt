/*
 * Builds a row view model for each custom field of a parent model and saves them together. Rows
 * are created synchronously when the object is built, and each receives the parent's id. save
 * shows a mask, validates every row and collects updated clones. On any invalid row it publishes
 * errors; otherwise it either sends a replace patch of all fields to the ticket endpoint or
 * returns the clones to the listener. The mask is hidden at the end of every path.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.util.Log
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.TicketApi
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.events.OnShowMessage
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.CustomField
import com.galritra.mobile.companion.models.ProjectTicket
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.ErrorProcessor
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.galritra.mobile.companion.views.service.events.OnTicketUpdated
import com.fasterxml.jackson.databind.DeserializationFeature
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CustomFieldsListViewModel<in T: BaseModel>(private val customFields: List<CustomField>, private val parent: T,context: Context) : BaseListViewModel<CustomFieldRowViewModel>(context) {

    init {
        // Rows exist as soon as construction finishes, because getData does no asynchronous work.
        getData()
    }

    /**
     * onSuccess receives the server's fields after a remote save, or the local updated clones
     * otherwise.
     */
    interface SaveListener {
        fun onSuccess(models: List<CustomField>)
        fun onError()
    }

    override fun getData() {
        this.isCalling.set(true)
        val rowViewModels = customFields.map {
            CustomFieldRowViewModel(it, this.parent.id, this.context)
        }
        this.list.set(rowViewModels.toMutableList())
        isCalling.set(false)
    }

    fun save(listener: SaveListener?){
        ManageCompanion.bus.post(OnShowMask(true))
        // init has already set the list, so it is non-null unless a caller replaced it with null.
        val message = list.get()!!
        val errors = mutableListOf<SystemMessage>()
        var isInvalid = false
        val updatedFields = mutableListOf<CustomField>()
        // Every row is validated without stopping early, so each invalid row gets its error flag
        // in one pass.
        for (viewModel in message) {
            val result = viewModel.isValid()
            if (result.first) {
                updatedFields.add(viewModel.updatedModel())
                // Cleared before any server call, so a failed request leaves the row marked
                // unchanged.
                viewModel.hasChanges.set(false)
            } else {
                result.second?.let {
                    errors.add(it)
                }
                isInvalid = true
            }
        }

        if (isInvalid) {
            // This list fills only from non-null messages, which row validation never returns, so
            // isInvalid alone decides the outcome.
            this.errorMessages.set(errors)
            listener?.onError()
            ManageCompanion.bus.post(OnShowMask(false))
        } else {
            // Only existing tickets or project tickets are saved remotely; new parents and other
            // model types return locally.
            if((parent is Ticket || parent is ProjectTicket) && parent.id > 0){
                // Sorting by id gives the patch a stable order.
                val customFields = updatedFields.sortedBy { it.id }.toTypedArray()
                val mapper = RestService.MANAGE.mapper
                // enable changes the shared mapper's configuration for all later users. Here it
                // makes readTree keep float values as BigDecimal instead of double.
                mapper.enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)
                // Yields a one-element patch array,
                // [{"op":"replace","path":"customFields","value":[...]}], with the serialized
                // fields in place of %s.
                val json =
                        """[{
                |"op": "replace",
                |"path": "customFields",
                |"value": %s}]""".trimMargin().format(mapper.writeValueAsString(customFields))
                val patchEntity = mapper.readTree(json)
                Log.d("Patch Values", patchEntity.toString())
                // The request runs on a new thread and results arrive on the main thread. The
                // disposable is kept in disposeBag.
                this.disposeBag.add(RestService.MANAGE.get(TicketApi::class.java).saveTicket(parent.id, patchEntity)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            ManageCompanion.bus.post(OnShowMask(false))
                            ManageCompanion.bus.post(OnShowMessage(context.getString(R.string.update_successful), false))
                            ManageCompanion.bus.post(OnTicketUpdated(it))
                            // The listener receives the fields as returned by the server, not the
                            // local clones.
                            listener?.onSuccess(it.customFields.toList())
                        },{
                            // Server errors are appended to the existing messages rather than
                            // replacing them.
                            val modifiableErrors = errorMessages.get()!!.toMutableList()
                            ErrorProcessor.processResponseError(it).forEach { err ->
                                modifiableErrors.add(SystemMessage.getValidationMessage(err))
                            }
                            errorMessages.set(modifiableErrors)
                            listener?.onError()
                            ManageCompanion.bus.post(OnShowMask(false))
                        }))
            }else{
                // No request is made, and the listener gets the validated clones directly.
                listener?.onSuccess(updatedFields.toList())
                ManageCompanion.bus.post(OnShowMask(false))
            }
        }
    }

}
