/*
 * Declares the typed binding for the update-summary fragment layout. It exposes the summary text
 * area and its content frame, keeps the bound UpdateSummaryViewModel, and offers static factories
 * that either inflate the layout or bind a view already inflated from it. setViewModel is
 * abstract, so the concrete binding decides how a new model triggers a rebind.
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
import com.galritra.mobile.companion.viewmodels.UpdateSummaryViewModel;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwWidgetTextArea;

public abstract class FragmentUpdateSummaryBinding extends ViewDataBinding {

    @NonNull
    public final CwWidgetTextArea summary;
    @NonNull
    public final CwContentFrame summaryFrame;
    @Bindable
    protected UpdateSummaryViewModel mViewModel;

    protected FragmentUpdateSummaryBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , CwWidgetTextArea summary
        , CwContentFrame summaryFrame
    ) {
        // _localFieldCount tells the base class how many observable slots the concrete binding
        // will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.summary = summary;
        this.summaryFrame = summaryFrame;
    }
    public abstract void setViewModel(@Nullable UpdateSummaryViewModel ViewModel);

    @Nullable
    public UpdateSummaryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUpdateSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so callers that have no component use the
        // shared one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpdateSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentUpdateSummaryBinding>inflateInternal(inflater, R.layout.fragment_update_summary, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUpdateSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpdateSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return ViewDataBinding.<FragmentUpdateSummaryBinding>inflateInternal(inflater, R.layout.fragment_update_summary, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentUpdateSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentUpdateSummaryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view inflated from fragment_update_summary. The cast assumes
        // the view came from that layout.
        return (FragmentUpdateSummaryBinding)bind(bindingComponent, view, R.layout.fragment_update_summary);
    }
}
