/*
 * Creates a ProductAddPickShipViewModel from a ProductPickingShippingDetail, a Product and a
 * serialized flag. The detail record and Context go to the base factory, while the product and
 * flag are captured in fields here.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.Product;
import com.galritra.mobile.companion.models.ProductPickingShippingDetail;
import com.galritra.mobile.companion.viewmodels.ProductAddPickShipViewModel;

public class ProductAddPickShipViewModelFactory extends BaseViewModelFactory<ProductPickingShippingDetail> {

    private Product product;
    private boolean isSerialized;

    public ProductAddPickShipViewModelFactory(ProductPickingShippingDetail model,
                                              Product product,
                                              boolean isSerialized,
                                              Context context) {
        super(model, context);
        this.product = product;
        this.isSerialized = isSerialized;
    }


    @Override
    public ProductAddPickShipViewModel getNew(Class modelClass) {
        return new ProductAddPickShipViewModel(model, product, isSerialized, context);
    }
}
