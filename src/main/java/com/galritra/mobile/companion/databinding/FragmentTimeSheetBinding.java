/*
 * Declares the binding for the time sheet screen: final references to its error and info ribbons,
 * the entry RecyclerView and the swipe-to-refresh layout, plus the TimeSheetViewModel behind them.
 * The static inflate and bind overloads resolve to fragment_time_sheet through ViewDataBinding and
 * substitute DataBindingUtil's default component when none is passed. A concrete subclass
 * implements setViewModel.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.TimeSheetViewModel;

public abstract class FragmentTimeSheetBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
     */
    @androidx.databinding.Bindable
    protected TimeSheetViewModel mViewModel;
    @NonNull
    public final com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon detailErrorRibbon;
    @NonNull
    public final com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon detailInfoRibbon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView timeSheetEntryList;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout timeSheetSwipeLayout;

    /**
     * Stores the four views handed in by the subclass; localFieldCount goes to ViewDataBinding to
     * size its observable slots.
     */
    protected FragmentTimeSheetBinding(Object bindingComponent, View root, int localFieldCount
        , com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon detailErrorRibbon
        , com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon detailInfoRibbon
        , androidx.recyclerview.widget.RecyclerView timeSheetEntryList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout timeSheetSwipeLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.detailErrorRibbon = detailErrorRibbon;
        this.detailInfoRibbon = detailInfoRibbon;
        this.timeSheetEntryList = timeSheetEntryList;
        this.timeSheetSwipeLayout = timeSheetSwipeLayout;
    }

    @NonNull
    public static FragmentTimeSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTimeSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentTimeSheetBinding>inflateInternal(inflater, R.layout.fragment_time_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTimeSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTimeSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached tree, because root is null and attachToRoot is false.
        return androidx.databinding.ViewDataBinding.<FragmentTimeSheetBinding>inflateInternal(inflater, R.layout.fragment_time_sheet, null, false, component);
    }

    @NonNull
    public static FragmentTimeSheetBinding bind(@NonNull View view) {
        // Binds an existing view already inflated from fragment_time_sheet rather than inflating a
        // new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTimeSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast because the base bind returns a ViewDataBinding for whichever layout
        // id is passed.
        return (FragmentTimeSheetBinding)bind(component, view, R.layout.fragment_time_sheet);
    }

    /**
     * Left to the concrete binding; getViewModel only reads mViewModel.
     */
    public abstract void setViewModel(@Nullable TimeSheetViewModel ViewModel);
    @Nullable
    public TimeSheetViewModel getViewModel() {
        return mViewModel;
    }
}
