/*
 * Declares the typed binding for the opportunity detail layout. It holds ten public final view
 * references, set once by the constructor, and a bindable CreateOpportunityViewModel that is read
 * back through getViewModel. Static inflate and bind factories create or attach instances for
 * R.layout.fragment_opportunity_detail. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which cast the result of the base class's
 * inflateInternal or bind.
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
import androidx.viewpager.widget.ViewPager;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwRoundButton;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentOpportunityDetailBinding extends ViewDataBinding {
    /**
     * This stays null until a view model is set, so getViewModel can return null.
     */
    @Bindable
    protected CreateOpportunityViewModel mViewModel;
    public final CwContentFrame companyContactFrame;
    public final InfoRibbon detailErrorRibbon;
    public final InfoRibbon detailInfoRibbon;
    public final CwRoundButton opportunityCallContact;
    public final TextView opportunityContact;
    public final TextView opportunityDetailCompany;
    public final ImageView opportunityDetailCompanyIcon;
    public final TabLayout opportunityDetailTabs;
    public final ViewPager opportunityDetailViewPager;
    public final CwRoundButton opportunityShowLocation;
    protected FragmentOpportunityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CwContentFrame companyContactFrame, InfoRibbon detailErrorRibbon, InfoRibbon detailInfoRibbon, CwRoundButton opportunityCallContact, TextView opportunityContact, TextView opportunityDetailCompany, ImageView opportunityDetailCompanyIcon, TabLayout opportunityDetailTabs, ViewPager opportunityDetailViewPager, CwRoundButton opportunityShowLocation) {
        // The component and the local field count go straight to ViewDataBinding. Each view
        // reference is stored once and cannot be reassigned because the fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.companyContactFrame = companyContactFrame;
        this.detailErrorRibbon = detailErrorRibbon;
        this.detailInfoRibbon = detailInfoRibbon;
        this.opportunityCallContact = opportunityCallContact;
        this.opportunityContact = opportunityContact;
        this.opportunityDetailCompany = opportunityDetailCompany;
        this.opportunityDetailCompanyIcon = opportunityDetailCompanyIcon;
        this.opportunityDetailTabs = opportunityDetailTabs;
        this.opportunityDetailViewPager = opportunityDetailViewPager;
        this.opportunityShowLocation = opportunityShowLocation;
    }
    /**
     * The concrete binding decides how a new view model is stored and how it triggers a rebind.
     */
    public abstract void setViewModel(@Nullable CreateOpportunityViewModel ViewModel);
    @Nullable
    public CreateOpportunityViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentOpportunityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOpportunityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on this layout id producing a FragmentOpportunityDetailBinding
        // instance.
        return (FragmentOpportunityDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_opportunity_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOpportunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOpportunityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentOpportunityDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_opportunity_detail, null, false, component);
    }
    @NonNull
    public static FragmentOpportunityDetailBinding bind(@NonNull View view) {
        // Attaches a binding to a view of this layout that is already inflated, instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOpportunityDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding type to create for the given view.
        return (FragmentOpportunityDetailBinding)bind(component, view, R.layout.fragment_opportunity_detail);
    }
}
