/*
 * Serves the bundled product components of a parent catalog item. It hands a database query and an
 * API request to the base class's getRecordListObservable to combine. The API path writes every
 * fetched list into the local table via storeInDb as the list passes through.
 */
package com.galritra.mobile.companion.repositories

import android.content.Context

import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.database.ProductComponentDao
import com.galritra.mobile.companion.endpoints.ProductApi
import com.galritra.mobile.companion.models.ProductComponent
import com.galritra.mobile.companion.services.RestService

import io.reactivex.Observable

class ProductComponentRepository(context: Context) : BaseRepository<ProductComponent>(context) {

    private val productApi = RestService.MANAGE.get(ProductApi::class.java)
    override fun getDao(): ProductComponentDao = AppDatabase.getDatabase(context).productComponentDao()

    fun getProductComponents(parentCatalogId: Int): Observable<List<ProductComponent>> {
        // Kotlin evaluates the named arguments before the base call, so both observables are built
        // as soon as this method is called.
        return getRecordListObservable(
                dbCall = getProductComponentsFromDb(parentCatalogId),
                apiCall = getProductComponentsFromApi(parentCatalogId))
    }

    private fun getProductComponentsFromDb(parentCatalogId:Int): Observable<List<ProductComponent>> {
        // The DAO result is converted to an Observable so that both sources share one type.
        return getDao().getBundledProducts(parentCatalogId).toObservable()
    }

    fun getProductComponentsFromApi(parentCatalogId: Int): Observable<List<ProductComponent>> {
        return productApi.getProductComponents(parentCatalogId).doOnNext {
            it?.let {
                storeInDb(it)
            }
        }
    }
}
