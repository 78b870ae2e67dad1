/*
 * Declares the binding for the team list layout: it exposes the layout's RecyclerView and
 * SwipeRefreshLayout, holds the TeamListViewModel that subclasses bind, and offers static
 * factories that inflate R.layout.fragment_team_list or bind an already inflated view, using the
 * default DataBindingComponent unless one is given.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.TeamListViewModel;

public abstract class FragmentTeamListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView teamList;
    @NonNull
    public final SwipeRefreshLayout teamSwipeLayout;
    @Bindable
    protected TeamListViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding watches; the two
     * views are those found when the layout was mapped.
     */
    protected FragmentTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView teamList
        , SwipeRefreshLayout teamSwipeLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.teamList = teamList;
        this.teamSwipeLayout = teamSwipeLayout;
    }
    /**
     * The view model may be null; the concrete binding stores it and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable TeamListViewModel viewModel);

    @Nullable
    public TeamListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTeamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTeamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding; attachToRoot decides whether
        // the new view is added to root.
        return (FragmentTeamListBinding)androidx.databinding.ViewDataBinding.<FragmentTeamListBinding>inflateInternal(inflater, R.layout.fragment_team_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTeamListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTeamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is attached nowhere and the
        // caller must add it.
        return (FragmentTeamListBinding)androidx.databinding.ViewDataBinding.<FragmentTeamListBinding>inflateInternal(inflater, R.layout.fragment_team_list, null, false, component);
    }
    public static FragmentTeamListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTeamListBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from fragment_team_list.
        return (FragmentTeamListBinding)bind(component, view, R.layout.fragment_team_list);
    }
}
