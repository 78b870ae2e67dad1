/*
 * Declares the search-config row binding: a company container, three text views and an icon, a
 * bindable SearchConfigRowViewModel, and static factories for the row_search_config layout.
 * Callers get an instance through inflate or bind, which use DataBindingUtil's default component
 * unless a deprecated overload is given one. They then supply a view model through setViewModel,
 * which a subclass implements.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class RowSearchConfigBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout searchConfigCompanyLayout;
    @NonNull
    public final android.widget.TextView searchConfigDetails;
    @NonNull
    public final android.widget.ImageView searchConfigIcon;
    @NonNull
    public final android.widget.TextView searchConfigName;
    @NonNull
    public final android.widget.TextView searchTicketCompany;
    @Bindable
    protected com.galritra.mobile.companion.viewmodels.SearchConfigRowViewModel mViewModel;

    /**
     * Each view is received in the order listed and stored in a public final field;
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected RowSearchConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout searchConfigCompanyLayout
        , android.widget.TextView searchConfigDetails
        , android.widget.ImageView searchConfigIcon
        , android.widget.TextView searchConfigName
        , android.widget.TextView searchTicketCompany
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchConfigCompanyLayout = searchConfigCompanyLayout;
        this.searchConfigDetails = searchConfigDetails;
        this.searchConfigIcon = searchConfigIcon;
        this.searchConfigName = searchConfigName;
        this.searchTicketCompany = searchTicketCompany;
    }
    public abstract void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.SearchConfigRowViewModel viewModel);

    @Nullable
    public com.galritra.mobile.companion.viewmodels.SearchConfigRowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RowSearchConfigBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowSearchConfigBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root or only takes its layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<RowSearchConfigBinding>inflateInternal(inflater, com.galritra.mobile.companion.R.layout.row_search_config, root, attachToRoot, component);
    }
    @NonNull
    public static RowSearchConfigBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowSearchConfigBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the row is left detached.
        return androidx.databinding.ViewDataBinding.<RowSearchConfigBinding>inflateInternal(inflater, com.galritra.mobile.companion.R.layout.row_search_config, null, false, component);
    }
    public static RowSearchConfigBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowSearchConfigBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Finds or creates the binding for row_search_config on an already inflated view and casts
        // it to this type.
        return (RowSearchConfigBinding)bind(component, view, com.galritra.mobile.companion.R.layout.row_search_config);
    }
}
