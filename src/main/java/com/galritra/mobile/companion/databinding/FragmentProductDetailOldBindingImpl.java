/*
 * Binds a product-detail view model to a scrolling form of label, switch, quantity and
 * message-ribbon widgets, and carries edits from two switches and the quantity widget back into
 * the view model. Each observable field the view model exposes owns one bit in mDirtyFlags. Field
 * changes arrive through onFieldChange, set that bit and request a rebind. executeBindings then
 * takes and clears the flags, rereads only the fields whose bits are set, re-registers listeners
 * on them and pushes the values into the widgets. Two further bits force a wider refresh: 0x1000
 * on a new view model and 0x8000 on a full refresh. The three inverse listeners run the other way,
 * writing widget values into the view model, which in turn raises the matching dirty bits.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galritra.mobile.companion.R;

/**
 * Two-way binding between a ProductDetailViewModel and the product detail layout, tracking twelve
 * observable view-model fields through a single bit mask.
 */
public class FragmentProductDetailOldBindingImpl extends FragmentProductDetailOldBinding  {

    /**
     * No included sub-layouts are bound, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have no binding expression but still need a field to their slot in the
     * bindings array; slots 0 to 10 hold the bound views and 11 to 18 these extra ones.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the constructor later reads from bindings, or
        // the wrong view is cast into a field.
        sViewsWithIds.put(R.id.product_header_frame, 11);
        sViewsWithIds.put(R.id.product_id_label, 12);
        sViewsWithIds.put(R.id.dropship_frame, 13);
        sViewsWithIds.put(R.id.special_order_frame, 14);
        sViewsWithIds.put(R.id.product_class_frame, 15);
        sViewsWithIds.put(R.id.description_frame, 16);
        sViewsWithIds.put(R.id.customer_description_frame, 17);
        sViewsWithIds.put(R.id.amountFrame, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener dropshipvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the dropship switch changes; writes the switch state into
        // viewModel.isDropship().
        @Override
        public void onChange() {
            // Inverse of dropship.value
            //         is viewModel.isDropship().set((java.lang.Boolean) BindingUtils.safeBox(dropshipvalue))
            boolean dropshipvalue = dropship.getValue();
            // viewModel.isDropship()
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDropship = null;
            // viewModel
            com.galritra.mobile.companion.viewmodels.ProductDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isDropship() != null
            boolean viewModelIsDropshipJavaLangObjectNull = false;



            // Without a view model or without its isDropship field the new switch value is dropped
            // and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsDropship = viewModel.isDropship();

                viewModelIsDropshipJavaLangObjectNull = (viewModelIsDropship) != (null);
                if (viewModelIsDropshipJavaLangObjectNull) {


                    // Setting the field notifies its listener, which sets dirty bit 0x20, so the
                    // next pass pushes the stored value back into the switch.
                    viewModelIsDropship.set(((java.lang.Boolean) (com.galritra.mobile.companion.utilities.BindingUtils.safeBox(dropshipvalue))));
                }
            }
        }
    };
    /**
     * Carries the quantity widget's value back into viewModel.getQuantity(); the value is a boxed
     * Double and may be null, and it is passed on unchanged.
     */
    private androidx.databinding.InverseBindingListener quantityvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the quantity widget reports a new value.
        @Override
        public void onChange() {
            // Inverse of quantity.value
            //         is viewModel.getQuantity().setValue((java.lang.Double) quantityvalue)
            java.lang.Double quantityvalue = quantity.getValue();
            // viewModel
            com.galritra.mobile.companion.viewmodels.ProductDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getQuantity()
            com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Double> viewModelGetQuantity = null;
            // viewModel.getQuantity() != null
            boolean viewModelGetQuantityJavaLangObjectNull = false;



            // With no view model or no quantity field the edit is discarded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetQuantity = viewModel.getQuantity();

                viewModelGetQuantityJavaLangObjectNull = (viewModelGetQuantity) != (null);
                if (viewModelGetQuantityJavaLangObjectNull) {




                    // A value change on this field is reported with field id 7, which sets bit
                    // 0x4000 and later pushes the value back through CwWidgetNumberEdit.setValue.
                    viewModelGetQuantity.setValue(quantityvalue);
                }
            }
        }
    };
    /**
     * Carries the special-order switch state back into viewModel.isSpecialOrder(), in the same way
     * the dropship listener does.
     */
    private androidx.databinding.InverseBindingListener specialOrdervalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the special-order switch changes.
        @Override
        public void onChange() {
            // Inverse of specialOrder.value
            //         is viewModel.isSpecialOrder().set((java.lang.Boolean) BindingUtils.safeBox(specialOrdervalue))
            boolean specialOrdervalue = specialOrder.getValue();
            // viewModel.isSpecialOrder()
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSpecialOrder = null;
            // viewModel
            com.galritra.mobile.companion.viewmodels.ProductDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isSpecialOrder() != null
            boolean viewModelIsSpecialOrderJavaLangObjectNull = false;



            // Without a view model or field the switch state is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsSpecialOrder = viewModel.isSpecialOrder();

                viewModelIsSpecialOrderJavaLangObjectNull = (viewModelIsSpecialOrder) != (null);
                if (viewModelIsSpecialOrderJavaLangObjectNull) {


                    // The write raises dirty bit 0x2 through onChangeViewModelIsSpecialOrder, so
                    // the next binding pass rereads the field and reapplies it to the switch.
                    viewModelIsSpecialOrder.set(((java.lang.Boolean) (com.galritra.mobile.companion.utilities.BindingUtils.safeBox(specialOrdervalue))));
                }
            }
        }
    };
    // Constructor
    public FragmentProductDetailOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, covering slots 0 to 18 from the layout tags and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views found by mapBindings and hands them to the superclass fields in its
     * declared order.
     */
    private FragmentProductDetailOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 12 is the number of observable fields tracked, matching the local field ids 0 to 11 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[18]
            , (com.galritra.mobile.companion.widgets.CwWidgetLabelValue) bindings[9]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[17]
            , (com.galritra.mobile.companion.widgets.CwWidgetLabelValue) bindings[8]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[16]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[2]
            , (com.galritra.mobile.companion.widgets.CwWidgetSwitch) bindings[5]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[13]
            , (com.galritra.mobile.companion.widgets.CwWidgetLabelValue) bindings[10]
            , (com.galritra.mobile.companion.widgets.CwWidgetLabelValue) bindings[7]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[15]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.galritra.mobile.companion.widgets.CwWidgetQuantity) bindings[4]
            , (com.galritra.mobile.companion.widgets.CwWidgetSwitch) bindings[6]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[14]
            );
        // Clears the binding tags left on the bound views once each view has been captured in its
        // field.
        this.customerDescription.setTag(null);
        this.description.setTag(null);
        this.detailErrorRibbon.setTag(null);
        this.detailInfoRibbon.setTag(null);
        this.dropship.setTag(null);
        this.expenseAmount.setTag(null);
        // Slot 0 is the root scroll view; it is kept here rather than passed to the superclass.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.productClass.setTag(null);
        this.productIdValue.setTag(null);
        this.quantity.setTag(null);
        this.specialOrder.setTag(null);
        // Tags the root view with this binding, then invalidateAll schedules the first full pass
        // so every widget is filled before the first draw.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Forces a full rebind of every widget and listener on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Dropping other pending bits loses nothing, because
                // every mask in executeBindings includes 0x8000; for example 0x8000 & 0x9001 is
                // nonzero, so price is reread too.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reports whether any change is waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this returns true until the first executeBindings
            // clears it; after that, any single field change such as price (0x1) makes it true
            // again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 8, the view model, and returns false for any other id so the caller
     * knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: viewModel
        if (8 == variableId) {
            // A value of another type throws ClassCastException here rather than being ignored.
            setViewModel((com.galritra.mobile.companion.viewmodels.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model and schedules a pass that rereads every field from it.
     */
    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is part of every field mask in executeBindings, so each block runs again.
            // Each one calls updateRegistration, which moves its listener from the old view
            // model's field to the new one's.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that property 8, the view model, has changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable to its handler; localFieldId is the slot given
     * to updateRegistration in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler returns true after setting its dirty bit, which tells the caller a rebind
        // is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSpecialOrder((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelProductClass((androidx.databinding.ObservableField<com.galritra.mobile.companion.enums.ProductClass>) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 5 :
                return onChangeViewModelIsDropship((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelInfoMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 7 :
                return onChangeViewModelCustomerDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsChildProduct((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelProductId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelQuantity((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Double>) object, fieldId);
            case 11 :
                return onChangeViewModelIsPickedOrShipped((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-field change notification (BR._all); other field ids are ignored and
     * return false so no rebind is requested.
     */
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1; the whole-field change sets bit 0x2, which executeBindings uses to reread the flag
     * and set the special-order switch.
     */
    private boolean onChangeViewModelIsSpecialOrder(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSpecialOrder, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2; bit 0x4 leads to rereading the product class and showing its getValue() text.
     */
    private boolean onChangeViewModelProductClass(androidx.databinding.ObservableField<com.galritra.mobile.companion.enums.ProductClass> ViewModelProductClass, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3; bit 0x8 refreshes the description label.
     */
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4; bit 0x10 refreshes the error ribbon's message list.
     */
    private boolean onChangeViewModelErrorMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelErrorMessages, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5; bit 0x20 refreshes the dropship switch state.
     */
    private boolean onChangeViewModelIsDropship(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDropship, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6; bit 0x40 refreshes the info ribbon's message list.
     */
    private boolean onChangeViewModelInfoMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelInfoMessages, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7; bit 0x80 refreshes the customer description label.
     */
    private boolean onChangeViewModelCustomerDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelCustomerDescription, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8; bit 0x100 rereads isChildProduct, which controls whether the quantity widget is
     * read-only.
     */
    private boolean onChangeViewModelIsChildProduct(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChildProduct, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9; bit 0x200 refreshes the product id text.
     */
    private boolean onChangeViewModelProductId(androidx.databinding.ObservableField<java.lang.String> ViewModelProductId, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is the one field whose sub-properties are tracked separately, so an error change and
     * a value change can refresh the widget independently.
     */
    private boolean onChangeViewModelQuantity(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Double> ViewModelQuantity, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            // A whole-field change sets 0x400, which lies in both the 0xb400 and 0xd400 masks, so
            // both the error state and the value are refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // 4: isError
        else if (fieldId == 4) {
            synchronized(this) {
                    // Only the error state changes: with flags 0x2000, mask 0xb400 matches and
                    // 0xd400 does not, so setHasError runs and the widget's value is left as it
                    // is.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // 7: value
        else if (fieldId == 7) {
            synchronized(this) {
                    // Only the value changes: flags 0x4000 match 0xd400 but not 0xb400, so only
                    // CwWidgetNumberEdit.setValue runs.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11; bit 0x800 rereads isPickedOrShipped, which makes both switches read-only.
     */
    private boolean onChangeViewModelIsPickedOrShipped(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPickedOrShipped, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes to the views; each block runs only when its field's bit, the
     * view-model bit 0x1000 or the full-refresh bit 0x8000 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, false or null, are what the widgets receive when the view model or one
        // of its fields is null.
        boolean viewModelAllowsDecimals = false;
        java.lang.Boolean viewModelIsPickedOrShippedGetBoolean = null;
        java.lang.Double viewModelQuantityGetValue = null;
        java.lang.String viewModelPriceGet = null;
        boolean viewModelIsSpecialOrderSafeUnboxViewModelIsSpecialOrderGetBoolean = false;
        java.lang.String viewModelCustomerDescriptionGet = null;
        boolean viewModelIsDropshipSafeUnboxViewModelIsDropshipGetBoolean = false;
        com.galritra.mobile.companion.enums.ProductClass viewModelProductClassGet = null;
        java.lang.String viewModelDescriptionGet = null;
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelErrorMessagesGet = null;
        java.lang.String viewModelProductClassGetValue = null;
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelInfoMessagesGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductId = null;
        java.lang.Boolean viewModelIsChildProductGetBoolean = null;
        boolean viewModelIsError = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDropship = null;
        java.lang.String viewModelProductIdGet = null;
        com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Double> viewModelQuantity = null;
        boolean viewModelIsPickedOrShippedSafeUnboxViewModelIsPickedOrShippedGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCustomerDescription = null;
        com.galritra.mobile.companion.viewmodels.ProductDetailViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsDropshipGetBoolean = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.Boolean viewModelIsSpecialOrderGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPickedOrShipped = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsChildProduct = null;
        androidx.databinding.ObservableField<com.galritra.mobile.companion.enums.ProductClass> viewModelProductClass = null;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelErrorMessages = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        boolean viewModelIsChildProductSafeUnboxViewModelIsChildProductGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSpecialOrder = null;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelInfoMessages = null;

        // allowsDecimals is a plain getter with no observable slot, so it is reread only when the
        // view model is replaced or on a full refresh.
        if ((dirtyFlags & 0x9000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.allowsDecimals
                    viewModelAllowsDecimals = viewModel.getAllowsDecimals();
                }
        }
        if ((dirtyFlags & 0x9001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }

                // Moves listener slot 0 to the current price field, or releases it when the field
                // is null, before the value is read, so later changes to the field reach
                // onFieldChange.
                updateRegistration(0, viewModelPrice);


                if (viewModelPrice != null) {
                    // read viewModel.price.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
        }
        // Mask 0x9002 is bit 0x2 for the field plus the view-model and full-refresh bits; every
        // later field block follows the same pattern with its own bit.
        if ((dirtyFlags & 0x9002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSpecialOrder
                    viewModelIsSpecialOrder = viewModel.isSpecialOrder();
                }

                updateRegistration(1, viewModelIsSpecialOrder);


                if (viewModelIsSpecialOrder != null) {
                    // read viewModel.isSpecialOrder.get()
                    viewModelIsSpecialOrderGet = viewModelIsSpecialOrder.get();
                }


                // read safeUnbox(viewModel.isSpecialOrder.get())
                viewModelIsSpecialOrderSafeUnboxViewModelIsSpecialOrderGetBoolean = com.galritra.mobile.companion.utilities.BindingUtils.safeUnbox(viewModelIsSpecialOrderGet);
        }
        // Product class is read in two steps, first the enum from its field and then getValue() on
        // it; a null at either step leaves the label text null.
        if ((dirtyFlags & 0x9004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.productClass
                    viewModelProductClass = viewModel.getProductClass();
                }

                updateRegistration(2, viewModelProductClass);


                if (viewModelProductClass != null) {
                    // read viewModel.productClass.get()
                    viewModelProductClassGet = viewModelProductClass.get();
                }


                // Guards against a field that holds no product class yet.
                if (viewModelProductClassGet != null) {
                    // read viewModel.productClass.get().getValue()
                    viewModelProductClassGetValue = viewModelProductClassGet.getValue();
                }
        }
        if ((dirtyFlags & 0x9008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }

                updateRegistration(3, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
        }
        // The error message list is passed to the ribbon as it is, including null when the field
        // or view model is missing.
        if ((dirtyFlags & 0x9010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorMessages
                    viewModelErrorMessages = viewModel.getErrorMessages();
                }

                updateRegistration(4, viewModelErrorMessages);


                if (viewModelErrorMessages != null) {
                    // read viewModel.errorMessages.get()
                    viewModelErrorMessagesGet = viewModelErrorMessages.get();
                }
        }
        if ((dirtyFlags & 0x9020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDropship
                    viewModelIsDropship = viewModel.isDropship();
                }

                updateRegistration(5, viewModelIsDropship);


                if (viewModelIsDropship != null) {
                    // read viewModel.isDropship.get()
                    viewModelIsDropshipGetBoolean = viewModelIsDropship.get();
                }


                // read safeUnbox(viewModel.isDropship.get())
                viewModelIsDropshipSafeUnboxViewModelIsDropshipGetBoolean = com.galritra.mobile.companion.utilities.BindingUtils.safeUnbox(viewModelIsDropshipGetBoolean);
        }
        if ((dirtyFlags & 0x9040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.infoMessages
                    viewModelInfoMessages = viewModel.getInfoMessages();
                }

                updateRegistration(6, viewModelInfoMessages);


                if (viewModelInfoMessages != null) {
                    // read viewModel.infoMessages.get()
                    viewModelInfoMessagesGet = viewModelInfoMessages.get();
                }
        }
        if ((dirtyFlags & 0x9080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.customerDescription
                    viewModelCustomerDescription = viewModel.getCustomerDescription();
                }

                updateRegistration(7, viewModelCustomerDescription);


                if (viewModelCustomerDescription != null) {
                    // read viewModel.customerDescription.get()
                    viewModelCustomerDescriptionGet = viewModelCustomerDescription.get();
                }
        }
        if ((dirtyFlags & 0x9100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isChildProduct
                    viewModelIsChildProduct = viewModel.isChildProduct();
                }

                updateRegistration(8, viewModelIsChildProduct);


                if (viewModelIsChildProduct != null) {
                    // read viewModel.isChildProduct.get()
                    viewModelIsChildProductGetBoolean = viewModelIsChildProduct.get();
                }


                // read safeUnbox(viewModel.isChildProduct.get())
                viewModelIsChildProductSafeUnboxViewModelIsChildProductGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChildProductGetBoolean);
        }
        if ((dirtyFlags & 0x9200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.productId
                    viewModelProductId = viewModel.getProductId();
                }

                // Product id text is refreshed only through bit 0x200 or the two shared bits.
                updateRegistration(9, viewModelProductId);


                if (viewModelProductId != null) {
                    // read viewModel.productId.get()
                    viewModelProductIdGet = viewModelProductId.get();
                }
        }
        // 0xf400 covers the quantity field bit, its two sub-property bits, the view-model bit and
        // the full-refresh bit; the inner masks then choose which part to read.
        if ((dirtyFlags & 0xf400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.quantity
                    viewModelQuantity = viewModel.getQuantity();
                }

                // Re-registering slot 10 keeps the sub-property callbacks for isError and value
                // tied to the current quantity field.
                updateRegistration(10, viewModelQuantity);


                // Reads the error state unless the only change was to the value, for example flags
                // 0x4000.
                if ((dirtyFlags & 0xb400L) != 0) {
                    if (viewModelQuantity != null) {
                        // read viewModel.quantity.isError
                        viewModelIsError = viewModelQuantity.getIsError();
                    }
                }
                // Reads the value unless the only change was to the error state, for example flags
                // 0x2000.
                if ((dirtyFlags & 0xd400L) != 0) {
                    if (viewModelQuantity != null) {
                        // read viewModel.quantity.value
                        viewModelQuantityGetValue = viewModelQuantity.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x9800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPickedOrShipped
                    viewModelIsPickedOrShipped = viewModel.isPickedOrShipped();
                }

                updateRegistration(11, viewModelIsPickedOrShipped);


                if (viewModelIsPickedOrShipped != null) {
                    // read viewModel.isPickedOrShipped.get()
                    viewModelIsPickedOrShippedGetBoolean = viewModelIsPickedOrShipped.get();
                }


                // read safeUnbox(viewModel.isPickedOrShipped.get())
                viewModelIsPickedOrShippedSafeUnboxViewModelIsPickedOrShippedGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPickedOrShippedGetBoolean);
        }
        // Line limits and the three inverse listeners do not depend on the view model, so they are
        // set only on a full refresh and not again by setViewModel.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.customerDescription.setMaxLines(java.lang.Integer.MAX_VALUE);
            this.description.setMaxLines(java.lang.Integer.MAX_VALUE);
            // After this call, user changes to the dropship switch reach dropshipvalueAttrChanged,
            // which writes them into the view model.
            com.galritra.mobile.companion.widgets.CwWidgetSwitch.setSwitchListener(this.dropship, (androidx.databinding.InverseBindingListener)dropshipvalueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetNumberEdit.setValueListener(this.quantity, (androidx.databinding.InverseBindingListener)quantityvalueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetSwitch.setSwitchListener(this.specialOrder, (androidx.databinding.InverseBindingListener)specialOrdervalueAttrChanged);
        }
        // Block order from here on is the order in which widgets are updated; each condition
        // reuses the mask under which its value was read above, so a value is never applied
        // without having been read.
        if ((dirtyFlags & 0x9080L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetLabelValue.setValue(this.customerDescription, viewModelCustomerDescriptionGet);
        }
        if ((dirtyFlags & 0x9008L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetLabelValue.setValue(this.description, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x9010L) != 0) {

            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.detailErrorRibbon, viewModelErrorMessagesGet);
        }
        if ((dirtyFlags & 0x9040L) != 0) {

            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.detailInfoRibbon, viewModelInfoMessagesGet);
        }
        // One picked-or-shipped flag locks the dropship and special-order switches together.
        if ((dirtyFlags & 0x9800L) != 0) {

            this.dropship.setReadOnly(viewModelIsPickedOrShippedSafeUnboxViewModelIsPickedOrShippedGetBoolean);
            this.specialOrder.setReadOnly(viewModelIsPickedOrShippedSafeUnboxViewModelIsPickedOrShippedGetBoolean);
        }
        if ((dirtyFlags & 0x9020L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetSwitch.setSwitchValue(this.dropship, viewModelIsDropshipSafeUnboxViewModelIsDropshipGetBoolean);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            // The price string is shown in the expenseAmount widget.
            com.galritra.mobile.companion.widgets.CwWidgetLabelValue.setValue(this.expenseAmount, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x9004L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetLabelValue.setValue(this.productClass, viewModelProductClassGetValue);
        }
        // Product id goes through the standard TextView adapter.
        if ((dirtyFlags & 0x9200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productIdValue, viewModelProductIdGet);
        }
        // The same flag both allows decimal input and turns on decimal display.
        if ((dirtyFlags & 0x9000L) != 0) {

            this.quantity.setAllowsDecimals(viewModelAllowsDecimals);
            this.quantity.setShowsDecimals(viewModelAllowsDecimals);
        }
        // Shares mask 0xb400 with the read of isError, so the error state shown is always the one
        // just read.
        if ((dirtyFlags & 0xb400L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.quantity, viewModelIsError);
        }
        // Quantity editing is locked by isChildProduct, not by the picked-or-shipped flag that
        // locks the switches.
        if ((dirtyFlags & 0x9100L) != 0) {

            this.quantity.setReadOnly(viewModelIsChildProductSafeUnboxViewModelIsChildProductGetBoolean);
        }
        // Applies the value read under mask 0xd400; with no view model or field this pushes null
        // into the widget.
        if ((dirtyFlags & 0xd400L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetNumberEdit.setValue(this.quantity, viewModelQuantityGetValue);
        }
        // Special-order switch state is applied last, from the unboxed value read in the 0x9002
        // block.
        if ((dirtyFlags & 0x9002L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetSwitch.setSwitchValue(this.specialOrder, viewModelIsSpecialOrderSafeUnboxViewModelIsSpecialOrderGetBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.price
        flag 1 (0x2L): viewModel.isSpecialOrder
        flag 2 (0x4L): viewModel.productClass
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel.errorMessages
        flag 5 (0x20L): viewModel.isDropship
        flag 6 (0x40L): viewModel.infoMessages
        flag 7 (0x80L): viewModel.customerDescription
        flag 8 (0x100L): viewModel.isChildProduct
        flag 9 (0x200L): viewModel.productId
        flag 10 (0x400L): viewModel.quantity
        flag 11 (0x800L): viewModel.isPickedOrShipped
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): viewModel.quantity.isError
        flag 14 (0x4000L): viewModel.quantity.value
        flag 15 (0x8000L): null
    flag mapping end*/
}
