/*
 * Binds the create-opportunity form to a CreateOpportunityViewModel in both directions, and keeps
 * a bit set of what changed so that each rebind touches only the affected widgets. The view
 * model's observable fields report changes through onFieldChange, whose per-field handlers set
 * bits in mDirtyFlags and let the base class schedule executeBindings. executeBindings takes and
 * clears those bits under the lock, reads only the view-model values whose bits are set, and
 * pushes them into the pickers, text edit, date picker, error ribbon and frames. In the other
 * direction, twelve InverseBindingListener fields copy a widget's current value back into the
 * matching view-model field when the widget reports an edit. Those listeners are attached only on
 * a full refresh, which the constructor starts through invalidateAll.
 */
package com.galritra.mobile.companion.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galritra.mobile.companion.R;

/**
 * Bit layout of mDirtyFlags: bits 0x1 to 0x8000 stand for local fields 0 to 15, in the order of
 * the cases in onFieldChange. 0x10000 means a new view model, 0x20000 to 0x40000000 are the value
 * or error part of the seven CwObservableField entries, and 0x80000000 requests a full refresh.
 * Bits from 0x100000000 upward are set only in the local copy inside executeBindings, where they
 * record which branch of a null or id test was taken.
 */
public class FragmentCreateOpportunityBindingImpl extends FragmentCreateOpportunityBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build for this root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 18 to 28 of the bindings array to views that have an id but no binding
     * expression. Slots 0 to 17 are the views whose binding tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots; mapBindings uses this table to put each
        // frame at the index the constructor later casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.company_frame, 18);
        sViewsWithIds.put(R.id.summary_frame, 19);
        sViewsWithIds.put(R.id.close_date_frame, 20);
        sViewsWithIds.put(R.id.priority_frame, 21);
        sViewsWithIds.put(R.id.status_frame, 22);
        sViewsWithIds.put(R.id.stage_frame, 23);
        sViewsWithIds.put(R.id.probability_frame, 24);
        sViewsWithIds.put(R.id.rating_frame, 25);
        sViewsWithIds.put(R.id.type_frame, 26);
        sViewsWithIds.put(R.id.primary_sales_rep_frame, 27);
        // This entry is keyed on a raw resource id rather than an R.id constant. It fills slot 28,
        // which the constructor hands to the base class as a CwContentFrame.
        sViewsWithIds.put(2131362621, 28);
    }
    // views
    @NonNull
    private final TextView mboundView16;
    // Inverse Binding Event Handlers
    private InverseBindingListener closeDatedateAttrChanged = new InverseBindingListener() {
        // Copies the date picker's date into viewModel.expectedCloseDate whenever the picker
        // reports a change. It is attached in executeBindings, and only on a full refresh.
        @Override
        public void onChange() {
            // viewModel.expectedCloseDate.value <- closeDate.date
            java.util.Date closeDateDate = closeDate.getDate();
            // mViewModel is read when the event fires, not when the listener was built. A view
            // model swapped in later by setViewModel therefore receives edits without the
            // listeners being attached again.
            com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel viewModel = mViewModel;
            // A null view model or a null field drops the edit silently. Nothing is queued to
            // apply it later, so a value picked before a view model is set is lost.
            if (viewModel != null) {
                com.galritra.mobile.companion.widgets.CwObservableField<java.util.Date> viewModelExpectedCloseDate = viewModel.getExpectedCloseDate();
                if (viewModelExpectedCloseDate != null) {
                    // The field is registered as local id 9, so any change notification it raises
                    // comes back through onChangeViewModelExpectedCloseDate and can lead to the
                    // picker being handed the date on the next rebind.
                    viewModelExpectedCloseDate.setValue(closeDateDate);
                }
            }
        }
    };
    /**
     * Same pattern for the company picker: its selected GenericObject is written to
     * viewModel.company. In executeBindings that value also drives the contact and site pickers
     * and the visibility of their frames.
     */
    private InverseBindingListener companyvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.company.value <- company.value
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Company> companyValue = company.getValue();
            com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Company>> viewModelCompany = viewModel.getCompany();
                if (viewModelCompany != null) {
                    viewModelCompany.setValue(companyValue);
                }
            }
        }
    };
    /**
     * Copies the contact picker's selection into viewModel.contact, or does nothing if the view
     * model or its contact field is null.
     */
    private InverseBindingListener contactvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.contact.value <- contact.value
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Contact> contactValue = contact.getValue();
            com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Contact>> viewModelContact = viewModel.getContact();
                if (viewModelContact != null) {
                    viewModelContact.setValue(contactValue);
                }
            }
        }
    };
    /**
     * Copies the member picker's selection into viewModel.primarySalesRep through
     * CwObservableField.setValue, the setter used by all seven fields that also carry an error
     * flag.
     */
    private InverseBindingListener primarySalesRepvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.primarySalesRep.value <- primarySalesRep.value
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.MemberInfo> primarySalesRepValue = primarySalesRep.getValue();
            com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.MemberInfo>> viewModelPrimarySalesRep = viewModel.getPrimarySalesRep();
                if (viewModelPrimarySalesRep != null) {
                    viewModelPrimarySalesRep.setValue(primarySalesRepValue);
                }
            }
        }
    };
    /**
     * Priority is a plain ObservableField, so the listener uses set() rather than setValue(). The
     * probability, rating, site and type listeners follow the same pattern.
     */
    private InverseBindingListener priorityvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.priority <- priority.value
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityPriority> priorityValue = priority.getValue();
            com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityPriority>> viewModelPriority = viewModel.getPriority();
                if (viewModelPriority != null) {
                    viewModelPriority.set(priorityValue);
                }
            }
        }
    };
    /**
     * Copies the probability picker's selection into viewModel.probability with
     * ObservableField.set.
     */
    private InverseBindingListener probabilityvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.probability <- probability.value
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.SalesProbability> probabilityValue = probability.getValue();
            com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.SalesProbability>> viewModelProbability = viewModel.getProbability();
                if (viewModelProbability != null) {
                    viewModelProbability.set(probabilityValue);
                }
            }
        }
    };
    /**
     * Copies the rating picker's selection into viewModel.rating with ObservableField.set.
     */
    private InverseBindingListener ratingvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.rating <- rating.value
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityRating> ratingValue = rating.getValue();
            com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityRating>> viewModelRating = viewModel.getRating();
                if (viewModelRating != null) {
                    viewModelRating.set(ratingValue);
                }
            }
        }
    };
    /**
     * Copies the site picker's selection into viewModel.site. The same picker is also handed the
     * current company value in executeBindings.
     */
    private InverseBindingListener sitevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.site <- site.value
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanySite> siteValue = site.getValue();
            com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanySite>> viewModelSite = viewModel.getSite();
                if (viewModelSite != null) {
                    viewModelSite.set(siteValue);
                }
            }
        }
    };
    /**
     * Copies the stage picker's selection into viewModel.stage through setValue.
     */
    private InverseBindingListener stagevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.stage.value <- stage.value
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStage> stageValue = stage.getValue();
            com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStage>> viewModelStage = viewModel.getStage();
                if (viewModelStage != null) {
                    viewModelStage.setValue(stageValue);
                }
            }
        }
    };
    /**
     * Copies the status picker's selection into viewModel.status through setValue.
     */
    private InverseBindingListener statusvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.status.value <- status.value
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStatus> statusValue = status.getValue();
            com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStatus>> viewModelStatus = viewModel.getStatus();
                if (viewModelStatus != null) {
                    viewModelStatus.setValue(statusValue);
                }
            }
        }
    };
    /**
     * The summary text edit writes to viewModel.name, not to a field called summary.
     * executeBindings reads name back into the same widget, so both directions use that one field.
     */
    private InverseBindingListener summaryvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.name.value <- summary.value
            java.lang.String summaryValue = summary.getValue();
            com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    viewModelName.setValue(summaryValue);
                }
            }
        }
    };
    /**
     * Copies the type picker's selection into viewModel.type with ObservableField.set.
     */
    private InverseBindingListener typevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.type <- type.value
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityType> typeValue = type.getValue();
            com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityType>> viewModelType = viewModel.getType();
                if (viewModelType != null) {
                    viewModelType.set(typeValue);
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 29-slot array, indices 0 to 28. Tagged views and
     * the views listed in sViewsWithIds each get one slot.
     */
    public FragmentCreateOpportunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array and casts each slot to its widget type. The slot numbers must
     * match the layout tags and sViewsWithIds, or these casts fail at runtime with a
     * ClassCastException.
     */
    private FragmentCreateOpportunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable fields this binding can register. It matches local ids 0
        // to 15 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 16
            , (com.galritra.mobile.companion.widgets.CwRoundButton) bindings[17]
            , (com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker) bindings[8]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[20]
            , (com.galritra.mobile.companion.views.company.widgets.companyPicker.CompanyPicker) bindings[2]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[18]
            , (com.galritra.mobile.companion.views.contact.widgets.ContactPicker) bindings[4]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[3]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.galritra.mobile.companion.views.system.widgets.MemberPicker) bindings[15]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[27]
            , (com.galritra.mobile.companion.views.opportunity.widgets.OpportunityPriorityPicker) bindings[9]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[21]
            , (com.galritra.mobile.companion.views.opportunity.widgets.SalesProbabilityPicker) bindings[12]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[24]
            , (com.galritra.mobile.companion.views.opportunity.widgets.OpportunityRatingPicker) bindings[13]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[25]
            , (com.galritra.mobile.companion.views.company.widgets.site.SitePicker) bindings[7]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[6]
            , (com.galritra.mobile.companion.views.opportunity.widgets.OpportunityStagePicker) bindings[11]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[23]
            , (com.galritra.mobile.companion.views.opportunity.widgets.OpportunityStatusPicker) bindings[10]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[22]
            , (com.galritra.mobile.companion.widgets.CwWidgetTextEdit) bindings[5]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[19]
            , (com.galritra.mobile.companion.views.opportunity.widgets.OpportunityTypePicker) bindings[14]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[26]
            );
        // Clears the binding tags that mapBindings used to find these views. The list covers every
        // slot from 0 to 17.
        this.addNoteButton.setTag(null);
        this.closeDate.setTag(null);
        this.company.setTag(null);
        this.contact.setTag(null);
        this.contactFrame.setTag(null);
        this.errorRibbon.setTag(null);
        // Slot 16 is a TextView with no public field. executeBindings writes the add-note caption
        // into it, and its Resources supply the caption strings.
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.opportunityScrollview.setTag(null);
        this.primarySalesRep.setTag(null);
        this.priority.setTag(null);
        this.probability.setTag(null);
        this.rating.setTag(null);
        this.site.setTag(null);
        this.siteFrame.setTag(null);
        this.stage.setTag(null);
        this.status.setTag(null);
        this.summary.setTag(null);
        this.type.setTag(null);
        // Marks the root view with this binding, so the binding can be found again from its root.
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings reads every value and attaches
        // all twelve inverse listeners.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with the full-refresh bit 0x80000000. Every section mask in
     * executeBindings includes that bit, so a full refresh re-reads and re-applies everything.
     */
    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings: callbacks set bits while executeBindings
        // reads and clears them, so a bit set between the read and the clear cannot be lost.
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. After executeBindings has cleared the flags
     * this stays false until the next change or invalidateAll.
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
     * Variable id 8 is the only one this layout accepts. It is routed to setViewModel, and any
     * other id returns false with no effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x10000, which every read mask includes. The next
     * rebind therefore fetches all sixteen fields from the new object and moves every registration
     * onto them.
     */
    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel viewModel) {
        // Assigned outside the lock; the inverse listeners and executeBindings each read this
        // field directly.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that variable 8 changed.
        notifyPropertyChanged(8);
        // Schedules the rebind that acts on bit 0x10000.
        super.requestRebind();
    }

    /**
     * Routes a change from registered local id N to its handler. A whole-field change to field N
     * sets bit 1 << N; for example, case 9, the expected close date, sets 0x200.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Contact>>) object, fieldId);
            case 1 :
                return onChangeViewModelProbability((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.SalesProbability>>) object, fieldId);
            case 2 :
                return onChangeViewModelPriority((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityPriority>>) object, fieldId);
            case 3 :
                return onChangeViewModelCompany((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Company>>) object, fieldId);
            case 4 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPrimarySalesRep((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.MemberInfo>>) object, fieldId);
            case 6 :
                return onChangeViewModelSite((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanySite>>) object, fieldId);
            case 7 :
                return onChangeViewModelStatus((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStatus>>) object, fieldId);
            case 8 :
                return onChangeViewModelName((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelExpectedCloseDate((com.galritra.mobile.companion.widgets.CwObservableField<java.util.Date>) object, fieldId);
            case 10 :
                return onChangeViewModelErrorMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 11 :
                return onChangeViewModelStage((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStage>>) object, fieldId);
            case 12 :
                return onChangeViewModelRating((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityRating>>) object, fieldId);
            case 13 :
                return onChangeViewModelPrimarySalesRepCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelNote((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.OpportunityNote>) object, fieldId);
            case 15 :
                return onChangeViewModelType((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityType>>) object, fieldId);
        }
        // An unknown local id returns false, so no rebind is requested for it.
        return false;
    }
    /**
     * Property 0 marks the whole contact field dirty. Property 7 dirties only the value reads
     * (0x20000) and property 4 only the error reads (0x40000), as the masks in executeBindings
     * show. Any other property returns false and is ignored.
     */
    private boolean onChangeViewModelContact(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Contact>> ViewModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
     * Plain ObservableField: only property 0 is handled, setting bit 0x2. Every other property id
     * is ignored.
     */
    private boolean onChangeViewModelProbability(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.SalesProbability>> ViewModelProbability, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as probability, with bit 0x4 for priority.
     */
    private boolean onChangeViewModelPriority(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityPriority>> ViewModelPriority, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Company uses 0x8 for a whole-field change, 0x80000 for its value and 0x100000 for its error
     * flag. The value bit also re-runs the contact and site frame visibility logic, because mask
     * 0x80090008 contains it.
     */
    private boolean onChangeViewModelCompany(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Company>> ViewModelCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Address has only the whole-field bit 0x10. It feeds CompanyPicker.setAddress.
     */
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Primary sales rep: 0x20 whole field, 0x200000 value, 0x400000 error.
     */
    private boolean onChangeViewModelPrimarySalesRep(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.MemberInfo>> ViewModelPrimarySalesRep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Site: whole-field bit 0x40 only.
     */
    private boolean onChangeViewModelSite(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanySite>> ViewModelSite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Status: 0x80 whole field, 0x800000 value, 0x1000000 error.
     */
    private boolean onChangeViewModelStatus(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStatus>> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Name, shown in the summary text edit: 0x100 whole field, 0x2000000 value, 0x4000000 error.
     */
    private boolean onChangeViewModelName(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Expected close date: 0x200 whole field, 0x8000000 value, 0x10000000 error.
     */
    private boolean onChangeViewModelExpectedCloseDate(com.galritra.mobile.companion.widgets.CwObservableField<java.util.Date> ViewModelExpectedCloseDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Error message list: whole-field bit 0x400 only; it feeds the InfoRibbon.
     */
    private boolean onChangeViewModelErrorMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelErrorMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Stage: 0x800 whole field, 0x20000000 value, 0x40000000 error. With these, all 31 bits below
     * the full-refresh bit are assigned: 16 field bits, 1 view-model bit and 14 property bits.
     */
    private boolean onChangeViewModelStage(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStage>> ViewModelStage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Rating: whole-field bit 0x1000 only.
     */
    private boolean onChangeViewModelRating(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityRating>> ViewModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Caption for the primary sales rep label: bit 0x2000 only.
     */
    private boolean onChangeViewModelPrimarySalesRepCaption(androidx.databinding.ObservableField<java.lang.String> ViewModelPrimarySalesRepCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Note: bit 0x4000 only. It drives both the add-note button's visibility and the caption text.
     */
    private boolean onChangeViewModelNote(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.OpportunityNote> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Type: bit 0x8000 only, the last of the sixteen field bits.
     */
    private boolean onChangeViewModelType(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityType>> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads view-model values for each dirty group and registers on
     * the current observables, then it pushes those values into the views. Locals start as null,
     * false or 0, so a group whose view model or field is null pushes those defaults into its
     * widgets, for example a null value and no error.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears under the lock. Bits set by callbacks while this method runs
        // land in mDirtyFlags and cause a later rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every section in this pass works against the same view model.
        com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel viewModel = mViewModel;
        java.lang.String viewModelAddressGet = null;
        com.galritra.mobile.companion.models.GenericObject viewModelCompanyValue = null;
        com.galritra.mobile.companion.models.GenericObject viewModelPrimarySalesRepValue = null;
        com.galritra.mobile.companion.models.GenericObject viewModelContactValue = null;
        com.galritra.mobile.companion.models.GenericObject viewModelStageValue = null;
        com.galritra.mobile.companion.models.GenericObject viewModelRatingGet = null;
        boolean viewModelPrimarySalesRepHasError = false;
        java.util.Date viewModelExpectedCloseDateValue = null;
        java.lang.String viewModelPrimarySalesRepCaptionGet = null;
        boolean viewModelCompanyHasError = false;
        com.galritra.mobile.companion.models.GenericObject viewModelTypeValue = null;
        com.galritra.mobile.companion.models.GenericObject viewModelStatusValue = null;
        com.galritra.mobile.companion.models.GenericObject viewModelProbabilityGet = null;
        boolean viewModelStatusHasError = false;
        boolean viewModelContactHasError = false;
        com.galritra.mobile.companion.models.GenericObject viewModelPriorityGet = null;
        java.util.List viewModelErrorMessagesGet = null;
        com.galritra.mobile.companion.models.GenericObject viewModelSiteGet = null;
        java.lang.String viewModelNameValue = null;
        boolean viewModelNameHasError = false;
        boolean viewModelExpectedCloseDateHasError = false;
        boolean viewModelStageHasError = false;
        boolean viewModelCompanyValueIsNotNull = false;
        boolean viewModelCompanyValueIdGreaterThan0 = false;
        int companyFramesVisibility = 0;
        int addNoteButtonVisibility = 0;
        java.lang.String addNoteButtonText = null;

        // True when any of the low 32 bits is set. The read phase is skipped only when nothing is
        // dirty, and the apply blocks then see only zero masks.
        if ((dirtyFlags & 0xffffffffL) != 0) {


            // Contact group: runs for a full refresh, a new view model, the contact field itself,
            // or either contact property. Mask 0x80070001 = 0x80000000 | 0x40000 | 0x20000 |
            // 0x10000 | 0x1.
            if ((dirtyFlags & 0x80070001L) != 0) {
                    com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Contact>> viewModelContact = null;
                    if (viewModel != null) {
                        // read viewModel.contact
                        viewModelContact = viewModel.getContact();
                    }
                    // Moves the listener for local id 0 onto the current contact field and drops
                    // any earlier registration. When the field or the view model is null, this
                    // only unregisters.
                    updateRegistration(0, viewModelContact);

                // The error flag is re-read only for error-related bits. A value-only change
                // (0x20000) skips it, and the matching apply block, so the widget's error state is
                // left as it is.
                if ((dirtyFlags & 0x80050001L) != 0) {
                    if (viewModelContact != null) {
                        // read viewModel.contact.error
                        viewModelContactHasError = viewModelContact.getIsError();
                    }
                }
                // The value is re-read for bit 0x20000 or any broader bit, but not for an
                // error-only change (0x40000).
                if ((dirtyFlags & 0x80030001L) != 0) {
                    if (viewModelContact != null) {
                        // read viewModel.contact.value
                        viewModelContactValue = viewModelContact.getValue();
                    }
                }
            }
            // Plain fields such as probability have a single mask: field bit, view-model bit and
            // full refresh. They read get() every time their section runs.
            if ((dirtyFlags & 0x80010002L) != 0) {
                    androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.SalesProbability>> viewModelProbability = null;
                    if (viewModel != null) {
                        // read viewModel.probability
                        viewModelProbability = viewModel.getProbability();
                    }
                    // Local id 1 here must match case 1 in onFieldChange, or changes would set the
                    // wrong bit.
                    updateRegistration(1, viewModelProbability);

                if (viewModelProbability != null) {
                    // read viewModel.probability.get()
                    viewModelProbabilityGet = viewModelProbability.get();
                }
            }
            if ((dirtyFlags & 0x80010004L) != 0) {
                    androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityPriority>> viewModelPriority = null;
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
            // Company group mask 0x80190008 covers the whole-field bit 0x8, the value bit 0x80000,
            // the error bit 0x100000, a new view model and a full refresh.
            if ((dirtyFlags & 0x80190008L) != 0) {
                    com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Company>> viewModelCompany = null;
                    if (viewModel != null) {
                        // read viewModel.company
                        viewModelCompany = viewModel.getCompany();
                    }
                    updateRegistration(3, viewModelCompany);

                if ((dirtyFlags & 0x80110008L) != 0) {
                    if (viewModelCompany != null) {
                        // read viewModel.company.error
                        viewModelCompanyHasError = viewModelCompany.getIsError();
                    }
                }
                // When the company value is re-read, its null test is made here. Bit 0x200000000
                // (non-null) or 0x100000000 (null) is added to the local flags, so the id check
                // after the batch runs only on a non-null value.
                if ((dirtyFlags & 0x80090008L) != 0) {
                    if (viewModelCompany != null) {
                        // read viewModel.company.value
                        viewModelCompanyValue = viewModelCompany.getValue();
                    }


                    // read viewModel.company.value != null
                    viewModelCompanyValueIsNotNull = (viewModelCompanyValue) != (null);
                if ((dirtyFlags & 0x80090008L) != 0) {
                    if (viewModelCompanyValueIsNotNull) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                }
            }
            // Address group, local id 4; its string goes to the company picker.
            if ((dirtyFlags & 0x80010010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateRegistration(4, viewModelAddress);

                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            // Primary sales rep group. Mask 0x80610020 joins the value sub-mask (0x200000) and the
            // error sub-mask (0x400000) with the base bits.
            if ((dirtyFlags & 0x80610020L) != 0) {
                    com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.MemberInfo>> viewModelPrimarySalesRep = null;
                    if (viewModel != null) {
                        // read viewModel.primarySalesRep
                        viewModelPrimarySalesRep = viewModel.getPrimarySalesRep();
                    }
                    updateRegistration(5, viewModelPrimarySalesRep);

                if ((dirtyFlags & 0x80210020L) != 0) {
                    if (viewModelPrimarySalesRep != null) {
                        // read viewModel.primarySalesRep.value
                        viewModelPrimarySalesRepValue = viewModelPrimarySalesRep.getValue();
                    }
                }
                if ((dirtyFlags & 0x80410020L) != 0) {
                    if (viewModelPrimarySalesRep != null) {
                        // read viewModel.primarySalesRep.error
                        viewModelPrimarySalesRepHasError = viewModelPrimarySalesRep.getIsError();
                    }
                }
            }
            if ((dirtyFlags & 0x80010040L) != 0) {
                    androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanySite>> viewModelSite = null;
                    if (viewModel != null) {
                        // read viewModel.site
                        viewModelSite = viewModel.getSite();
                    }
                    updateRegistration(6, viewModelSite);

                if (viewModelSite != null) {
                    // read viewModel.site.get()
                    viewModelSiteGet = viewModelSite.get();
                }
            }
            // Status group. Mask 0x81810080 is the value bit 0x800000 plus the error bit 0x1000000
            // plus the base bits.
            if ((dirtyFlags & 0x81810080L) != 0) {
                    com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStatus>> viewModelStatus = null;
                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    updateRegistration(7, viewModelStatus);

                if ((dirtyFlags & 0x80810080L) != 0) {
                    if (viewModelStatus != null) {
                        // read viewModel.status.value
                        viewModelStatusValue = viewModelStatus.getValue();
                    }
                }
                if ((dirtyFlags & 0x81010080L) != 0) {
                    if (viewModelStatus != null) {
                        // read viewModel.status.error
                        viewModelStatusHasError = viewModelStatus.getIsError();
                    }
                }
            }
            // Name group feeding the summary text edit: value bit 0x2000000, error bit 0x4000000.
            if ((dirtyFlags & 0x86010100L) != 0) {
                    com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelName = null;
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(8, viewModelName);

                if ((dirtyFlags & 0x82010100L) != 0) {
                    if (viewModelName != null) {
                        // read viewModel.name.value
                        viewModelNameValue = viewModelName.getValue();
                    }
                }
                if ((dirtyFlags & 0x84010100L) != 0) {
                    if (viewModelName != null) {
                        // read viewModel.name.error
                        viewModelNameHasError = viewModelName.getIsError();
                    }
                }
            }
            // Expected close date group: 0x8000000 selects the value read and 0x10000000 the error
            // read.
            if ((dirtyFlags & 0x98010200L) != 0) {
                    com.galritra.mobile.companion.widgets.CwObservableField<java.util.Date> viewModelExpectedCloseDate = null;
                    if (viewModel != null) {
                        // read viewModel.expectedCloseDate
                        viewModelExpectedCloseDate = viewModel.getExpectedCloseDate();
                    }
                    updateRegistration(9, viewModelExpectedCloseDate);

                if ((dirtyFlags & 0x90010200L) != 0) {
                    if (viewModelExpectedCloseDate != null) {
                        // read viewModel.expectedCloseDate.error
                        viewModelExpectedCloseDateHasError = viewModelExpectedCloseDate.getIsError();
                    }
                }
                if ((dirtyFlags & 0x88010200L) != 0) {
                    if (viewModelExpectedCloseDate != null) {
                        // read viewModel.expectedCloseDate.value
                        viewModelExpectedCloseDateValue = viewModelExpectedCloseDate.getValue();
                    }
                }
            }
            // Error messages group. The list reaches InfoRibbon.setMessages as it is, null
            // included.
            if ((dirtyFlags & 0x80010400L) != 0) {
                    androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelErrorMessages = null;
                    if (viewModel != null) {
                        // read viewModel.errorMessages
                        viewModelErrorMessages = viewModel.getErrorMessages();
                    }
                    updateRegistration(10, viewModelErrorMessages);

                if (viewModelErrorMessages != null) {
                    // read viewModel.errorMessages.get()
                    viewModelErrorMessagesGet = viewModelErrorMessages.get();
                }
            }
            // Stage group, mask 0xe0010800: 0x20000000 selects the value read and 0x40000000 the
            // error read.
            if ((dirtyFlags & 0xe0010800L) != 0) {
                    com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStage>> viewModelStage = null;
                    if (viewModel != null) {
                        // read viewModel.stage
                        viewModelStage = viewModel.getStage();
                    }
                    updateRegistration(11, viewModelStage);

                if ((dirtyFlags & 0xc0010800L) != 0) {
                    if (viewModelStage != null) {
                        // read viewModel.stage.error
                        viewModelStageHasError = viewModelStage.getIsError();
                    }
                }
                if ((dirtyFlags & 0xa0010800L) != 0) {
                    if (viewModelStage != null) {
                        // read viewModel.stage.value
                        viewModelStageValue = viewModelStage.getValue();
                    }
                }
            }
            // Rating group, local id 12.
            if ((dirtyFlags & 0x80011000L) != 0) {
                    androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityRating>> viewModelRating = null;
                    if (viewModel != null) {
                        // read viewModel.rating
                        viewModelRating = viewModel.getRating();
                    }
                    updateRegistration(12, viewModelRating);

                if (viewModelRating != null) {
                    // read viewModel.rating.get()
                    viewModelRatingGet = viewModelRating.get();
                }
            }
            // Caption group, local id 13; its string labels the primary sales rep widget.
            if ((dirtyFlags & 0x80012000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPrimarySalesRepCaption = null;
                    if (viewModel != null) {
                        // read viewModel.primarySalesRepCaption
                        viewModelPrimarySalesRepCaption = viewModel.getPrimarySalesRepCaption();
                    }
                    updateRegistration(13, viewModelPrimarySalesRepCaption);

                if (viewModelPrimarySalesRepCaption != null) {
                    // read viewModel.primarySalesRepCaption.get()
                    viewModelPrimarySalesRepCaptionGet = viewModelPrimarySalesRepCaption.get();
                }
            }
            // Note group. The note object itself never reaches a view; only whether it is null
            // matters.
            if ((dirtyFlags & 0x80014000L) != 0) {
                    androidx.databinding.ObservableField<com.galritra.mobile.companion.models.OpportunityNote> viewModelNote = null;
                    com.galritra.mobile.companion.models.OpportunityNote viewModelNoteGet = null;
                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.getNote();
                    }
                    // Local id 14 keeps the binding listening to the current note field, so adding
                    // or removing a note re-runs this group.
                    updateRegistration(14, viewModelNote);

                if (viewModelNote != null) {
                    // read viewModel.note.get()
                    viewModelNoteGet = viewModelNote.get();
                }


                // read (viewModel.note.get()) == (null)
                boolean viewModelNoteGetIsNull = (viewModelNoteGet) == (null);
            // Records the null-or-present branch in high bits of the local flags only; these bits
            // never reach mDirtyFlags.
            if ((dirtyFlags & 0x80014000L) != 0) {
                if (viewModelNoteGetIsNull) {
                        dirtyFlags |= 0x800000000L | 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L | 0x4000000000L;
                }
            }


                // the add-note button shows only while no note exists
                addNoteButtonVisibility = viewModelNoteGetIsNull ? View.VISIBLE : View.GONE;
                // Resources come from the caption TextView. A null note gives VISIBLE plus the
                // ticket_create_add_note string; a present note gives GONE plus the
                // ticket_create_view_note string.
                Resources resources = mboundView16.getResources();
                addNoteButtonText = viewModelNoteGetIsNull ? resources.getString(R.string.ticket_create_add_note) : resources.getString(R.string.ticket_create_view_note);
            }
            // Type group, local id 15. The local named viewModelTypeValue is filled from get(),
            // because type is a plain ObservableField.
            if ((dirtyFlags & 0x80018000L) != 0) {
                    androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityType>> viewModelType = null;
                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }
                    updateRegistration(15, viewModelType);

                if (viewModelType != null) {
                    // read viewModel.type.get()
                    viewModelTypeValue = viewModelType.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x200000000L) != 0) {
                // Reached only when the company value was just re-read and found non-null, since
                // only that branch sets 0x200000000.
                if (viewModelCompanyValue != null) {
                    // read viewModel.company.value.id > 0
                    viewModelCompanyValueIdGreaterThan0 = viewModelCompanyValue.getId() > 0;
                }
        }

        // Example: a company with id 12 gives selected true and VISIBLE frames. A company with id
        // 0 or a negative id, or no company at all, gives GONE, so both frames stay hidden until a
        // company with a positive id is chosen.
        if ((dirtyFlags & 0x80090008L) != 0) {

                // contact and site frames show only once a saved company is selected
                boolean viewModelCompanySelected = viewModelCompanyValueIsNotNull ? viewModelCompanyValueIdGreaterThan0 : false;
            if ((dirtyFlags & 0x80090008L) != 0) {
                if (viewModelCompanySelected) {
                        // Like the note bits, these two exist only in this local copy and are not
                        // tested afterwards.
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
                companyFramesVisibility = viewModelCompanySelected ? View.VISIBLE : View.GONE;
        }
        // Apply phase: each block re-tests a mask used in the read phase, so a widget is written
        // only when its inputs were re-read in this pass.
        if ((dirtyFlags & 0x80014000L) != 0) {

            this.addNoteButton.setVisibility(addNoteButtonVisibility);
            // The caption goes to the separate TextView in slot 16, not to addNoteButton itself.
            TextViewBindingAdapter.setText(this.mboundView16, addNoteButtonText);
        }
        // The date is pushed even when it is null, so a null view-model date is passed through to
        // the picker.
        if ((dirtyFlags & 0x88010200L) != 0) {

            com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker.setDateValue(this.closeDate, viewModelExpectedCloseDateValue);
        }
        // Listener wiring runs only on a full refresh (bit 0x80000000), never for single-field
        // changes or setViewModel. The listeners look up mViewModel when they fire, so they need
        // no rewiring.
        if ((dirtyFlags & 0x80000000L) != 0) {

            com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker.setDateListener(this.closeDate, closeDatedateAttrChanged);
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPicker.setValueListener(this.company, companyvalueAttrChanged);
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPicker.setValueListener(this.contact, contactvalueAttrChanged);
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPicker.setValueListener(this.primarySalesRep, primarySalesRepvalueAttrChanged);
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker.setValueListener(this.priority, priorityvalueAttrChanged);
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker.setValueListener(this.probability, probabilityvalueAttrChanged);
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker.setValueListener(this.rating, ratingvalueAttrChanged);
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker.setValueListener(this.site, sitevalueAttrChanged);
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker.setValueListener(this.stage, stagevalueAttrChanged);
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker.setValueListener(this.status, statusvalueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValueListener(this.summary, summaryvalueAttrChanged);
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker.setValueListener(this.type, typevalueAttrChanged);
        }
        // The error display follows viewModel.expectedCloseDate's error flag, refreshed on
        // property 4, a whole-field change, a new view model or a full refresh.
        if ((dirtyFlags & 0x90010200L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.closeDate, viewModelExpectedCloseDateHasError);
        }
        if ((dirtyFlags & 0x80090008L) != 0) {

            // One company value drives five writes: the company picker itself, the company handed
            // to the contact and site pickers, and the visibility of both frames.
            this.company.setValue(viewModelCompanyValue);
            com.galritra.mobile.companion.views.contact.widgets.ContactPicker.setCompany(this.contact, viewModelCompanyValue);
            // Uses the visibility derived from the positive-id test above, not a plain null check.
            this.contactFrame.setVisibility(companyFramesVisibility);
            com.galritra.mobile.companion.views.company.widgets.site.SitePicker.setCompanyValue(this.site, viewModelCompanyValue);
            this.siteFrame.setVisibility(companyFramesVisibility);
        }
        // Error flags are applied in blocks separate from values, so a property-4 change updates
        // only the error display.
        if ((dirtyFlags & 0x80110008L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.company, viewModelCompanyHasError);
        }
        // The address is shown by the company picker but comes from its own field, local id 4.
        if ((dirtyFlags & 0x80010010L) != 0) {

            com.galritra.mobile.companion.views.company.widgets.companyPicker.CompanyPicker.setAddress(this.company, viewModelAddressGet);
        }
        // The contact value is written after the company has been handed to the contact picker, in
        // the same pass whenever both are dirty.
        if ((dirtyFlags & 0x80030001L) != 0) {

            this.contact.setValue(viewModelContactValue);
        }
        if ((dirtyFlags & 0x80050001L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.contact, viewModelContactHasError);
        }
        // Refreshed for the list field, a new view model or a full refresh; a null list is passed
        // through as it is.
        if ((dirtyFlags & 0x80010400L) != 0) {

            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.errorRibbon, viewModelErrorMessagesGet);
        }
        if ((dirtyFlags & 0x80012000L) != 0) {

            // The caption labels the primary sales rep widget through CwWidgetLabelValue.setLabel.
            com.galritra.mobile.companion.widgets.CwWidgetLabelValue.setLabel(this.primarySalesRep, viewModelPrimarySalesRepCaptionGet);
        }
        if ((dirtyFlags & 0x80210020L) != 0) {

            // The value and error for the primary sales rep are applied in separate blocks, each
            // keyed to its own sub-mask.
            this.primarySalesRep.setValue(viewModelPrimarySalesRepValue);
        }
        if ((dirtyFlags & 0x80410020L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.primarySalesRep, viewModelPrimarySalesRepHasError);
        }
        // Plain fields such as priority set the widget's value directly with the result of get().
        if ((dirtyFlags & 0x80010004L) != 0) {

            this.priority.setValue(viewModelPriorityGet);
        }
        if ((dirtyFlags & 0x80010002L) != 0) {

            this.probability.setValue(viewModelProbabilityGet);
        }
        if ((dirtyFlags & 0x80011000L) != 0) {

            this.rating.setValue(viewModelRatingGet);
        }
        if ((dirtyFlags & 0x80010040L) != 0) {

            this.site.setValue(viewModelSiteGet);
        }
        // Stage value and stage error use masks 0xa0010800 and 0xc0010800, so a value change
        // leaves the error display untouched.
        if ((dirtyFlags & 0xa0010800L) != 0) {

            this.stage.setValue(viewModelStageValue);
        }
        if ((dirtyFlags & 0xc0010800L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.stage, viewModelStageHasError);
        }
        // Status value and error follow the same split, with masks 0x80810080 and 0x81010080.
        if ((dirtyFlags & 0x80810080L) != 0) {

            this.status.setValue(viewModelStatusValue);
        }
        if ((dirtyFlags & 0x81010080L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.status, viewModelStatusHasError);
        }
        // name feeds the summary edit through CwWidgetTextEdit.setValue, the counterpart of
        // summaryvalueAttrChanged.
        if ((dirtyFlags & 0x82010100L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValue(this.summary, viewModelNameValue);
        }
        if ((dirtyFlags & 0x84010100L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.summary, viewModelNameHasError);
        }
        // Type is applied with the value read from get() in the read phase.
        if ((dirtyFlags & 0x80018000L) != 0) {

            this.type.setValue(viewModelTypeValue);
        }
    }

}
