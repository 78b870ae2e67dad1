/*
 * Returns the component rows whose parent_id is the given product id, which are the products
 * bundled under it. An id with no components yields an empty list.
 */
package com.galritra.mobile.companion.database

import androidx.room.Dao
import androidx.room.Query
import com.galritra.mobile.companion.models.ProductComponent
import io.reactivex.Maybe

@Dao
abstract class ProductComponentDao: BaseDao<ProductComponent>() {
    @Query("SELECT * FROM product_component WHERE parent_id = :id")
    abstract fun getBundledProducts(id: Int): Maybe<List<ProductComponent>>
}
