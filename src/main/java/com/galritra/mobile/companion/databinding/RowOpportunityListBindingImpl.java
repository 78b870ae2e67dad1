/*
 * Binds one opportunity list row to an OpportunityListRowViewModel through a dirty-flag mask: bits
 * 0–7 belong to eight observable fields of the view model, bit 8 to the view model reference and
 * bit 9 to a full invalidation. Field-change callbacks, setViewModel and invalidateAll only set
 * bits and request a rebind. executeBindings later takes and clears the mask under the lock, then
 * re-reads and re-registers only the fields whose bits are set. It pushes their values into the
 * text views, the flag image tint and, on a full invalidation, the phone button listener. A click
 * on that button reaches _internalCallbackOnClick, which calls makeCall on whatever view model is
 * current at that moment.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galritra.mobile.companion.R;

public class RowOpportunityListBindingImpl extends RowOpportunityListBinding implements com.galritra.mobile.companion.generated.callback.OnClickListener.Listener {

    /**
     * Null because the row layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have an id but no binding expression to slots 10–14 of the bindings
     * array, after the ten slots (0–9) found through binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.priority_layout, 10);
        sViewsWithIds.put(R.id.primary_sales_rep_layout, 11);
        sViewsWithIds.put(R.id.company_layout, 12);
        sViewsWithIds.put(R.id.status_layout, 13);
        sViewsWithIds.put(R.id.close_date_layout, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    public RowOpportunityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 15-slot array, one slot per bound
        // view plus the five id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowOpportunityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots (0–7) used by updateRegistration and
        // onFieldChange. Each cast must match the view type at that index in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.galritra.mobile.companion.widgets.CwRoundButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Clears the tags that mapBindings used to locate each bound view, so they no longer hold
        // binding markers.
        this.closeDate.setTag(null);
        this.company.setTag(null);
        this.companyPhoneButton.setTag(null);
        this.contactName.setTag(null);
        this.flagImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.opportunityName.setTag(null);
        this.primarySalesRep.setTag(null);
        this.priority.setTag(null);
        this.status.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback10 = new com.galritra.mobile.companion.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, in which every view and the click listener are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 (0x200) is part of every mask tested in executeBindings, so a full
                // invalidation refreshes every view. It is also the only bit that installs the
                // click listener.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the variable id this binding accepts for the view model, the same id passed to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.OpportunityListRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.OpportunityListRowViewModel viewModel) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // reference. Bit 8 (0x100) is in every field mask, so a new view model makes all eight
        // observables re-read and re-registered. The click listener is not reinstalled, but it
        // reads mViewModel at click time anyway.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration for that observable, 0–7 here. A
        // true result tells the caller that a dirty bit was set; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriority((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContactName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCloseDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPrimarySalesRep((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPriority(androidx.databinding.ObservableField<java.lang.String> ViewModelPriority, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports from set. Other ids are
        // ignored, so they never mark the row dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyName(androidx.databinding.ObservableField<java.lang.String> ViewModelCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactName(androidx.databinding.ObservableField<java.lang.String> ViewModelContactName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseDate(androidx.databinding.ObservableField<java.lang.String> ViewModelCloseDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimarySalesRep(androidx.databinding.ObservableField<java.lang.String> ViewModelPrimarySalesRep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The background colour uses bit 7 (0x80). It is the only Integer field; the other seven carry
     * String values.
     */
    private boolean onChangeViewModelBackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBackgroundColor, int fieldId) {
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
        // Taking and zeroing the mask in one locked step means a change arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCompanyNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBackgroundColor = null;
        java.lang.String viewModelCloseDateGet = null;
        java.lang.Integer viewModelBackgroundColorGet = null;
        java.lang.String viewModelPriorityGet = null;
        com.galritra.mobile.companion.viewmodels.OpportunityListRowViewModel viewModel = mViewModel;
        java.lang.String viewModelStatusGet = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrimarySalesRep = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContactName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCloseDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriority = null;
        java.lang.String viewModelContactNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompanyName = null;
        java.lang.String viewModelPrimarySalesRepGet = null;
        int viewModelBackgroundColorInt = 0;

        // 0x3ff covers bits 0–9, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 combines priority (bit 0), the view model (bit 8) and full invalidation (bit
            // 9). For example, if only companyName changed, dirtyFlags is 0x2: 0x2 & 0x301 is 0,
            // so priority is skipped, while 0x2 & 0x302 is 0x2, so only the company name is read
            // again.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.priority
                        viewModelPriority = viewModel.getPriority();
                    }
                    // Moves slot 0's listener to the current priority observable, or drops it when
                    // that observable is null, so changes on a previous view model's field stop
                    // dirtying this row.
                    updateRegistration(0, viewModelPriority);


                    // With no view model or no observable, the value stays null and is passed on
                    // as null to the text view.
                    if (viewModelPriority != null) {
                        // read viewModel.priority.get()
                        viewModelPriorityGet = viewModelPriority.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.companyName
                        viewModelCompanyName = viewModel.getCompanyName();
                    }
                    updateRegistration(1, viewModelCompanyName);


                    if (viewModelCompanyName != null) {
                        // read viewModel.companyName.get()
                        viewModelCompanyNameGet = viewModelCompanyName.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    updateRegistration(2, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contactName
                        viewModelContactName = viewModel.getContactName();
                    }
                    updateRegistration(3, viewModelContactName);


                    if (viewModelContactName != null) {
                        // read viewModel.contactName.get()
                        viewModelContactNameGet = viewModelContactName.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.closeDate
                        viewModelCloseDate = viewModel.getCloseDate();
                    }
                    updateRegistration(4, viewModelCloseDate);


                    if (viewModelCloseDate != null) {
                        // read viewModel.closeDate.get()
                        viewModelCloseDateGet = viewModelCloseDate.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.primarySalesRep
                        viewModelPrimarySalesRep = viewModel.getPrimarySalesRep();
                    }
                    updateRegistration(5, viewModelPrimarySalesRep);


                    if (viewModelPrimarySalesRep != null) {
                        // read viewModel.primarySalesRep.get()
                        viewModelPrimarySalesRepGet = viewModelPrimarySalesRep.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(6, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.getBackgroundColor();
                    }
                    updateRegistration(7, viewModelBackgroundColor);


                    if (viewModelBackgroundColor != null) {
                        // read viewModel.backgroundColor.get()
                        viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                    }


                    // safeUnbox turns a null Integer into 0, so a missing colour gives a tint of 0
                    // rather than a NullPointerException.
                    viewModelBackgroundColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackgroundColorGet);
            }
        }
        // Each view is written only under the same mask used to read its value. Locals that were
        // not read this pass stay null and never reach a view, so unchanged views keep their
        // current text.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeDate, viewModelCloseDateGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.company, viewModelCompanyNameGet);
        }
        // mCallback10 is final and created once, so the listener only needs setting when bit 9 is
        // set: at construction or after invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            this.companyPhoneButton.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, viewModelContactNameGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Receives the unboxed colour, 0 when the view model or its colour is null.
            com.galritra.mobile.companion.adapters.BindingAdaptersKt.setBackgroundTint(this.flagImage, viewModelBackgroundColorInt);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.opportunityName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primarySalesRep, viewModelPrimarySalesRepGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priority, viewModelPriorityGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, viewModelStatusGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galritra.mobile.companion.viewmodels.OpportunityListRowViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Works on the local copy of mViewModel, so a null view model turns the click into a
        // no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // sourceId is not checked; mCallback10, created with id 1, is the only callback routed
            // here.
            viewModel.makeCall();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.priority
        flag 1 (0x2L): viewModel.companyName
        flag 2 (0x4L): viewModel.status
        flag 3 (0x8L): viewModel.contactName
        flag 4 (0x10L): viewModel.closeDate
        flag 5 (0x20L): viewModel.primarySalesRep
        flag 6 (0x40L): viewModel.name
        flag 7 (0x80L): viewModel.backgroundColor
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
