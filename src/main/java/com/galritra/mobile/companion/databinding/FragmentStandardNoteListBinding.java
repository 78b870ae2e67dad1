/*
 * Declares the typed binding for the standard-note list layout. It exposes the notes RecyclerView
 * and its SwipeRefreshLayout and keeps the StandardNoteListViewModel that feeds them. The inflate
 * and bind factories all target R.layout.fragment_standard_note_list.
 * FragmentStandardNoteListBindingImpl implements setViewModel, which records the model and
 * schedules a rebind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.StandardNoteListViewModel;

public abstract class FragmentStandardNoteListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView standardNotesList;

  @NonNull
  public final SwipeRefreshLayout standardNotesSwipeLayout;

  /**
   * getViewModel and the binding pass read this field. Change it through setViewModel, since
   * writing it directly sets no dirty bit and so triggers no view update.
   */
  @Bindable
  protected StandardNoteListViewModel mViewModel;

  /**
   * The layout supplies both views already cast. _localFieldCount gives the number of observable
   * slots; FragmentStandardNoteListBindingImpl passes 2, one for the list and one for isCalling.
   */
  protected FragmentStandardNoteListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView standardNotesList,
      SwipeRefreshLayout standardNotesSwipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.standardNotesList = standardNotesList;
    this.standardNotesSwipeLayout = standardNotesSwipeLayout;
  }

  public abstract void setViewModel(@Nullable StandardNoteListViewModel viewModel);

  @Nullable
  public StandardNoteListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStandardNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which stays null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStandardNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout resource. Only the parent, the attach
    // flag and the component differ between them.
    return ViewDataBinding.<FragmentStandardNoteListBinding>inflateInternal(inflater, R.layout.fragment_standard_note_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStandardNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStandardNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is neither parented nor attached, so the caller has to place the returned root view
    // into its hierarchy.
    return ViewDataBinding.<FragmentStandardNoteListBinding>inflateInternal(inflater, R.layout.fragment_standard_note_list, null, false, component);
  }

  public static FragmentStandardNoteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStandardNoteListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view. That view must be the root of
    // fragment_standard_note_list, or the cast to this type fails.
    return (FragmentStandardNoteListBinding)bind(component, view, R.layout.fragment_standard_note_list);
  }
}
