/*
 * Loads the products attached to a ticket or an opportunity, choosing the DAO query or the API
 * filter from the isFrom text without regard to case. getProductsForTicket passes both sources to
 * the base class's getRecordListObservable, and the API path stores fetched lists locally.
 */
package com.galritra.mobile.companion.repositories

import android.content.Context

import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.database.ProductDao
import com.galritra.mobile.companion.endpoints.ProductApi
import com.galritra.mobile.companion.models.Product
import com.galritra.mobile.companion.services.RestService

import io.reactivex.Observable

class ProductRepository(context: Context) : BaseRepository<Product>(context) {

    private val productApi = RestService.MANAGE.get(ProductApi::class.java)
    override fun getDao(): ProductDao = AppDatabase.getDatabase(context).productDao()

    fun getProductsForTicket(id: Int, isFrom: String): Observable<List<Product>> {
        return getRecordListObservable(
                dbCall = getProductsForTicketFromDb(id, isFrom),
                apiCall = getProductsForTicketFromApi(id, isFrom))
    }

    private fun getProductsForTicketFromDb(id: Int, isFrom:String): Observable<List<Product>> {
        // Any value other than ticket, such as "lead", reads the opportunity query.
        return when(isFrom.lowercase()){
            "ticket" -> getDao().getProductsForTicket(id).toObservable()
            else -> getDao().getProductsForOpportunity(id).toObservable()
        }
    }

    fun getProductsForTicketFromApi(id: Int, isFrom:String): Observable<List<Product>> {
        // Unknown sources query with empty conditions
        var conditions = ""
        // For example, id 42 with isFrom "Opportunity" gives "opportunity/id=42"; "lead" leaves
        // conditions empty, while the database side reads opportunities.
        when(isFrom.lowercase()){
            "ticket" -> conditions = "ticket/id=$id"
            "opportunity" -> conditions = "opportunity/id=$id"
        }

        // Every emitted list is stored before it is passed on.
        return productApi.getProducts(conditions).doOnNext {
            it?.let {
                storeInDb(it)
            }
        }
    }
}
