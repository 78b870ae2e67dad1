/*
 * Binds one stopwatch list row to a StopwatchListRowViewModel: the ticket number text and its
 * visibility, the type icon's image and tint, the description, and the stopwatch widget. Each of
 * the five observable fields of the view model has a local field id (0–4) and a dirty bit
 * (0x1–0x10). Setting the view model sets 0x20, and invalidateAll sets 0x40; either bit forces all
 * five fields to be re-read. Changes set bits under the instance lock and ask for a rebind.
 * executeBindings later takes and clears the bits in one step, re-reads only the sections whose
 * bits are set, and pushes the results into the views.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galritra.mobile.companion.R;

public class RowStopwatchBindingImpl extends RowStopwatchBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two views that have ids but no binding expressions go to slots 5 and 6 of the bindings
     * array, so the constructor can hand them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stopwatch_description_layout, 5);
        sViewsWithIds.put(R.id.stopwatch_widget_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills a 7-slot array: slot 0 is the root, slots 1–4 are the bound views, and
     * slots 5–6 come from sViewsWithIds.
     */
    public RowStopwatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowStopwatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields watched, matching ids 0–4 in onFieldChange. The
        // slot indexes must line up with the base constructor's parameter order: description,
        // description layout, ticket number, type icon, widget, widget layout.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.galritra.mobile.companion.widgets.CwWidgetStopwatch) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags of the bound views now that each one is held in a field.
        this.mboundView0.setTag(null);
        this.stopwatchDescription.setTag(null);
        this.stopwatchTicketNumber.setTag(null);
        this.stopwatchTypeIcon.setTag(null);
        this.stopwatchWidget.setTag(null);
        // Ties this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Makes the first pass fill every view even if no view model is ever set; values then fall
        // back to null, 0 or GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because 0x40 alone lies in every section mask (0x61,
                // 0x62, 0x64, 0x68, 0x70), so this single bit refreshes everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the 0x40 left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the same id this class passes to notifyPropertyChanged. Any other id leaves the
        // binding unchanged and returns false.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.StopwatchListRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.StopwatchListRowViewModel ViewModel) {
        // Stored before the bit is set, so the rebind that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every section mask, so a new view model re-reads all five fields and
            // moves every listener to its observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // tells the base class to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTicketNumber((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStopwatchValue((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.Stopwatch>) object, fieldId);
            case 4 :
                return onChangeViewModelBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTicketNumber(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTicketNumber, int fieldId) {
        // fieldId 0 means the whole ObservableField value changed. Any other id returns false
        // without marking the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStopwatchValue(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.Stopwatch> ViewModelStopwatchValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBackgroundColor, int fieldId) {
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
        // The bits are copied and cleared under the lock. A change arriving during this pass sets
        // a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBackgroundColor = null;
        boolean viewModelTicketNumberIsPositive = false;
        androidx.databinding.ObservableField<java.lang.String> obsViewModelDescription = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelTicketNumberCastViewModelTicketNumberGetTypeTOString = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTicketNumber = null;
        java.lang.Integer viewModelTicketNumberGet = null;
        int viewModelTicketNumberVISIBLEViewModelTicketNumberIsPositiveGONE = 0;
        androidx.databinding.ObservableField<com.galritra.mobile.companion.models.Stopwatch> viewModelStopwatchValue = null;
        com.galritra.mobile.companion.models.Stopwatch viewModelStopwatchValueAndroidDatabindingObservableFieldComGalritraMobileCompanionModelsStopwatchNull = null;
        int viewModelBackgroundColorInt = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> obsViewModelImage = null;
        android.graphics.drawable.Drawable viewModelImage = null;
        // Read once into a local so every section works from the same model, even if setViewModel
        // runs meanwhile.
        com.galritra.mobile.companion.viewmodels.StopwatchListRowViewModel viewModel = mViewModel;

        // 0x7f covers bits 0–6. When none of them is set, no section runs, and none of the view
        // updates below matches either.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the ticket-number bit 0x1 plus the view-model bit 0x20 and the invalidate
            // bit 0x40. The other sections follow the same pattern with their own field bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.ticketNumber
                        viewModelTicketNumber = viewModel.getTicketNumber();
                    }
                    // Moves the slot-0 listener to the current observable, or drops it when that
                    // observable is null, so later set() calls reach
                    // onChangeViewModelTicketNumber.
                    updateRegistration(0, viewModelTicketNumber);


                    if (viewModelTicketNumber != null) {
                        // read ViewModel.ticketNumber.get()
                        viewModelTicketNumberGet = viewModelTicketNumber.get();
                    }


                    // The format string is read from the ticket number view's resources. The text
                    // is built even when the number is null, but in that case the view is hidden
                    // below.
                    viewModelTicketNumberCastViewModelTicketNumberGetTypeTOString = java.lang.String.format(
                        stopwatchTicketNumber.getResources().getString(R.string.agenda_ticket_number),
                        viewModelTicketNumberGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.ticketNumber.get()) > 0
                    viewModelTicketNumberIsPositive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTicketNumberGet) > 0;
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelTicketNumberIsPositive) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.ticketNumber.get()) > 0 ? View.VISIBLE : View.GONE
                    viewModelTicketNumberVISIBLEViewModelTicketNumberIsPositiveGONE = (viewModelTicketNumberIsPositive ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.image
                        obsViewModelImage = viewModel.getImage();
                    }
                updateRegistration(1, obsViewModelImage);


                    if (obsViewModelImage != null) {
                        // read ViewModel.image.get()
                        viewModelImage = obsViewModelImage.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.description
                        obsViewModelDescription = viewModel.getDescription();
                    }
                updateRegistration(2, obsViewModelDescription);


                    if (obsViewModelDescription != null) {
                        // read ViewModel.description.get()
                        viewModelDescription = obsViewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.stopwatchValue
                        viewModelStopwatchValue = viewModel.getStopwatchValue();
                    }
                updateRegistration(3, viewModelStopwatchValue);


                    if (viewModelStopwatchValue != null) {
                        // read ViewModel.stopwatchValue.get()
                        viewModelStopwatchValueAndroidDatabindingObservableFieldComGalritraMobileCompanionModelsStopwatchNull = viewModelStopwatchValue.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.getBackgroundColor();
                    }
                updateRegistration(4, viewModelBackgroundColor);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.backgroundColor.get())
                    viewModelBackgroundColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackgroundColor != null ? viewModelBackgroundColor.get() : null);
            }
        }
        // Each view is set only when its own section's mask matched. Values from sections that did
        // not run stay at their defaults and are never applied.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopwatchDescription, viewModelDescription);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopwatchTicketNumber, viewModelTicketNumberCastViewModelTicketNumberGetTypeTOString);
            this.stopwatchTicketNumber.setVisibility(viewModelTicketNumberVISIBLEViewModelTicketNumberIsPositiveGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The tint and the image below both target stopwatchTypeIcon but sit under different
            // bits. A colour change therefore leaves the drawable untouched, and the reverse holds
            // too.
            com.galritra.mobile.companion.adapters.BindingAdaptersKt.setBackgroundTint(this.stopwatchTypeIcon, viewModelBackgroundColorInt);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.galritra.mobile.companion.adapters.BindingAdaptersKt.setImageDrawable(this.stopwatchTypeIcon, viewModelImage);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Receives null when there is no view model or no stopwatch value; handling that is
            // left to setStopwatch.
            com.galritra.mobile.companion.widgets.CwWidgetStopwatch.setStopwatch(this.stopwatchWidget, viewModelStopwatchValueAndroidDatabindingObservableFieldComGalritraMobileCompanionModelsStopwatchNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ticketNumber
        flag 1 (0x2L): viewModel.image
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.stopwatchValue
        flag 4 (0x10L): viewModel.backgroundColor
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(viewModel.ticketNumber.get()) > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): safeUnbox(viewModel.ticketNumber.get()) > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
