/*
 * Binds one search-ticket row by reading the row view model's observable fields and copying their
 * values into the row's text views, icon and layouts. Each of the view model's eight observables
 * gets a listener slot (0–7). A change in slot n sets bit n of mDirtyFlags, a new view model sets
 * bit 8 and invalidateAll sets bit 9, and each of these leads to a rebind. executeBindings then
 * takes and clears the flags under the lock, re-reads only the fields whose mask matches, and
 * writes just those values to the views. The flag mapping at the end of the class records which
 * bit belongs to which value.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

/**
 * The view fields and mViewModel are inherited from RowSearchTicketBinding; this class keeps the
 * dirty-flag state and does the binding work.
 */
public class RowSearchTicketBindingImpl extends RowSearchTicketBinding {

    /**
     * No included layouts need resolving, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the company layout's id to slot 11 of the bindings array, so mapBindings finds that
     * view by id and stores it where the private constructor expects it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_ticket_company_layout, 11);
    }

    /**
     * Root LinearLayout from slot 0 of the bindings array; it is kept only so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root and fills an array of 12 views, indexed the same way the private
     * constructor reads them.
     */
    public RowSearchTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RowSearchTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of listener slots, one per observable. The casts follow the base
        // constructor's parameter order, so each index must match the slot mapBindings gave that
        // view, or the cast fails or the wrong view is stored.
        super(bindingComponent, root, 8
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find these views, so no leftover tag
        // stays on any bound view.
        this.mboundView0.setTag(null);
        this.searchTicketBoard.setTag(null);
        this.searchTicketBoardLayout.setTag(null);
        this.searchTicketCompany.setTag(null);
        this.searchTicketContact.setTag(null);
        this.searchTicketContactLayout.setTag(null);
        this.searchTicketIcon.setTag(null);
        this.searchTicketNumber.setTag(null);
        this.searchTicketProject.setTag(null);
        this.searchTicketProjectLayout.setTag(null);
        this.searchTicketSummary.setTag(null);
        // Links the root view to this binding so binding lookups on the root return this instance.
        setRootTag(root);
        // Schedules the first full bind before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending bits instead of adding to them. Bit 9 alone is
            // enough, because every mask tested in executeBindings includes 0x200.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false, so the caller knows nothing
        // was set.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.SearchTicketRowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.SearchTicketRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is part of every per-field mask, so a new view model re-reads all eight
            // fields, re-registers all eight listeners on the new model, and refreshes every view.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its view-model property has changed, and then a
        // rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration.
        // Returning true reports that a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContact((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelTicketNumber((androidx.databinding.ObservableField<android.text.SpannedString>) object, fieldId);
            case 2:
                return onChangeViewModelImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3:
                return onChangeViewModelProject((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelBoard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelSummary((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 7:
                return onChangeViewModelBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * ObservableField.set() notifies with fieldId 0, which sets bit 0 and returns true. Any other
     * fieldId leaves the flags unchanged and returns false. The seven handlers below follow the
     * same rule for their own bits.
     */
    private boolean onChangeViewModelContact(androidx.databinding.ObservableField<java.lang.String> ViewModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTicketNumber(androidx.databinding.ObservableField<android.text.SpannedString> ViewModelTicketNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProject(androidx.databinding.ObservableField<java.lang.String> ViewModelProject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBoard(androidx.databinding.ObservableField<java.lang.String> ViewModelBoard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCompany(androidx.databinding.ObservableField<java.lang.String> ViewModelCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSummary(androidx.databinding.ObservableField<android.text.Spannable> ViewModelSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared in one locked step. A change that arrives while this
        // pass runs sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContact = null;
        android.text.SpannedString viewModelTicketNumber = null;
        android.graphics.drawable.Drawable viewModelImage = null;
        boolean viewModelProjectTicket = false;
        // The view model is read once so that every block in this pass works on the same instance,
        // even if setViewModel runs at the same time.
        com.galritra.mobile.companion.viewmodels.SearchTicketRowViewModel viewModel = mViewModel;
        java.lang.String viewModelProject = null;
        java.lang.String viewModelBoard = null;
        java.lang.String viewModelCompany = null;
        android.text.Spannable viewModelSummary = null;
        java.lang.Integer viewModelBackgroundColor1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContact1 = null;
        int viewModelBoardLayoutsVisibility = 0;
        int viewModelContactBackgroundColor = 0;
        androidx.databinding.ObservableField<android.text.SpannedString> viewModelTicketNumber1 = null;
        int viewModelBackgroundColor = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImage1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProject1 = null;
        int viewModelProjectLayoutsVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBoard1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompany1 = null;
        androidx.databinding.ObservableField<android.text.Spannable> viewModelSummary1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBackgroundColor2 = null;

        // 0x3ff covers bits 0–9. When none of them is set, nothing is read, all values keep their
        // defaults, and no write below fires, because every write mask lies within 0x3ff.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the contact bit plus the view-model and invalidate-all bits. For example,
            // after a contact set() only bit 0x1 is set: 0x1 & 0x301 is non-zero, so this block
            // runs, while 0x1 & 0x310 is zero, so the board block is skipped.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contact
                        viewModelContact1 = viewModel.getContact();
                    }
                    // Points listener slot 0 at the current contact field, so later set() calls on
                    // it reach onFieldChange case 0. This runs even when the view model is null.
                    updateRegistration(0, viewModelContact1);


                    if (viewModelContact1 != null) {
                        // read viewModel.contact.get()
                        viewModelContact = viewModelContact1.get();
                    }
                // TextUtils.isEmpty is true for both null and "". So a missing view model, a null
                // field or an empty contact all hide the contact layout (GONE).
                boolean viewModelContactInt0 =android.text.TextUtils.isEmpty(viewModelContact);
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelContactInt0) {
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                }
                        // read android.text.TextUtils.isEmpty(viewModel.contact.get()) ? android.view.View.GONE : android.view.View.VISIBLE
                        viewModelContactBackgroundColor = viewModelContactInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            // Each of the following blocks repeats the contact pattern for its own bit: fetch the
            // ObservableField, register it in its slot, then read its value when the field is
            // non-null.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ticketNumber
                        viewModelTicketNumber1 = viewModel.getTicketNumber();
                    }
                    updateRegistration(1, viewModelTicketNumber1);


                    if (viewModelTicketNumber1 != null) {
                        // read viewModel.ticketNumber.get()
                        viewModelTicketNumber = viewModelTicketNumber1.get();
                    }
            }

            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage1 = viewModel.getImage();
                    }
                    updateRegistration(2, viewModelImage1);


                    if (viewModelImage1 != null) {
                        // read viewModel.image.get()
                        viewModelImage = viewModelImage1.get();
                    }
            }

            // isProjectTicket is a plain method, not an observable. It is re-read only when the
            // view model changes or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isProjectTicket()
                            viewModelProjectTicket = viewModel.isProjectTicket();
                        }
                    if((dirtyFlags & 0x300L) != 0) {
                        if(viewModelProjectTicket) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                            }
                            else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                            }
                    }
                        // read viewModelProjectTicket ? View.GONE : View.VISIBLE
                        viewModelBoardLayoutsVisibility = viewModelProjectTicket ? View.GONE : View.VISIBLE;
                        // read viewModelProjectTicket ? View.VISIBLE : View.GONE
                        viewModelProjectLayoutsVisibility = viewModelProjectTicket ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.project
                        viewModelProject1 = viewModel.getProject();
                    }
                    updateRegistration(3, viewModelProject1);


                    if (viewModelProject1 != null) {
                        // read viewModel.project.get()
                        viewModelProject = viewModelProject1.get();
                    }
            }

            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.board
                        viewModelBoard1 = viewModel.getBoard();
                    }
                    updateRegistration(4, viewModelBoard1);


                    if (viewModelBoard1 != null) {
                        // read viewModel.board.get()
                        viewModelBoard = viewModelBoard1.get();
                    }
            }

            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.company
                        viewModelCompany1 = viewModel.getCompany();
                    }
                    updateRegistration(5, viewModelCompany1);


                    if (viewModelCompany1 != null) {
                        // read viewModel.company.get()
                        viewModelCompany = viewModelCompany1.get();
                    }
            }

            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.summary
                        viewModelSummary1 = viewModel.getSummary();
                    }
                    updateRegistration(6, viewModelSummary1);


                    if (viewModelSummary1 != null) {
                        // read viewModel.summary.get()
                        viewModelSummary = viewModelSummary1.get();
                    }
            }

            // safeUnbox turns a null Integer into 0, so a missing color field or a null value
            // gives a tint of 0.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBackgroundColor()
                        viewModelBackgroundColor2 = viewModel.getBackgroundColor();
                    }
                    updateRegistration(7, viewModelBackgroundColor2);


                    if (viewModelBackgroundColor2 != null) {
                        // read viewModel.getBackgroundColor().get()
                        viewModelBackgroundColor1 = viewModelBackgroundColor2.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBackgroundColor().get())
                        viewModelBackgroundColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackgroundColor1);
            }
        }
        // Each view write is guarded by the same mask that computed its value, so a value that was
        // skipped, and so still null or 0, is never written to a view.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTicketBoard, viewModelBoard);
        }
        // The board and project layouts are always set opposite to each other. With
        // isProjectTicket() true, the board layout is GONE and the project layout is VISIBLE; with
        // false, the reverse.
        if ((dirtyFlags & 0x300L) != 0) {

            this.searchTicketBoardLayout.setVisibility(viewModelBoardLayoutsVisibility);
            this.searchTicketProjectLayout.setVisibility(viewModelProjectLayoutsVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTicketCompany, viewModelCompany);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTicketContact, viewModelContact);
            // The contact text and its layout's visibility are updated together, both from the
            // same contact value read in this pass.
            this.searchTicketContactLayout.setVisibility(viewModelContactBackgroundColor);
        }
        // The icon receives the tint first and then the drawable when both masks match in the same
        // pass; each can also update alone when only its own bit is set.
        if ((dirtyFlags & 0x380L) != 0) {

            com.galritra.mobile.companion.adapters.BindingAdaptersKt.setBackgroundTint(this.searchTicketIcon, viewModelBackgroundColor);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.galritra.mobile.companion.adapters.BindingAdaptersKt.setImageDrawable(this.searchTicketIcon, viewModelImage);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTicketNumber, viewModelTicketNumber);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTicketProject, viewModelProject);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTicketSummary, viewModelSummary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contact
        flag 1 (0x2L): viewModel.ticketNumber
        flag 2 (0x4L): viewModel.image
        flag 3 (0x8L): viewModel.project
        flag 4 (0x10L): viewModel.board
        flag 5 (0x20L): viewModel.company
        flag 6 (0x40L): viewModel.summary
        flag 7 (0x80L): viewModel.backgroundColor
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): android.text.TextUtils.isEmpty(viewModel.contact.get()) is false
        flag 11 (0x800L): android.text.TextUtils.isEmpty(viewModel.contact.get()) is true
        flag 12 (0x1000L): viewModel.isProjectTicket() is false
        flag 13 (0x2000L): viewModel.isProjectTicket() is true
        flag 14 (0x4000L): viewModel.isProjectTicket() is false
        flag 15 (0x8000L): viewModel.isProjectTicket() is true
    flag mapping end*/
}
