/*
 * Keeps a row's views in step with a MyActivitiesRowViewModel. Its four observable fields
 * (company, phoneNumber, schedule, name) are watched under local ids 0 to 3, and a change to one
 * sets its bit in mDirtyFlags. setViewModel adds 0x10 and invalidateAll sets 0x20. executeBindings
 * takes and clears the flags under a lock, re-reads only the dirty groups, and writes them to the
 * text views, companyLayout's visibility and the CallButton.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

public class RowMyActivitiesBindingImpl extends RowMyActivitiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // schedule_layout has an id but no expression, so it is placed in slot 6 by id; the
        // binding logic never changes it.
        sViewsWithIds.put(R.id.schedule_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowMyActivitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6: six are found as bound views and schedule_layout is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowMyActivitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches local ids 0–3; the slot order is 1 activityName, 4 company, 3 companyLayout, 5
        // phoneButton, 6 scheduleLayout, 2 searchContactCompany.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.galritra.mobile.companion.widgets.CallButton) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The lookup tags are cleared once the views are held in fields, and setRootTag marks root
        // with this binding.
        this.activityName.setTag(null);
        this.company.setTag(null);
        this.companyLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneButton.setTag(null);
        this.searchContactCompany.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every group mask (0x31, 0x32, 0x34, 0x38), so this single bit
                // refreshes every view.
                mDirtyFlags = 0x20L;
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
        // 8 is the viewModel variable id; any other id returns false.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.MyActivitiesRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.MyActivitiesRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every group mask, so a new or null model re-registers all four
            // listeners and refreshes all views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 company, 1 phoneNumber, 2 schedule, 3
        // name.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSchedule((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCompany(androidx.databinding.ObservableField<java.lang.String> ViewModelCompany, int fieldId) {
        // Only fieldId 0, which an ObservableField reports on set, marks company dirty; returning
        // true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchedule(androidx.databinding.ObservableField<java.lang.String> ViewModelSchedule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<android.text.Spannable> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so changes made during this pass set new
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelScheduleGet = null;
        java.lang.String viewModelCompanyGet = null;
        android.text.Spannable viewModelNameGet = null;
        int viewModelCompanyGetIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelCompanyGetIsEmpty = false;
        java.lang.String viewModelPhoneNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSchedule = null;
        androidx.databinding.ObservableField<android.text.Spannable> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        com.galritra.mobile.companion.viewmodels.MyActivitiesRowViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompany = null;

        // 0x3f covers bits 0 to 5, which are all the bits that changes, setViewModel and
        // invalidateAll set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Null or empty company hides companyLayout: "" gives GONE, while "Acme" gives VISIBLE
            // and is shown in the company text view.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.company
                        viewModelCompany = viewModel.getCompany();
                    }
                    updateRegistration(0, viewModelCompany);


                    if (viewModelCompany != null) {
                        // read viewModel.company.get()
                        viewModelCompanyGet = viewModelCompany.get();
                    }


                    // read TextUtils.isEmpty(viewModel.company.get())
                    viewModelCompanyGetIsEmpty = android.text.TextUtils.isEmpty(viewModelCompanyGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelCompanyGetIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.company.get()) ? View.GONE : View.VISIBLE
                    viewModelCompanyGetIsEmptyViewGONEViewVISIBLE = ((viewModelCompanyGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // phoneNumber stays null when viewModel or the field is null, and that null is passed
            // to CallButton.setPhoneNumber.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateRegistration(1, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            // The schedule text is shown in the searchContactCompany view.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.schedule
                        viewModelSchedule = viewModel.getSchedule();
                    }
                    updateRegistration(2, viewModelSchedule);


                    if (viewModelSchedule != null) {
                        // read viewModel.schedule.get()
                        viewModelScheduleGet = viewModelSchedule.get();
                    }
            }
            // name is an ObservableField of Spannable, so any styling spans reach activityName.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Each apply block repeats its read mask, so only views whose inputs were re-read are
        // written.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.company, viewModelCompanyGet);
            // Uses the visibility computed from company in this pass, so the layout hides as soon
            // as company becomes empty.
            this.companyLayout.setVisibility(viewModelCompanyGetIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The static CallButton.setPhoneNumber takes the button and the number.
            com.galritra.mobile.companion.widgets.CallButton.setPhoneNumber(this.phoneButton, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchContactCompany, viewModelScheduleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.company
        flag 1 (0x2L): viewModel.phoneNumber
        flag 2 (0x4L): viewModel.schedule
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(viewModel.company.get()) ? @android:integer/boolean/disabled : @android:integer/boolean/enabled
        flag 7 (0x80L): TextUtils.isEmpty(viewModel.company.get()) ? @android:integer/boolean/enabled : @android:integer/boolean/disabled
    flag mapping end*/
}
