/*
 * Binds a ProductAddPickShipViewModel to a form made of an error ribbon, warehouse and bin
 * pickers, a serial-number picker inside a frame, and picked and shipped quantity widgets. Changes
 * arrive through onFieldChange or setViewModel. These only set bits in the shared mDirtyFlags mask
 * under a lock and ask for a rebind. executeBindings later snapshots and clears that mask, reads
 * only the view-model fields whose bits are set, and pushes the results into the views. Five
 * inverse listeners carry user edits the other way, copying each widget's current value back into
 * the matching view-model field. The chosen warehouse is passed on to the serial-number and bin
 * pickers, and together with the model id and the restriction flags it decides which pickers are
 * read-only and which default ids limit them.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.models.GenericObject;
import com.galritra.mobile.companion.models.OnHandSerialNumber;
import com.galritra.mobile.companion.models.ProductPickingShippingDetail;
import com.galritra.mobile.companion.models.Warehouse;
import com.galritra.mobile.companion.models.WarehouseBin;
import com.galritra.mobile.companion.viewmodels.ProductAddPickShipViewModel;
import com.galritra.mobile.companion.views.drawer.SystemMessage;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.views.product.widgets.SerialNumberPicker;
import com.galritra.mobile.companion.views.service.widgets.warehousePicker.WarehouseBinPicker;
import com.galritra.mobile.companion.views.service.widgets.warehousePicker.WarehousePicker;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwObservableField;
import com.galritra.mobile.companion.widgets.CwWidgetNumberEdit;
import com.galritra.mobile.companion.widgets.CwWidgetQuantity;
import com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.CwWidgetMultiPicker;
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker;

import java.util.List;

/**
 * Bits 0 to 11 of mDirtyFlags match the localFieldId slots used with updateRegistration. Bit 12
 * marks a new view model, bits 13 to 21 mark a value or isError change inside a CwObservableField,
 * and bit 22 is set only by invalidateAll. Bits from 0x800000 up never reach mDirtyFlags:
 * executeBindings sets them on its local copy to record which side of a conditional it took, so a
 * later step knows whether it must read an extra field.
 */
public class FragmentProductAddPickShipBindingImpl extends FragmentProductAddPickShipBinding  {

    /**
     * Stays null because no layout is included into this one; it is passed to mapBindings together
     * with the id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills. The four frame views are found
     * by id only and land in slots 8 to 11, after the eight tagged views in slots 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.warehouse_frame, 8);
        sViewsWithIds.put(R.id.warehouse_bin_frame, 9);
        sViewsWithIds.put(R.id.picked_frame, 10);
        sViewsWithIds.put(R.id.shipped_frame, 11);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener pickedvalueAttrChanged = new InverseBindingListener() {
        // Runs when the picked quantity widget reports an edit, once the listener has been
        // attached by the first executeBindings pass. It copies the widget's Double straight into
        // viewModel.pickedQty. Nothing is written when the view model or its pickedQty field is
        // null, so an edit made before setViewModel is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.pickedQty.value
            //         is viewModel.pickedQty.setValue((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = picked.getValue();
            // localize variables for thread safety
            // viewModel
            ProductAddPickShipViewModel viewModel = mViewModel;
            // viewModel.pickedQty != null
            boolean viewModelPickedQtyJavaLangObjectNull = false;
            // viewModel.pickedQty
            CwObservableField<Double> viewModelPickedQty = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPickedQty = viewModel.getPickedQty();

                viewModelPickedQtyJavaLangObjectNull = (viewModelPickedQty) != (null);
                if (viewModelPickedQtyJavaLangObjectNull) {




                    // The widget value is passed through as is, null included; no conversion or
                    // range check happens here, so whatever the widget holds reaches the view
                    // model unchanged.
                    viewModelPickedQty.setValue(((java.lang.Double) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path for the serial-number picker: its selected list replaces viewModel.serialNumbers
     * as a whole, after the view model and the field are both checked for null.
     */
    private InverseBindingListener serialNumbervalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.serialNumbers.value
            //         is viewModel.serialNumbers.setValue((java.util.List<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OnHandSerialNumber>>) callbackArg_0)
            java.util.List<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OnHandSerialNumber>> callbackArg_0 = serialNumber.getValue();
            // localize variables for thread safety
            // viewModel
            ProductAddPickShipViewModel viewModel = mViewModel;
            // viewModel.serialNumbers != null
            boolean viewModelSerialNumbersJavaLangObjectNull = false;
            // viewModel.serialNumbers
            CwObservableField<List<GenericObject<OnHandSerialNumber>>> viewModelSerialNumbers = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSerialNumbers = viewModel.getSerialNumbers();

                viewModelSerialNumbersJavaLangObjectNull = (viewModelSerialNumbers) != (null);
                if (viewModelSerialNumbersJavaLangObjectNull) {




                    // The cast only matches the declared type; the list reference from the picker
                    // is handed over here without a copy.
                    viewModelSerialNumbers.setValue(((java.util.List<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OnHandSerialNumber>>) callbackArg_0));
                }
            }
        }
    };
    /**
     * Mirrors the picked listener for the shipped quantity widget, writing into
     * viewModel.shippedQty only when both the view model and that field are non-null.
     */
    private InverseBindingListener shippedvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shippedQty.value
            //         is viewModel.shippedQty.setValue((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = shipped.getValue();
            // localize variables for thread safety
            // viewModel.shippedQty
            CwObservableField<Double> viewModelShippedQty = null;
            // viewModel.shippedQty != null
            boolean viewModelShippedQtyJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ProductAddPickShipViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShippedQty = viewModel.getShippedQty();

                viewModelShippedQtyJavaLangObjectNull = (viewModelShippedQty) != (null);
                if (viewModelShippedQtyJavaLangObjectNull) {




                    viewModelShippedQty.setValue(((java.lang.Double) callbackArg_0));
                }
            }
        }
    };
    /**
     * Carries a warehouse chosen in the picker into viewModel.warehouse. Once that field reports a
     * value change, executeBindings passes the new warehouse to the serial-number and bin pickers
     * and recomputes whether the bin picker is read-only.
     */
    private InverseBindingListener warehousevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.warehouse.value
            //         is viewModel.warehouse.setValue((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Warehouse>) callbackArg_0)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Warehouse> callbackArg_0 = warehouse.getValue();
            // localize variables for thread safety
            // viewModel
            ProductAddPickShipViewModel viewModel = mViewModel;
            // viewModel.warehouse
            CwObservableField<GenericObject<Warehouse>> viewModelWarehouse = null;
            // viewModel.warehouse != null
            boolean viewModelWarehouseJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWarehouse = viewModel.getWarehouse();

                viewModelWarehouseJavaLangObjectNull = (viewModelWarehouse) != (null);
                if (viewModelWarehouseJavaLangObjectNull) {




                    viewModelWarehouse.setValue(((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Warehouse>) callbackArg_0));
                }
            }
        }
    };
    /**
     * Carries a bin chosen in the bin picker into viewModel.warehouseBin, under the same null
     * checks as the other inverse listeners.
     */
    private InverseBindingListener warehouseBinvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.warehouseBin.value
            //         is viewModel.warehouseBin.setValue((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.WarehouseBin>) callbackArg_0)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.WarehouseBin> callbackArg_0 = warehouseBin.getValue();
            // localize variables for thread safety
            // viewModel
            ProductAddPickShipViewModel viewModel = mViewModel;
            // viewModel.warehouseBin != null
            boolean viewModelWarehouseBinJavaLangObjectNull = false;
            // viewModel.warehouseBin
            CwObservableField<GenericObject<WarehouseBin>> viewModelWarehouseBin = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWarehouseBin = viewModel.getWarehouseBin();

                viewModelWarehouseBinJavaLangObjectNull = (viewModelWarehouseBin) != (null);
                if (viewModelWarehouseBinJavaLangObjectNull) {




                    viewModelWarehouseBin.setValue(((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.WarehouseBin>) callbackArg_0));
                }
            }
        }
    };
    // Dirty flags
    private  long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 12-slot array, with
     * eight slots for the tagged views and four for the id-only frames, which the private
     * constructor then casts into typed fields.
     */
    public FragmentProductAddPickShipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProductAddPickShipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not the order of the parameters. Slot 0 is the
        // NestedScrollView and slot 1 the error ribbon, the pickers and quantity widgets sit in
        // slots 2 to 7, and the frames sit in 8 to 11.
        super(bindingComponent, root, 12
            , (InfoRibbon) bindings[1]
            , (NestedScrollView) bindings[0]
            , (CwWidgetQuantity) bindings[6]
            , (CwContentFrame) bindings[10]
            , (SerialNumberPicker) bindings[5]
            , (CwContentFrame) bindings[4]
            , (CwWidgetQuantity) bindings[7]
            , (CwContentFrame) bindings[11]
            , (WarehousePicker) bindings[2]
            , (WarehouseBinPicker) bindings[3]
            , (CwContentFrame) bindings[9]
            , (CwContentFrame) bindings[8]
            );
        // The tags were only used to locate views during mapBindings, so they are cleared here.
        // setRootTag then stores this binding on the root view.
        this.errorRibbon.setTag(null);
        this.pickShipScrollview.setTag(null);
        this.picked.setTag(null);
        this.serialNumber.setTag(null);
        this.serialNumberFrame.setTag(null);
        this.shipped.setTag(null);
        this.warehouse.setTag(null);
        this.warehouseBin.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation, so the first rebind attaches the inverse
        // listeners and pushes every field even before a view model is set. With no view model,
        // every read falls back to null, false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it, and sets only bit 22. That single
                // bit is enough because every mask tested in executeBindings includes 0x400000, so
                // the next pass refreshes all views and also attaches the five inverse listeners,
                // which depend on this bit alone. It also overwrites the -1 the field starts with.
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is pending, for example right after construction or setViewModel,
     * until executeBindings clears the mask.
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
     * Accepts only variable id 8, the same id setViewModel announces through
     * notifyPropertyChanged; any other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // for id 8.
            setViewModel((ProductAddPickShipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, sets bit 12 under the lock, notifies observers of id 8 and
     * schedules a rebind. Bit 12 is in every first-stage mask, so the next pass re-reads those
     * fields from the new view model and updateRegistration moves their slots over to it.
     */
    @Override
    public void setViewModel(ProductAddPickShipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Dispatches a change from a registered observable by its slot number, the same numbers passed
     * to updateRegistration. Each handler maps the property id to a dirty bit and returns true
     * when the change matters, which tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWarehouse((com.galritra.mobile.companion.widgets.CwObservableField<GenericObject<Warehouse>>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessages((androidx.databinding.ObservableField<List<SystemMessage>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsWarehouseBinRestricted((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDefaultWarehouseBin((androidx.databinding.ObservableField<GenericObject<WarehouseBin>>) object, fieldId);
            case 4 :
                return onChangeViewModelWarehouseBin((com.galritra.mobile.companion.widgets.CwObservableField<GenericObject<WarehouseBin>>) object, fieldId);
            case 5 :
                return onChangeViewModelIsWarehouseRestricted((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPickedQty((com.galritra.mobile.companion.widgets.CwObservableField<Double>) object, fieldId);
            case 7 :
                return onChangeViewModelSerialNumbers((com.galritra.mobile.companion.widgets.CwObservableField<List<GenericObject<OnHandSerialNumber>>>) object, fieldId);
            case 8 :
                return onChangeViewModelCatalogItemId((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelDefaultWarehouse((androidx.databinding.ObservableField<GenericObject<Warehouse>>) object, fieldId);
            case 10 :
                return onChangeViewModelShippedQty((com.galritra.mobile.companion.widgets.CwObservableField<Double>) object, fieldId);
            case 11 :
                return onChangeViewModelIsProductSerialized((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        // An unknown slot is ignored and requests no rebind.
        return false;
    }
    /**
     * For the CwObservableField holders, property id 0, the catch-all id, marks the whole field as
     * changed, 7 marks its value and 4 its isError state. For the warehouse these are bits 0, 13
     * and 14 in the flag mapping below; any other property id is ignored.
     */
    private boolean onChangeViewModelWarehouse(com.galritra.mobile.companion.widgets.CwObservableField<GenericObject<Warehouse>> ViewModelWarehouse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // The value bit 0x2000 reaches the warehouse fan-out (mask 0x403001) and the bin
            // read-only check (0x403005), but not the warehouse error flag.
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            // The isError bit 0x4000 only reaches the warehouse picker's error state through mask
            // 0x405001.
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Plain ObservableField slots react only to property id 0, which ObservableField.set reports.
     * Here it sets bit 1 so the error ribbon is refreshed.
     */
    private boolean onChangeViewModelErrorMessages(androidx.databinding.ObservableField<List<SystemMessage>> ViewModelErrorMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2, which feeds both the restricted bin id and, through mask 0x403005, the bin
     * picker's read-only state.
     */
    private boolean onChangeViewModelIsWarehouseBinRestricted(androidx.databinding.ObservableField<Boolean> ViewModelIsWarehouseBinRestricted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3; the default bin is read again only while the bin restriction is on, see the
     * 0x40000000 branch in executeBindings.
     */
    private boolean onChangeViewModelDefaultWarehouseBin(androidx.databinding.ObservableField<GenericObject<WarehouseBin>> ViewModelDefaultWarehouseBin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bits 4, 15 and 16 for the bin field, its value and its isError state; the value bit
     * also updates the serial-number picker's bin.
     */
    private boolean onChangeViewModelWarehouseBin(com.galritra.mobile.companion.widgets.CwObservableField<GenericObject<WarehouseBin>> ViewModelWarehouseBin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5, which drives both the restricted warehouse id and, together with the model-id
     * check, the warehouse picker's read-only state.
     */
    private boolean onChangeViewModelIsWarehouseRestricted(androidx.databinding.ObservableField<Boolean> ViewModelIsWarehouseRestricted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bits 6, 17 and 18; the value bit and the isError bit refresh only the picked widget's
     * number and error flag respectively.
     */
    private boolean onChangeViewModelPickedQty(com.galritra.mobile.companion.widgets.CwObservableField<Double> ViewModelPickedQty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * No isError state is read for serial numbers, so only the field and its value bit 19 are
     * tracked.
     */
    private boolean onChangeViewModelSerialNumbers(com.galritra.mobile.companion.widgets.CwObservableField<List<GenericObject<OnHandSerialNumber>>> ViewModelSerialNumbers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8, which refreshes the catalog item id passed to the serial-number picker.
     */
    private boolean onChangeViewModelCatalogItemId(androidx.databinding.ObservableField<Integer> ViewModelCatalogItemId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9; the default warehouse is read only while the warehouse restriction is on.
     */
    private boolean onChangeViewModelDefaultWarehouse(androidx.databinding.ObservableField<GenericObject<Warehouse>> ViewModelDefaultWarehouse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bits 10, 20 and 21 for the shipped quantity, the same way as the picked handler.
     */
    private boolean onChangeViewModelShippedQty(com.galritra.mobile.companion.widgets.CwObservableField<Double> ViewModelShippedQty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11, which toggles the serial-number frame between VISIBLE and GONE.
     */
    private boolean onChangeViewModelIsProductSerialized(androidx.databinding.ObservableField<Boolean> ViewModelIsProductSerialized, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass in three stages. First it reads the dirty view-model fields and records
     * branch bits, then it resolves values that depend on those branches, then it writes to each
     * view whose mask meets the dirty bits. The order matters, because later masks such as
     * 0x2000000 or 0x40000000 exist only after the first stage has set them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change notified while this pass runs
        // goes into a fresh mask and is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once; every read below tolerates it being null and falls back to
        // null, false or 0.
        ProductAddPickShipViewModel viewModel = mViewModel;
        int modelIdFromModel = 0;
        List<GenericObject<OnHandSerialNumber>> serialNumbersValue = null;
        Boolean viewModelIsWarehouseBinRestrictedGet = null;
        Boolean viewModelIsWarehouseRestrictedGet = null;
        Boolean viewModelIsProductSerializedGet = null;
        Integer viewModelCatalogItemIdGet = null;
        GenericObject<WarehouseBin> binValue = null;
        GenericObject<Warehouse> warehouseValue = null;
        GenericObject<Warehouse> viewModelDefaultWarehouseGet = null;
        GenericObject<WarehouseBin> viewModelDefaultWarehouseBinGet = null;
        Double pickedQtyValue = null;
        Double shippedQtyValue = null;
        ProductPickingShippingDetail modelInstance = null;
        boolean isWarehouseRestricted = false;
        boolean isWarehouseBinRestricted = false;
        boolean isWarehouseBinRestricted1 = false;
        boolean isProductSerialized = false;
        boolean pickedQtyIsError = false;
        boolean shippedQtyIsError = false;
        boolean warehouseIsErrorViewModel = false;
        boolean warehouseBinIsErrorViewModel = false;
        boolean warehouseValueNull = false;
        boolean modelIdEqualZero = false;
        boolean warehouseReadOnly = false;
        boolean warehouseBinReadOnly = false;
        int catalogItemIdGet = 0;
        int serialNumberVisi = 0;
        int defaultWarehouseId = 0;
        int defaultWarehouseBinId = 0;
        int restrictedWarehouseId = 0;
        int restrictedWarehouseBinId = 0;
        List<SystemMessage> viewModelErrorMessagesGet = null;
        CwObservableField<GenericObject<Warehouse>> viewModelWarehouse = null;
        CwObservableField<GenericObject<WarehouseBin>> viewModelWarehouseBin = null;
        CwObservableField<Double> viewModelPickedQty = null;
        CwObservableField<Double> viewModelShippedQty = null;
        CwObservableField<List<GenericObject<OnHandSerialNumber>>> viewModelSerialNumbers = null;
        ObservableField<List<SystemMessage>> viewModelErrorMessages = null;
        ObservableField<Boolean> viewModelIsWarehouseBinRestricted = null;
        ObservableField<Boolean> viewModelIsWarehouseRestricted = null;
        ObservableField<Boolean> viewModelIsProductSerialized = null;
        ObservableField<Integer> viewModelCatalogItemId = null;
        ObservableField<GenericObject<Warehouse>> viewModelDefaultWarehouse = null;
        ObservableField<GenericObject<WarehouseBin>> viewModelDefaultWarehouseBin = null;
        // No part of this first stage runs unless one of bits 0 to 22 is dirty.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // The warehouse field is read for its value, for its isError state, or for the bin
            // read-only check driven by bit 2.
            if ((dirtyFlags & 0x407005L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.warehouse
                        viewModelWarehouse = viewModel.getWarehouse();
                    }
                // updateRegistration moves the slot 0 listener to this field, or drops it when the
                // field is null.
                updateRegistration(0, viewModelWarehouse);


                // Records which side of the bin read-only choice is needed: 0x4000000 when no
                // warehouse is chosen, 0x2000000 when one is, in which case the model id and the
                // bin restriction must be checked later.
                if ((dirtyFlags & 0x403005L) != 0) {

                        // read viewModel.warehouse.value
                        warehouseValue = (viewModelWarehouse != null) ? viewModelWarehouse.getValue() : null;

                        // read viewModel.warehouse.value == null
                        warehouseValueNull = (warehouseValue) == (null);
                    if((dirtyFlags & 0x403005L) != 0) {
                        if(warehouseValueNull) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                }
                // The error flag is read only when the field exists; otherwise
                // warehouseIsErrorViewModel stays false.
                if ((dirtyFlags & 0x405001L) != 0 && viewModelWarehouse != null) {

                        // read viewModel.warehouse.isError
                        warehouseIsErrorViewModel = viewModelWarehouse.getIsError();
                }
            }
            // Reads the model id when the view model or the warehouse restriction changes. The
            // model itself is not registered as an observable, so a change to its id alone does
            // not start a rebind.
            if ((dirtyFlags & 0x401020L) != 0) {

                    // read viewModel.model
                    modelInstance = viewModel != null ? viewModel.getModel() : null;

                    // read viewModel.model.id
                    modelIdFromModel = modelInstance != null ? modelInstance.getId() : 0;

                    // read viewModel.model.id == 0
                    modelIdEqualZero = (modelIdFromModel) == (0);
                // Only relevant when the warehouse block above found a value. A zero id sets
                // 0x1000000, which makes the second stage read the bin restriction; a non-zero id
                // sets 0x800000 and that read is skipped.
                if((dirtyFlags & 0x2000000L) != 0) {
                    if(modelIdEqualZero) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x401020L) != 0) {
                    if(modelIdEqualZero) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // The error list is read whole and handed to the ribbon later; a null field leaves it
            // null.
            if ((dirtyFlags & 0x401002L) != 0) {

                    // read viewModel.errorMessages
                    viewModelErrorMessages = viewModel != null ? viewModel.getErrorMessages() : null;
                // Slot 1 is re-registered on every pass that runs this block, so a replaced
                // errorMessages field is observed from then on.
                updateRegistration(1, viewModelErrorMessages);


                    if (viewModelErrorMessages != null) {
                        // read viewModel.errorMessages.get()
                        viewModelErrorMessagesGet = viewModelErrorMessages.get();
                    }
            }


            // Reads the bin restriction, unboxing a null Boolean to false. Then 0x40000000 marks
            // that the default bin id must be fetched later, and 0x20000000 that the restricted
            // bin id will be 0.
            if ((dirtyFlags & 0x40100cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWarehouseBinRestricted
                        viewModelIsWarehouseBinRestricted = viewModel.isWarehouseBinRestricted();
                    }
                updateRegistration(2, viewModelIsWarehouseBinRestricted);


                    if (viewModelIsWarehouseBinRestricted != null) {
                        // read viewModel.isWarehouseBinRestricted.get()
                        viewModelIsWarehouseBinRestrictedGet = viewModelIsWarehouseBinRestricted.get();
                    }


                    // read safeUnbox(viewModel.isWarehouseBinRestricted.get())
                    isWarehouseBinRestricted = ViewDataBinding.safeUnbox(viewModelIsWarehouseBinRestrictedGet);
                if((dirtyFlags & 0x40100cL) != 0) {
                    if(isWarehouseBinRestricted) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // The bin field's value and isError state are read under separate masks, so a value
            // change does not refresh the error flag and an error change does not refresh the
            // value.
            if ((dirtyFlags & 0x419010L) != 0) {

                    // read viewModel.warehouseBin
                    viewModelWarehouseBin = viewModel != null ? viewModel.getWarehouseBin() : null;
                updateRegistration(4, viewModelWarehouseBin);


                if ((dirtyFlags & 0x411010L) != 0 && viewModelWarehouseBin != null) {

                        // read viewModel.warehouseBin.isError
                        warehouseBinIsErrorViewModel = viewModelWarehouseBin.getIsError();
                }
                if ((dirtyFlags & 0x409010L) != 0) {

                        // read viewModel.warehouseBin.value
                        binValue = (viewModelWarehouseBin != null) ? viewModelWarehouseBin.getValue() : null;
                }
            }
            // Same pattern as the bin restriction: true sets 0x100000000 so the default warehouse
            // is fetched later, and false sets 0x80000000 so the restricted warehouse id becomes
            // 0.
            if ((dirtyFlags & 0x401220L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWarehouseRestricted
                        viewModelIsWarehouseRestricted = viewModel.isWarehouseRestricted();
                    }
                updateRegistration(5, viewModelIsWarehouseRestricted);


                    if (viewModelIsWarehouseRestricted != null) {
                        // read viewModel.isWarehouseRestricted.get()
                        viewModelIsWarehouseRestrictedGet = viewModelIsWarehouseRestricted.get();
                    }


                    // read safeUnbox(viewModel.isWarehouseRestricted.get())
                    isWarehouseRestricted = ViewDataBinding.safeUnbox(viewModelIsWarehouseRestrictedGet);
                if((dirtyFlags & 0x401220L) != 0) {
                    if(isWarehouseRestricted) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            // Picked quantity: the value goes to the widget through CwWidgetNumberEdit.setValue
            // and isError through setHasError, each under its own sub-mask.
            if ((dirtyFlags & 0x461040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickedQty
                        viewModelPickedQty = viewModel.getPickedQty();
                    }
                updateRegistration(6, viewModelPickedQty);


                if ((dirtyFlags & 0x421040L) != 0) {

                        // read viewModel.pickedQty.value
                        pickedQtyValue = (viewModelPickedQty != null) ? viewModelPickedQty.getValue() : null;
                }
                if ((dirtyFlags & 0x441040L) != 0 && viewModelPickedQty != null) {

                        // read viewModel.pickedQty.isError
                        pickedQtyIsError = viewModelPickedQty.getIsError();
                }
            }
            // The selected serial numbers are read whenever the field or its value bit changes;
            // unlike the quantities, no error state is read.
            if ((dirtyFlags & 0x481080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serialNumbers
                        viewModelSerialNumbers = viewModel.getSerialNumbers();
                    }
                updateRegistration(7, viewModelSerialNumbers);


                    if (viewModelSerialNumbers != null) {
                        // read viewModel.serialNumbers.value
                        serialNumbersValue = viewModelSerialNumbers.getValue();
                    }
            }


            // A null catalog item id unboxes to 0 before it reaches the serial-number picker.
            if ((dirtyFlags & 0x401100L) != 0) {

                    // read viewModel.catalogItemId
                    viewModelCatalogItemId = viewModel != null ? viewModel.getCatalogItemId() : null;
                updateRegistration(8, viewModelCatalogItemId);


                    if (viewModelCatalogItemId != null) {
                        // read viewModel.catalogItemId.get()
                        viewModelCatalogItemIdGet = viewModelCatalogItemId.get();
                    }


                    // read safeUnbox(viewModel.catalogItemId.get())
                    catalogItemIdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCatalogItemIdGet);
            }


            // Mask 0x701400 covers the shipped field, its value and its isError bits; the inner
            // masks split them the same way as for the picked quantity.
            if ((dirtyFlags & 0x701400L) != 0) {

                    // read viewModel.shippedQty
                    viewModelShippedQty = viewModel != null ? viewModel.getShippedQty() : null;
                updateRegistration(10, viewModelShippedQty);


                if ((dirtyFlags & 0x601400L) != 0 && viewModelShippedQty != null) {

                        // read viewModel.shippedQty.isError
                        shippedQtyIsError = viewModelShippedQty.getIsError();
                }
                if ((dirtyFlags & 0x501400L) != 0) {

                        // read viewModel.shippedQty.value
                        shippedQtyValue = (viewModelShippedQty != null) ? viewModelShippedQty.getValue() : null;
                }
            }
            // The frame visibility is chosen here: a true flag gives View.VISIBLE, and false or
            // null gives View.GONE.
            if ((dirtyFlags & 0x401800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProductSerialized
                        viewModelIsProductSerialized = viewModel.isProductSerialized();
                    }
                updateRegistration(11, viewModelIsProductSerialized);


                    if (viewModelIsProductSerialized != null) {
                        // read viewModel.isProductSerialized.get()
                        viewModelIsProductSerializedGet = viewModelIsProductSerialized.get();
                    }


                    // read safeUnbox(viewModel.isProductSerialized.get())
                    isProductSerialized = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProductSerializedGet);
                if((dirtyFlags & 0x401800L) != 0) {
                    if(isProductSerialized) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                    // read safeUnbox(viewModel.isProductSerialized.get()) ? View.VISIBLE : View.GONE
                    serialNumberVisi = (isProductSerialized) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Second stage: extra reads needed only on certain branches, namely when a warehouse is
        // chosen (0x2000000) or the warehouse restriction is on (0x100000000).
        if ((dirtyFlags & 0x102000000L) != 0) {


            // The model id is read again because this branch can be reached when only the
            // warehouse value changed and the model block above was skipped. If the model is null,
            // it falls back to the id read earlier, which defaults to 0.
            if ((dirtyFlags & 0x2000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.model
                        modelInstance = viewModel.getModel();
                    }

                    // read viewModel.model.id == 0
                    modelIdEqualZero = (modelInstance != null ? modelInstance.getId() : modelIdFromModel) == (0);
                if((dirtyFlags & 0x2000000L) != 0) {
                    if(modelIdEqualZero) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x401020L) != 0) {
                    if(modelIdEqualZero) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // With the warehouse restriction on, the default warehouse is read and observed in
            // slot 9; with it off, this block is skipped and restrictedWarehouseId stays 0.
            // Example: restricted with a default warehouse of id 3 gives a restricted id of 3, and
            // restricted with no default gives 0.
            if ((dirtyFlags & 0x100000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultWarehouse
                        viewModelDefaultWarehouse = viewModel.getDefaultWarehouse();
                    }
                updateRegistration(9, viewModelDefaultWarehouse);


                    if (viewModelDefaultWarehouse != null) {
                        // read viewModel.defaultWarehouse.get()
                        viewModelDefaultWarehouseGet = viewModelDefaultWarehouse.get();
                    }


                    // read viewModel.defaultWarehouse.get().id
                    defaultWarehouseId = viewModelDefaultWarehouseGet != null ? viewModelDefaultWarehouseGet.getId() : 0;
            }
        }
        // read isWarehouseRestricted ? viewModel.defaultWarehouse.get().id : 0
        restrictedWarehouseId = (((dirtyFlags & 0x401220L) != 0) && isWarehouseRestricted) ? (defaultWarehouseId) : (0);

        // read modelIdEqualZero ? isWarehouseRestricted : false
        warehouseReadOnly = (((dirtyFlags & 0x401020L) != 0) && modelIdEqualZero) ? (isWarehouseRestricted) : (false);

        // A chosen warehouse with a model id of 0 needs the bin restriction even when bit 2 was
        // not dirty, so it is read and registered again here. When the field is null, the value
        // read in the first stage is reused.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isWarehouseBinRestricted
                    viewModelIsWarehouseBinRestricted = viewModel.isWarehouseBinRestricted();
                }
            updateRegistration(2, viewModelIsWarehouseBinRestricted);


                // read safeUnbox(viewModel.isWarehouseBinRestricted.get())
                isWarehouseBinRestricted = ViewDataBinding.safeUnbox(viewModelIsWarehouseBinRestricted != null ? viewModelIsWarehouseBinRestricted.get() : viewModelIsWarehouseBinRestrictedGet);
            if((dirtyFlags & 0x40100cL) != 0) {
                if(isWarehouseBinRestricted) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        // read modelIdEqualZero ? isWarehouseBinRestricted : false
        isWarehouseBinRestricted1 = (((dirtyFlags & 0x2000000L) != 0) && modelIdEqualZero) ? (isWarehouseBinRestricted) : (false);

        // The bin picker is read-only when no warehouse is chosen; otherwise it is read-only only
        // when the model id is 0 and the bin restriction is on. Example: warehouse null gives
        // true; warehouse set, id 0 and restriction on gives true; warehouse set with id 42 gives
        // false.
        if ((dirtyFlags & 0x403005L) != 0) {

                // read viewModel.warehouse.value == null ? true : isWarehouseBinRestricted1
                warehouseBinReadOnly = (warehouseValueNull) ? (true) : (isWarehouseBinRestricted1);
        }
        // Reached only when the bin restriction is on. A null default bin gives id 0, and the
        // restricted bin id computed next stays 0 whenever the restriction is off.
        if ((dirtyFlags & 0x40000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.defaultWarehouseBin
                    viewModelDefaultWarehouseBin = viewModel.getDefaultWarehouseBin();
                }
            updateRegistration(3, viewModelDefaultWarehouseBin);


                if (viewModelDefaultWarehouseBin != null) {
                    // read viewModel.defaultWarehouseBin.get()
                    viewModelDefaultWarehouseBinGet = viewModelDefaultWarehouseBin.get();
                }


                // read viewModel.defaultWarehouseBin.get().id
                defaultWarehouseBinId = viewModelDefaultWarehouseBinGet != null ? viewModelDefaultWarehouseBinGet.getId() : 0;
        }
        // read isWarehouseBinRestricted ? viewModel.defaultWarehouseBin.get().id : 0
        restrictedWarehouseBinId = (((dirtyFlags & 0x40100cL) != 0) && isWarehouseBinRestricted) ? (defaultWarehouseBinId) : (0);

        // Third stage: each block writes one group of views and runs only when one of its inputs
        // is in the snapshot.
        if ((dirtyFlags & 0x401002L) != 0) {

            // The ribbon receives the list as read, which may be null.
            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.errorRibbon, viewModelErrorMessagesGet);
        }
        // Runs for the pickedQty field, its value bit, the view model or a full invalidation, but
        // not for an isError-only change.
        if ((dirtyFlags & 0x421040L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetNumberEdit.setValue(this.picked, pickedQtyValue);
        }
        // The five inverse listeners are attached only on passes started by invalidateAll, since
        // bit 22 is the only bit in this mask; setViewModel alone does not reattach them.
        if ((dirtyFlags & 0x400000L) != 0) {

            CwWidgetNumberEdit.setValueListener(this.picked, pickedvalueAttrChanged);
            CwWidgetMultiPicker.setValueListener(this.serialNumber, serialNumbervalueAttrChanged);
            CwWidgetNumberEdit.setValueListener(this.shipped, shippedvalueAttrChanged);
            CwWidgetPicker.setValueListener(this.warehouse, warehousevalueAttrChanged);
            CwWidgetPicker.setValueListener(this.warehouseBin, warehouseBinvalueAttrChanged);
        }
        // The picked widget's error state follows pickedQty.isError, and is false when the field
        // is null.
        if ((dirtyFlags & 0x441040L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.picked, pickedQtyIsError);
        }
        if ((dirtyFlags & 0x481080L) != 0) {

            // The list goes through a raw List cast, so its element type is not checked at this
            // call.
            com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.CwWidgetMultiPicker.setPickerValue(this.serialNumber, (java.util.List)serialNumbersValue);
        }
        if ((dirtyFlags & 0x401100L) != 0) {

            com.galritra.mobile.companion.views.product.widgets.SerialNumberPicker.setCatalogItemId(this.serialNumber, catalogItemIdGet);
        }
        // A single warehouse value goes three ways: to the serial-number picker, to the warehouse
        // picker itself, and to the bin picker as its warehouse.
        if ((dirtyFlags & 0x403001L) != 0) {

            com.galritra.mobile.companion.views.product.widgets.SerialNumberPicker.setWarehouse(this.serialNumber, warehouseValue);
            this.warehouse.setValue(warehouseValue);
            com.galritra.mobile.companion.views.service.widgets.warehousePicker.WarehouseBinPicker.setWarehouse(this.warehouseBin, warehouseValue);
        }
        // The bin value goes to both the serial-number picker and the bin picker.
        if ((dirtyFlags & 0x409010L) != 0) {

            com.galritra.mobile.companion.views.product.widgets.SerialNumberPicker.setWarehouseBin(this.serialNumber, binValue);
            this.warehouseBin.setValue(binValue);
        }
        // Visibility is applied to serialNumberFrame rather than to the picker, so everything
        // inside that frame is hidden or shown with it.
        if ((dirtyFlags & 0x401800L) != 0) {

            this.serialNumberFrame.setVisibility(serialNumberVisi);
        }
        // The shipped widget gets its number under the value sub-mask only, as with the picked
        // widget.
        if ((dirtyFlags & 0x501400L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetNumberEdit.setValue(this.shipped, shippedQtyValue);
        }
        if ((dirtyFlags & 0x601400L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.shipped, shippedQtyIsError);
        }
        // The warehouse picker's error state follows warehouse.isError, and is false when the
        // field is null.
        if ((dirtyFlags & 0x405001L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.warehouse, warehouseIsErrorViewModel);
        }
        if ((dirtyFlags & 0x401020L) != 0) {

            // The warehouse picker is read-only only when the model id is 0 and the warehouse
            // restriction is on. Example: id 0 and restricted gives true, id 0 and unrestricted
            // gives false, and id 7 gives false whatever the restriction.
            this.warehouse.setReadOnly(warehouseReadOnly);
        }
        if ((dirtyFlags & 0x401220L) != 0) {

            // Receives the default warehouse id while the restriction is on, and 0 otherwise.
            com.galritra.mobile.companion.views.service.widgets.warehousePicker.WarehousePicker.setRestrictedId(this.warehouse, restrictedWarehouseId);
        }
        if ((dirtyFlags & 0x411010L) != 0) {

            // The bin picker's error state follows warehouseBin.isError, and is false when the
            // field is null.
            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.warehouseBin, warehouseBinIsErrorViewModel);
        }
        if ((dirtyFlags & 0x403005L) != 0) {

            // Uses the value computed from warehouseValueNull and the model-id branch, so a change
            // to the bin restriction alone also refreshes this through bit 2.
            this.warehouseBin.setReadOnly(warehouseBinReadOnly);
        }
        if ((dirtyFlags & 0x40100cL) != 0) {

            // The bin id is boxed with Integer.valueOf before it is passed; it is 0 when the bin
            // restriction is off or no default bin exists.
            com.galritra.mobile.companion.views.service.widgets.warehousePicker.WarehouseBinPicker.setRestrictedId(this.warehouseBin, Integer.valueOf(restrictedWarehouseBinId));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.warehouse
        flag 1 (0x2L): viewModel.errorMessages
        flag 2 (0x4L): viewModel.isWarehouseBinRestricted
        flag 3 (0x8L): viewModel.defaultWarehouseBin
        flag 4 (0x10L): viewModel.warehouseBin
        flag 5 (0x20L): viewModel.isWarehouseRestricted
        flag 6 (0x40L): viewModel.pickedQty
        flag 7 (0x80L): viewModel.serialNumbers
        flag 8 (0x100L): viewModel.catalogItemId
        flag 9 (0x200L): viewModel.defaultWarehouse
        flag 10 (0x400L): viewModel.shippedQty
        flag 11 (0x800L): viewModel.isProductSerialized
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): viewModel.warehouse.value
        flag 14 (0x4000L): viewModel.warehouse.isError
        flag 15 (0x8000L): viewModel.warehouseBin.value
        flag 16 (0x10000L): viewModel.warehouseBin.isError
        flag 17 (0x20000L): viewModel.pickedQty.value
        flag 18 (0x40000L): viewModel.pickedQty.isError
        flag 19 (0x80000L): viewModel.serialNumbers.value
        flag 20 (0x100000L): viewModel.shippedQty.value
        flag 21 (0x200000L): viewModel.shippedQty.isError
        flag 22 (0x400000L): android.databinding.inverseBindingListener
    flag mapping end*/
}
