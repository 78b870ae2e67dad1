/*
 * Declares the two view references and the bindable view model for the
 * fragment_activity_resource_list layout, plus static factories that either inflate that layout or
 * attach to a view already inflated from it. The concrete subclass supplies setViewModel and the
 * rebinding logic.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.viewmodels.ActivityResourceListViewModel;

public abstract class FragmentActivityResourceListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView scheduleList;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout scheduleSwipeLayout;
    @Bindable
    protected ActivityResourceListViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observables the subclass watches by slot;
     * the two views arrive already resolved from the layout.
     */
    protected FragmentActivityResourceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView scheduleList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout scheduleSwipeLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scheduleList = scheduleList;
        this.scheduleSwipeLayout = scheduleSwipeLayout;
    }
    /**
     * The shown subclass stores the model in mViewModel, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ActivityResourceListViewModel viewModel);

    @Nullable
    public ActivityResourceListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentActivityResourceListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overload below takes one
        // explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentActivityResourceListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentActivityResourceListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galritra.mobile.companion.R.layout.fragment_activity_resource_list, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentActivityResourceListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentActivityResourceListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ((FragmentActivityResourceListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galritra.mobile.companion.R.layout.fragment_activity_resource_list, null, false, component));
    }
    public static FragmentActivityResourceListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentActivityResourceListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Meant for a view inflated from fragment_activity_resource_list; the result of bind is
        // cast to this layout's binding type.
        return (FragmentActivityResourceListBinding)bind(component, view, com.galritra.mobile.companion.R.layout.fragment_activity_resource_list);
    }
}
