/*
 * Holds typed references to every view of the open-ticket row layout plus the TicketRowViewModel
 * that feeds them. The constructor fills each public final view field once. The static inflate
 * overloads create an instance by inflating R.layout.row_open_ticket_list, and the bind overloads
 * attach one to a view that already exists. Each one-argument overload passes DataBindingUtil's
 * default component to the matching overload that takes a component. setViewModel is abstract, so
 * a concrete subclass decides how assigning a model turns into a rebind.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.TicketRowViewModel;

/**
 * Base type for the open-ticket row binding; callers reach the row's views through its fields and
 * never need findViewById.
 */
public abstract class RowOpenTicketListBinding extends ViewDataBinding {
    @NonNull
    public final TextView ticketAge;

    @NonNull
    public final RelativeLayout ticketBottomRow;

    @NonNull
    public final TextView ticketCompany;

    @NonNull
    public final ImageView ticketCompanyImg;

    @NonNull
    public final LinearLayout ticketCompanyRow;

    @NonNull
    public final TextView ticketContact;

    @NonNull
    public final ImageView ticketContactImg;

    @NonNull
    public final LinearLayout ticketContactRow;

    @NonNull
    public final TextView ticketId;

    @NonNull
    public final RelativeLayout ticketIdLayout;

    @NonNull
    public final TextView ticketPriority;

    @NonNull
    public final ImageView ticketPriorityImg;

    @NonNull
    public final TextView ticketStatus;

    @NonNull
    public final ImageView ticketStatusImg;

    @NonNull
    public final LinearLayout ticketStatusRow;

    @NonNull
    public final TextView ticketSummary;

    @NonNull
    public final RelativeLayout topLevelLayout;

    /**
     * Bound view model for the row; it is null until setViewModel assigns one, and getViewModel
     * returns it as it is.
     */
    @Bindable
    protected TicketRowViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass may register,
     * and the view arguments must arrive in the declared order because each one is stored in the
     * field of the same name.
     */
    protected RowOpenTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView ticketAge, RelativeLayout ticketBottomRow, TextView ticketCompany,
        ImageView ticketCompanyImg, LinearLayout ticketCompanyRow, TextView ticketContact,
        ImageView ticketContactImg, LinearLayout ticketContactRow, TextView ticketId,
        RelativeLayout ticketIdLayout, TextView ticketPriority, ImageView ticketPriorityImg,
        TextView ticketStatus, ImageView ticketStatusImg, LinearLayout ticketStatusRow,
        TextView ticketSummary, RelativeLayout topLevelLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ticketAge = ticketAge;
        this.ticketBottomRow = ticketBottomRow;
        this.ticketCompany = ticketCompany;
        this.ticketCompanyImg = ticketCompanyImg;
        this.ticketCompanyRow = ticketCompanyRow;
        this.ticketContact = ticketContact;
        this.ticketContactImg = ticketContactImg;
        this.ticketContactRow = ticketContactRow;
        this.ticketId = ticketId;
        this.ticketIdLayout = ticketIdLayout;
        this.ticketPriority = ticketPriority;
        this.ticketPriorityImg = ticketPriorityImg;
        this.ticketStatus = ticketStatus;
        this.ticketStatusImg = ticketStatusImg;
        this.ticketStatusRow = ticketStatusRow;
        this.ticketSummary = ticketSummary;
        this.topLevelLayout = topLevelLayout;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind; passing null is allowed
     * by the annotation.
     */
    public abstract void setViewModel(@Nullable TicketRowViewModel viewModel);

    @Nullable
    public TicketRowViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters and the caller adds the row itself.
     */
    @NonNull
    public static RowOpenTicketListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_open_ticket_list, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static RowOpenTicketListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given component and returns the binding
        // typed as this class.
        return ViewDataBinding.<RowOpenTicketListBinding>inflateInternal(inflater, R.layout.row_open_ticket_list, root, attachToRoot, component);
    }

    /**
     * Passes no parent and no attach, so the row receives no layout parameters from a container
     * and the caller must place it.
     */
    @NonNull
    public static RowOpenTicketListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_open_ticket_list, null, false, component)
     */
    @NonNull
    @Deprecated
    public static RowOpenTicketListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RowOpenTicketListBinding>inflateInternal(inflater, R.layout.row_open_ticket_list, null, false, component);
    }

    /**
     * For a view that is already inflated, such as a recycled list row, this looks up or creates
     * its binding and does not inflate again.
     */
    public static RowOpenTicketListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use DataBindingUtil.<RowOpenTicketListBinding>bind(view, component)
     */
    @Deprecated
    public static RowOpenTicketListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a row_open_ticket_list layout.
        return (RowOpenTicketListBinding)bind(component, view, R.layout.row_open_ticket_list);
    }
}
