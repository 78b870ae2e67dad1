/*
 * Declares the views and view-model slot of the expense report layout, plus static factories for
 * obtaining a binding for it. inflate builds the view tree from R.layout.fragment_expense_report,
 * while bind wraps a view already inflated from that layout. Each overload without a component
 * passes DataBindingUtil's default component. Updating the views is left to the subclass that
 * implements setViewModel.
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
import com.galritra.mobile.companion.viewmodels.ExpenseReportViewModel;

public abstract class FragmentExpenseReportBinding extends ViewDataBinding {

    /**
     * The view fields are final and assigned once in the constructor from views located by the
     * subclass; they are never null.
     */
    @NonNull
    public final com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon detailErrorRibbon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView entryList;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
    // variables
    @Bindable
    protected ExpenseReportViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected FragmentExpenseReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon detailErrorRibbon
        , androidx.recyclerview.widget.RecyclerView entryList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailErrorRibbon = detailErrorRibbon;
        this.entryList = entryList;
        this.swipeLayout = swipeLayout;
    }

    /**
     * Abstract so that the subclass can record the change in its dirty flags and schedule a
     * rebind, not just store the field.
     */
    public abstract void setViewModel(@Nullable ExpenseReportViewModel viewModel);

    @Nullable
    public ExpenseReportViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentExpenseReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentExpenseReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout resource producing a binding of this type. root and
        // attachToRoot pass straight through to the inflation.
        return (FragmentExpenseReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_expense_report, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentExpenseReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentExpenseReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return (FragmentExpenseReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_expense_report, null, false, component);
    }

    @NonNull
    public static FragmentExpenseReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentExpenseReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_expense_report layout for the cast to hold.
        return (FragmentExpenseReportBinding) bind(component, view, R.layout.fragment_expense_report);
    }
}
