/*
 * Declares the view references and the view-model slot for the in/out board layout, and provides
 * static inflate and bind helpers that produce a binding for R.layout.fragment_in_out_board. A
 * subclass supplies setViewModel, and getViewModel returns mViewModel in whatever state the
 * subclass leaves it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.InOutBoardViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentInOutBoardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView inOutEmptyIcon;
    @NonNull
    public final TextView inOutEmptyString;
    @NonNull
    public final RecyclerView inOutList;
    @NonNull
    public final TabLayout inOutTabLayout;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @Bindable
    protected InOutBoardViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
     * registers.
     */
    protected FragmentInOutBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView inOutEmptyIcon, TextView inOutEmptyString, RecyclerView inOutList, TabLayout inOutTabLayout, SwipeRefreshLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inOutEmptyIcon = inOutEmptyIcon;
        this.inOutEmptyString = inOutEmptyString;
        this.inOutList = inOutList;
        this.inOutTabLayout = inOutTabLayout;
        this.swipeLayout = swipeLayout;
    }

    public abstract void setViewModel(@Nullable InOutBoardViewModel viewModel);

    @Nullable
    public InOutBoardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * These overloads use the default DataBindingComponent. The deprecated ones take an explicit
     * component.
     */
    @NonNull
    public static FragmentInOutBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInOutBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_in_out_board under root, attaching it only if
        // attachToRoot is true, and returns the binding typed as this class.
        return ViewDataBinding.<FragmentInOutBoardBinding>inflateInternal(inflater, R.layout.fragment_in_out_board, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInOutBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInOutBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view is not attached
        // anywhere.
        return ViewDataBinding.<FragmentInOutBoardBinding>inflateInternal(inflater, R.layout.fragment_in_out_board, null, false, component);
    }

    public static FragmentInOutBoardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInOutBoardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_in_out_board, because the cast assumes the binding
        // found for it is this type.
        return (FragmentInOutBoardBinding)bind(component, view, R.layout.fragment_in_out_board);
    }
}
