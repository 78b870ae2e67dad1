/*
 * Declares the binding type for the row_time_sheet_footer layout and its static factories. The
 * inflate overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads inflate the layout through inflateInternal, and bind attaches to an
 * existing view with the same layout id. The type declares no variables, so its callers only
 * inflate or bind it.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

public abstract class RowTimeSheetFooterBinding extends ViewDataBinding {

    /**
     * Passes the observable slot count straight to ViewDataBinding.
     */
    protected RowTimeSheetFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowTimeSheetFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then inflates with the parent and attach flag given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowTimeSheetFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root parent and attach flag decide whether the new row is added to root or only
        // measured against it.
        return ViewDataBinding.<RowTimeSheetFooterBinding>inflateInternal(inflater, R.layout.row_time_sheet_footer, root, attachToRoot, component);
    }

    @NonNull
    public static RowTimeSheetFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowTimeSheetFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the view.
        return ViewDataBinding.<RowTimeSheetFooterBinding>inflateInternal(inflater, R.layout.row_time_sheet_footer, null, false, component);
    }

    @NonNull
    public static RowTimeSheetFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowTimeSheetFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library confirm the view was built from row_time_sheet_footer
        // before the result is cast.
        return (RowTimeSheetFooterBinding)bind(component, view, R.layout.row_time_sheet_footer);
    }

}
