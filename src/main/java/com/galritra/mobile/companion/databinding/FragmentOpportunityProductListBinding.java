/*
 * Declares the binding for the fragment_opportunity_product_list layout. It holds the RecyclerView
 * and SwipeRefreshLayout found in that layout plus a bindable OpportunityProductListViewModel, and
 * leaves setViewModel to the concrete subclass. The static inflate and bind helpers all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. They use DataBindingUtil's default
 * component unless one is passed in.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.OpportunityProductListViewModel;

public abstract class FragmentOpportunityProductListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView productOpportunityList;
    @NonNull
    public final SwipeRefreshLayout productsSwipeLayout;
    @Bindable
    protected OpportunityProductListViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass registers. The two views are
     * unpacked by the subclass from its bindings array.
     */
    protected FragmentOpportunityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    RecyclerView productOpportunityList,
                                                    SwipeRefreshLayout productsSwipeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productOpportunityList = productOpportunityList;
        this.productsSwipeLayout = productsSwipeLayout;
    }

    public abstract void setViewModel(@Nullable OpportunityProductListViewModel viewModel);

    @Nullable
    public OpportunityProductListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOpportunityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent is null unless the app installed a default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOpportunityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflate$(inflater, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOpportunityProductListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOpportunityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate$(inflater, component);
    }

    @Nullable

    public static FragmentOpportunityProductListBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from fragment_opportunity_product_list, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentOpportunityProductListBinding bind(@NonNull View view, @Nullable Object component) {

        return bind$(view, component);
    }

    @Deprecated
    private static FragmentOpportunityProductListBinding inflate$(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the product-list layout and returns the binding created for it,
        // which is cast to this abstract type.
        return (FragmentOpportunityProductListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_opportunity_product_list, root, attachToRoot, component);
    }


    @Deprecated
    private static FragmentOpportunityProductListBinding inflate$(LayoutInflater inflater, Object component) {
        return (FragmentOpportunityProductListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_opportunity_product_list, null, false, component);
    }

    @Deprecated
    private static FragmentOpportunityProductListBinding bind$(View view, Object component) {
        return (FragmentOpportunityProductListBinding) bind(component, view, R.layout.fragment_opportunity_product_list);
    }

}
