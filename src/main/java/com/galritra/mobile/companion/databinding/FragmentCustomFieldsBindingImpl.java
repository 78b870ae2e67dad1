/*
 * Keeps the custom fields screen in step with its CustomFieldsListViewModel by recording what
 * changed in a bit mask and applying only the affected view updates. setViewModel and the three
 * observable fields (list, errorMessages, isCalling) set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the mask under the lock, reads the model, re-registers the
 * observables and updates the views. The recycler shows only when the list has items, the
 * empty-state image and text only when the list is empty and no call is running, and the swipe
 * spinner follows isCalling.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.BR;

public class FragmentCustomFieldsBindingImpl extends FragmentCustomFieldsBinding {
  /**
   * No included layouts and no views found by id alone, so every bound view comes from the tags
   * that mapBindings reads.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;

  private final ImageView mboundView3;

  private final TextView mboundView4;

  /**
   * Bits: 0x1 list, 0x2 errorMessages, 0x4 isCalling, 0x8 view model, 0x10 everything; higher bits
   * are only ever added to the local copy inside executeBindings. Guarded by synchronized(this).
   */
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the root and collects six views into an array, indices 0 to 5, which the
   * private constructor then assigns.
   */
  public FragmentCustomFieldsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentCustomFieldsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observed fields, matching local ids 0 to 2 in onFieldChange; array slots
    // 5, 1 and 2 become the recycler, the error ribbon and the swipe layout.
    super(bindingComponent, root, 3
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
    // The tags only served to locate the views and are cleared once each view is mapped.
    this.customFieldsRecyclerView.setTag(null);
    this.detailErrorRibbon.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.swipeLayout.setTag(null);
    // Stores this binding on the root view so later lookups on that view find it.
    setRootTag(root);
    // Marks everything dirty so the first pass fills every view, even before a view model is set.
    invalidateAll();
  }

  /**
   * 0x10 is part of every mask tested in executeBindings, so setting it alone refreshes all views
   * on the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * True while any bit is set, meaning a change has arrived that executeBindings has not yet
   * applied.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only variable id 8 is handled, routed to setViewModel; any other id returns false so the
   * caller knows it was ignored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (8 == variableId) {
      setViewModel((com.galritra.mobile.companion.viewmodels.CustomFieldsListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The new model's observables are registered only during the rebind requested here, not at
   * assignment.
   */
  public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.CustomFieldsListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot given to updateRegistration: 0 is the list, 1 the error messages and
   * 2 isCalling. Returning true asks the base class for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelList((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel>>) object, fieldId);
      case 1 :
        return onChangeViewModelErrorMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
      case 2 :
        return onChangeViewModelIsCalling((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-value change (BR._all, which ObservableField reports when set) counts; other
   * property ids leave the flags untouched.
   */
  private boolean onChangeViewModelList(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel>> ViewModelList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelErrorMessages, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Setting 0x4 also reruns the list section (mask 0x1d), because the empty-state visibility
   * combines list size and isCalling.
   */
  private boolean onChangeViewModelIsCalling(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCalling, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and reset under the lock, so a change that arrives during this pass sets fresh bits
    // and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.galritra.mobile.companion.viewmodels.CustomFieldsListViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel>> viewModelList = null;
    java.util.List<com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel> viewModelListGet = null;
    int viewModelListArraylistSize = 0;
    int viewModelListArraylistNullOrEmptViewGONE = 0;
    androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelErrorMessages = null;
    java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelErrorMessagesGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCalling = null;
    java.lang.Boolean viewModelCallingGet = null;
    boolean viewModelCalling = false;
    boolean viewModelListArraylistNullOr = false;
    boolean viewModelListArraylistNullOrViewModelCalling = false;
    int viewModelListArraylistNullOrViewModelCallingViewGONE = 0;

    // 0x1f covers all five input bits; derived bits from 0x20 upward are only added below.
    if ((dirtyFlags & 0x1fL) != 0) {


      // Runs for list, isCalling, model or full changes (0x1d); isCalling is included because the
      // empty-state result below needs the list size as well.
      if ((dirtyFlags & 0x1dL) != 0) {

            if (viewModel != null) {
              // read viewModel.list
              viewModelList = viewModel.getList();
            }
            // Registering slot 0 again on each pass moves the listener to the model's current list
            // field, including when that field is null.
            updateRegistration(0, viewModelList);


            // A null model, field or list all give size 0 and count as empty: size 3 makes the
            // recycler VISIBLE, size 0 makes it GONE.
            if (viewModelList != null) {
              // read viewModel.list.get()
              viewModelListGet = viewModelList.get();
            }


            // read viewModel.list.get().size()
            viewModelListArraylistSize = (viewModelListGet != null) ? viewModelListGet.size() : 0;


            // read viewModel.list.get().size() > 0
            viewModelListArraylistNullOr = (viewModelListArraylistSize) > (0);
        // These derived bits record which branch was taken; 0x200, set when the list is empty
        // under mask 0x1d, is what gates the second isCalling read below.
        if((dirtyFlags & 0x19L) != 0) {
          if(viewModelListArraylistNullOr) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }
        if((dirtyFlags & 0x1dL) != 0) {
          if(viewModelListArraylistNullOr) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }


        // read (viewModel.list.get().size() > 0) ? View.VISIBLE : View.GONE
        viewModelListArraylistNullOrEmptViewGONE = ((viewModelListArraylistNullOr) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // Runs for error, model or full changes (0x1a); the list obtained is passed to the ribbon as
      // is, possibly null.
      if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModel != null) {
              // read viewModel.errorMessages
              viewModelErrorMessages = viewModel.getErrorMessages();
            }
            updateRegistration(1, viewModelErrorMessages);


            if (viewModelErrorMessages != null) {
              // read viewModel.errorMessages.get()
              viewModelErrorMessagesGet = viewModelErrorMessages.get();
            }
      }
      // Runs for isCalling, model or full changes (0x1c); safeUnbox turns a null Boolean into
      // false.
      if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModel != null) {
              // read viewModel.isCalling
              viewModelIsCalling = viewModel.isCalling();
            }
            updateRegistration(2, viewModelIsCalling);


            if (viewModelIsCalling != null) {
              // read viewModel.isCalling.get()
              viewModelCallingGet = viewModelIsCalling.get();
            }


            // read safeUnbox(viewModel.isCalling.get())
            viewModelCalling = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCallingGet);
      }
    }
    // list is empty: the empty-state views also depend on isCalling
    if ((dirtyFlags & 0x200L) != 0) {

        // When the list changed to empty but isCalling did not change, isCalling has not been read
        // in this pass yet, so it is read and registered here; when both changed it is simply read
        // twice.
        if (viewModel != null) {
          // read viewModel.isCalling
          viewModelIsCalling = viewModel.isCalling();
        }
        updateRegistration(2, viewModelIsCalling);


        if (viewModelIsCalling != null) {
          // read viewModel.isCalling.get()
          viewModelCallingGet = viewModelIsCalling.get();
        }


        // read safeUnbox(viewModel.isCalling.get())
        viewModelCalling = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCallingGet);
    }

    // Example: 0 items with isCalling false gives false, so the empty-state views become VISIBLE;
    // any item, or a call in progress, gives true and hides them.
    if ((dirtyFlags & 0x1dL) != 0) {

        // read (viewModel.list.get().size() > 0) ? true : safeUnbox(viewModel.isCalling.get())
        viewModelListArraylistNullOrViewModelCalling = ((viewModelListArraylistNullOr) ? (true) : (viewModelCalling));
        if((dirtyFlags & 0x1dL) != 0) {
            if(viewModelListArraylistNullOrViewModelCalling) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


        // read ((viewModel.list.get().size() > 0) ? true : safeUnbox(viewModel.isCalling.get())) ? View.GONE : View.VISIBLE
        viewModelListArraylistNullOrViewModelCallingViewGONE = ((viewModelListArraylistNullOrViewModelCalling) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Only list, model or full changes (0x19) reach setItems, so a change to isCalling alone does
    // not hand the items to the recycler again.
    if ((dirtyFlags & 0x19L) != 0) {

      this.customFieldsRecyclerView.setVisibility(viewModelListArraylistNullOrEmptViewGONE);
      com.galritra.mobile.companion.adapters.BaseListBindingsKt.setItems(this.customFieldsRecyclerView, viewModelListGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.detailErrorRibbon, viewModelErrorMessagesGet);
    }
    // mboundView3 and mboundView4 always receive the same visibility value.
    if ((dirtyFlags & 0x1dL) != 0) {

      this.mboundView3.setVisibility(viewModelListArraylistNullOrViewModelCallingViewGONE);
      this.mboundView4.setVisibility(viewModelListArraylistNullOrViewModelCallingViewGONE);
    }
    // The refresh spinner mirrors isCalling; a null model or field gives false and stops it.
    if ((dirtyFlags & 0x1cL) != 0) {

      this.swipeLayout.setRefreshing(viewModelCalling);
    }
  }
}
