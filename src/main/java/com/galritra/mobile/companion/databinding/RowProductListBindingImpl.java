/*
 * Keeps one product row's views in step with a ProductRowViewModel. Observable fields of the view
 * model report changes through onFieldChange, which sets one bit per field in mDirtyFlags.
 * setViewModel sets the view-model bit and invalidateAll sets the full-refresh bit, and each of
 * these paths calls requestRebind. executeBindings later takes and clears the bits, reads only the
 * fields whose bits are set, re-registers listeners on them, and pushes the derived text,
 * visibility, size and drawable onto the views. The flags are the state shared between listener
 * callbacks and the rebind, and every method here reads or writes them inside synchronized(this).
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.utilities.StringUtils;

/**
 * The superclass holds the seven named views and mViewModel. This class adds the root LinearLayout
 * and the TextView at bindings index 5, which no view-model value drives.
 */
public class RowProductListBindingImpl extends RowProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views found only by id,
        // so mapBindings has nothing extra to resolve.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Its text is a fixed string resource, written only on a full refresh (bit 0x100).
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public RowProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of nine views, indices 0 to 8, which the
        // private constructor assigns to fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding tracks, one for each view-model field
        // that executeBindings registers with updateRegistration (slots 0 to 6).
        super(bindingComponent, root, 7
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find each view; setRootTag then ties the root
        // view to this binding.
        this.divider.setTag(null);
        this.dropshipLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.productClass.setTag(null);
        this.productDescription.setTag(null);
        this.productImage.setTag(null);
        this.quantity.setTag(null);
        this.sequenceNumber.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Without it the views keep their layout defaults until some
        // field or the view model changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces any pending bits, including the
                // all-ones initial value, with bit 8 alone. Every mask in executeBindings includes
                // bit 8, so one rebind refreshes every view.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings rather than running it inline, so several
        // invalidations can be served by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a full refresh or a view-model swap not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the variable this layout binds to the view model, and setViewModel passes the
        // same id to notifyPropertyChanged. Any other id returns false, so the caller learns the
        // variable is not part of this layout.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.ProductRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ProductRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 (0x80) is in every field mask. Swapping the view model, even to null,
            // therefore re-reads all seven fields and moves each listener registration onto the
            // new model's observables.
            mDirtyFlags |= 0x80L;
        }
        // Tells anything observing this binding's bindable properties that property 8 changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n maps
        // to flag bit n: 0 product class, 1 isLast, 2 isChildProduct, 3 sequence number, 4
        // dropship flag, 5 quantity, 6 name. A true return means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductClass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLast((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsChildProduct((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSequenceNumber((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeViewModelDropshipFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelQuantity((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing dirty.
        return false;
    }
    private boolean onChangeViewModelProductClass(androidx.databinding.ObservableField<java.lang.String> ViewModelProductClass, int fieldId) {
        // fieldId 0 means the ObservableField's whole value changed, and each handler below checks
        // it the same way. Any other property id is ignored, and the false return asks for no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLast(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChildProduct(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChildProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSequenceNumber(androidx.databinding.ObservableField<java.lang.Double> ViewModelSequenceNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDropshipFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDropshipFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantity(androidx.databinding.ObservableField<java.lang.Double> ViewModelQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them under the lock. A change that arrives during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a field is null: null text, false flags,
        // zero size, zero visibility.
        java.lang.String viewModelProductClassGet = null;
        boolean viewModelIsLastGet = false;
        java.lang.String viewModelNameGet = null;
        boolean viewModelGetAllowsDecimals = false;
        java.lang.String quantityUtilsToTwoDecimalsMaxViewModelGetAllowsDecimalsViewModelQuantityGetValue = null;
        java.lang.String quantityUtilsToTwoDecimalsMaxViewModelGetAllowsDecimalsViewModelQuantityGetValueGetResourcesGetStringRStringProductListQuantityQuantityUtilsToTwoDecimalsMaxViewModelGetAllowsDecimalsViewModelQuantityGetValue = null;
        java.lang.Double viewModelQuantityGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDropshipFlag = null;
        com.galritra.mobile.companion.viewmodels.ProductRowViewModel viewModel = mViewModel;
        java.lang.Double viewModelSequenceNumberGetValue = null;
        float productImageResourcesGetDimensionViewModelIsChildProductGetValueRDimenChildProductIconHeightRDimenProductIconHeight = 0f;
        boolean viewModelDropshipFlagGetValue = false;
        android.graphics.drawable.Drawable productImageViewModelIsChildProductGetValueIsChildProductDrawableGetProductImageContextRDrawableIcChildProductDrawableGetProductImageContextRDrawableIcProduct = null;
        int viewModelDropshipFlagGetValueViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelSequenceNumberGetValueStringFormat = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLast = null;
        boolean viewModelIsChildProductGetValue = false;
        androidx.databinding.ObservableField<java.lang.Double> viewModelSequenceNumber = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsChildProduct = null;
        java.lang.Boolean viewModelDropshipFlagGet = null;
        androidx.databinding.ObservableField<java.lang.Double> viewModelQuantity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductClass = null;
        int viewModelIsLastViewGONEViewVISIBLE = 0;

        // 0x1ff covers bits 0 to 8. When none is set, no value is read and no view is written.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x1a0 is the full refresh (0x100) plus the view model (0x80) plus quantity (0x20).
            // Each later block uses the same pattern with its own field bit.
            if ((dirtyFlags & 0x1a0L) != 0) {

                // With a null view model, the observable stays null and allowsDecimals stays
                // false.
                if (viewModel != null) {
                    // read viewModel.getAllowsDecimals()
                    viewModelGetAllowsDecimals = viewModel.getAllowsDecimals();
                    // read viewModel.getQuantity()
                    viewModelQuantity = viewModel.getQuantity();
                }
                // Registering slot 5 makes later changes to this observable arrive as
                // onFieldChange(5, ...), and passing null drops the old listener. safeUnbox then
                // turns a null quantity into 0.0. StringUtils.toTwoDecimalsMax formats the result,
                // and it is inserted into the product_list_quantity string resource.
                updateRegistration(5, viewModelQuantity);

                // read viewModel.getQuantity().get()
                viewModelQuantityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQuantity != null ? viewModelQuantity.get() : null);
                // read StringUtils.toTwoDecimalsMax(viewModel.getQuantity().get(),viewModel.getAllowsDecimals())
                quantityUtilsToTwoDecimalsMaxViewModelGetAllowsDecimalsViewModelQuantityGetValue = StringUtils.toTwoDecimalsMax(viewModelQuantityGetValue, viewModelGetAllowsDecimals);
                // read quantity.getResources().getString(R.string.product_list_quantity, ...)
                quantityUtilsToTwoDecimalsMaxViewModelGetAllowsDecimalsViewModelQuantityGetValueGetResourcesGetStringRStringProductListQuantityQuantityUtilsToTwoDecimalsMaxViewModelGetAllowsDecimalsViewModelQuantityGetValue = this.quantity.getResources().getString(R.string.product_list_quantity, quantityUtilsToTwoDecimalsMaxViewModelGetAllowsDecimalsViewModelQuantityGetValue);
            }
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getProductClass()
                    viewModelProductClass = viewModel.getProductClass();
                }
                // Slot 0 tracks the product class. A null observable or null value leaves the text
                // null, which setText shows as empty.
                updateRegistration(0, viewModelProductClass);

                if (viewModelProductClass != null) {
                    // read viewModel.getProductClass().get()
                    viewModelProductClassGet = viewModelProductClass.get();
                }
            }
            // The divider is GONE for the last row and VISIBLE otherwise. A null isLast unboxes to
            // false, so the divider shows.
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLast()
                    viewModelIsLast = viewModel.isLast();
                }
                updateRegistration(1, viewModelIsLast);

                // read viewModel.isLast().get()
                viewModelIsLastGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLast != null ? viewModelIsLast.get() : null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelIsLastGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.isLast().get() ? View.GONE : View.VISIBLE
                viewModelIsLastViewGONEViewVISIBLE = viewModelIsLastGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // One isChildProduct value picks both the icon size and the drawable. A null value
            // unboxes to false, which gives the regular product_icon_height and ic_product.
            // getDimension returns the size already converted to pixels, so a 24dp dimen on a
            // 2.0-density screen yields 48f.
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isChildProduct()
                    viewModelIsChildProduct = viewModel.isChildProduct();
                }
                updateRegistration(2, viewModelIsChildProduct);

                // read viewModel.isChildProduct().get()
                viewModelIsChildProductGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChildProduct != null ? viewModelIsChildProduct.get() : null);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelIsChildProductGetValue) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read viewModel.isChildProduct().get() == true ? context.getResources().getDimension(R.dimen.child_product_icon_height) : context.getResources().getDimension(R.dimen.product_icon_height)
                productImageResourcesGetDimensionViewModelIsChildProductGetValueRDimenChildProductIconHeightRDimenProductIconHeight = viewModelIsChildProductGetValue ? productImage.getResources().getDimension(R.dimen.child_product_icon_height) : productImage.getResources().getDimension(R.dimen.product_icon_height);
                // read viewModel.isChildProduct().get() == true ? AppCompatResources.getDrawable(productImage.getContext(),R.drawable.ic_child_product) : AppCompatResources.getDrawable(productImage.getContext(),R.drawable.ic_product)
                productImageViewModelIsChildProductGetValueIsChildProductDrawableGetProductImageContextRDrawableIcChildProductDrawableGetProductImageContextRDrawableIcProduct = viewModelIsChildProductGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(productImage.getContext(),R.drawable.ic_child_product) : androidx.appcompat.content.res.AppCompatResources.getDrawable(productImage.getContext(),R.drawable.ic_product);
            }
            // "%.2f" rounds to two places in the default locale. For example 3.456 becomes "3.46",
            // and a null sequence number unboxes to 0.0 and shows "0.00".
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSequenceNumber()
                    viewModelSequenceNumber = viewModel.getSequenceNumber();
                }
                updateRegistration(3, viewModelSequenceNumber);

                // read viewModel.getSequenceNumber().get()
                viewModelSequenceNumberGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSequenceNumber != null ? viewModelSequenceNumber.get() : null);
                // read String.format("%.2f",viewModel.getSequenceNumber().get())
                viewModelSequenceNumberGetValueStringFormat = String.format("%.2f",viewModelSequenceNumberGetValue);
            }
            // The dropship layout uses INVISIBLE rather than GONE, so it keeps occupying its space
            // when the flag is false.
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDropshipFlag()
                    viewModelDropshipFlag = viewModel.getDropshipFlag();
                }
                updateRegistration(4, viewModelDropshipFlag);

                if (viewModelDropshipFlag != null) {
                    // read viewModel.getDropshipFlag().get()
                    viewModelDropshipFlagGet = viewModelDropshipFlag.get();
                }
                // A null observable or null value unboxes to false, which hides the layout.
                viewModelDropshipFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDropshipFlagGet);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelDropshipFlagGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.getDropshipFlag().get() == true ? View.VISIBLE : View.INVISIBLE
                viewModelDropshipFlagGetValueViewVISIBLEViewINVISIBLE =  viewModelDropshipFlagGetValue? android.view.View.VISIBLE: android.view.View.INVISIBLE;
            }
            // 0x1c0 is the full refresh plus the view model plus name (0x40). The name text is
            // passed through unchanged.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                }
                updateRegistration(6, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.getName().get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        // From here each view is written only when its own mask matches, using the values computed
        // above. Views whose bits are clear keep what they already show.
        if ((dirtyFlags & 0x182L) != 0) {

            this.divider.setVisibility(((int) (viewModelIsLastViewGONEViewVISIBLE)));
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.dropshipLayout.setVisibility(((int) (viewModelDropshipFlagGetValueViewVISIBLEViewINVISIBLE)));
        }
        // Only bit 8 drives this text, so view-model changes never touch it; it changes only after
        // invalidateAll or the first bind.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, this.mboundView5.getResources().getString(R.string.product_dropship));
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productClass, viewModelProductClassGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDescription, viewModelNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The pixel size goes to ProductRowViewModel.setLayoutHeight and the chosen icon to
            // setImageDrawable, both from the same isChildProduct reading.
            com.galritra.mobile.companion.viewmodels.ProductRowViewModel.setLayoutHeight(this.productImage, productImageResourcesGetDimensionViewModelIsChildProductGetValueRDimenChildProductIconHeightRDimenProductIconHeight);
            com.galritra.mobile.companion.adapters.BindingAdaptersKt.setImageDrawable(this.productImage, productImageViewModelIsChildProductGetValueIsChildProductDrawableGetProductImageContextRDrawableIcChildProductDrawableGetProductImageContextRDrawableIcProduct);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The quantity text is the formatted resource string built in the 0x1a0 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, quantityUtilsToTwoDecimalsMaxViewModelGetAllowsDecimalsViewModelQuantityGetValueGetResourcesGetStringRStringProductListQuantityQuantityUtilsToTwoDecimalsMaxViewModelGetAllowsDecimalsViewModelQuantityGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The sequence number text is the two-decimal string built in the 0x188 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sequenceNumber, viewModelSequenceNumberGetValueStringFormat);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productClass
        flag 1 (0x2L): viewModel.isLast
        flag 2 (0x4L): viewModel.isChildProduct
        flag 3 (0x8L): viewModel.sequenceNumber
        flag 4 (0x10L): viewModel.dropshipFlag
        flag 5 (0x20L): viewModel.quantity
        flag 6 (0x40L): viewModel.name
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.dropshipFlag.get() == true ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): viewModel.dropshipFlag.get() == true ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): viewModel.isLast.get() ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.isLast.get() ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.isChildProduct.get() == true ? context.getResources().getDimension(R.dimen.child_product_icon_height) : context.getResources().getDimension(R.dimen.product_icon_height)
        flag 14 (0x4000L): viewModel.isChildProduct.get() == true ? context.getResources().getDimension(R.dimen.child_product_icon_height) : context.getResources().getDimension(R.dimen.product_icon_height)
        flag 15 (0x8000L): viewModel.isChildProduct.get() == true ? AppCompatResources.getDrawable(productImage.getContext(),R.drawable.ic_child_product) : AppCompatResources.getDrawable(productImage.getContext(),R.drawable.ic_product)
        flag 16 (0x10000L): viewModel.isChildProduct.get() == true ? AppCompatResources.getDrawable(productImage.getContext(),R.drawable.ic_child_product) : AppCompatResources.getDrawable(productImage.getContext(),R.drawable.ic_product)
    flag mapping end*/
}
