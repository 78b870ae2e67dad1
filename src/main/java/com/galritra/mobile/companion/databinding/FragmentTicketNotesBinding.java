/*
 * Holds the views of the fragment_ticket_notes layout and a bindable TicketNotesListViewModel, and
 * offers static ways to obtain an instance. The inflate overloads build a new view tree from
 * R.layout.fragment_ticket_notes, while bind wraps a view that already exists; overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A subclass supplies setViewModel
 * and the binding logic.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.TicketNotesListViewModel;
import com.galritra.mobile.companion.views.service.widgets.TicketNoteFilterPicker;

public abstract class FragmentTicketNotesBinding extends ViewDataBinding {
	// views
	@NonNull
	public final View divider;
	@NonNull
	public final ImageView imageView;
	@NonNull
	public final RecyclerView notesList;
	@NonNull
	public final TextView textView;
	@NonNull
	public final LinearLayout ticketNotesAddNoteButton;
	@NonNull
	public final LinearLayout ticketNotesFilterButton;
	@NonNull
	public final SwipeRefreshLayout ticketNotesSwipeLayout;
	@NonNull
	public final TicketNoteFilterPicker ticketNotesTypeDropdown;
	@NonNull
	public final LinearLayout ticketNotesTypeDropdownWrapper;
	// variables
	@Bindable
	protected TicketNotesListViewModel mViewModel;

	/**
	 * _localFieldCount is the number of observable slots the subclass will watch; the views arrive
	 * already found and are stored without checks.
	 */
	protected FragmentTicketNotesBinding(Object _bindingComponent, View _root, int _localFieldCount
			, View divider
			, ImageView imageView
			, RecyclerView notesList
			, TextView textView
			, LinearLayout ticketNotesAddNoteButton
			, LinearLayout ticketNotesFilterButton
			, SwipeRefreshLayout ticketNotesSwipeLayout
			, TicketNoteFilterPicker ticketNotesTypeDropdown
			, LinearLayout ticketNotesTypeDropdownWrapper
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.divider = divider;
		this.imageView = imageView;
		this.notesList = notesList;
		this.textView = textView;
		this.ticketNotesAddNoteButton = ticketNotesAddNoteButton;
		this.ticketNotesFilterButton = ticketNotesFilterButton;
		this.ticketNotesSwipeLayout = ticketNotesSwipeLayout;
		this.ticketNotesTypeDropdown = ticketNotesTypeDropdown;
		this.ticketNotesTypeDropdownWrapper = ticketNotesTypeDropdownWrapper;
	}

	/**
	 * Implementations store the view model in mViewModel and request a rebind.
	 */
	public abstract void setViewModel(@Nullable TicketNotesListViewModel viewModel);

	@Nullable
	public TicketNotesListViewModel getViewModel() {
		// Returns whatever setViewModel last stored, or null before any call.
		return mViewModel;
	}

	@NonNull
	public static FragmentTicketNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentTicketNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// root supplies layout parameters and becomes the parent only when attachToRoot is true.
		return ViewDataBinding.<FragmentTicketNotesBinding>inflateInternal(inflater, R.layout.fragment_ticket_notes, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentTicketNotesBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentTicketNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and no attaching, so the caller must add the root view to a
		// hierarchy.
		return ViewDataBinding.<FragmentTicketNotesBinding>inflateInternal(inflater, R.layout.fragment_ticket_notes, null, false, component);
	}

	@NonNull
	public static FragmentTicketNotesBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentTicketNotesBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout id selects which binding class is created, which is why the result can be
		// cast to this type.
		return (FragmentTicketNotesBinding)bind(component, view, R.layout.fragment_ticket_notes);
	}
}
