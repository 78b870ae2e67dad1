/*
 * Binds one project-ticket row to a ProjectTicketRowViewModel whose nine ObservableFields drive
 * the row's texts and visibilities. Changes arrive three ways: setViewModel, invalidateAll, and
 * field callbacks routed through onFieldChange. Each of them only ORs or sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock,
 * re-reads just the fields whose bits are set, re-registers listeners on them, and writes to the
 * matching views. Every view group's mask contains 0x200 and 0x400, so a new view model or a full
 * invalidation refreshes all of them.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.BR;
import com.galritra.mobile.companion.R;

/**
 * Keeps its own reference to the view in binding slot 12, on top of the views passed up to the
 * superclass constructor.
 */
public class RowProjectTicketListBindingImpl extends RowProjectTicketListBinding  {

    /**
     * Null means the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the views with no bound expression their slots 13 to 19 by layout id, so mapBindings
     * can still place them in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ticket_id_layout, 13);
        sViewsWithIds.put(R.id.ticket_contact_img, 14);
        sViewsWithIds.put(R.id.ticket_company_img, 15);
        sViewsWithIds.put(R.id.ticket_phase_row, 16);
        sViewsWithIds.put(R.id.ticket_phase_img, 17);
        sViewsWithIds.put(R.id.ticket_bottom_row, 18);
        sViewsWithIds.put(R.id.ticket_project_img, 19);
    }
    /**
     * Its visibility follows viewModel.isLast: it is hidden when the field holds true, and shown
     * when it holds false or nothing.
     */
    @NonNull
    private final android.view.View mboundView12;

    /**
     * mapBindings fills a 20-slot array, indices 0 to 19, from the inflated tree. The private
     * constructor then unpacks it by index.
     */
    public RowProjectTicketListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RowProjectTicketListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots this binding may register, matching slots 0 to 8
        // used in executeBindings and onFieldChange. Each cast bindings element must line up with
        // the superclass parameter order.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView12 = (android.view.View) bindings[12];
        // Once mapBindings has located the views, their tags are cleared, so later getTag calls on
        // them return null.
        this.mboundView12.setTag(null);
        this.projectTicketIcon.setTag(null);
        this.ticketAge.setTag(null);
        this.ticketCompany.setTag(null);
        this.ticketCompanyRow.setTag(null);
        this.ticketContact.setTag(null);
        this.ticketContactRow.setTag(null);
        this.ticketId.setTag(null);
        this.ticketPhase.setTag(null);
        this.ticketPriority.setTag(null);
        this.ticketProject.setTag(null);
        this.ticketSummary.setTag(null);
        this.topLevelLayout.setTag(null);
        // Ties the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills every view, even with no view
        // model yet; each field then reads as null or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with bit 0x400 alone rather than ORing it in. Every
                // group mask includes 0x400, so this one bit still forces every view group to
                // refresh.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers take, so a bit set by a field callback on another
        // thread is seen here.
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
        // 8 is the variable id accepted for viewModel, the same id later announced by
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false, so
        // the caller knows the variable was not handled.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.ProjectTicketRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ProjectTicketRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every group mask. Swapping the view model therefore re-reads all
            // nine fields and moves each registration to the new model's fields.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that its viewModel property changed; the rebind is
        // requested afterwards.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so slot
        // 3 always carries the Boolean isLast field and slot 6 the Double age field; the casts
        // rely on that pairing. An unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContact((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPriority((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLast((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelProjectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAge((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 7 :
                return onChangeViewModelPhaseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSummary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelId(androidx.databinding.ObservableField<java.lang.String> ViewModelId, int fieldId) {
        // An ObservableField reports set() through BR._all, so only that id marks bit 0x1.
        // Returning true tells the base class a rebind is needed; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContact(androidx.databinding.ObservableField<java.lang.String> ViewModelContact, int fieldId) {
        // Bit 0x2 drives both the contact text and whether the contact row is shown.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriority(androidx.databinding.ObservableField<java.lang.String> ViewModelPriority, int fieldId) {
        // Bit 0x4 refreshes only the priority text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLast(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLast, int fieldId) {
        // Bit 0x8 refreshes only the visibility of the slot-12 view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompany(androidx.databinding.ObservableField<java.lang.String> ViewModelCompany, int fieldId) {
        // Bit 0x10 refreshes the company text and whether the company row is shown.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectName(androidx.databinding.ObservableField<java.lang.String> ViewModelProjectName, int fieldId) {
        // Bit 0x20 refreshes the project text and the project icon's content description.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAge(androidx.databinding.ObservableField<java.lang.Double> ViewModelAge, int fieldId) {
        // Bit 0x40 recomputes both the age text and whether the age view is shown.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhaseName(androidx.databinding.ObservableField<java.lang.String> ViewModelPhaseName, int fieldId) {
        // Bit 0x80 refreshes only the phase text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummary(androidx.databinding.ObservableField<java.lang.String> ViewModelSummary, int fieldId) {
        // Bit 0x100 refreshes only the summary text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the clear happen together under the lock. A field change made during
        // this pass therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model. A null model leaves every field null
        // and every value at its default below.
        com.galritra.mobile.companion.viewmodels.ProjectTicketRowViewModel viewModel = mViewModel;
        // These defaults (null, false, 0) stand for groups that are not dirty. Each value is
        // written to its view only under the same mask it was computed under, so a default never
        // reaches a view.
        java.lang.String stringFormatTicketNumberViewModelId = null;
        java.lang.String viewModelContactGet = null;
        boolean viewModelIsEmptyContactBoolean = false;
        int viewModelIsEmptyContactViewGoneViewVisible = 0;
        java.lang.String viewModelPriorityGet = null;
        boolean viewModelIsLastGet = false;
        int viewModelIsLastViewGone = 0;
        java.lang.String viewModelCompanyGet = null;
        boolean viewModelCompanyIsEmptyBoolean = false;
        int viewModelCompanyIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelProjectNameGet = null;
        java.lang.Double viewModelAgeGet = null;
        boolean viewModelAgeIsNotNull = false;
        int viewModelAgeIsNotNullViewVISIBLEViewGONE = 0;
        java.lang.String javaLangStringFormatViewModelAge = null;
        java.lang.String viewModelAgeText = null;
        java.lang.String viewModelPhaseNameGet = null;
        java.lang.String viewModelSummaryGet = null;

        // 0x7ff covers bits 0 to 10 (the nine field bits plus view model and invalidate). With
        // none of them set there is nothing to read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: only id changed, so dirtyFlags is 0x1. Here 0x1 & 0x601 is nonzero, while
            // every other group mask ANDs to zero, so just the ticket id text is rebuilt.
            if ((dirtyFlags & 0x601L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelId = null;
                if (viewModel != null) {
                    // read viewModel.id
                    viewModelId = viewModel.getId();
                }
                // Registering slot 0 on the field just read keeps the listener on the current
                // model's field. A null field drops the slot's previous listener instead.
                updateRegistration(0, viewModelId);
                java.lang.String viewModelIdGet = null;
                // Even when the field or its value is null, the ticket_number format is still
                // filled, with viewModelIdGet as a null argument.
                if (viewModelId != null) {
                    // read viewModel.id.get()
                    viewModelIdGet = viewModelId.get();
                }


                // read String.format(@string/ticket_number, viewModel.id.get())
                stringFormatTicketNumberViewModelId = java.lang.String.format(ticketId.getResources().getString(R.string.ticket_number), viewModelIdGet);
            }


            if ((dirtyFlags & 0x602L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelContact = null;
                if (viewModel != null) {
                    // read viewModel.contact
                    viewModelContact = viewModel.getContact();
                }
                updateRegistration(1, viewModelContact);
                // TextUtils.isEmpty is true for both null and an empty string, so a missing
                // contact hides the whole contact row rather than showing an empty label.
                if (viewModelContact != null) {
                    // read viewModel.contact.get()
                    viewModelContactGet = viewModelContact.get();
                }


                // read TextUtils.isEmpty(viewModel.contact.get())
                viewModelIsEmptyContactBoolean = android.text.TextUtils.isEmpty(viewModelContactGet);
                // Branch bits such as 0x10000 or 0x8000 go only into this pass's local copy,
                // recording which side of the test was taken. They never reach mDirtyFlags.
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelIsEmptyContactBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.contact.get()) ? View.GONE : View.VISIBLE
                viewModelIsEmptyContactViewGoneViewVisible = ((viewModelIsEmptyContactBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            if ((dirtyFlags & 0x604L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPriority = null;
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


            if ((dirtyFlags & 0x608L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLast = null;
                if (viewModel != null) {
                    // read viewModel.isLast
                    viewModelIsLast = viewModel.isLast();
                }
                // Slot 3 pairs with onChangeViewModelIsLast, so setting this Boolean field later
                // marks bit 0x8.
                updateRegistration(3, viewModelIsLast);


                // read viewModel.isLast.get(), a missing value counting as false
                viewModelIsLastGet = ViewDataBinding.safeUnbox(viewModelIsLast != null ? viewModelIsLast.get() : null);
                // Example: isLast holding true adds 0x1000 locally and hides the slot-12 view;
                // false or null adds 0x800 and shows it.
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelIsLastGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.isLast.get() ? View.GONE : View.VISIBLE
                viewModelIsLastViewGone = ((viewModelIsLastGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            if ((dirtyFlags & 0x610L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCompany = null;
                if (viewModel != null) {
                    // read viewModel.company
                    viewModelCompany = viewModel.getCompany();
                }
                updateRegistration(4, viewModelCompany);
                if (viewModelCompany != null) {
                    // read viewModel.company.get()
                    viewModelCompanyGet = viewModelCompany.get();
                }


                // read TextUtils.isEmpty(viewModel.company.get())
                viewModelCompanyIsEmptyBoolean = android.text.TextUtils.isEmpty(viewModelCompanyGet);
                // Example: company "" or null makes isEmpty true, adds 0x100000 locally, and hides
                // ticketCompanyRow; "North" keeps it VISIBLE.
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelCompanyIsEmptyBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.company.get()) ? View.GONE : View.VISIBLE
                viewModelCompanyIsEmptyViewGONEViewVISIBLE = ((viewModelCompanyIsEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            if ((dirtyFlags & 0x620L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelProjectName = null;
                if (viewModel != null) {
                    // read viewModel.projectName
                    viewModelProjectName = viewModel.getProjectName();
                }
                // The single project name read here feeds two views: ticketProject's text and
                // projectTicketIcon's content description.
                updateRegistration(5, viewModelProjectName);
                if (viewModelProjectName != null) {
                    // read viewModel.projectName.get()
                    viewModelProjectNameGet = viewModelProjectName.get();
                }
            }


            if ((dirtyFlags & 0x640L) != 0) {
                androidx.databinding.ObservableField<java.lang.Double> viewModelAge = null;
                if (viewModel != null) {
                    // read viewModel.age
                    viewModelAge = viewModel.getAge();
                }
                updateRegistration(6, viewModelAge);
                if (viewModelAge != null) {
                    // read viewModel.age.get()
                    viewModelAgeGet = viewModelAge.get();
                }


                // read (viewModel.age.get()) != (null)
                viewModelAgeIsNotNull = (viewModelAgeGet) != (null);
                // The age test sets one of two bit pairs. Of these, 0x4000 is read after this
                // block to decide whether the number is formatted.
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelAgeIsNotNull) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read (viewModel.age.get()) != (null) ? View.VISIBLE : View.GONE
                viewModelAgeIsNotNullViewVISIBLEViewGONE = ((viewModelAgeIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x680L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhaseName = null;
                if (viewModel != null) {
                    // read viewModel.phaseName
                    viewModelPhaseName = viewModel.getPhaseName();
                }
                updateRegistration(7, viewModelPhaseName);
                if (viewModelPhaseName != null) {
                    // read viewModel.phaseName.get()
                    viewModelPhaseNameGet = viewModelPhaseName.get();
                }
            }


            if ((dirtyFlags & 0x700L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSummary = null;
                if (viewModel != null) {
                    // read viewModel.summary
                    viewModelSummary = viewModel.getSummary();
                }
                updateRegistration(8, viewModelSummary);
                if (viewModelSummary != null) {
                    // read viewModel.summary.get()
                    viewModelSummaryGet = viewModelSummary.get();
                }
            }
        }
        // Formatting runs only when age was non-null in this pass, since 0x4000 is set only then.
        // Example: 4.56 becomes 4.6, with the decimal separator of the default locale.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read String.format(`%.1f`, viewModel.age.get())
                javaLangStringFormatViewModelAge = java.lang.String.format("%.1f", viewModelAgeGet);
        }
        // A null age yields an empty string, and the age view is also set GONE above, so no
        // placeholder text appears.
        if ((dirtyFlags & 0x640L) != 0) {

                // read (viewModel.age.get()) != (null) ? String.format(`%.1f`, viewModel.age.get()) : ``
                viewModelAgeText = ((viewModelAgeIsNotNull) ? (javaLangStringFormatViewModelAge) : (""));
        }

        // All view writes come after all reads, each guarded by its group mask, so a group that
        // was not dirty keeps its current text and visibility.
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView12.setVisibility(viewModelIsLastViewGone);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The content description is set only when the build SDK is at least 4, while the text
            // below is always set when bit 0x20 is dirty.
            if (getBuildSdkInt() >= 4) {
                this.projectTicketIcon.setContentDescription(viewModelProjectNameGet);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketProject, viewModelProjectNameGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Text and visibility are written together, so an empty age string always goes with a
            // GONE age view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketAge, viewModelAgeText);
            this.ticketAge.setVisibility(viewModelAgeIsNotNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketCompany, viewModelCompanyGet);
            // The company text is written even when the row is being hidden, so the label stays in
            // step if the row shows again.
            this.ticketCompanyRow.setVisibility(viewModelCompanyIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketContact, viewModelContactGet);
            this.ticketContactRow.setVisibility(viewModelIsEmptyContactViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The text is the formatted ticket_number string, not the raw id value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketId, stringFormatTicketNumberViewModelId);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketPhase, viewModelPhaseNameGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketPriority, viewModelPriorityGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketSummary, viewModelSummaryGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.id
        flag 1 (0x2L): viewModel.contact
        flag 2 (0x4L): viewModel.priority
        flag 3 (0x8L): viewModel.isLast
        flag 4 (0x10L): viewModel.company
        flag 5 (0x20L): viewModel.projectName
        flag 6 (0x40L): viewModel.age
        flag 7 (0x80L): viewModel.phaseName
        flag 8 (0x100L): viewModel.summary
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.isLast.get() is false
        flag 12 (0x1000L): viewModel.isLast.get() is true
        flag 13 (0x2000L): viewModel.age.get() == null
        flag 14 (0x4000L): viewModel.age.get() != null
        flag 15 (0x8000L): TextUtils.isEmpty(viewModel.contact.get()) is false
        flag 16 (0x10000L): TextUtils.isEmpty(viewModel.contact.get()) is true
        flag 17 (0x20000L): viewModel.age.get() == null
        flag 18 (0x40000L): viewModel.age.get() != null
        flag 19 (0x80000L): TextUtils.isEmpty(viewModel.company.get()) is false
        flag 20 (0x100000L): TextUtils.isEmpty(viewModel.company.get()) is true
    flag mapping end*/
}
