/*
 * Keeps the open-ticket row's views in step with a TicketRowViewModel through a bitmask of dirty
 * flags. setViewModel, invalidateAll and changes to any of the model's eight observable fields set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the mask under
 * the object lock, reads only the values whose bits are set, re-registers listeners on the current
 * observable fields, and writes text, visibility and the priority image into the views. Bits 0 to
 * 7 stand for the eight fields, bit 8 for the model itself and bit 9 for a full refresh. Every
 * section's mask contains 0x300, so a new model or invalidateAll rewrites all views.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

/**
 * Concrete row binding; the layout's views are passed to the superclass as fields, and this class
 * adds the change tracking.
 */
public class RowOpenTicketListBindingImpl extends RowOpenTicketListBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve through this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; the six views listed carry ids but no bound
     * expressions, and each one lands at the index given here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 17 follow the bound views 0 to 11, which is why mapBindings is asked for an
        // array of 18.
        sViewsWithIds.put(R.id.ticket_id_layout, 12);
        sViewsWithIds.put(R.id.ticket_contact_img, 13);
        sViewsWithIds.put(R.id.ticket_company_img, 14);
        sViewsWithIds.put(R.id.ticket_bottom_row, 15);
        sViewsWithIds.put(R.id.ticket_status_row, 16);
        sViewsWithIds.put(R.id.ticket_status_img, 17);
    }
    // views
    @NonNull
    private final android.view.View mboundView11;

    public RowOpenTicketListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the 18 views by slot, so the private
        // constructor can cast them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private RowOpenTicketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 reserves one observable slot for each model field, ids 0 to 7, the same ids used
        // by updateRegistration and onFieldChange; slot 0 is the root topLevelLayout.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Slot 11 is the only bound view without an id, so it is kept here privately;
        // executeBindings hides or shows it from isLast.
        this.mboundView11 = (android.view.View) bindings[11];
        // Once mapBindings has found the bound views, their tags are cleared; setRootTag then ties
        // this binding to the root so bind can find it later.
        this.mboundView11.setTag(null);
        this.ticketAge.setTag(null);
        this.ticketCompany.setTag(null);
        this.ticketCompanyRow.setTag(null);
        this.ticketContact.setTag(null);
        this.ticketContactRow.setTag(null);
        this.ticketId.setTag(null);
        this.ticketPriority.setTag(null);
        this.ticketPriorityImg.setTag(null);
        this.ticketStatus.setTag(null);
        this.ticketSummary.setTag(null);
        this.topLevelLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills all views even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, discards any pending bits, including the all-ones starting value
            // of mDirtyFlags; bit 9 alone is enough because every section's mask includes it.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means at least one bit is still set; executeBindings clears the mask at the
        // start of its pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 8 is known; any other id leaves the binding untouched and returns
        // false, so a caller can tell that the variable does not belong to this layout.
        boolean variableSet = true;
        // 8 is the binding id of viewModel
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.TicketRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.TicketRowViewModel ViewModel) {
        // No equality check is made, so assigning the same model again still sets bit 8 and
        // rebinds every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells property listeners that the bindable id 8 changed before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case casts to the field
        // type registered in that slot; unknown slots return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelId((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelContact((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPriority((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLast((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCompany((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelAge((androidx.databinding.ObservableField<Double>) object, fieldId);
            case 6 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelSummary((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelId(androidx.databinding.ObservableField<String> ViewModelId, int fieldId) {
        // A fieldId of 0 means the whole value changed; the handler then marks bit 0 so the next
        // pass rereads only the id and redraws ticketId, and returning true asks the base class to
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContact(androidx.databinding.ObservableField<String> ViewModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriority(androidx.databinding.ObservableField<String> ViewModelPriority, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLast(androidx.databinding.ObservableField<Boolean> ViewModelIsLast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompany(androidx.databinding.ObservableField<String> ViewModelCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAge(androidx.databinding.ObservableField<Double> ViewModelAge, int fieldId) {
        // Bit 0x20 makes the next pass recompute both the age text and its visibility together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummary(androidx.databinding.ObservableField<String> ViewModelSummary, int fieldId) {
        // Bit 0x80 limits the next pass to rereading the summary text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults act as the null-model values; with no model the observable locals stay
        // null, texts are set to null and the checks below treat the fields as empty.
        double age = 0;
        boolean viewModelIsLastBoolean = false;
        com.galritra.mobile.companion.viewmodels.TicketRowViewModel viewModel = mViewModel;
        java.lang.String ticketIdAndNumber = null;
        java.lang.String viewModelContactGet = null;
        java.lang.Double viewModelAgeGet = null;
        int ticketAgeVisibility = 0;
        java.lang.String viewModelPriorityGet = null;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelCompanyGet = null;
        java.lang.String viewModelStatusGet = null;
        java.lang.String viewModelSummaryGet = null;
        androidx.databinding.ObservableField<Double> ViewModelAge = null;
        int ticketCompanyRowVisibility = 0;
        java.lang.String viewModelIdGet = null;
        int ticketContactRowVisibility = 0;
        boolean viewModelAgeNotNull = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelContact = null;
        int viewModelIsLastViewGONEViewVISIBLE = 0;
        boolean viewModelContactIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdAndroidObservableFieldString = null;
        java.lang.String stringFormatTicketAgeImplJavaLangDoubleDouble = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLast = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompanyAndroidObservableFieldString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriority = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusAndroidObservableFieldString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSummary = null;
        boolean viewModelCompanyIsEmpty = false;

        // 0x3ff covers bits 0 to 9; when none are set there is nothing to read and each apply step
        // below is skipped as well.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the id bit plus the model and full-refresh bits; each later section pairs
            // its own field bit with 0x300 in the same way.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.id
                        viewModelIdAndroidObservableFieldString = viewModel.getId();
                    }
                    // updateRegistration moves slot 0's listener from the previously tracked
                    // observable to the current one, or drops it when the model or field is null.
                    updateRegistration(0, viewModelIdAndroidObservableFieldString);


                    if (viewModelIdAndroidObservableFieldString != null) {
                        // read viewModel.id.get()
                        viewModelIdGet = viewModelIdAndroidObservableFieldString.get();
                    }


                    // The id is inserted into the R.string.ticket_number format, read through
                    // ticketId's Resources, and the result goes into the text view below.
                    ticketIdAndNumber = java.lang.String.format(ticketId.getResources().getString(R.string.ticket_number), viewModelIdGet);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contact
                        ViewModelContact = viewModel.getContact();
                    }
                    updateRegistration(1, ViewModelContact);


                    if (ViewModelContact != null) {
                        // read viewModel.contact.get()
                        viewModelContactGet = ViewModelContact.get();
                    }


                    // read TextUtils.isEmpty(viewModel.contact.get())
                    viewModelContactIsEmpty = android.text.TextUtils.isEmpty(viewModelContactGet);
                // The branch bits are set only in the local copy and are not tested later in this
                // pass; the contact row is GONE for a null or empty contact, so "" hides it and
                // "A" shows it.
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelContactIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.contact.get()) ? View.GONE : View.VISIBLE
                    ticketContactRowVisibility = ((viewModelContactIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priority
                        viewModelPriority = viewModel.getPriority();
                    }
                    updateRegistration(2, viewModelPriority);


                    if (viewModelPriority != null) {
                        // read viewModel.priority.get()
                        viewModelPriorityGet = viewModelPriority.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLast
                        viewModelIsLast = viewModel.isLast();
                    }
                    updateRegistration(3, viewModelIsLast);


                    if (viewModelIsLast != null) {
                        // read viewModel.isLast.get()
                        viewModelIsLastBoolean = ViewDataBinding.safeUnbox(viewModelIsLast.get());
                    }
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelIsLastBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isLast.get() ? View.GONE : View.VISIBLE
                    viewModelIsLastViewGONEViewVISIBLE = ((viewModelIsLastBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.company
                        viewModelCompanyAndroidObservableFieldString = viewModel.getCompany();
                    }
                    updateRegistration(4, viewModelCompanyAndroidObservableFieldString);


                    if (viewModelCompanyAndroidObservableFieldString != null) {
                        // read viewModel.company.get()
                        viewModelCompanyGet = viewModelCompanyAndroidObservableFieldString.get();
                    }


                    // read TextUtils.isEmpty(viewModel.company.get())
                    viewModelCompanyIsEmpty = android.text.TextUtils.isEmpty(viewModelCompanyGet);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelCompanyIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.company.get()) ? View.GONE : View.VISIBLE
                    ticketCompanyRowVisibility = ((viewModelCompanyIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // Age is an observable Double; when it is null the age view is hidden and its
                    // text set to "".
                    if (viewModel != null) {
                        // read viewModel.age
                        ViewModelAge = viewModel.getAge();
                    }
                    updateRegistration(5, ViewModelAge);


                    if (ViewModelAge != null) {
                        // read viewModel.age.get()
                        viewModelAgeGet = ViewModelAge.get();
                    }


                    // read (viewModel.age.get() != null)
                    viewModelAgeNotNull = (viewModelAgeGet) != (null);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelAgeNotNull) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Age is unboxed only when bit 0x2000 marks it non-null, which avoids unboxing
                // null; a value of 2.04 is formatted with "%.1f" as 2.0, using the default
                // locale's decimal separator.
                if ((dirtyFlags & 0x2000L) != 0) {
                        // read viewModel.age.get()
                        age = viewModelAgeGet;
                }
                    // read (viewModel.age.get() != null) ? View.VISIBLE : View.GONE
                    ticketAgeVisibility = ((viewModelAgeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.age.get() != null) ? String.format("%.1f", viewModel.age.get()) : ""
                    stringFormatTicketAgeImplJavaLangDoubleDouble = ((viewModelAgeNotNull) ? (java.lang.String.format("%.1f", age)) : (""));
            }

                // imageUrl is read as a plain value with no observable registration, so only a new
                // model or invalidateAll refreshes the priority image.
                if ( (dirtyFlags & 0x300L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.imageUrl
                            viewModelImageUrl = viewModel.getImageUrl();
                        }
                }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatusAndroidObservableFieldString = viewModel.getStatus();
                    }
                    updateRegistration(6, viewModelStatusAndroidObservableFieldString);


                    if (viewModelStatusAndroidObservableFieldString != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatusAndroidObservableFieldString.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summary
                        viewModelSummary = viewModel.getSummary();
                    }
                    updateRegistration(7, viewModelSummary);


                    if (viewModelSummary != null) {
                        // read viewModel.summary.get()
                        viewModelSummaryGet = viewModelSummary.get();
                    }
            }
        }
        // Apply phase: each view is written only if its bits are in the snapshot, so an unrelated
        // field change leaves it alone.
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView11.setVisibility(viewModelIsLastViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketAge, stringFormatTicketAgeImplJavaLangDoubleDouble);
            this.ticketAge.setVisibility(ticketAgeVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketCompany, viewModelCompanyGet);
            // The whole company row collapses when the company is null or empty, not just its
            // text.
            this.ticketCompanyRow.setVisibility(ticketCompanyRowVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketContact, viewModelContactGet);
            this.ticketContactRow.setVisibility(ticketContactRowVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketId, ticketIdAndNumber);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketPriority, viewModelPriorityGet);
            // The priority image's content description carries the same text as the priority
            // label, so an accessibility reader announces the priority.
            if (getBuildSdkInt() >= 4) {
                this.ticketPriorityImg.setContentDescription(viewModelPriorityGet);
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // TicketRowViewModel.loadImage receives the image view and the URL, which is null when
            // no model is bound.
            com.galritra.mobile.companion.viewmodels.TicketRowViewModel.loadImage(this.ticketPriorityImg, viewModelImageUrl);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketStatus, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The summary is written as it is, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketSummary, viewModelSummaryGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.id
        flag 1 (0x2L): viewModel.contact
        flag 2 (0x4L): viewModel.priority
        flag 3 (0x8L): viewModel.isLast
        flag 4 (0x10L): viewModel.company
        flag 5 (0x20L): viewModel.age
        flag 6 (0x40L): viewModel.status
        flag 7 (0x80L): viewModel.summary
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): !viewModel.isLast.get()
        flag 11 (0x800L): viewModel.isLast.get()
        flag 12 (0x1000L): viewModel.age.get() == null
        flag 13 (0x2000L): viewModel.age.get() != null
        flag 14 (0x4000L): !TextUtils.isEmpty(viewModel.contact.get())
        flag 15 (0x8000L): TextUtils.isEmpty(viewModel.contact.get())
        flag 16 (0x10000L): viewModel.age.get() == null
        flag 17 (0x20000L): viewModel.age.get() != null
        flag 18 (0x40000L): !TextUtils.isEmpty(viewModel.company.get())
        flag 19 (0x80000L): TextUtils.isEmpty(viewModel.company.get())
    flag mapping end*/
}
