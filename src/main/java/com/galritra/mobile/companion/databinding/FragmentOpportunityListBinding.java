/*
 * Declares what the fragment_opportunity_list binding exposes: the infinite-scroll list view, the
 * swipe-refresh layout and a bindable OpportunityListViewModel. Its static inflate and bind
 * helpers all go through the data binding library for that layout id, so the object returned is
 * that layout's concrete binding, whose subclass implements setViewModel.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.OpportunityListViewModel;

public abstract class FragmentOpportunityListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.galritra.mobile.companion.widgets.InfiniteScrollRecyclerView opportunityList;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

    /**
     * Assigned only by a subclass's setViewModel and read through getViewModel; it is null until a
     * model is set.
     */
    @Bindable
    protected OpportunityListViewModel mViewModel;

    /**
     * _localFieldCount is passed to the base class to size its observable listener slots.
     */
    protected FragmentOpportunityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.galritra.mobile.companion.widgets.InfiniteScrollRecyclerView opportunityList,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.opportunityList = opportunityList;
        this.swipeLayout = swipeLayout;
    }

    public abstract void setViewModel(@Nullable OpportunityListViewModel viewModel);

    @Nullable
    public OpportunityListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOpportunityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads supply DataBindingUtil's default component and delegate to
        // the deprecated ones, which do the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOpportunityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (FragmentOpportunityListBinding)inflateInternal(inflater, R.layout.fragment_opportunity_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOpportunityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOpportunityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return (FragmentOpportunityListBinding)inflateInternal(inflater, R.layout.fragment_opportunity_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentOpportunityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOpportunityListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view of this layout rather than inflating a new one.
        return (FragmentOpportunityListBinding)bind(bindingComponent, view, R.layout.fragment_opportunity_list);
    }
}
