/*
 * Holds the two views of the date row layout and the CustomFieldRowViewModel bound to them, and
 * offers static factories that inflate or bind row_custom_field_date. Each overload without a
 * component argument forwards to its deprecated twin with the default component, and that twin
 * calls into ViewDataBinding. The concrete subclass supplies setViewModel.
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

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel;
import com.galritra.mobile.companion.views.custom_fields.widgets.customFieldDate.CustomFieldDate;
import com.galritra.mobile.companion.widgets.CwContentFrame;

public abstract class RowCustomFieldDateBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the bindings array.
     */
    @NonNull
    public final CustomFieldDate customFieldDate;
    @NonNull
    public final CwContentFrame customFieldDateFrame;
    /**
     * The subclass assigns it in setViewModel, and getViewModel returns it as is, null until one
     * is set.
     */
    @Bindable
    protected CustomFieldRowViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected RowCustomFieldDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomFieldDate customFieldDate, CwContentFrame customFieldDateFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customFieldDate = customFieldDate;
        this.customFieldDateFrame = customFieldDateFrame;
    }
    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable CustomFieldRowViewModel viewModel);
    @Nullable
    public CustomFieldRowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RowCustomFieldDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCustomFieldDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCustomFieldDateBinding>inflateInternal(inflater, R.layout.row_custom_field_date, root, attachToRoot, component);
    }

    @NonNull
    public static RowCustomFieldDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCustomFieldDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowCustomFieldDateBinding>inflateInternal(inflater, R.layout.row_custom_field_date, null, false, component);
    }

    @NonNull
    public static RowCustomFieldDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCustomFieldDateBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowCustomFieldDateBinding)bind(component, view, R.layout.row_custom_field_date);
    }
}
