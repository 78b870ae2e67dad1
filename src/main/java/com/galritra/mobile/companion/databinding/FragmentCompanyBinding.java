/*
 * Declares the views of the fragment_company layout as final fields and holds a bindable
 * CompanyViewModel, leaving setViewModel to a subclass. Every static inflate and bind method
 * reaches ViewDataBinding with R.layout.fragment_company, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.CompanyViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCompanyBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout companyAppbar;
    @NonNull
    public final CwContentFrame companyHeader;
    @NonNull
    public final ImageView companyIcon;
    @NonNull
    public final TextView companyName;
    @NonNull
    public final LinearLayout companyNameLayout;
    @NonNull
    public final TabLayout companyTabs;
    @NonNull
    public final ViewPager companyViewPager;
    @NonNull
    public final InfoRibbon detailErrorRibbon;
    @NonNull
    public final InfoRibbon detailInfoRibbon;
    @Bindable
    protected CompanyViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views arrive
     * already located by the subclass constructor.
     */
    protected FragmentCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout companyAppbar, CwContentFrame companyHeader, ImageView companyIcon
        , TextView companyName, LinearLayout companyNameLayout, TabLayout companyTabs
        , ViewPager companyViewPager, InfoRibbon detailErrorRibbon, InfoRibbon detailInfoRibbon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyAppbar = companyAppbar;
        this.companyHeader = companyHeader;
        this.companyIcon = companyIcon;
        this.companyName = companyName;
        this.companyNameLayout = companyNameLayout;
        this.companyTabs = companyTabs;
        this.companyViewPager = companyViewPager;
        this.detailErrorRibbon = detailErrorRibbon;
        this.detailInfoRibbon = detailInfoRibbon;
    }

    public abstract void setViewModel(@Nullable CompanyViewModel viewModel);
    @Nullable
    public CompanyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil; with attachToRoot true, the inflated
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCompanyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_company, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the new layout is not added to any
        // parent.
        return (FragmentCompanyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_company, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCompanyBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_company; the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCompanyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentCompanyBinding)bind(bindingComponent, view, R.layout.fragment_company);
    }
}
