/*
 * Binds one product pick/ship row to a ProductPickShipRowViewModel. Four text views show the
 * warehouse, the bin, and the formatted picked and shipped quantities, and a delete button's alpha
 * and clickability follow the view model's isDeleting flag. Setter calls and ObservableField
 * changes set bits in mDirtyFlags and ask for a rebind. executeBindings then takes a snapshot of
 * the flags, rereads and re-registers only the observables whose bit, the view-model bit 0x40 or
 * the full-refresh bit 0x80 is set, and pushes the results into the views. A delete tap goes
 * through mCallback7 into _internalCallbackOnClick, which calls deletePickShipRecord on the
 * current view model.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galritra.mobile.companion.R;

public class RowProductPickShipBindingImpl extends RowProductPickShipBinding implements com.galritra.mobile.companion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 6 to 11 are views
        // found by id that no expression writes to, while slots 0 to 5 are found by their binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.productImage, 6);
        sViewsWithIds.put(R.id.warehouseLayout, 7);
        sViewsWithIds.put(R.id.warehouseBinLayout, 8);
        sViewsWithIds.put(R.id.pickedLayout, 9);
        sViewsWithIds.put(R.id.shippedLayout, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowProductPickShipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 12 slots, indices 0 to 11, which covers the tagged views 0 to 5 and the
        // id-mapped views 6 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowProductPickShipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding tracks, matching the local ids 0 to
        // 4 that onFieldChange dispatches on and that updateRegistration uses.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate these views, once the references
        // are held in fields.
        this.deleteButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback7 = new com.galritra.mobile.companion.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback7 is built, because the first executeBindings pass hands
        // mCallback7 to the delete button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every section mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0) contains
                // 0x80, so this one bit makes the next pass rebind every view. It replaces the
                // all-ones value from the field initializer.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting. executeBindings resets the flags to zero when it
            // takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than these two, so the caller can tell that this
        // layout does not declare that variable.
        if (5 == variableId) {
            setIsRefreshing((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.ProductPickShipRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRefreshing(@Nullable java.lang.Boolean IsRefreshing) {
        // Stores the value only. It sets no dirty bit and requests no rebind, and no expression in
        // executeBindings reads it, so the views do not change.
        this.mIsRefreshing = IsRefreshing;
    }
    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ProductPickShipRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every section mask includes 0x40, so replacing the view model rereads all five
            // observables and moves the listeners to the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 warehouse, 1 picked, 2 shipped,
        // 3 warehouseBin, 4 isDeleting. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWarehouse((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPicked((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShipped((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWarehouseBin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsDeleting((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWarehouse(androidx.databinding.ObservableField<java.lang.String> ViewModelWarehouse, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableField reports on set. Any other id
        // is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                // Sets only bit 0x1, and of the section masks only 0xc1 includes it, so a
                // warehouse change re-runs just the warehouse read and the mboundView1 text.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPicked(androidx.databinding.ObservableField<java.lang.String> ViewModelPicked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 selects only the picked section (mask 0xc2) and the mboundView3 text.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShipped(androidx.databinding.ObservableField<java.lang.String> ViewModelShipped, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4 selects only the shipped section (mask 0xc4) and the mboundView4 text.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWarehouseBin(androidx.databinding.ObservableField<java.lang.String> ViewModelWarehouseBin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x8 selects only the bin section (mask 0xc8) and the mboundView2 text.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeleting(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDeleting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x10 selects the isDeleting section (mask 0xd0), which drives the delete
                // button's alpha and clickability.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the same lock the setters use. A change that
            // arrives while the views are being updated therefore sets fresh bits for another pass
            // instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galritra.mobile.companion.viewmodels.ProductPickShipRowViewModel viewModel = mViewModel;
        java.lang.String viewModelWarehouseGet = null;
        java.lang.String viewModelPickedGet = null;
        java.lang.String viewModelShippedGet = null;
        java.lang.String viewModelWarehouseBinGet = null;
        java.lang.String viewModelShippedGetFormatted = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDeleting = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPicked = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWarehouseBin = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWarehouse = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShipped = null;
        java.lang.Boolean viewModelIsDeletingGet = null;
        boolean viewModelIsDeletingGetBoolean1 = false;
        boolean viewModelIsDeletingGetBoolean0 = false;
        float viewModelIsDeletingAlpha = 0.0f;
        java.lang.String viewModelPickedGetFormatted = null;

        // 0xc1 is the warehouse bit 0x1 plus 0x40 and 0x80. For example, after setViewModel only
        // 0x40 is set, 0x40 & 0xc1 is nonzero, and this section runs.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.warehouse
                    viewModelWarehouse = viewModel.getWarehouse();
                }
                // Called even when the field is null. This drops the listener on a previous view
                // model's field, so that field can no longer trigger rebinds here.
                updateRegistration(0, viewModelWarehouse);


                // With no view model or no field the text stays null and the view is cleared.
                if (viewModelWarehouse != null) {
                    // read viewModel.warehouse.get()
                    viewModelWarehouseGet = viewModelWarehouse.get();
                }
        }
        // 0xc2 is the picked bit 0x2 plus 0x40 and 0x80. The format below still runs when picked
        // is null and passes null as its argument.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.picked
                    viewModelPicked = viewModel.getPicked();
                }
                updateRegistration(1, viewModelPicked);


                if (viewModelPicked != null) {
                    // read viewModel.picked.get()
                    viewModelPickedGet = viewModelPicked.get();
                }


                // read String.format(@string/product_pick_ship_picked_qty, viewModel.picked.get())
                viewModelPickedGetFormatted = java.lang.String.format(this.mboundView3.getResources().getString(R.string.product_pick_ship_picked_qty), viewModelPickedGet);
        }
        // 0xc4 is the shipped bit 0x4 plus 0x40 and 0x80, formatted the same way as picked but
        // with its own string resource.
        if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.shipped
                    viewModelShipped = viewModel.getShipped();
                }
                updateRegistration(2, viewModelShipped);


                if (viewModelShipped != null) {
                    // read viewModel.shipped.get()
                    viewModelShippedGet = viewModelShipped.get();
                }


                // read String.format(@string/product_pick_ship_shipped_qty, viewModel.shipped.get())
                viewModelShippedGetFormatted = java.lang.String.format(this.mboundView4.getResources().getString(R.string.product_pick_ship_shipped_qty), viewModelShippedGet);
        }
        // 0xc8 is the bin bit 0x8 plus 0x40 and 0x80. The raw string is shown without formatting.
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.warehouseBin
                    viewModelWarehouseBin = viewModel.getWarehouseBin();
                }
                updateRegistration(3, viewModelWarehouseBin);


                if (viewModelWarehouseBin != null) {
                    // read viewModel.warehouseBin.get()
                    viewModelWarehouseBinGet = viewModelWarehouseBin.get();
                }
        }
        // 0xd0 is the isDeleting bit 0x10 plus 0x40 and 0x80. safeUnbox turns a null Boolean into
        // false, so with no view model the button is fully opaque and clickable.
        if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isDeleting
                    viewModelIsDeleting = viewModel.isDeleting();
                }
                updateRegistration(4, viewModelIsDeleting);


                if (viewModelIsDeleting != null) {
                    // read viewModel.isDeleting.get()
                    viewModelIsDeletingGet = viewModelIsDeleting.get();
                }
            // read safeUnbox(viewModel.isDeleting.get())
            viewModelIsDeletingGetBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeletingGet);
            if((dirtyFlags & 0xd0L) != 0) {
                // Marks which branch of the isDeleting conditional applies, using the upper bits
                // listed in the flag mapping below: 0x200 and 0x800 for true, 0x100 and 0x400 for
                // false.
                if(viewModelIsDeletingGetBoolean1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


            // read !safeUnbox(viewModel.isDeleting.get())
            viewModelIsDeletingGetBoolean0 = !viewModelIsDeletingGetBoolean1;
            // read if (safeUnbox(viewModel.isDeleting.get())) { ... } else { ... } 
            viewModelIsDeletingAlpha = ((viewModelIsDeletingGetBoolean1) ? (0.5f) : (1.0f));
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                // View.setAlpha needs API 11, hence the guard. The value is 0.5 while a delete is
                // in progress and 1.0 otherwise.
                this.deleteButton.setAlpha(viewModelIsDeletingAlpha);
            }
            // Passes clickable as !isDeleting. While a delete is running the button cannot be
            // tapped, so deletePickShipRecord is not started a second time.
            ViewBindingAdapter.setOnClick(this.deleteButton, mCallback7, viewModelIsDeletingGetBoolean0);
        }
        // Each view write is gated by the same mask as the read that produced its value, so the
        // variable it uses is filled whenever the write runs.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, viewModelWarehouseGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, viewModelWarehouseBinGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, viewModelPickedGetFormatted);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView4, viewModelShippedGetFormatted);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galritra.mobile.companion.viewmodels.ProductPickShipRowViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, since mCallback7 is the only callback and it carries id 1. A
        // tap with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.deletePickShipRecord();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.warehouse
        flag 1 (0x2L): viewModel.picked
        flag 2 (0x4L): viewModel.shipped
        flag 3 (0x8L): viewModel.warehouseBin
        flag 4 (0x10L): viewModel.isDeleting
        flag 5 (0x20L): isRefreshing
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): safeUnbox(viewModel.isDeleting.get()) ? 0.5f : 1.0f
        flag 9 (0x200L): safeUnbox(viewModel.isDeleting.get()) ? 0.5f : 1.0f
        flag 10 (0x400L): safeUnbox(viewModel.isDeleting.get()) ? false : true
        flag 11 (0x800L): safeUnbox(viewModel.isDeleting.get()) ? false : true
    flag mapping end*/
}
