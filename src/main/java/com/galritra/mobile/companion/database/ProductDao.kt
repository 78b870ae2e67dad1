/*
 * Reads cached products singly by id, or as every product attached to a ticket or an opportunity.
 * The ticket and opportunity queries match on the ticket_id and opportunity_id columns
 * respectively.
 */
package com.galritra.mobile.companion.database

import androidx.room.Dao
import androidx.room.Query
import com.galritra.mobile.companion.models.Product
import io.reactivex.Maybe

@Dao
abstract class ProductDao: BaseDao<Product>() {
    /**
     * Completes empty when no product has this id.
     */
    @Query("SELECT * FROM product WHERE id = :id LIMIT 1")
    abstract fun getProduct(id: Int): Maybe<Product>

    @Query("SELECT * FROM product WHERE ticket_id = :id")
    abstract fun getProductsForTicket(id: Int): Maybe<List<Product>>

    @Query("SELECT * FROM product WHERE opportunity_id = :id")
    abstract fun getProductsForOpportunity(id: Int): Maybe<List<Product>>
}
