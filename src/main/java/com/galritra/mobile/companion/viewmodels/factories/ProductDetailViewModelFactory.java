/*
 * Wraps a Product and a Context so that getNew can construct a ProductDetailViewModel for that
 * product. The modelClass parameter plays no part in the result.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.Product;
import com.galritra.mobile.companion.viewmodels.ProductDetailViewModel;

public class ProductDetailViewModelFactory extends BaseViewModelFactory<Product>{

    public ProductDetailViewModelFactory(Product model, Context context) {
        super(model, context);
    }

    @Override
    public ProductDetailViewModel getNew(Class modelClass) {
        return new ProductDetailViewModel(model, context);
    }
}
