/*
 * Holds one product for editing: it copies the model's fields into observable fields at
 * construction and builds create, download, update and delete REST calls that subscribe on a new
 * thread and deliver on the main thread. The create and update calls save the returned product to
 * the local product table, and the delete call removes it. Before a save, updateCopyForSave clones
 * the model and writes back only the quantity and the two flags, and validate checks the quantity.
 * Pick/ship results are reported through the event bus or the error message list.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.endpoints.ProductApi
import com.galritra.mobile.companion.enums.ProductClass
import com.galritra.mobile.companion.events.OnShowMessage
import com.galritra.mobile.companion.models.Product
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.ErrorProcessor
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.galritra.mobile.companion.widgets.CwObservableField
import com.fasterxml.jackson.databind.JsonNode

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProductDetailViewModel(product: Product, context: Context) : BaseSaveableViewModel<Product>(product, context) {
    val productId = ObservableField<String>("")
    val quantity = CwObservableField<Double>(0.0)
    val price = ObservableField<String>("")
    val productClass = ObservableField<ProductClass>(ProductClass.NONINVENTORY)
    val description = ObservableField<String>("")
    val customerDescription = ObservableField<String>("")
    val isSpecialOrder = ObservableField<Boolean>(false)
    val isDropship = ObservableField<Boolean>(false)
    val isChildProduct = ObservableField<Boolean>(false)
    val isPickedOrShipped = ObservableField<Boolean>(false)

    /**
     * Derived from the model's class, not from the productClass field, so it only changes when the
     * model does; it is true only for SERVICE or AGREEMENT.
     */
    val allowsDecimals: Boolean
        get() = model.productClass == ProductClass.SERVICE || model.productClass == ProductClass.AGREEMENT

    init {
        // Runs at construction so every observable field starts with the model's values.
        bindModelToViewModel()
    }

    override fun bindModelToViewModel() {
        // Set to null when the product has no catalog item.
        productId.set(model.catalogItem?.identifier)
        quantity.value = model.quantity
        price.set(getTwoDigitAfterDecimal(model.price))
        productClass.set(model.productClass)
        description.set(model.description)
        customerDescription.set(model.customerDescription)
        isSpecialOrder.set(model.specialOrderFlag)
        isDropship.set(model.dropshipFlag)
    }

    // Formats the price so it shows at least two digits after the decimal point
    private fun getTwoDigitAfterDecimal(price: String?): String {
        // Pads only the fraction: "12.5" becomes "12.50", "12.30" trims to "3" and becomes
        // "12.30", "12.345" stays "12.345", and "12.0" gives a zero fraction and becomes "12.00".
        val priceArray: Array<String>? = price?.split(".")?.toTypedArray()

        try {
            val decimal = priceArray?.get(1)?.toInt() ?: 0
            if (decimal > 0) {
                val trimmed = priceArray?.get(1)?.replace("0*$".toRegex(), "")?.replace("\\.$".toRegex(), "")
                if ((trimmed?.length ?: 0) > 1) {
                    return priceArray?.get(0) + "." + trimmed
                } else {
                    return priceArray?.get(0) + "." + trimmed + "0"
                }
            } else {
                return priceArray?.get(0) + ".00"
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            return price + ".00"
        }
    }

    override fun getCreateCall(updatedModel: Product): Observable<Product> {
        val createObservable = RestService.MANAGE.get(ProductApi::class.java).createProduct(updatedModel)
        val dao = AppDatabase.getDatabase(context).productDao()

        // Update the database
        return createObservable.doOnNext {
            // The save runs before observeOn, so it does not run on the main thread, and it uses
            // the server's returned product rather than updatedModel.
            dao.save(it)
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getDownloadCall(): Observable<Product> {
        return RestService.MANAGE.get(ProductApi::class.java)
                .getProduct(model.id)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getUpdateCall(patch: JsonNode): Observable<Product> {
        // Only the patch is sent, and the server's full response replaces the local row.
        val updateObservable = RestService.MANAGE.get(ProductApi::class.java).updateProduct(model.id, patch)
        val dao = AppDatabase.getDatabase(context).productDao()

        // Update the database
        return updateObservable.doOnNext {
            dao.save(it)
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getDeleteCall(): Completable {
        return RestService.MANAGE.get(ProductApi::class.java)
                .deleteProduct(model.id)
                .doOnComplete { AppDatabase.getDatabase(context).productDao().delete(model) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun updateCopyForSave(): Product? {
        try {
            // Only quantity and the two flags are edited, so other fields keep the model's values;
            // a null quantity becomes 0.0, and a failed clone returns null.
            val copy = model.clone()
            copy.quantity = quantity.value ?: 0.0
            copy.specialOrderFlag = isSpecialOrder.get() ?: false
            copy.dropshipFlag = isDropship.get() ?: false
            return copy
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    override fun getChangeIgnoreList(): MutableList<String> {
        // These names match this view model's display-only fields, none of which updateCopyForSave
        // copies back.
        return mutableListOf("productId", "productClass", "description", "customerDescription", "isChildProduct", "isPickedOrShipped")
    }

    override fun getCreationMessage(): Int {
        return R.string.product_added
    }

    override fun getDeleteMessage(): Int {
        return R.string.product_deleted
    }

    override fun validate(): Boolean {
        var messages = ArrayList<SystemMessage>()

        // A null quantity counts as zero and fails.
        if ((quantity.value ?: 0.0) == 0.0) {
            quantity.isError = true
            messages.add(SystemMessage.getValidationMessage(context!!.getString(R.string.product_error_quantity)))
        }

        // Replaces the whole error list, which clears messages from earlier validations or
        // pick/ship errors.
        errorMessages.set(messages)

        // The result comes from the field's error flag, not from the message list.
        return !quantity.isError
    }

    override fun getUpdateMessage(): Int {
        return R.string.product_updated
    }

    fun showPickShipDeleteMessage() {
        // Uses the same resource as getDeleteMessage and posts nothing when context is null.
        context?.let {
            ManageCompanion.bus.post(OnShowMessage(it.getString(deleteMessage), false))
        }
    }

    fun showPickShipError(error: Throwable) {
        val errors = ErrorProcessor.processResponseError(error)
        val messages = ArrayList<SystemMessage>()
        // Unlike validate, this appends to the existing messages instead of replacing them.
        errorMessages.get()?.let {
            messages.addAll(it)
        }
        for (error in errors) {
            messages.add(SystemMessage.getValidationMessage(error))
        }
        errorMessages.set(messages)
    }
}
