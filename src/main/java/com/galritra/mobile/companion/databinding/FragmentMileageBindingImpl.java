/*
 * Keeps the mileage form and its MileageViewModel in sync in both directions. Observable changes
 * arrive through onFieldChange, which only sets bits in mDirtyFlags. A rebind request then leads
 * to executeBindings, which snapshots and clears those bits, rereads just the properties whose
 * masks overlap them, and pushes the results into the views. User edits flow back through the
 * three inverse listeners, which write widget values into the view model's start, end and amount
 * fields. Clicks on the two mode radio buttons reach _internalCallbackOnClick, which asks the view
 * model to switch mode.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.enums.MileageMode;
import com.galritra.mobile.companion.generated.callback.OnClickListener;
import com.galritra.mobile.companion.viewmodels.MileageViewModel;
import com.galritra.mobile.companion.views.drawer.SystemMessage;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.widgets.CwObservableField;
import com.galritra.mobile.companion.widgets.CwWidgetBase;
import com.galritra.mobile.companion.widgets.CwWidgetNumberEdit;

import java.util.List;

/**
 * Implements the click callback interface so both radio buttons can share one dispatch method
 * keyed by source id.
 */
public class FragmentMileageBindingImpl extends FragmentMileageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The mode group carries no binding expression, so mapBindings finds it by id and stores
        // it at index 7 of the bindings array. The other seven views sit at indexes 0 to 6.
        sViewsWithIds.put(R.id.mileage_mode_group, 7);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback16;
    // Inverse Binding Event Handlers
    private InverseBindingListener mileageEndvalueAttrChanged = new InverseBindingListener() {
        // Fires when the user changes mileageEnd and copies the widget's current Double into
        // viewModel.end. mViewModel is read at call time, so an edit made while no view model is
        // set, or while its end field is null, is dropped rather than stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.end.value
            //         is viewModel.end.setValue((Double) callbackArg_0)
            Double callbackArg_0 = mileageEnd.getValue();
            // localize variables for thread safety
            // viewModel.end
            CwObservableField<Double> viewModelEnd = null;
            // viewModel.end != null
            boolean viewModelEndJavaLangObjectNull = false;
            // viewModel
            MileageViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEnd = viewModel.getEnd();

                viewModelEndJavaLangObjectNull = (viewModelEnd) != (null);
                if (viewModelEndJavaLangObjectNull) {




                    viewModelEnd.setValue(((Double) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mileageMilesvalueAttrChanged = new InverseBindingListener() {
        // Same write-back as for mileageEnd, but from mileageMiles into viewModel.amount, with the
        // same null guards on the view model and the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.value
            //         is viewModel.amount.setValue((Double) callbackArg_0)
            Double callbackArg_0 = mileageMiles.getValue();
            // localize variables for thread safety
            // viewModel.amount
            CwObservableField<Double> viewModelAmount = null;
            // viewModel
            MileageViewModel viewModel = mViewModel;
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAmount = viewModel.getAmount();

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    viewModelAmount.setValue(((Double) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mileageStartvalueAttrChanged = new InverseBindingListener() {
        // Same write-back from mileageStart into viewModel.start. Nothing is stored if either the
        // view model or its start field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.start.value
            //         is viewModel.start.setValue((Double) callbackArg_0)
            Double callbackArg_0 = mileageStart.getValue();
            // localize variables for thread safety
            // viewModel.start != null
            boolean viewModelStartJavaLangObjectNull = false;
            // viewModel.start
            CwObservableField<Double> viewModelStart = null;
            // viewModel
            MileageViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStart = viewModel.getStart();

                viewModelStartJavaLangObjectNull = (viewModelStart) != (null);
                if (viewModelStartJavaLangObjectNull) {




                    viewModelStart.setValue(((Double) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root layout and fills an array of 8 views, which the private
     * constructor unpacks by index.
     */
    public FragmentMileageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMileageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, one per case in onFieldChange: amountCaption, mode,
        // end, amount, start and errorMessages.
        super(bindingComponent, root, 6
            , (InfoRibbon) bindings[1]
            , (CwWidgetNumberEdit) bindings[6]
            , (CwWidgetNumberEdit) bindings[4]
            , (RadioGroup) bindings[7]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (CwWidgetNumberEdit) bindings[5]
            );
        // Each view's tag was only needed to locate it during mapBindings, so it is cleared here.
        this.detailErrorRibbon.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mileageEnd.setTag(null);
        this.mileageMiles.setTag(null);
        this.mileageModeMiles.setTag(null);
        this.mileageModeOdometer.setTag(null);
        this.mileageStart.setTag(null);
        // Links this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        // Source ids 1 and 2 tell _internalCallbackOnClick which button fired. mCallback15 (id 1)
        // is set on the miles button, and this one on the odometer button.
        mCallback16 = new OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x2000 is part of every mask tested in
                // executeBindings, so any bits already set are covered anyway. It is also the only
                // bit that makes that pass attach the value and click listeners.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // that pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2000 from invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the only variable id this binding accepts. Any other id returns false so the caller
        // knows the value was not taken.
        if (8 == variableId) {
            setViewModel((MileageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 appears in every read mask of executeBindings. Replacing the view model therefore
     * makes the next pass reread all six observables and move each registration from the old
     * model's fields to the new one's.
     */
    public void setViewModel(@Nullable MileageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that variable 8 changed, before the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // knows which observable type the object is. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmountCaption((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMode((ObservableField<MileageMode>) object, fieldId);
            case 2 :
                return onChangeViewModelEnd((CwObservableField<Double>) object, fieldId);
            case 3 :
                return onChangeViewModelAmount((CwObservableField<Double>) object, fieldId);
            case 4 :
                return onChangeViewModelStart((CwObservableField<Double>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorMessages((ObservableField<List<SystemMessage>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmountCaption(ObservableField<String> ViewModelAmountCaption, int fieldId) {
        // Only fieldId 0 is acted on. It sets bit 0x1, which both the caption read and the
        // setLabel call test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMode(ObservableField<MileageMode> ViewModelMode, int fieldId) {
        // fieldId 0 sets bit 0x2, which drives both the visibility changes and the radio checked
        // states.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnd(CwObservableField<Double> ViewModelEnd, int fieldId) {
        // Each fieldId sets its own bit so only the affected view property is rebound. 0 sets 0x4,
        // which is in both the value mask 0x20c4 and the error mask 0x2144; 7 sets 0x80, only in
        // the value mask; 4 sets 0x100, only in the error mask. For example, fieldId 4 alone makes
        // executeBindings call setHasError on mileageEnd but not setValue.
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
    private boolean onChangeViewModelAmount(CwObservableField<Double> ViewModelAmount, int fieldId) {
        // Same split as for end: fieldId 0 sets 0x8 (value and error), 7 sets 0x200 (value mask
        // 0x2248) and 4 sets 0x400 (error mask 0x2448).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStart(CwObservableField<Double> ViewModelStart, int fieldId) {
        // Same split for start: 0 sets 0x10, 7 sets 0x800 (value mask 0x2850) and 4 sets 0x1000
        // (error mask 0x3050).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessages(ObservableField<List<SystemMessage>> ViewModelErrorMessages, int fieldId) {
        // fieldId 0 sets 0x20, which rereads the message list and refreshes the error ribbon.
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
            // Takes and clears the flags under the same lock the setters use. A change that
            // arrives while the views are being updated therefore sets fresh bits and gets its own
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.amount.value
        Double viewModelAmountValue = null;
        // viewModel.mode
        ObservableField<MileageMode> viewModelMode = null;
        // viewModel.mode.get()
        MileageMode viewModelModeGet = null;
        // viewModel.start.value
        Double viewModelStartValue = null;
        // viewModel.end
        CwObservableField<Double> viewModelEnd = null;
        // viewModel.end.isError
        boolean viewModelEndIsError = false;
        // viewModel.start
        CwObservableField<Double> viewModelStart = null;
        // viewModel.start.isError
        boolean viewModelStartIsError = false;
        // viewModel.amount.isError
        boolean viewModelAmountIsError = false;
        // viewModel.end.value
        Double viewModelEndValue = null;
        // viewModel
        MileageViewModel viewModel = mViewModel;
        // viewModel.errorMessages
        ObservableField<List<SystemMessage>> viewModelErrorMessages = null;
        // viewModel.errorMessages.get()
        List<SystemMessage> viewModelErrorMessagesGet = null;
        // viewModel.amountCaption
        ObservableField<String> viewModelAmountCaption = null;
        // viewModel.amount
        CwObservableField<Double> viewModelAmount = null;
        // viewModel.mode.get() == MileageMode.ODOMETER
        boolean viewModelModeOdometer = false;
        // viewModel.mode.get() == MileageMode.MILES
        boolean viewModelModeMiles = false;
        // start/end fields are only shown in odometer mode
        int viewModelModeOdometerVisibility = 0;
        // miles field is only shown in miles mode
        int viewModelModeMilesVisibility = 0;
        // viewModel.amountCaption.get()
        String viewModelAmountCaptionGet = null;

        // 0x3fff covers bits 0x1 through 0x2000, which is every bit an observable, the view model
        // or invalidateAll can set.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x2041 is the caption bit 0x1 plus the view model bit 0x40 and the invalidate bit
            // 0x2000.
            if ((dirtyFlags & 0x2041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountCaption
                        viewModelAmountCaption = viewModel.getAmountCaption();
                    }
                    // Registers slot 0 on the current caption field so its changes reach
                    // onFieldChange. Passing null when there is no view model drops the earlier
                    // registration.
                    updateRegistration(0, viewModelAmountCaption);

                    if (viewModelAmountCaption != null) {
                        // read viewModel.amountCaption.get()
                        viewModelAmountCaptionGet = viewModelAmountCaption.get();
                    }
            }
            if ((dirtyFlags & 0x2042L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mode
                        viewModelMode = viewModel.getMode();
                    }
                    updateRegistration(1, viewModelMode);

                    if (viewModelMode != null) {
                        // read viewModel.mode.get()
                        viewModelModeGet = viewModelMode.get();
                    }

                    // A null view model or null mode leaves both flags false, so both
                    // mode-dependent groups end up hidden and neither radio button is checked.
                    viewModelModeOdometer = (viewModelModeGet) == (MileageMode.ODOMETER);
                    viewModelModeMiles = (viewModelModeGet) == (MileageMode.MILES);
                if((dirtyFlags & 0x2042L) != 0) {
                    if(viewModelModeOdometer) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x2042L) != 0) {
                    if(viewModelModeMiles) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // For example, mode ODOMETER gives VISIBLE for start and end and GONE for
                    // miles; MILES gives the reverse.
                    viewModelModeOdometerVisibility = ((viewModelModeOdometer) ? (View.VISIBLE) : (View.GONE));
                    viewModelModeMilesVisibility = ((viewModelModeMiles) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x21c4 is the union of the end value mask 0x20c4 and the end error mask 0x2144, so
            // the end field is reread and re-registered when either half needs it.
            if ((dirtyFlags & 0x21c4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.end
                        viewModelEnd = viewModel.getEnd();
                    }
                    updateRegistration(2, viewModelEnd);

                // Without an end field, isError stays false and value stays null, and those
                // defaults are what get pushed to the widget.
                if ((dirtyFlags & 0x2144L) != 0 && viewModelEnd != null) {
                        // read viewModel.end.isError
                        viewModelEndIsError = viewModelEnd.getIsError();
                }
                if ((dirtyFlags & 0x20c4L) != 0 && viewModelEnd != null) {
                        // read viewModel.end.value
                        viewModelEndValue = viewModelEnd.getValue();
                }
            }
            // 0x2648 unites the amount value mask 0x2248 and error mask 0x2448.
            if ((dirtyFlags & 0x2648L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateRegistration(3, viewModelAmount);

                if ((dirtyFlags & 0x2248L) != 0 && viewModelAmount != null) {
                        // read viewModel.amount.value
                        viewModelAmountValue = viewModelAmount.getValue();
                }
                if ((dirtyFlags & 0x2448L) != 0 && viewModelAmount != null) {
                        // read viewModel.amount.isError
                        viewModelAmountIsError = viewModelAmount.getIsError();
                }
            }
            // 0x3850 unites the start value mask 0x2850 and error mask 0x3050.
            if ((dirtyFlags & 0x3850L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.start
                        viewModelStart = viewModel.getStart();
                    }
                    updateRegistration(4, viewModelStart);

                if ((dirtyFlags & 0x2850L) != 0 && viewModelStart != null) {

                        // read viewModel.start.value
                        viewModelStartValue = viewModelStart.getValue();
                }
                if ((dirtyFlags & 0x3050L) != 0 && viewModelStart != null) {

                        // read viewModel.start.isError
                        viewModelStartIsError = viewModelStart.getIsError();
                }
            }
            if ((dirtyFlags & 0x2060L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessages
                        viewModelErrorMessages = viewModel.getErrorMessages();
                    }
                    updateRegistration(5, viewModelErrorMessages);

                    if (viewModelErrorMessages != null) {
                        // read viewModel.errorMessages.get()
                        viewModelErrorMessagesGet = viewModelErrorMessages.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2060L) != 0) {

            // setMessages receives null whenever the view model or its errorMessages field is
            // missing.
            InfoRibbon.setMessages(this.detailErrorRibbon, viewModelErrorMessagesGet);
        }
        // Start and end share the odometer visibility. The radio checked states follow the view
        // model's mode, not the user's last click.
        if ((dirtyFlags & 0x2042L) != 0) {

            this.mileageEnd.setVisibility(viewModelModeOdometerVisibility);
            this.mileageMiles.setVisibility(viewModelModeMilesVisibility);
            CompoundButtonBindingAdapter.setChecked(this.mileageModeMiles, viewModelModeMiles);
            CompoundButtonBindingAdapter.setChecked(this.mileageModeOdometer, viewModelModeOdometer);
            this.mileageStart.setVisibility(viewModelModeOdometerVisibility);
        }
        if ((dirtyFlags & 0x20c4L) != 0) {

            // Writes the end value into the widget; a null value is passed through as is.
            CwWidgetNumberEdit.setValue(this.mileageEnd, viewModelEndValue);
        }
        // Only a pass after invalidateAll has bit 0x2000. The three value listeners and two click
        // listeners are therefore attached on those passes, not on ordinary property changes.
        if ((dirtyFlags & 0x2000L) != 0) {

            CwWidgetNumberEdit.setValueListener(this.mileageEnd, mileageEndvalueAttrChanged);
            CwWidgetNumberEdit.setValueListener(this.mileageMiles, mileageMilesvalueAttrChanged);
            this.mileageModeMiles.setOnClickListener(mCallback15);
            this.mileageModeOdometer.setOnClickListener(mCallback16);
            CwWidgetNumberEdit.setValueListener(this.mileageStart, mileageStartvalueAttrChanged);
        }
        if ((dirtyFlags & 0x2144L) != 0) {

            CwWidgetBase.setHasError(this.mileageEnd, viewModelEndIsError);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            // The miles field's label comes from amountCaption and is null when the view model or
            // caption is missing.
            this.mileageMiles.setLabel(viewModelAmountCaptionGet);
        }
        if ((dirtyFlags & 0x2248L) != 0) {

            CwWidgetNumberEdit.setValue(this.mileageMiles, viewModelAmountValue);
        }
        if ((dirtyFlags & 0x2448L) != 0) {

            CwWidgetBase.setHasError(this.mileageMiles, viewModelAmountIsError);
        }
        if ((dirtyFlags & 0x2850L) != 0) {

            CwWidgetNumberEdit.setValue(this.mileageStart, viewModelStartValue);
        }
        if ((dirtyFlags & 0x3050L) != 0) {

            CwWidgetBase.setHasError(this.mileageStart, viewModelStartIsError);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        MileageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId comes from the OnClickListener wrappers built in the constructor: 1 is the
        // miles button and 2 the odometer button. Any other id does nothing, and so does a click
        // while no view model is set.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMileageModeChanged(MileageMode.MILES);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMileageModeChanged(MileageMode.ODOMETER);
                }
                break;
            }
        }
    }
}
