/*
 * Builds a ProductPickShipListViewModel for one Product. The product and Context are handed to the
 * base factory, and each getNew call creates a new view model from them.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.Product;
import com.galritra.mobile.companion.viewmodels.ProductPickShipListViewModel;

public class ProductPickShipListViewModelFactory extends BaseViewModelFactory<Product> {

    public ProductPickShipListViewModelFactory(Product model, Context context) {
        super(model, context);
    }

    @Override
    public ProductPickShipListViewModel getNew(Class modelClass) {
        return new ProductPickShipListViewModel(model, context);
    }
}
