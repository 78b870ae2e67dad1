/*
 * Declares the typed binding for the multi-picker layout. It exposes a RecyclerView for the
 * pickable items and a ProgressBar, keeps the bound list view model typed over BaseModel, and
 * provides static factories that inflate the layout or bind a view already inflated from it.
 * setViewModel is abstract, so how a new model reaches the views is left to the concrete binding.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.models.BaseModel;
import com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.viewModels.CwWidgetMultiPickerListViewModel;

public abstract class FragmentWidgetMultiPickerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView pickerListRecyclerView;
    @NonNull
    public final ProgressBar pickerProgress;
    @Bindable
    protected CwWidgetMultiPickerListViewModel<BaseModel> mViewModel;

    protected FragmentWidgetMultiPickerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , RecyclerView pickerListRecyclerView
        , ProgressBar pickerProgress
    ) {
        // _localFieldCount tells the base class how many observable slots the concrete binding
        // will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.pickerListRecyclerView = pickerListRecyclerView;
        this.pickerProgress = pickerProgress;
    }
    public abstract void setViewModel(@Nullable CwWidgetMultiPickerListViewModel<BaseModel> ViewModel);

    @Nullable
    public CwWidgetMultiPickerListViewModel<BaseModel> getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWidgetMultiPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
        // layout params and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWidgetMultiPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentWidgetMultiPickerBinding>inflateInternal(inflater, R.layout.fragment_widget_multi_picker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWidgetMultiPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWidgetMultiPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the new root gets no layout params
        // from a parent.
        return ViewDataBinding.<FragmentWidgetMultiPickerBinding>inflateInternal(inflater, R.layout.fragment_widget_multi_picker, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentWidgetMultiPickerBinding bind(@NonNull View view) {
        // Delegates to the overload below, passing the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentWidgetMultiPickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view inflated from fragment_widget_multi_picker. The cast
        // assumes the view came from that layout.
        return (FragmentWidgetMultiPickerBinding)bind(bindingComponent, view, R.layout.fragment_widget_multi_picker);
    }
}
