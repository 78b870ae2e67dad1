/*
 * Holds typed references to the views of the opportunity row layout together with the
 * OpportunityListRowViewModel bound to them. The constructor assigns each public final view once,
 * and mViewModel holds the model that getViewModel returns. The inflate overloads create the row
 * from R.layout.row_opportunity_list, with or without a parent, and bind wraps an existing view of
 * that layout. Each one-argument overload delegates to the matching overload with
 * DataBindingUtil's default component, and setViewModel is left to a concrete subclass.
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

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.OpportunityListRowViewModel;
import com.galritra.mobile.companion.widgets.CwRoundButton;

/**
 * Base type for the opportunity row binding; list code reaches the row's views through these
 * fields instead of looking them up by id.
 */
public abstract class RowOpportunityListBinding extends ViewDataBinding {
    @NonNull
    public final TextView closeDate;

    @NonNull
    public final LinearLayout closeDateLayout;

    @NonNull
    public final TextView company;

    @NonNull
    public final LinearLayout companyLayout;

    /**
     * The company phone control is the project's own CwRoundButton type rather than a platform
     * view.
     */
    @NonNull
    public final CwRoundButton companyPhoneButton;

    @NonNull
    public final TextView contactName;

    @NonNull
    public final ImageView flagImage;

    @NonNull
    public final TextView opportunityName;

    @NonNull
    public final TextView primarySalesRep;

    @NonNull
    public final LinearLayout primarySalesRepLayout;

    @NonNull
    public final TextView priority;

    @NonNull
    public final LinearLayout priorityLayout;

    @NonNull
    public final TextView status;

    @NonNull
    public final LinearLayout statusLayout;

    /**
     * Bindable model for the row; it is null until setViewModel is called.
     */
    @Bindable
    protected OpportunityListRowViewModel mViewModel;

    /**
     * The views must be passed in the declared order, since each is stored in the field of the
     * same name, and _localFieldCount sizes the base class's table of observable slots.
     */
    protected RowOpportunityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView closeDate, LinearLayout closeDateLayout, TextView company,
        LinearLayout companyLayout, CwRoundButton companyPhoneButton, TextView contactName,
        ImageView flagImage, TextView opportunityName, TextView primarySalesRep,
        LinearLayout primarySalesRepLayout, TextView priority, LinearLayout priorityLayout,
        TextView status, LinearLayout statusLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeDate = closeDate;
        this.closeDateLayout = closeDateLayout;
        this.company = company;
        this.companyLayout = companyLayout;
        this.companyPhoneButton = companyPhoneButton;
        this.contactName = contactName;
        this.flagImage = flagImage;
        this.opportunityName = opportunityName;
        this.primarySalesRep = primarySalesRep;
        this.primarySalesRepLayout = primarySalesRepLayout;
        this.priority = priority;
        this.priorityLayout = priorityLayout;
        this.status = status;
        this.statusLayout = statusLayout;
    }

    /**
     * Implementations store the model and schedule a rebind so the views reflect it.
     */
    public abstract void setViewModel(@Nullable OpportunityListRowViewModel viewModel);

    @Nullable
    public OpportunityListRowViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the row to root; false uses root only for layout parameters.
     */
    @NonNull
    public static RowOpportunityListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_opportunity_list, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static RowOpportunityListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowOpportunityListBinding>inflateInternal(inflater, R.layout.row_opportunity_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, so the caller must add the returned root view to a
     * container.
     */
    @NonNull
    public static RowOpportunityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_opportunity_list, null, false, component)
     */
    @NonNull
    @Deprecated
    public static RowOpportunityListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RowOpportunityListBinding>inflateInternal(inflater, R.layout.row_opportunity_list, null, false, component);
    }

    /**
     * Looks up or creates the binding for an already inflated view instead of inflating again.
     */
    public static RowOpportunityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use DataBindingUtil.<RowOpportunityListBinding>bind(view, component)
     */
    @Deprecated
    public static RowOpportunityListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a row_opportunity_list layout.
        return (RowOpportunityListBinding)bind(component, view, R.layout.row_opportunity_list);
    }
}
