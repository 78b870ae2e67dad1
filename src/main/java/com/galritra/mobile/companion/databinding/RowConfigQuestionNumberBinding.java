/*
 * Defines the typed binding for the number question row. It exposes the ConfigQuestionNumberEdit
 * and its content frame and holds the bindable view model, whose setter subclasses implement. Its
 * static methods inflate or bind the row_config_question_number layout, using the default
 * component unless a deprecated overload is given one.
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

public abstract class RowConfigQuestionNumberBinding extends ViewDataBinding {

    /**
     * The subclass passes the mapped views and its observer-slot count; the views are stored once
     * here.
     */
    protected RowConfigQuestionNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.galritra.mobile.companion.views.company.widgets.configQuestionNumber.ConfigQuestionNumberEdit configQuestionNumber,
        com.galritra.mobile.companion.widgets.CwContentFrame configQuestionNumberFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.configQuestionNumber = configQuestionNumber;
        this.configQuestionNumberFrame = configQuestionNumberFrame;
    }
    /**
     * Final references to the number input and its frame.
     */
    public final com.galritra.mobile.companion.views.company.widgets.configQuestionNumber.ConfigQuestionNumberEdit configQuestionNumber;
    public final com.galritra.mobile.companion.widgets.CwContentFrame configQuestionNumberFrame;
    /**
     * Changed only by the subclass setter, which also schedules a rebind.
     */
    @Bindable
    protected com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel mViewModel;
    public abstract void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel viewModel);
    @Nullable
    public com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static RowConfigQuestionNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowConfigQuestionNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new row is also added to root.
        return (RowConfigQuestionNumberBinding)ViewDataBinding.<RowConfigQuestionNumberBinding>inflateInternal(inflater, R.layout.row_config_question_number, root, attachToRoot, component);
    }
    @NonNull
    public static RowConfigQuestionNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowConfigQuestionNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row is not attached and the caller must add it.
        return (RowConfigQuestionNumberBinding)ViewDataBinding.<RowConfigQuestionNumberBinding>inflateInternal(inflater, R.layout.row_config_question_number, null, false, component);
    }
    @NonNull
    public static RowConfigQuestionNumberBinding bind(@NonNull View view) {
        // Attaches to an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowConfigQuestionNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from row_config_question_number for the cast to this type to hold.
        return (RowConfigQuestionNumberBinding)bind(component, view, R.layout.row_config_question_number);
    }
}
