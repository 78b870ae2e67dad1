/*
 * Builds the product rows shown for one ticket. The constructor starts getData, which fetches the
 * ticket's products off the main thread. If any product is a bundle, the components of each bundle
 * are fetched in parallel and gathered first; otherwise the rows are built at once. compileList
 * then pairs each product with a matching component, publishes the sorted rows and clears the
 * loading flag that getData set. A failure of either fetch only clears that flag, and each
 * subscription is added to the inherited dispose bag.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.util.Log
import com.galritra.mobile.companion.enums.ProductClass
import com.galritra.mobile.companion.models.Info
import com.galritra.mobile.companion.models.Product
import com.galritra.mobile.companion.models.ProductComponent
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.repositories.InfoRepository
import com.galritra.mobile.companion.repositories.ProductComponentRepository
import com.galritra.mobile.companion.repositories.ProductRepository
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TicketProductListViewModel(private val ticket: Ticket, context: Context) : BaseListViewModel<ProductRowViewModel>(context) {
    private val productRepo: ProductRepository = ProductRepository(context)
    private val productComponentRepo: ProductComponentRepository = ProductComponentRepository(context)
    private val infoRepo: InfoRepository = InfoRepository(context)

    init {

        getData()
    }

    override fun getData() {
        isCalling.set(true)

        productRepo.getProductsForTicket(ticket.id, "ticket")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<Product>> {
                    override fun onSubscribe(d: Disposable) {
                        disposeBag.add(d)
                    }

                    override fun onNext(products: List<Product>) {
                        // Keeps only the ids of bundle products. For example, products 4 (bundle),
                        // 7 and 9 (bundle) give [4, 9].
                        val bundleProductCompIds = products.filter { product -> product.productClass == ProductClass.BUNDLE }
                                .map { product -> product.id }

                        if (!bundleProductCompIds.isEmpty()) {
                            downloadBundleProducts(products, bundleProductCompIds)
                        } else {
                            compileList(products)
                        }
                    }

                    override fun onError(e: Throwable) {
                        isCalling.set(false)
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Each bundle id maps to its own component request, and mergeDelayError runs at most five at a
     * time. A failing request does not cancel the others; its error is reported once all have
     * finished. Elements are ignored because results are collected through doOnNext into the
     * shared list, which is locked since the requests emit on separate threads. Only completion
     * leads to compileList, on the main thread.
     */
    private fun downloadBundleProducts(products: List<Product>, productIds: List<Int>) {
        val productCompList = ArrayList<ProductComponent>()

        val disposable = Observable.mergeDelayError(Observable.fromIterable<Int>(productIds)
                .map { id: Int ->
                    productComponentRepo.getProductComponents(id)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(Schedulers.newThread())
                            .doOnNext { productComponents: List<ProductComponent> ->
                                synchronized(productCompList) { productCompList.addAll(productComponents) }
                            }
                }, 5)
                .ignoreElements()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The list is complete here, because the merged stream completes only after
                    // every inner request has finished.
                    compileList(products, productCompList)
                }
                ) {
                    // Product components couldn't be loaded; only stop the loading indicator.
                    isCalling.set(false)
                }

        disposeBag.add(disposable)
    }

    /**
     * productComponents is null when no bundle was found, and then every row gets a null
     * component.
     */
    private fun compileList(products: List<Product>, productComponents: List<ProductComponent>? = null) {
        val productRows = ArrayList<ProductRowViewModel>()

        for (product in products) {
            var productComponent: ProductComponent? = null
            if (productComponents != null) {
                // Takes the first component whose item id equals the product's id. For product 7
                // and components with items 3 and 7, the second is chosen; if none matches, the
                // row gets null.
                productComponent = productComponents.firstOrNull { productComp -> productComp.productItem.id == product.id }
            }

            productRows.add(ProductRowViewModel(product, productComponent))
        }

        // Indicate the last row
        if (!productRows.isEmpty()) {
            // The flag goes on the row that was last in fetch order.
            productRows[productRows.size - 1].isLast.set(true)
        }

        // sort() uses the natural ordering that ProductRowViewModel defines as a Comparable.
        productRows.sort()

        list.set(productRows)

        isCalling.set(false)
    }

    /**
     * Fetches license info and scans its bits for an inventory or purchasing entry by
     * case-insensitive name. An active match ends the scan early, and a failed fetch is only
     * logged.
     */
    private fun getLicenseInfo() {
        val disposable = infoRepo.getInfo()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ info: Info? ->
                    val licenseBits = info?.licenseBits
                    if (licenseBits != null) {

                        for (bit in licenseBits) {
                            if (bit.name.equals("Inventory", ignoreCase = true) || bit.name.equals("Purchasing", ignoreCase = true)) {
                                if (bit.activeFlag) {
                                    return@subscribe
                                }
                            }
                        }

                    }
                }
                ) { e: Throwable -> Log.d("TicketProductListVM", "Error retrieving License Info: " + e.message) }

        disposeBag.add(disposable)
    }

    /**
     * Each repository holds its own subscriptions, so all three are disposed before the base class
     * runs its cleanup.
     */
    override fun onCleared() {
        productRepo.dispose()
        productComponentRepo.dispose()
        infoRepo.dispose()
        super.onCleared()
    }
}
