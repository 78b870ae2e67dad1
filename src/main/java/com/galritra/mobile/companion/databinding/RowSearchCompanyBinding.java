/*
 * Declares the search-company row binding: one name text view, a bindable
 * SearchCompanyRowViewModel, and static factories that inflate or bind the row_search_company
 * layout. Each non-deprecated factory forwards to an overload with DataBindingUtil's default
 * component, and all of them end in ViewDataBinding helpers that return the concrete binding; a
 * subclass supplies setViewModel.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class RowSearchCompanyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView searchCompanyName;
    @Bindable
    protected com.galritra.mobile.companion.viewmodels.SearchCompanyRowViewModel mViewModel;

    protected RowSearchCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView searchCompanyName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchCompanyName = searchCompanyName;
    }
    public abstract void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.SearchCompanyRowViewModel viewModel);

    @Nullable
    public com.galritra.mobile.companion.viewmodels.SearchCompanyRowViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the row is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static RowSearchCompanyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowSearchCompanyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RowSearchCompanyBinding>inflateInternal(inflater, com.galritra.mobile.companion.R.layout.row_search_company, root, attachToRoot, component);
    }
    @NonNull
    public static RowSearchCompanyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowSearchCompanyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the row is left detached and gets no parent layout parameters.
        return androidx.databinding.ViewDataBinding.<RowSearchCompanyBinding>inflateInternal(inflater, com.galritra.mobile.companion.R.layout.row_search_company, null, false, component);
    }
    public static RowSearchCompanyBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowSearchCompanyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Finds or creates the binding for row_search_company on an already inflated view and
        // casts it to this type.
        return (RowSearchCompanyBinding)bind(component, view, com.galritra.mobile.companion.R.layout.row_search_company);
    }
}
