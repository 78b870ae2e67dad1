/*
 * Binds a charge-code picker row both ways. The view model's title fills the name text and its
 * isSelected field checks the radio button, while user toggles of the radio are written back into
 * isSelected by an inverse listener. The click listener variable goes straight onto the radio
 * button. Setters and field changes set bits in mDirtyFlags, and executeBindings takes and clears
 * those bits to refresh only the affected views; local field 0 is isSelected and 1 is title.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.utilities.BindingUtils;

public class RowChargeToPickerCompanyChargeCodeBindingImpl extends RowChargeToPickerCompanyChargeCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;
    public RowChargeToPickerCompanyChargeCodeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are the root layout (0), the radio button (1) and the name text (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowChargeToPickerCompanyChargeCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tracked observable fields are isSelected and title.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            );
        this.filterOptionName.setTag(null);
        this.filterOptionRadio.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone reaches every branch, including the listener setup at the end of
                // executeBindings, which tests only 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click listener and id 8 the view model; any other id returns false.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPickerRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x4 appears only in mask 0x14, so a new listener refreshes the radio's click
            // listener and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPickerRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19 and 0x1a, so a new view model refreshes the checked state and
            // the title but not the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPickerRowViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsSelectedBoxed = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelected = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        boolean viewModelIsSelectedGet = false;

        // 0x1b covers isSelected, title, viewModel and invalidate. A change to the click listener
        // alone (0x4) skips these reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                    // read viewModel != null ? viewModel.isSelected() : null
                    viewModelIsSelected = (viewModelJavaLangObjectNull) ? (viewModel.isSelected()) : (null);
                // Moves the listener onto the current isSelected field, so its changes, including
                // those made by the inverse listener, come back as local field 0.
                updateRegistration(0, viewModelIsSelected);


                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected().get()
                    viewModelIsSelectedBoxed = viewModelIsSelected.get();
                }
                    // read BindingUtils.safeUnbox(viewModel.isSelected().get())
                    viewModelIsSelectedGet = BindingUtils.safeUnbox(viewModelIsSelectedBoxed);
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    // read viewModel != null ? viewModel.getTitle() : null
                    viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterOptionName, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only changes the button when its state
            // differs, which stops the inverse listener from looping back into a rebind that has
            // nothing to change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.filterOptionRadio, viewModelIsSelectedGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.filterOptionRadio.setOnClickListener(clickListener);
        }
        // The listeners are installed once, on the invalidate pass. No checked-change listener of
        // its own is passed; only the inverse listener is attached.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.filterOptionRadio, (android.widget.CompoundButton.OnCheckedChangeListener)null, filterOptionRadioandroidCheckedAttrChanged);
        }
    }
    /**
     * Runs on each checked change of the radio button. It reads mViewModel at call time and stores
     * the new state in isSelected, doing nothing if the view model or field is null. Setting the
     * field calls onChangeViewModelIsSelected, which marks 0x1 and schedules a rebind that keeps
     * the radio matched to the stored value.
     */
    private InverseBindingListener filterOptionRadioandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isSelected().get()
            //         is viewModel.isSelected().set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = filterOptionRadio.isChecked();
            // viewModel.isSelected()
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelected = null;
            // viewModel.isSelected() != null
            boolean viewModelIsSelectedJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPickerRowViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // BindingUtils.safeBox(callbackArg_0)
            java.lang.Boolean viewModelIsSelectedSetCallbackArg_0 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsSelected = viewModel.isSelected();

                viewModelIsSelectedJavaLangObjectNull = (viewModelIsSelected) != (null);
                if (viewModelIsSelectedJavaLangObjectNull) {




                    viewModelIsSelectedSetCallbackArg_0 = BindingUtils.safeBox(callbackArg_0);

                    viewModelIsSelected.set(BindingUtils.safeBox(callbackArg_0));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelected()
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
