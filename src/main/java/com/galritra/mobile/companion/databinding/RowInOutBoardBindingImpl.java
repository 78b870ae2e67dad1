/*
 * Keeps a row's views in step with an InOutRowViewModel. Each of the model's five observable
 * fields is registered under a local id from 0 to 4, and a change sets that field's bit in
 * mDirtyFlags. setViewModel sets bit 0x20 and invalidateAll sets bit 0x40. executeBindings takes
 * and clears the flags, then re-reads and re-applies only the groups whose masks match. Because
 * listener callbacks and the binding pass share mDirtyFlags, every read or write of it is
 * synchronized on the binding.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

public class RowInOutBoardBindingImpl extends RowInOutBoardBinding {

    /**
     * No layouts are included in this row, so there is no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to their slots in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 9 hold the three linear layouts; mapBindings fills them from these ids, after
        // the bound views in slots 0 to 6.
        sViewsWithIds.put(R.id.out_row_back_layout, 7);
        sViewsWithIds.put(R.id.out_row_gone_to_layout, 8);
        sViewsWithIds.put(R.id.out_row_info_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The RelativeLayout in slot 2; executeBindings shows it only when goneTo is non-empty.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    /**
     * mapBindings walks root and fills a 10-entry array, one entry per slot from 0 to 9, which the
     * private constructor casts into fields.
     */
    public RowInOutBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowInOutBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches local ids 0–4 in onFieldChange; the slot order is 1 inRowName, 6 additional
        // info, 4 back-at, 7 back layout, 5 gone-to, 8 gone-to layout, 9 info layout, 3
        // outRowName.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // The lookup tags are cleared once the views are held in fields, and setRootTag marks root
        // with this binding.
        this.inRowName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.outRowAdditionalInfo.setTag(null);
        this.outRowBackAt.setTag(null);
        this.outRowGoneTo.setTag(null);
        this.outRowName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every group mask in executeBindings (0x61, 0x6a, 0x64, 0x70), so
                // assigning it refreshes all views without the other bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the viewModel variable, the same id passed to notifyPropertyChanged; any other
        // id returns false because this layout declares no such variable.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.InOutRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.InOutRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every group mask, so a new model refreshes all views and moves every
            // listener onto the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is queued.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are the ones given to updateRegistration in executeBindings: 0
        // additionalInfo, 1 timeBack, 2 goneTo, 3 dateBack, 4 name.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdditionalInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTimeBack((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGoneTo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDateBack((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelAdditionalInfo, int fieldId) {
        // fieldId 0 is the id that an ObservableField reports when its value is set; returning
        // true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeBack(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoneTo(androidx.databinding.ObservableField<java.lang.String> ViewModelGoneTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * dateBack's bit 0x8 shares the 0x6a mask with timeBack's bit 0x2 because both feed the same
     * back-at string.
     */
    private boolean onChangeViewModelDateBack(androidx.databinding.ObservableField<java.lang.String> ViewModelDateBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<android.text.Spannable> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null or false when viewModel or a field is null, so the affected views then
        // receive null text.
        java.lang.String viewModelAdditionalInfoGet = null;
        android.text.Spannable viewModelNameGet = null;
        int viewModelGoneToGetIsEmptyViewVISIBLEViewGONE = 0;
        int viewModelGoneToGetIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelGoneToGet = null;
        boolean viewModelGoneToGetIsEmpty = false;
        java.lang.String viewModelTimeBackGet = null;
        java.lang.String viewModelDateBackGet = null;
        java.lang.String viewModelDateBackToStringInOutBackAtViewModelDateBackGetViewModelTimeBackGet = null;
        com.galritra.mobile.companion.viewmodels.InOutRowViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAdditionalInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeBack = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateBack = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoneTo = null;
        androidx.databinding.ObservableField<android.text.Spannable> viewModelName = null;

        // 0x7f covers bits 0 to 6, which are all the bits the fields, setViewModel and
        // invalidateAll can set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.additionalInfo
                        viewModelAdditionalInfo = viewModel.getAdditionalInfo();
                    }
                    // Moves the listener for local id 0 onto the current additionalInfo field, so
                    // the field of a replaced model no longer marks this binding dirty.
                    updateRegistration(0, viewModelAdditionalInfo);


                    if (viewModelAdditionalInfo != null) {
                        // read viewModel.additionalInfo.get()
                        viewModelAdditionalInfoGet = viewModelAdditionalInfo.get();
                    }
            }
            // timeBack and dateBack are read together because a change to either one (0x2 or 0x8)
            // means the combined string must be formatted again.
            if ((dirtyFlags & 0x6aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeBack
                        viewModelTimeBack = viewModel.getTimeBack();
                        // read viewModel.dateBack
                        viewModelDateBack = viewModel.getDateBack();
                    }
                    updateRegistration(1, viewModelTimeBack);
                    updateRegistration(3, viewModelDateBack);


                    if (viewModelTimeBack != null) {
                        // read viewModel.timeBack.get()
                        viewModelTimeBackGet = viewModelTimeBack.get();
                    }
                    // The in_out_back_at resource is then formatted with dateBack as the first
                    // argument and timeBack as the second.
                    if (viewModelDateBack != null) {
                        // read viewModel.dateBack.get()
                        viewModelDateBackGet = viewModelDateBack.get();
                    }


                    // read @string/in_out_back_at( viewModel.dateBack.get(), viewModel.timeBack.get() )
                    viewModelDateBackToStringInOutBackAtViewModelDateBackGetViewModelTimeBackGet = java.lang.String.format(outRowBackAt.getResources().getString(R.string.in_out_back_at), viewModelDateBackGet, viewModelTimeBackGet);
            }
            // Null or empty goneTo shows inRowName and hides mboundView2: for "" inRowName is
            // VISIBLE and mboundView2 is GONE; for "Lab" this reverses, and outRowGoneTo shows
            // "Lab".
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goneTo
                        viewModelGoneTo = viewModel.getGoneTo();
                    }
                    updateRegistration(2, viewModelGoneTo);


                    if (viewModelGoneTo != null) {
                        // read viewModel.goneTo.get()
                        viewModelGoneToGet = viewModelGoneTo.get();
                    }


                    // read TextUtils.isEmpty(viewModel.goneTo.get())
                    viewModelGoneToGetIsEmpty = android.text.TextUtils.isEmpty(viewModelGoneToGet);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelGoneToGetIsEmpty) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.goneTo.get()) ? View.VISIBLE : View.GONE
                    viewModelGoneToGetIsEmptyViewVISIBLEViewGONE = ((viewModelGoneToGetIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read TextUtils.isEmpty(viewModel.goneTo.get()) ? View.GONE : View.VISIBLE
                    viewModelGoneToGetIsEmptyViewGONEViewVISIBLE = ((viewModelGoneToGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // name gets its own group because it changes text in two views.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(4, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Each apply block uses the same mask as its read block, so a view is set only from values
        // read in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            this.inRowName.setVisibility(viewModelGoneToGetIsEmptyViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelGoneToGetIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outRowGoneTo, viewModelGoneToGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The same name goes to both the in view and the out view, so the row shows it
            // whichever layout is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inRowName, viewModelNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outRowName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outRowAdditionalInfo, viewModelAdditionalInfoGet);
        }
        // outRowBackAt gets the formatted string, which the read phase builds whenever this mask
        // matches.
        if ((dirtyFlags & 0x6aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outRowBackAt, viewModelDateBackToStringInOutBackAtViewModelDateBackGetViewModelTimeBackGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.additionalInfo
        flag 1 (0x2L): viewModel.timeBack
        flag 2 (0x4L): viewModel.goneTo
        flag 3 (0x8L): viewModel.dateBack
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): TextUtils.isEmpty(viewModel.goneTo.get()) ? @android:integer/boolean/disabled : @android:integer/boolean/enabled
        flag 8 (0x100L): TextUtils.isEmpty(viewModel.goneTo.get()) ? @android:integer/boolean/enabled : @android:integer/boolean/disabled
        flag 9 (0x200L): TextUtils.isEmpty(viewModel.goneTo.get()) ? @android:integer/boolean/disabled : @android:integer/boolean/enabled
        flag 10 (0x400L): TextUtils.isEmpty(viewModel.goneTo.get()) ? @android:integer/boolean/enabled : @android:integer/boolean/disabled
    flag mapping end*/
}
