/*
 * Abstract binding for the row_custom_field_number layout. It exposes a CustomFieldNumberEdit and
 * its CwContentFrame as final fields and holds the CustomFieldRowViewModel that a subclass binds
 * to them. Instances come from the static inflate and bind factories, which resolve the concrete
 * class through the data binding library, while setViewModel is left to that subclass.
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
import com.galritra.mobile.companion.views.custom_fields.widgets.customFieldNumber.CustomFieldNumberEdit;
import com.galritra.mobile.companion.widgets.CwContentFrame;

public abstract class RowCustomFieldNumberBinding extends ViewDataBinding {

    @Bindable
    protected CustomFieldRowViewModel mViewModel;
    public final CustomFieldNumberEdit customFieldNumber;
    public final CwContentFrame customFieldNumberFrame;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The two views arrive
     * already found in the inflated layout.
     */
    protected RowCustomFieldNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFieldNumberEdit customFieldNumber, CwContentFrame customFieldNumberFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customFieldNumber = customFieldNumber;
        this.customFieldNumberFrame = customFieldNumberFrame;
    }

    public CustomFieldRowViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable CustomFieldRowViewModel viewModel);

    @NonNull
    public static RowCustomFieldNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCustomFieldNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowCustomFieldNumberBinding) ViewDataBinding.<RowCustomFieldNumberBinding>inflateInternal(inflater, R.layout.row_custom_field_number, root, attachToRoot, component);
    }

    @NonNull
    public static RowCustomFieldNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCustomFieldNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is returned unattached and gets no layout
        // params from a parent.
        return (RowCustomFieldNumberBinding) ViewDataBinding.<RowCustomFieldNumberBinding>inflateInternal(inflater, R.layout.row_custom_field_number, null, false, component);
    }

    public static RowCustomFieldNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCustomFieldNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (RowCustomFieldNumberBinding)bind(component, view, R.layout.row_custom_field_number);
    }
}
