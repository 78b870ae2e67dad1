/*
 * Declares the data-bound view of the profile layout, holding the view model and the inOutStatus
 * label-value widget, while subclasses supply setViewModel. Every static inflate and bind method
 * works on R.layout.fragment_my_profile. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take one.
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
import com.galritra.mobile.companion.viewmodels.MyProfileViewModel;
import com.galritra.mobile.companion.widgets.CwWidgetLabelValue;

public abstract class FragmentMyProfileBinding extends ViewDataBinding {
    @Bindable
    protected MyProfileViewModel mViewModel;

    @NonNull
    public final CwWidgetLabelValue inOutStatus;

    /**
     * _localFieldCount is how many observable fields the subclass can register. The widget is
     * passed in already located.
     */
    protected FragmentMyProfileBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull CwWidgetLabelValue inOutStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inOutStatus = inOutStatus;
    }

    public abstract void setViewModel(@Nullable MyProfileViewModel viewModel);

    @Nullable
    public MyProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * As with LayoutInflater, attachToRoot true adds the view to root, and root may be null.
     */
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
    }

    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the view is not attached anywhere.
        return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
    }

    public static FragmentMyProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for a view inflated from the profile layout and casts it to this type.
        return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
    }
}
