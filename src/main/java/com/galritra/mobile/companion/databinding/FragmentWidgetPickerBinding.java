/*
 * Describes the fragment_widget_picker layout as a typed object: a RecyclerView and a ProgressBar
 * as public final fields, plus a nullable CwWidgetPickerListViewModel that a subclass stores
 * through setViewModel. The static inflate and bind methods create the layout or attach to one
 * already made. Each passes R.layout.fragment_widget_picker and casts the result to this type;
 * calls without a component argument pass DataBindingUtil's default component on.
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

public abstract class FragmentWidgetPickerBinding extends ViewDataBinding {

    // views

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pickerListRecyclerView;

    /**
     * Both views come from the subclass constructor, which takes them from the mapped view array;
     * they do not change after construction.
     */
    @NonNull
    public final android.widget.ProgressBar pickerProgress;
    // variables

    @Nullable
    @Bindable
    protected com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel<com.galritra.mobile.companion.models.BaseModel> mViewModel;


    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register;
     * the subclass passes 2.
     */
    protected FragmentWidgetPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView pickerListRecyclerView
        , android.widget.ProgressBar pickerProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickerListRecyclerView = pickerListRecyclerView;
        this.pickerProgress = pickerProgress;
    }

    //getters and abstract setters
    @Nullable
    public com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel<com.galritra.mobile.companion.models.BaseModel> getViewModel() {
        // Returns whatever was last stored, so it is null until setViewModel is called.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel<com.galritra.mobile.companion.models.BaseModel> ViewModel);
    // binding methods


    @NonNull
    public static FragmentWidgetPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
    * @deprecated Use the version without the component parameter.
    */
    @NonNull
    @Deprecated
    public static FragmentWidgetPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the layout id fixes which binding class gets created; if
        // another id were passed here the cast would throw.
        return (FragmentWidgetPickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_widget_picker, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWidgetPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * @deprecated Use the version without the component parameter.
    */
    @NonNull
    @Deprecated
    public static FragmentWidgetPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form, with no parent and nothing attached.
        return (FragmentWidgetPickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_widget_picker, null, false, component);
    }


    @Nullable
    public static FragmentWidgetPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
    * @deprecated Use the version without the component parameter.
    */
    @Nullable
    @Deprecated
    public static FragmentWidgetPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view tree instead of inflating one; the result may be null, as
        // the annotation states.
        return (FragmentWidgetPickerBinding)bind(component, view, R.layout.fragment_widget_picker);
    }

}
