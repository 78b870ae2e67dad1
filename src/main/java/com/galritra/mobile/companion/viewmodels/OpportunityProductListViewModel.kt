/*
 * Builds the product rows for one opportunity. getData loads its products; when any are bundles,
 * downloadBundleProducts fetches each bundle's components in parallel before compileList runs,
 * otherwise compileList runs at once. compileList pairs each product with a matching component,
 * sorts the rows, publishes them and ends the loading state. The three repositories belong to this
 * view model and are disposed in onCleared.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.util.Log
import com.galritra.mobile.companion.enums.ProductClass
import com.galritra.mobile.companion.models.Opportunity
import com.galritra.mobile.companion.models.Product
import com.galritra.mobile.companion.models.ProductComponent
import com.galritra.mobile.companion.repositories.InfoRepository
import com.galritra.mobile.companion.repositories.ProductComponentRepository
import com.galritra.mobile.companion.repositories.ProductRepository
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class OpportunityProductListViewModel(
    private val opportunity: Opportunity,
    context: Context
) : BaseListViewModel<ProductRowViewModel>(context) {

    private val productRepo = ProductRepository(context)

    private val productComponentRepo = ProductComponentRepository(context)

    private val infoRepo = InfoRepository(context)

    init {
        getData()
    }

    override fun getData() {
        isCalling.set(true)

        productRepo.getProductsForTicket(opportunity.id, "opportunity")
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<Product>> {
                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {
                    // Registering the subscription in disposeBag lets it be cancelled with the
                    // view model.
                    disposeBag.add(d)
                }

                override fun onNext(t: List<Product>) {
                    // Keeps only bundle ids: products 10, 11 and 12 where 11 is a bundle give
                    // [11].
                    val inBundle = t.filter { return@filter it.productClass == ProductClass.BUNDLE }.map { return@map it.id }

                    if (inBundle.isNotEmpty()) {
                        downloadBundleProducts(t, inBundle)
                    } else {
                        compileList(t)
                    }
                }

                override fun onError(e: Throwable) {
                    // A failed product load only clears the loading flag and leaves any existing
                    // rows.
                    isCalling.set(false)
                }
            })
    }

    private fun downloadBundleProducts(products: List<Product>, productIds: List<Int>) {
        val components = mutableListOf<ProductComponent>()

        // At most 5 component requests run at once; with delayed errors, a failure is reported
        // only after all requests end, and compileList is then skipped.
        val disposable = Observable.mergeDelayError(
            Observable.fromIterable(productIds).map { id ->
                productComponentRepo.getProductComponents(id)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread())
                    .doOnNext { t ->
                        synchronized(components) { components.addAll(t) }
                    }
            }, 5
        )
            .ignoreElements()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                compileList(products, components)
            }, {
                isCalling.set(false)
            })

        disposeBag.add(disposable)
    }

    private fun compileList(products: List<Product>, productComponents: List<ProductComponent>? = null) {
        val list = mutableListOf<ProductRowViewModel>()

        products.forEach { p ->
            val component = productComponents?.find { return@find it.productItem.id == p.id }

            list.add(ProductRowViewModel(p, component))
        }

        if (list.isNotEmpty()) {
            list[list.size - 1].isLast.set(true)
        }

        // Orders rows by ProductRowViewModel's natural ordering.
        list.sort()

        // A copy is published, so the exposed list is separate from this local one.
        this.list.set(list.toMutableList())

        isCalling.set(false)
    }

    private fun getLicenseInfo() {
        val disposable = infoRepo.getInfo()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                val bits = t?.licenseBits

                bits?.forEach { bit ->
                    if ((bit.name.equals("Inventory", true) || bit.name.equals("Purchasing", true)) &&
                        bit.activeFlag
                    ) {
                        return@subscribe
                    }
                }
            }, {
                Log.d("OppProductListVM", "Error retrieving License Info: ${it.message}")
            })

        disposeBag.add(disposable)
    }

    override fun onCleared() {
        // Repositories are disposed before super.onCleared is called.
        productRepo.dispose()

        productComponentRepo.dispose()

        infoRepo.dispose()

        super.onCleared()
    }

}
