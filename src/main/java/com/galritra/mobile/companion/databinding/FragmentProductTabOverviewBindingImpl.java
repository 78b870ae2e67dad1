/*
 * Binds seven observable fields of a ProductDetailViewModel to the overview tab's widgets and
 * writes two switch states back into the model. One long of dirty bits ties the pieces together:
 * setViewModel and the per-field change callbacks set bits, and executeBindings snapshots and
 * clears them. It then re-reads and re-registers only the fields whose own bit, the model bit or
 * the full-invalidate bit is set, and writes those values to the views. Full invalidation also
 * runs one-off setup that attaches the switch listeners, which copy user toggles into the model's
 * ObservableFields. Every read and write of the bits is synchronized on the binding.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.enums.ProductClass;
import com.galritra.mobile.companion.utilities.BindingUtils;
import com.galritra.mobile.companion.viewmodels.ProductDetailViewModel;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwWidgetLabelValue;
import com.galritra.mobile.companion.widgets.CwWidgetSwitch;

public class FragmentProductTabOverviewBindingImpl extends FragmentProductTabOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This maps the six content frames to slots 7 through 12, and those views are found only
        // by id and get no values. Slots 0 to 6 hold the scroll view and the six bound widgets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dropship_frame, 7);
        sViewsWithIds.put(R.id.special_order_frame, 8);
        sViewsWithIds.put(R.id.product_class_frame, 9);
        sViewsWithIds.put(R.id.description_frame, 10);
        sViewsWithIds.put(R.id.customer_description_frame, 11);
        sViewsWithIds.put(R.id.amountFrame, 12);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProductTabOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All 13 views are located in one pass, and the private constructor then casts each slot
        // to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProductTabOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, one per ObservableField read in executeBindings.
        // Arguments follow the base constructor's parameter order, not the array index; for
        // example, amountFrame comes from bindings[12].
        super(bindingComponent, root, 7
            , (CwContentFrame) bindings[12]
            , (CwWidgetLabelValue) bindings[5]
            , (CwContentFrame) bindings[11]
            , (CwWidgetLabelValue) bindings[4]
            , (CwContentFrame) bindings[10]
            , (CwWidgetSwitch) bindings[1]
            , (CwContentFrame) bindings[7]
            , (CwWidgetLabelValue) bindings[6]
            , (CwWidgetLabelValue) bindings[3]
            , (CwContentFrame) bindings[9]
            , (NestedScrollView) bindings[0]
            , (CwWidgetSwitch) bindings[2]
            , (CwContentFrame) bindings[8]
            );
        // This clears the tags on the seven views that carry bindings, which served only to locate
        // them during mapBindings.
        this.customerDescription.setTag(null);
        this.description.setTag(null);
        this.dropship.setTag(null);
        this.expenseAmount.setTag(null);
        this.productClass.setTag(null);
        this.productScrollview.setTag(null);
        this.specialOrder.setTag(null);
        setRootTag(root);
        // Setting the full-invalidate bit here makes the first executeBindings run every block,
        // including the listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 alone is enough, because every field mask below includes it, so each
                // field is re-read and the setup block runs again.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field change not yet flushed to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: viewModel
        if (8 == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every field mask, so a new model, or null, makes the next pass
            // re-read and re-register all seven fields. The setup block under 0x100 is skipped.
            mDirtyFlags |= 0x80L;
        }
        // Observers of property 8 on this binding are told before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and each
        // case marks that field's own bit. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomerDescription((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSpecialOrder((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelProductClass((ObservableField<ProductClass>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsDropship((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsPickedOrShipped((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomerDescription(ObservableField<String> ViewModelCustomerDescription, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableField reports from set, marks bit
        // 0x1. Returning true lets the base class schedule a rebind, while other ids return false
        // and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSpecialOrder(ObservableField<Boolean> ViewModelIsSpecialOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductClass(ObservableField<ProductClass> ViewModelProductClass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDropship(ObservableField<Boolean> ViewModelIsDropship, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the read-only state of both switches, not a displayed value.
     */
    private boolean onChangeViewModelIsPickedOrShipped(ObservableField<Boolean> ViewModelIsPickedOrShipped, int fieldId) {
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
        // Copying and zeroing the bits under the lock means a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when the model or a field is null: strings stay null and the
        // switch booleans stay false until unboxed below.
        String viewModelCustomerDescriptionGet = null;
        ProductDetailViewModel viewModel = mViewModel;
        String viewModelPriceGet = null;
        boolean viewModelIsSpecialOrderGet = false;
        String viewModelProductClassGetValue = null;
        String viewModelDescriptionGet = null;
        boolean viewModelIsDropshipGet = false;
        boolean viewModelIsPickedOrShippedGet = false;
        ProductClass viewModelProductClassGet = null;
        Boolean viewModelIsPickedOrShippedViewModelGetBox = null;
        Boolean viewModelIsSpecialOrderViewModelGetBox = null;
        Boolean viewModelIsDropshipViewModelGetBox = null;
        ObservableField<String> viewModelCustomerDescription = null;
        ObservableField<String> viewModelPrice = null;
        ObservableField<Boolean> viewModelIsSpecialOrder = null;
        ObservableField<ProductClass> viewModelProductClass = null;
        ObservableField<String> viewModelDescription = null;
        ObservableField<Boolean> viewModelIsDropship = null;
        ObservableField<Boolean> viewModelIsPickedOrShipped = null;

        // 0x1ff covers bits 0 through 8, so no field is read when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Mask 0x181 combines this field's bit 0x1 with the model bit 0x80 and the invalidate
            // bit 0x100. For example, a set on customerDescription alone gives dirtyFlags 0x1,
            // which matches here but none of the other masks, so only this field is read and only
            // customerDescription is updated below.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.customerDescription
                    viewModelCustomerDescription = viewModel.getCustomerDescription();
                }
                // This points slot 0 at the field just read, or at null when there is no model, so
                // later sets on that field reach onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelCustomerDescription);
                if (viewModelCustomerDescription != null) {
                    // read viewModel.customerDescription.get()
                    viewModelCustomerDescriptionGet = viewModelCustomerDescription.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }
                updateRegistration(1, viewModelPrice);
                if (viewModelPrice != null) {
                    // read viewModel.price.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSpecialOrder
                    viewModelIsSpecialOrder = viewModel.isSpecialOrder();
                }
                updateRegistration(2, viewModelIsSpecialOrder);
                if (viewModelIsSpecialOrder != null) {
                    // read viewModel.isSpecialOrder.get()
                    viewModelIsSpecialOrderViewModelGetBox = viewModelIsSpecialOrder.get();
                }
                // A null Boolean, whether from a missing model, field or value, goes through
                // safeUnbox before becoming the switch state.
                viewModelIsSpecialOrderGet = BindingUtils.safeUnbox(viewModelIsSpecialOrderViewModelGetBox);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.productClass
                    viewModelProductClass = viewModel.getProductClass();
                }
                updateRegistration(3, viewModelProductClass);
                if (viewModelProductClass != null) {
                    // read viewModel.productClass.get()
                    viewModelProductClassGet = viewModelProductClass.get();
                }
                // read viewModel.productClass.get().value
                viewModelProductClassGetValue = (viewModelProductClassGet != null) ? viewModelProductClassGet.getValue() : null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateRegistration(4, viewModelDescription);
                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDropship
                    viewModelIsDropship = viewModel.isDropship();
                }
                updateRegistration(5, viewModelIsDropship);
                if (viewModelIsDropship != null) {
                    // read viewModel.isDropship.get()
                    viewModelIsDropshipViewModelGetBox = viewModelIsDropship.get();
                }
                viewModelIsDropshipGet = BindingUtils.safeUnbox(viewModelIsDropshipViewModelGetBox);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPickedOrShipped
                    viewModelIsPickedOrShipped = viewModel.isPickedOrShipped();
                }
                updateRegistration(6, viewModelIsPickedOrShipped);
                if (viewModelIsPickedOrShipped != null) {
                    // read viewModel.isPickedOrShipped.get()
                    viewModelIsPickedOrShippedViewModelGetBox = viewModelIsPickedOrShipped.get();
                }
                // ViewDataBinding.safeUnbox turns a null Boolean into false, so with no model both
                // switches get setReadOnly(false).
                viewModelIsPickedOrShippedGet = ViewDataBinding.safeUnbox(viewModelIsPickedOrShippedViewModelGetBox);
            }
        }
        // This runs only on full invalidation. It lifts the line limit on both descriptions and
        // attaches the inverse listeners once instead of on every value change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.customerDescription.setMaxLines(Integer.MAX_VALUE);
            this.description.setMaxLines(Integer.MAX_VALUE);
            CwWidgetSwitch.setSwitchListener(this.dropship, dropshipvalueAttrChanged);
            CwWidgetSwitch.setSwitchListener(this.specialOrder, specialOrdervalueAttrChanged);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            CwWidgetLabelValue.setValue(this.customerDescription, viewModelCustomerDescriptionGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            CwWidgetLabelValue.setValue(this.description, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            CwWidgetSwitch.setSwitchValue(this.dropship, viewModelIsDropshipGet);
        }
        // A single flag drives both switches, so a picked or shipped product makes dropship and
        // special order read-only together.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.dropship.setReadOnly(viewModelIsPickedOrShippedGet);
            this.specialOrder.setReadOnly(viewModelIsPickedOrShippedGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            CwWidgetLabelValue.setValue(this.expenseAmount, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            CwWidgetLabelValue.setValue(this.productClass, viewModelProductClassGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            CwWidgetSwitch.setSwitchValue(this.specialOrder, viewModelIsSpecialOrderGet);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener dropshipvalueAttrChanged = new InverseBindingListener() {
        // The dropship switch calls this when its value changes. The set on isDropship notifies
        // slot 5 and marks 0x20, so the next pass writes the same value back to the switch.
        @Override
        public void onChange() {
            // Inverse of viewModel.isDropship.get()
            boolean isDropship = dropship.getValue();
            ProductDetailViewModel viewModel = mViewModel;

            // mViewModel is read at change time, so a toggle made after setViewModel(null) changes
            // no model.
            if (viewModel != null) {
                ObservableField<Boolean> viewModelIsDropship = viewModel.isDropship();
                if (viewModelIsDropship != null) {
                    BindingUtils.safeBox(isDropship);
                    viewModelIsDropship.set(BindingUtils.safeBox(isDropship));
                }
            }
        }
    };
    private InverseBindingListener specialOrdervalueAttrChanged = new InverseBindingListener() {
        // This mirrors the dropship handler for isSpecialOrder. Its set marks bit 0x4 through slot
        // 2, so the switch is rewritten with the value it already shows.
        @Override
        public void onChange() {
            // Inverse of viewModel.isSpecialOrder.get()
            boolean isSpecialOrder = specialOrder.getValue();
            ProductDetailViewModel viewModel = mViewModel;

            // With no model or no isSpecialOrder field, the toggle stays only in the widget and is
            // overwritten on the next full rebind.
            if (viewModel != null) {
                ObservableField<Boolean> viewModelIsSpecialOrder = viewModel.isSpecialOrder();
                if (viewModelIsSpecialOrder != null) {
                    BindingUtils.safeBox(isSpecialOrder);
                    viewModelIsSpecialOrder.set(BindingUtils.safeBox(isSpecialOrder));
                }
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): viewModel.customerDescription
        flag 1 (0x2L): viewModel.price
        flag 2 (0x4L): viewModel.isSpecialOrder
        flag 3 (0x8L): viewModel.productClass
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): viewModel.isDropship
        flag 6 (0x40L): viewModel.isPickedOrShipped
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
