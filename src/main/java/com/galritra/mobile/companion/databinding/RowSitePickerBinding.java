/*
 * Declares the binding for the site-picker row layout. It holds six views from that layout plus
 * two bindable values, a click listener and a SitePickerRowViewModel, whose setters a subclass
 * must supply. The static inflate and bind methods create an instance for
 * R.layout.row_site_picker; the overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.SitePickerRowViewModel;

public abstract class RowSitePickerBinding extends ViewDataBinding {
    @NonNull
    public final TextView filterOptionName;
    @NonNull
    public final RadioButton filterOptionRadio;
    @NonNull
    public final TextView siteCityStateZip;
    @NonNull
    public final TextView siteCountry;
    @NonNull
    public final TextView siteLine1;
    @NonNull
    public final TextView siteLine2;
    /**
     * Set only through the abstract setClickListener and read back by getClickListener; null is
     * allowed.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected SitePickerRowViewModel mViewModel;

    /**
     * The subclass supplies its listener-slot count and the views it looked up. Each view is
     * stored once in a final field.
     */
    protected RowSitePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView filterOptionName, RadioButton filterOptionRadio,
                                     TextView siteCityStateZip, TextView siteCountry,
                                     TextView siteLine1, TextView siteLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterOptionName = filterOptionName;
        this.filterOptionRadio = filterOptionRadio;
        this.siteCityStateZip = siteCityStateZip;
        this.siteCountry = siteCountry;
        this.siteLine1 = siteLine1;
        this.siteLine2 = siteLine2;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener viewOnClickListener);

    public abstract void setViewModel(@Nullable SitePickerRowViewModel siteRowViewModel);

    @Nullable
    public SitePickerRowViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Inflates the row into root. The row is attached to root only when attachToRoot is true.
     */
    @NonNull
    public static RowSitePickerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowSitePickerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowSitePickerBinding>inflateInternal(inflater, R.layout.row_site_picker, root, attachToRoot, component);
    }
    /**
     * Inflates the row with no parent and leaves it unattached, so the caller must add it to a
     * container.
     */
    @NonNull
    public static RowSitePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowSitePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowSitePickerBinding>inflateInternal(inflater, R.layout.row_site_picker, null, false, component);
    }
    /**
     * Wraps a view that is already inflated. The cast in the overload below assumes the view came
     * from row_site_picker.
     */
    public static RowSitePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowSitePickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowSitePickerBinding)bind(component, view, R.layout.row_site_picker);
    }
}
