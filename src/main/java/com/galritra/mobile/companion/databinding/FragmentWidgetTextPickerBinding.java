/*
 * Describes the fragment_widget_text_picker layout as a typed object. It has one CwWidgetTextEdit
 * field and a nullable CwWidgetTextPickerViewModel that a subclass stores through setViewModel.
 * The static inflate and bind methods create the layout or attach to an existing view. The layout
 * id and the cast tie the result to this type, and forms without a component use DataBindingUtil's
 * default.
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

public abstract class FragmentWidgetTextPickerBinding extends ViewDataBinding {

    // views

    @NonNull
    public final com.galritra.mobile.companion.widgets.CwWidgetTextEdit widget;
    // variables

    @Nullable
    @Bindable
    protected com.galritra.mobile.companion.widgets.cwWidgetTextPicker.CwWidgetTextPickerViewModel mViewModel;


    /**
     * The subclass passes 1 here, since it observes a single field: the view model's value.
     */
    protected FragmentWidgetTextPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galritra.mobile.companion.widgets.CwWidgetTextEdit widget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.widget = widget;
    }

    //getters and abstract setters
    @Nullable
    public com.galritra.mobile.companion.widgets.cwWidgetTextPicker.CwWidgetTextPickerViewModel getViewModel() {
        // Null until setViewModel has run, or after it is given null.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.galritra.mobile.companion.widgets.cwWidgetTextPicker.CwWidgetTextPickerViewModel ViewModel);
    // binding methods


    @NonNull
    public static FragmentWidgetTextPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form fills in the default component; root may be null, and
        // attachToRoot decides whether the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
    * @deprecated Use the version without the component parameter.
    */
    @NonNull
    @Deprecated
    public static FragmentWidgetTextPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is correct only because R.layout.fragment_widget_text_picker produces this
        // binding type.
        return (FragmentWidgetTextPickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_widget_text_picker, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWidgetTextPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * @deprecated Use the version without the component parameter.
    */
    @NonNull
    @Deprecated
    public static FragmentWidgetTextPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view itself.
        return (FragmentWidgetTextPickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_widget_text_picker, null, false, component);
    }


    @Nullable
    public static FragmentWidgetTextPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
    * @deprecated Use the version without the component parameter.
    */
    @Nullable
    @Deprecated
    public static FragmentWidgetTextPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view; the annotation allows a null result.
        return (FragmentWidgetTextPickerBinding)bind(component, view, R.layout.fragment_widget_text_picker);
    }

}
