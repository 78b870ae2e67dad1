/*
 * Abstract binding for the ticket config row layout. It holds the bindable ConfigRowViewModel and
 * the icon, name and type views, and offers static factories that inflate or bind
 * R.layout.row_ticket_config. A subclass supplies setViewModel and the binding logic, and the
 * factories cast the base class result to this type.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.ConfigRowViewModel;

public abstract class RowTicketConfigBinding extends ViewDataBinding {

    /**
     * Bindable, so changes are reported by property id; it is set through the subclass's
     * setViewModel.
     */
    @Bindable
    protected ConfigRowViewModel mViewModel;

    public final ImageView configIcon;
    public final TextView configName;
    public final TextView configType;

    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected RowTicketConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView configIcon, TextView configName, TextView configType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.configIcon = configIcon;
        this.configName = configName;
        this.configType = configType;
    }

    public abstract void setViewModel(@Nullable ConfigRowViewModel viewModel);
    @Nullable
    public ConfigRowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RowTicketConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the application's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowTicketConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the row to root; with false, root only supplies layout
        // parameters.
        return (RowTicketConfigBinding)inflateInternal(inflater, R.layout.row_ticket_config, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowTicketConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowTicketConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root gets no container layout parameters.
        return (RowTicketConfigBinding)inflateInternal(inflater, R.layout.row_ticket_config, null, false, bindingComponent);
    }
    @NonNull
    public static RowTicketConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowTicketConfigBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from row_ticket_config; the cast relies on that layout.
        return (RowTicketConfigBinding)bind(bindingComponent, view, R.layout.row_ticket_config);
    }
}
