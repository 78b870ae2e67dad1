/*
 * Lists a product's picking and shipping records as row view models and shows the quantity still
 * open. Construction always loads the list. For a product with an id above zero, it also fetches
 * license info and the catalog item in parallel behind a loading mask, and it checks the server
 * version synchronously. Records are deleted one at a time, and the result goes to a
 * caller-supplied listener.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.util.Log

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.CatalogApi
import com.galritra.mobile.companion.endpoints.ProductApi
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.models.CompanyInfo
import com.galritra.mobile.companion.models.Product
import com.galritra.mobile.companion.repositories.InfoRepository
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.galritra.mobile.companion.views.product.events.OnPickShipDetailsLoaded

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProductPickShipListViewModel(val product: Product, context: Context) : BaseListViewModel<ProductPickShipRowViewModel>(context) {
    val isLicensed = ObservableField<Boolean>(false)
    /**
     * Set once from the product at construction and not updated later.
     */
    val isProductClassPickShipable = ObservableField<Boolean>(product.canPickAndShip())
    val isVersionCompatible = ObservableField<Boolean>(false)
    val openQuantity = ObservableField<Int>(0)
    val isSpecialOrderOrDropship = ObservableField<Boolean>(false)
    /**
     * A plain var that the catalog download sets, so bound views are not notified when it changes.
     */
    var isSerialized = false

    init {
        // Runs even for an unsaved product with id 0.
        getData()

        if (product.id > 0) {
            val calls = ArrayList<Observable<out Any>>()

            calls.add(InfoRepository(context).getInfo()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { info ->
                        isLicensed.set(info?.licenseBits
                                ?.firstOrNull { it.name.equals("inventory", ignoreCase = true) }
                                ?.activeFlag == true)
                    })

            // A product with no catalog item requests id 0.
            calls.add(RestService.MANAGE.get(CatalogApi::class.java).getCatalogItem(product.catalogItem?.id ?: 0)
                    .doOnNext { isSerialized = it.serializedFlag }
                    .doOnError { e -> Log.d("ProductDetailViewModel", "Could not download catalog item: ${e.message}") })

            ManageCompanion.bus.post(OnShowMask(true, "onInit"))
            // mergeDelayError with concurrency 2 runs both calls at once and holds back an error
            // until the other finishes; ignoreElements means the mask is hidden on either
            // completion or error.
            disposeBag.add(Observable.mergeDelayError(calls, 2)
                    .ignoreElements()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ ManageCompanion.bus.post(OnShowMask(false, "onInit")) }, { ManageCompanion.bus.post(OnShowMask(false, "onInit")) }))

            isVersionCompatible.set(CompanyInfo.getInstance().isVersionGreaterOrEqual(20194))

            if (isVersionCompatible.get() != true) {
                // The upgrade notice goes into infoMessages, not errorMessages.
                infoMessages.set(listOf(SystemMessage.getMessage(context.getString(R.string.error_please_upgrade))))
            }

        }
    }

    override fun getData() {
        val pickShipRows = ArrayList<ProductPickShipRowViewModel>()

        isCalling.set(true)
        disposeBag.add(RestService.MANAGE.get(ProductApi::class.java)
                .getPickingShippingDetails(product.id)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ records ->
                    // filter out the line #0 record only show open quantities
                    records.filter { it.lineNumber == null || it.lineNumber!! != 0 }
                            .forEach {
                                pickShipRows.add((ProductPickShipRowViewModel(it)))
                            }

                    openQuantity.set(product.quantity.toInt() - product.quantityCancelled.toInt() -
                            records.filter { it.lineNumber == null || it.lineNumber!! != 0 }.map { it.pickedQuantity }.sum())

                    // The list is replaced as a whole, and the event reports whether any rows
                    // remain.
                    list.set(pickShipRows)
                    isCalling.set(false)
                    ManageCompanion.bus.post(OnPickShipDetailsLoaded(pickShipRows.isNotEmpty()))
                }, { e ->
                    Log.d("ProductPickShipListVM", "Could not get list: ${e.message}")
                    // On failure the previous list and openQuantity are kept.
                    isCalling.set(false)
                }))
    }

    fun deletePickShipRecord(id: Int, listener: BaseSaveableViewModel.DeleteListener) {
        // The list is not refreshed here, so the listener must reload it if needed.
        disposeBag.add(RestService.MANAGE.get(ProductApi::class.java).deletePickingShippingDetail(product.id, id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onSuccess() }, { e -> listener.onError(e) }))
    }
}
