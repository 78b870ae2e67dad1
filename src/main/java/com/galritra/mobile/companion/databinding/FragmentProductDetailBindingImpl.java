/*
 * Binds a ProductDetailViewModel to the product detail layout, copying its values into the two
 * ribbons, the product id text and the quantity widget, and copying edits of the quantity back.
 * Changes are recorded as bits in mDirtyFlags: setViewModel, invalidateAll and the handlers for
 * six observable fields set bits, and executeBindings later takes and clears them. It then
 * refreshes only the views whose masks the bits hit. Observable fields are re-registered on each
 * pass, so the binding follows whichever field objects the view model currently returns.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives views without binding expressions slots 5 to 8 of the bindings array; mapBindings fills
   * slots 0 to 4 with the root and the views bound below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.product_header_frame, 5);
    sViewsWithIds.put(R.id.product_id_label, 6);
    sViewsWithIds.put(R.id.product_tabs, 7);
    sViewsWithIds.put(R.id.product_view_pager, 8);
  }
  /**
   * Root LinearLayout taken from slot 0; it is kept only so its tag can be cleared.
   */
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Runs when the quantity widget reports a change: it reads the widget's current Double and
   * stores it in viewModel.quantity. If the view model or its quantity field is null, the edit is
   * dropped without error.
   */
  private InverseBindingListener quantityvalueAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.quantity.value
      //         is viewModel.quantity.setValue((java.lang.Double) callbackArg_0)
      java.lang.Double callbackArg_0 = quantity.getValue();
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.galritra.mobile.companion.viewmodels.ProductDetailViewModel viewModel = mViewModel;
      // viewModel.quantity != null
      boolean viewModelQuantityJavaLangObjectNull = false;
      // viewModel.quantity
      com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Double> viewModelQuantity = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelQuantity = viewModel.getQuantity();

        viewModelQuantityJavaLangObjectNull = (viewModelQuantity) != (null);
        if (viewModelQuantityJavaLangObjectNull) {




          viewModelQuantity.setValue(((java.lang.Double) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * One bit per change source listed in the flag mapping at the end. It starts at -1, so every bit
   * is set until the constructor's invalidateAll replaces it with 0x200; after construction it is
   * read and written only inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public FragmentProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 9-slot array, indexes 0 to 8, matching the casts in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentProductDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 is the number of local observable fields, matching onFieldChange cases 0 to 5.
    super(bindingComponent, root, 6
        , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
        , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[2]
        , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (androidx.viewpager.widget.ViewPager) bindings[8]
        , (com.galritra.mobile.companion.widgets.CwWidgetQuantity) bindings[4]
        );
    this.detailErrorRibbon.setTag(null);
    this.detailInfoRibbon.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.productIdValue.setTag(null);
    this.quantity.setTag(null);
    setRootTag(root);
    // Sets only the full-invalidation bit, so the first pass binds every view and attaches the
    // quantity value listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x200 alone passes every mask that tests external bits,
        // making any earlier bits redundant.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including one left by a change that arrived after the last pass, means the
      // views are stale.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 8 is the id setViewModel announces through notifyPropertyChanged; any other id is ignored
    // and reported by returning false.
    if (8 == variableId) {
      setViewModel((com.galritra.mobile.companion.viewmodels.ProductDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model before marking bit 0x40, which is part of every mask that reads from the view
   * model, so the whole model is reread. The quantity listener, guarded by 0x200 alone, is not
   * reattached.
   */
  public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ProductDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot given to updateRegistration in executeBindings: 0 isChildProduct, 1
   * productId, 2 quantity, 3 errorMessages, 4 isPickedOrShipped, 5 infoMessages. A true result
   * means a dirty bit was set; unknown slots return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsChildProduct((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelProductId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelQuantity((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Double>) object, fieldId);
      case 3 :
        return onChangeViewModelErrorMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
      case 4 :
        return onChangeViewModelIsPickedOrShipped((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelInfoMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 stands for a change of the whole observable; any other property id is ignored for
   * this Boolean field.
   */
  private boolean onChangeViewModelIsChildProduct(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChildProduct, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProductId(androidx.databinding.ObservableField<java.lang.String> ViewModelProductId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Quantity is the only field that also reacts to individual properties: id 7 sets the value bit
   * 0x80 and id 4 the isError bit 0x100. An error-state change therefore refreshes setHasError
   * without rewriting the value.
   */
  private boolean onChangeViewModelQuantity(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Double> ViewModelQuantity, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 7) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 4) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelErrorMessages, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsPickedOrShipped(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPickedOrShipped, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInfoMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelInfoMessages, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the bits under the lock; a change arriving while views are being updated
      // sets fresh bits and is bound on the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelErrorMessagesGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPickedOrShipped = null;
    java.lang.Boolean viewModelIsPickedOrShippedGet = null;
    com.galritra.mobile.companion.viewmodels.ProductDetailViewModel viewModel = mViewModel;
    java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelInfoMessagesGet = null;
    java.lang.Double viewModelQuantityValue = null;
    boolean viewModelAllowsDecimals = false;
    androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelErrorMessages = null;
    java.lang.String viewModelProductIdGet = null;
    boolean viewModelIsChildProductJavaLangBooleanGet = false;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsChildProduct = null;
    com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Double> viewModelQuantity = null;
    java.lang.Boolean viewModelIsChildProductGet = null;
    boolean viewModelQuantityIsError = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelProductId = null;
    androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelInfoMessages = null;
    boolean viewModelIsPickedOrShippedJavaLangBooleanGet = false;

    // 0x3ff covers flags 0 to 9, every bit that can be set from outside; bits 10 and 11 are only
    // ever added to the local copy below.
    if ((dirtyFlags & 0x3ffL) != 0) {


      // 0x251 is all, viewModel, isPickedOrShipped and isChildProduct. A null field or a null
      // value unboxes to false through safeUnbox.
      if ((dirtyFlags & 0x251L) != 0) {
            if (viewModel != null) {
              // read viewModel.isChildProduct
              viewModelIsChildProduct = viewModel.isChildProduct();
            }
            // Points slot 0's listener at the field object now returned, so a replaced or null
            // field stops being tracked.
            updateRegistration(0, viewModelIsChildProduct);


            if (viewModelIsChildProduct != null) {
              // read viewModel.isChildProduct.get()
              viewModelIsChildProductGet = viewModelIsChildProduct.get();
            }


            // read safeUnbox(viewModel.isChildProduct.get())
            viewModelIsChildProductJavaLangBooleanGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChildProductGet);
        // Records the branch taken: 0x800 for a child product, 0x400 otherwise; only the 0x400
        // branch goes on to read isPickedOrShipped.
        if((dirtyFlags & 0x251L) != 0) {
          if(viewModelIsChildProductJavaLangBooleanGet) {
                dirtyFlags |= 0x800L;
          }
          else {
                dirtyFlags |= 0x400L;
          }
        }
      }
        // allowsDecimals is a plain getter rather than an observable, so it is reread only when
        // the model is set or everything is invalidated.
        if ((dirtyFlags & 0x240L) != 0) {
          if(viewModel != null) {
            // read viewModel.allowsDecimals
            viewModelAllowsDecimals = viewModel.getAllowsDecimals();
          }
        }

        if ((dirtyFlags & 0x242L) != 0) {
              if (viewModel != null) {
                // read viewModel.productId
                viewModelProductId = viewModel.getProductId();
              }
              updateRegistration(1, viewModelProductId);


              if (viewModelProductId != null) {
                // read viewModel.productId.get()
                viewModelProductIdGet = viewModelProductId.get();
              }
        }

        // 0x3c4 joins the quantity field, value and isError bits with viewModel and all. The field
        // is fetched once, then split into a value read (0x2c4) and an error read (0x344), so a
        // value-only change does not reread isError.
        if (((dirtyFlags & 0x3c4L) != 0)) {
              if (viewModel != null) {
                // read viewModel.quantity
                viewModelQuantity = viewModel.getQuantity();
              }
              updateRegistration(2, viewModelQuantity);


        if ((dirtyFlags & 0x2c4L) != 0) {

                  if (viewModelQuantity != null) {
                    // read viewModel.quantity.value
                    viewModelQuantityValue = viewModelQuantity.getValue();
                  }
        }

        if ((dirtyFlags & 0x344L) != 0) {
                  if (viewModelQuantity != null) {
                    // read viewModel.quantity.isError
                    viewModelQuantityIsError = viewModelQuantity.getIsError();
                  }
        }
      }

        // Error and info lists are read separately, each only when its own field (0x8 or 0x20),
        // the model or all is dirty.
        if ((dirtyFlags & 0x248L) != 0) {
              if (viewModel != null) {
                // read viewModel.errorMessages
                viewModelErrorMessages = viewModel.getErrorMessages();
              }
              updateRegistration(3, viewModelErrorMessages);


              if (viewModelErrorMessages != null) {
                // read viewModel.errorMessages.get()
                viewModelErrorMessagesGet = viewModelErrorMessages.get();
              }
        }

        if ((dirtyFlags & 0x260L) != 0) {
              if (viewModel != null) {
                // read viewModel.infoMessages
                viewModelInfoMessages = viewModel.getInfoMessages();
              }
              updateRegistration(5, viewModelInfoMessages);


              if (viewModelInfoMessages != null) {
                // read viewModel.infoMessages.get()
                viewModelInfoMessagesGet = viewModelInfoMessages.get();
              }
        }
    }
        // Runs only when isChildProduct was false in this pass. Example: isChildProduct false and
        // isPickedOrShipped true set 0x400, this read returns true, and the widget becomes
        // read-only.
        if ((dirtyFlags & 0x400L) != 0) {

            if (viewModel != null) {
              // read viewModel.isPickedOrShipped
              viewModelIsPickedOrShipped = viewModel.isPickedOrShipped();
            }
            updateRegistration(4, viewModelIsPickedOrShipped);


            if (viewModelIsPickedOrShipped != null) {
              // read viewModel.isPickedOrShipped.get()
              viewModelIsPickedOrShippedGet = viewModelIsPickedOrShipped.get();
            }


            // read safeUnbox(viewModel.isPickedOrShipped.get())
            viewModelIsPickedOrShippedJavaLangBooleanGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPickedOrShippedGet);
        }
        // A child product is read-only whatever isPickedOrShipped holds. With the branch above,
        // readOnly equals isChildProduct || isPickedOrShipped, and null counts as false.
        if ((dirtyFlags & 0x251L) != 0) {
          if(viewModelIsChildProductJavaLangBooleanGet) {
                viewModelIsPickedOrShippedJavaLangBooleanGet = true;
          }
        }
    // Each view update repeats the mask of the values it uses, so only views whose sources changed
    // are touched.
    if ((dirtyFlags & 0x248L) != 0) {

      com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.detailErrorRibbon, viewModelErrorMessagesGet);
    }
    if ((dirtyFlags & 0x260L) != 0) {

      com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.detailInfoRibbon, viewModelInfoMessagesGet);
    }
    if ((dirtyFlags & 0x242L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productIdValue, viewModelProductIdGet);
    }
    if ((dirtyFlags & 0x2c4L) != 0) {

      com.galritra.mobile.companion.widgets.CwWidgetNumberEdit.setValue(this.quantity, viewModelQuantityValue);
    }
    // Attached only when 0x200 is set, as after invalidateAll; setViewModel alone never reattaches
    // it.
    if ((dirtyFlags & 0x200L) != 0) {

      com.galritra.mobile.companion.widgets.CwWidgetNumberEdit.setValueListener(this.quantity, quantityvalueAttrChanged);
    }
    if ((dirtyFlags & 0x344L) != 0) {

      com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.quantity, viewModelQuantityIsError);
    }
    // Decimal entry and decimal display follow the same view model flag.
    if ((dirtyFlags & 0x240L) != 0) {

      this.quantity.setAllowsDecimals(viewModelAllowsDecimals);
      this.quantity.setShowsDecimals(viewModelAllowsDecimals);
    }
    // isPickedOrShipped's own bit 0x10 is in this mask, so a change to it re-evaluates the
    // read-only state even when isChildProduct is unchanged.
    if ((dirtyFlags & 0x251L) != 0) {

      this.quantity.setReadOnly(viewModelIsPickedOrShippedJavaLangBooleanGet);
    }
  }
  /* flag mapping
    flag 0 (0x1L): viewModel.isChildProduct
    flag 1 (0x2L): viewModel.productId
    flag 2 (0x4L): viewModel.quantity
    flag 3 (0x8L): viewModel.errorMessages
    flag 4 (0x10L): viewModel.isPickedOrShipped
    flag 5 (0x20L): viewModel.infoMessages
    flag 6 (0x40L): viewModel
    flag 7 (0x80L): viewModel.quantity.value
    flag 8 (0x100L): viewModel.quantity.isError
    flag 9 (0x200L): all bindings invalidated
    flag 10 (0x400L): viewModel.isChildProduct.get() is false
    flag 11 (0x800L): viewModel.isChildProduct.get() is true
  flag mapping end*/
}
