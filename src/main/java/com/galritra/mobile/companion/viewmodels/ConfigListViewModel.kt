/*
 * Lists configurations as row view models for a ticket, company, contact or other model, and
 * attaches chosen configurations to a ticket. For a ticket, two repository calls are chained: the
 * ticket's link record yields a config list, which is then loaded. For any other model, ConfigApi
 * is queried with conditions built from the model type. Both paths end in compileConfigList, which
 * publishes the rows and clears isCalling. attachConfigs sends one request per configuration,
 * gathers the outcomes in two shared lists, and reports to handler once every request has
 * answered.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.ConfigApi
import com.galritra.mobile.companion.endpoints.TicketApi
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.events.OnShowMessage
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.ChildObjectReference
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.Configuration
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.repositories.ConfigurationRepository
import com.galritra.mobile.companion.repositories.TicketConfigLinkRepository
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.views.service.AttachHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ConfigListViewModel(private val model: BaseModel, context: Context)
    : BaseListViewModel<ConfigRowViewModel>(context) {

    /**
     * Receives onAttachComplete with the succeeded and failed configurations. While it is null,
     * the outcome is only reflected by the success banner.
     */
    var handler: AttachHandler? = null

    private val ticketConfigLinkRepo = TicketConfigLinkRepository(context)

    private val configRepo = ConfigurationRepository(context)

    init {
        getData()
    }

    /**
     * isCalling is set here and cleared on every completion path: both successes, the empty case
     * and each error handler.
     */
    override fun getData() {
        isCalling.set(true)

        if (model is Ticket) {
            disposeBag.add(
                    ticketConfigLinkRepo
                            .getConfigsForTicket(model.id)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // A null link, a null config list or an empty config list
                                // publishes an empty row list and skips the second request.
                                if (it != null && it.configList != null && it.configList!!.isNotEmpty()) {
                                    disposeBag.add(
                                            configRepo
                                                    .getConfigurations(it.configList!!)
                                                    .subscribeOn(Schedulers.newThread())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe({
                                                        // The nested subscription is added to the same
                                                        // disposeBag, so clearing the view model stops it as
                                                        // well.
                                                        compileConfigList(it)

                                                    }, {
                                                        // TODO add error handling
                                                        it.printStackTrace()
                                                        isCalling.set(false)
                                                    })
                                    )
                                } else {
                                    list.set(mutableListOf())
                                    isCalling.set(false)
                                }

                            }, {
                                // TODO add error handling
                                it.printStackTrace()
                                isCalling.set(false)
                            })
            )
        }
        else {
            // For a Company with id 5, the filter becomes "activeFlag = true AND company/id = 5".
            // Any model other than a Company or Contact is filtered only by "activeFlag = true".
            val conditions = mutableListOf<String>()
            conditions.add("activeFlag = true")

            when (model) {
                is Company -> {
                    conditions.add("company/id = ${(model as Company).id}")
                }
                is Contact -> {
                    conditions.add("contact/id = ${(model as Contact).id}")
                }
            }

            // Results are requested sorted by name ascending, and compileConfigList keeps that
            // order.
            disposeBag.add(
                    RestService.MANAGE
                            .get(ConfigApi::class.java)
                            .getConfigs(conditions = conditions.joinToString(" AND "), orderBy = "name ASC")
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // Compile responses
                                compileConfigList(it)

                            }, {
                                // TODO add error handling for load errors
                                it.printStackTrace()
                                isCalling.set(false)
                            })
            )
        }
    }

    /**
     * Wraps each configuration in order and marks only the last row; with three configurations,
     * only the third gets isLast set. An empty input publishes an empty list.
     */
    private fun compileConfigList(configurations: List<Configuration>) {
        val newList = mutableListOf<ConfigRowViewModel>()
        configurations.forEach { newList.add(ConfigRowViewModel(it)) }
        if (newList.isNotEmpty()) {
            newList[newList.size-1].isLast.set(true)
        }

        list.set(newList)
        isCalling.set(false)
    }

    /**
     * Attach selected configurations to the current ticket
     *
     * TODO Tell the user the network is out when the network is out
     * TODO We may want to kill the activity if none of the attaches completed
     */
    fun attachConfigs(configs: List<Configuration>?) {
        // Only tickets accept attachments. For other models, or when configs is null, nothing is
        // sent and handler is not called.
        if (model is Ticket) {
            // These lists are shared by all of this batch's callbacks. Every callback runs on the
            // main thread, so the adds happen one at a time.
            val successes = mutableListOf<Configuration>()
            val errors = mutableListOf<Configuration>()

            configs?.forEach { config ->
                val childRef = ChildObjectReference()
                childRef.id = config.id

                // One request is sent per configuration, all at once. After each response, success
                // or failure, a mask-hide event is posted.
                disposeBag
                    .add(
                        RestService
                                .MANAGE
                                .get(TicketApi::class.java)
                                .attachConfig(model.id, childRef)
                                .doOnNext { _ -> print("We saved this shizz") }
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    // Hide the loading mask
                                    ManageCompanion.bus.post(OnShowMask(false))

                                    successes.add(config)
                                    // Passes the total count so handleAttachResponse can tell when
                                    // the last response has arrived.
                                    handleAttachResponse(successes, errors, configs.size)

                                }, {
                                    // Hide the loading mask
                                    ManageCompanion.bus.post(OnShowMask(false))

                                    errors.add(config)
                                    handleAttachResponse(successes, errors, configs.size)
                                }
                        ))
            }
        }
    }

    private fun handleAttachResponse(
            successes: List<Configuration>,
            errors: List<Configuration>,
            configCount: Int) {
        // Acts only when every response is in. For example, with three configurations, two
        // successes and one error, the third response triggers it, no banner is shown, and handler
        // still gets both lists. An empty configs list sends nothing, so this never runs for it.
        if (successes.size + errors.size == configCount) {
            // Let the activity know we're no longer adding to lists
            // so that it can handle showing the user messages
            if (errors.isEmpty()) {
                // The success banner is posted only when no attach failed, and it is formatted
                // with the total count.
                ManageCompanion.bus.post(
                        OnShowMessage(String.format(
                                context.getString(R.string.attach_config_success_banner),
                                configCount
                        ), false)
                )
            }

            handler?.onAttachComplete(successes, errors)
        }
    }

    /**
     * Both repositories are disposed before the base class clears its own state.
     */
    override fun onCleared() {
        ticketConfigLinkRepo.dispose()
        configRepo.dispose()
        super.onCleared()
    }
}
