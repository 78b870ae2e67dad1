/*
 * Keeps the widgets of an opportunity overview form in two-way sync with a
 * CreateOpportunityViewModel. Observable fields read from the view model are registered under
 * local ids 0 to 11. When one of them reports a change, onFieldChange sets bits in the shared
 * mDirtyFlags mask and asks for a rebind. executeBindings then takes and clears that mask under
 * the instance lock, re-reads only the fields whose bits are set, and pushes their values into the
 * pickers and the text edit. In the other direction, the ten InverseBindingListener fields,
 * installed on the full-invalidation bit, copy each widget's current value back into the matching
 * view model field.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.views.company.widgets.site.SitePicker;
import com.galritra.mobile.companion.widgets.CwWidgetBase;
import com.galritra.mobile.companion.widgets.CwWidgetLabelValue;
import com.galritra.mobile.companion.widgets.CwWidgetTextEdit;
import com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker;
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPicker;
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker;

/**
 * Holds one view model reference, the dirty-bit mask and ten listener objects; the widget
 * references it binds to are handed to the superclass constructor from the bindings array.
 */
public class FragmentOpportunityTabOverviewBindingImpl extends FragmentOpportunityTabOverviewBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has nothing extra to
     * inflate.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps frame view ids to their slot in the bindings array; only the frames appear here, at
     * slots 11 to 20, while slots 0 to 10 are filled by mapBindings from view tags that the
     * constructor clears afterwards.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indices the private constructor reads: for example the
        // summary frame goes in slot 11 and is passed as the CwContentFrame that follows the
        // summary text edit from slot 1.
        sViewsWithIds.put(R.id.summary_frame, 11);
        sViewsWithIds.put(R.id.site_frame, 12);
        sViewsWithIds.put(R.id.close_date_frame, 13);
        sViewsWithIds.put(R.id.priority_frame, 14);
        sViewsWithIds.put(R.id.status_frame, 15);
        sViewsWithIds.put(R.id.stage_frame, 16);
        sViewsWithIds.put(R.id.probability_frame, 17);
        sViewsWithIds.put(R.id.rating_frame, 18);
        sViewsWithIds.put(R.id.type_frame, 19);
        sViewsWithIds.put(R.id.primary_sales_rep_frame, 20);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener closeDatedateAttrChanged = new InverseBindingListener() {
        // Runs when the date picker reports a change: takes the picker's current date and stores
        // it in viewModel.expectedCloseDate through setValue, the accessor CwObservableField
        // exposes.
        @Override
        public void onChange() {
            // Inverse of viewModel.expectedCloseDate.value
            //         is viewModel.expectedCloseDate.setValue((java.util.Date) callbackArg_0)
            java.util.Date callbackArg_0 = closeDate.getDate();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.expectedCloseDate
            com.galritra.mobile.companion.widgets.CwObservableField<java.util.Date> viewModelExpectedCloseDate = null;


            // If no view model is bound yet, or its expectedCloseDate field is null, the picked
            // date is dropped without error; the one boolean is reused for both null checks.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelExpectedCloseDate = viewModel.getExpectedCloseDate();

                viewModelJavaLangObjectNull = (viewModelExpectedCloseDate) != (null);
                if (viewModelJavaLangObjectNull) {




                    // If this setValue notifies with field id 0 or 7,
                    // onChangeViewModelExpectedCloseDate marks bit 0x4 or 0x2000, and a later
                    // executeBindings writes the date back into this same picker.
                    viewModelExpectedCloseDate.setValue(((java.util.Date) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener primarySalesRepvalueAttrChanged = new InverseBindingListener() {
        // Copies the member chosen in the primary sales rep picker into viewModel.primarySalesRep,
        // skipping the write when the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.primarySalesRep.value
            //         is viewModel.primarySalesRep.setValue((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.MemberInfo>) callbackArg_0)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.MemberInfo> callbackArg_0 = primarySalesRep.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.primarySalesRep
            com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.MemberInfo>> viewModelPrimarySalesRep = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPrimarySalesRep = viewModel.getPrimarySalesRep();

                viewModelJavaLangObjectNull = (viewModelPrimarySalesRep) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Uses setValue because primarySalesRep is a CwObservableField; the priority,
                    // probability, rating, site and type listeners call set on a plain
                    // ObservableField instead.
                    viewModelPrimarySalesRep.setValue(((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.MemberInfo>) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener priorityvalueAttrChanged = new InverseBindingListener() {
        // Copies the priority picker's selection into viewModel.priority; mViewModel is read fresh
        // on every call, so a view model swapped in later by setViewModel is used without
        // reinstalling this listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.priority
            //         is viewModel.priority.set((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityPriority>) callbackArg_0)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityPriority> callbackArg_0 = priority.getValue();
            // localize variables for thread safety
            // viewModel.priority
            androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityPriority>> viewModelPriority = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPriority = viewModel.getPriority();

                viewModelJavaLangObjectNull = (viewModelPriority) != (null);
                if (viewModelJavaLangObjectNull) {




                    // ObservableField.set notifies its callbacks only when the new value is not
                    // the same object as the stored one, so handing back the identical selection
                    // triggers no further rebind.
                    viewModelPriority.set(((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityPriority>) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener probabilityvalueAttrChanged = new InverseBindingListener() {
        // Copies the probability picker's selection into viewModel.probability, with the same two
        // null guards as the other listeners.
        @Override
        public void onChange() {
            // Inverse of viewModel.probability
            //         is viewModel.probability.set((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.SalesProbability>) callbackArg_0)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.SalesProbability> callbackArg_0 = probability.getValue();
            // localize variables for thread safety
            // viewModel.probability
            androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.SalesProbability>> viewModelProbability = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProbability = viewModel.getProbability();

                viewModelJavaLangObjectNull = (viewModelProbability) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A notification from this set reaches onFieldChange as local id 0 and marks
                    // bit 0x1, which re-reads probability and calls probability.setValue on the
                    // next pass.
                    viewModelProbability.set(((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.SalesProbability>) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener ratingvalueAttrChanged = new InverseBindingListener() {
        // Pushes the rating picker's value into viewModel.rating; local id 7 and bit 0x80 carry
        // any resulting change back to the picker.
        @Override
        public void onChange() {
            // Inverse of viewModel.rating
            //         is viewModel.rating.set((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityRating>) callbackArg_0)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityRating> callbackArg_0 = rating.getValue();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel viewModel = mViewModel;
            // viewModel.rating
            androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityRating>> viewModelRating = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRating = viewModel.getRating();

                viewModelJavaLangObjectNull = (viewModelRating) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelRating.set(((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityRating>) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener sitevalueAttrChanged = new InverseBindingListener() {
        // Pushes the site picker's value into viewModel.site. The same picker's company input is
        // bound separately from viewModel.company in executeBindings and is not touched here.
        @Override
        public void onChange() {
            // Inverse of viewModel.site
            //         is viewModel.site.set((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanySite>) callbackArg_0)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanySite> callbackArg_0 = site.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel viewModel = mViewModel;
            // viewModel.site
            androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanySite>> viewModelSite = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSite = viewModel.getSite();

                viewModelJavaLangObjectNull = (viewModelSite) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelSite.set(((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanySite>) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener stagevalueAttrChanged = new InverseBindingListener() {
        // Pushes the stage picker's value into viewModel.stage through CwObservableField.setValue.
        @Override
        public void onChange() {
            // Inverse of viewModel.stage.value
            //         is viewModel.stage.setValue((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStage>) callbackArg_0)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStage> callbackArg_0 = stage.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel viewModel = mViewModel;
            // viewModel.stage
            com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStage>> viewModelStage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStage = viewModel.getStage();

                viewModelJavaLangObjectNull = (viewModelStage) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Stage is watched under two bits, 0x40 for the field object and 0x10000 for
                    // its value, and both lead to the same stage.setValue call in executeBindings.
                    viewModelStage.setValue(((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStage>) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener statusvalueAttrChanged = new InverseBindingListener() {
        // Pushes the status picker's value into viewModel.status; like stage, changes come back
        // under bit 0x100 or 0x20000.
        @Override
        public void onChange() {
            // Inverse of viewModel.status.value
            //         is viewModel.status.setValue((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStatus>) callbackArg_0)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStatus> callbackArg_0 = status.getValue();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel viewModel = mViewModel;
            // viewModel.status
            com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStatus>> viewModelStatus = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStatus = viewModel.getStatus();

                viewModelJavaLangObjectNull = (viewModelStatus) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelStatus.setValue(((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStatus>) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener summaryvalueAttrChanged = new InverseBindingListener() {
        // Copies the summary text edit's string into viewModel.name, so the view model property
        // behind the summary box is name.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.value
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = summary.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel viewModel = mViewModel;
            // viewModel.name
            com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Only the text is written here; the error state shown on the summary widget
                    // comes from name.isError and is not changed by this listener.
                    viewModelName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener typevalueAttrChanged = new InverseBindingListener() {
        // Pushes the type picker's value into viewModel.type with ObservableField.set.
        @Override
        public void onChange() {
            // Inverse of viewModel.type
            //         is viewModel.type.set((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityType>) callbackArg_0)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityType> callbackArg_0 = type.getValue();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.type
            androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityType>> viewModelType = null;
            // viewModel
            com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelType = viewModel.getType();

                viewModelJavaLangObjectNull = (viewModelType) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelType.set(((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityType>) callbackArg_0));
                }
            }
        }
    };

    /**
     * Pending-work mask, one bit per entry in the flag mapping at the end. It starts as -1 with
     * every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces it with the single 0x100000 bit. Every read and write of it happens
     * under the instance lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the 21-slot bindings array from the inflated root: slot 0 is the scroll view, slots 1
     * to 10 the input widgets, and slots 11 to 20 the frames listed in sViewsWithIds.
     */
    public FragmentOpportunityTabOverviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled array and hands each slot, cast to its widget type, to the superclass.
     * The argument 12 is the number of local observable ids this class registers, ids 0 to 11,
     * matching the cases in onFieldChange.
     */
    private FragmentOpportunityTabOverviewBindingImpl(DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        super(bindingComponent, root, 12
                , (com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker) bindings[3]
                , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (com.galritra.mobile.companion.views.system.widgets.MemberPicker) bindings[10]
                , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[20]
                , (com.galritra.mobile.companion.views.opportunity.widgets.OpportunityPriorityPicker) bindings[4]
                , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[14]
                , (com.galritra.mobile.companion.views.opportunity.widgets.SalesProbabilityPicker) bindings[7]
                , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[17]
                , (com.galritra.mobile.companion.views.opportunity.widgets.OpportunityRatingPicker) bindings[8]
                , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[18]
                , (com.galritra.mobile.companion.views.company.widgets.site.SitePicker) bindings[2]
                , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[12]
                , (com.galritra.mobile.companion.views.opportunity.widgets.OpportunityStagePicker) bindings[6]
                , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[16]
                , (com.galritra.mobile.companion.views.opportunity.widgets.OpportunityStatusPicker) bindings[5]
                , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[15]
                , (com.galritra.mobile.companion.widgets.CwWidgetTextEdit) bindings[1]
                , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[11]
                , (com.galritra.mobile.companion.views.opportunity.widgets.OpportunityTypePicker) bindings[9]
                , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[19]
                );
        // Clears the tags mapBindings used to locate these views, so they carry no binding data
        // afterwards.
        this.closeDate.setTag(null);
        this.opportunityOverviewScrollview.setTag(null);
        this.primarySalesRep.setTag(null);
        this.priority.setTag(null);
        this.probability.setTag(null);
        this.rating.setTag(null);
        this.site.setTag(null);
        this.stage.setTag(null);
        this.status.setTag(null);
        this.summary.setTag(null);
        this.type.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no widget has a value and no inverse
        // listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than OR-ing into it: bit 20 alone is enough because every
        // section mask in executeBindings contains 0x100000, so all fields are re-read and every
        // listener is installed.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit means executeBindings has work left; the mask is cleared only at the
        // start of executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for the view model's id, so a caller can tell that any other variable
        // id is not known to this binding.
        boolean variableSet = true;
        // 8: viewModel
        if (8 == variableId) {
            // The cast throws ClassCastException if the object is not a
            // CreateOpportunityViewModel; null passes through and leaves every widget fed with
            // null values on the next pass.
            setViewModel((com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel ViewModel) {
        // The field is assigned before the flag is set, so executeBindings, which reads mViewModel
        // once at its start, sees the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is part of every section mask, so a new view model causes all twelve
            // fields to be re-read and re-registered; listeners are not reinstalled, since that
            // needs bit 0x100000.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and fieldId
        // says which property of that observable changed. A true return tells the base class that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProbability((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.SalesProbability>>) object, fieldId);
            case 1 :
                return onChangeViewModelPriority((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityPriority>>) object, fieldId);
            case 2 :
                return onChangeViewModelExpectedCloseDate((com.galritra.mobile.companion.widgets.CwObservableField<java.util.Date>) object, fieldId);
            case 3 :
                return onChangeViewModelCompany((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Company>>) object, fieldId);
            case 4 :
                return onChangeViewModelPrimarySalesRep((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.MemberInfo>>) object, fieldId);
            case 5 :
                return onChangeViewModelSite((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanySite>>) object, fieldId);
            case 6 :
                return onChangeViewModelStage((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStage>>) object, fieldId);
            case 7 :
                return onChangeViewModelRating((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityRating>>) object, fieldId);
            case 8 :
                return onChangeViewModelStatus((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStatus>>) object, fieldId);
            case 9 :
                return onChangeViewModelPrimarySalesRepCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelName((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelType((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityType>>) object, fieldId);
        }
        // Ids outside 0 to 11 are ignored and request no rebind.
        return false;
    }
    /**
     * fieldId 0 is the whole-content change of the observable; it is the only id handled for this
     * plain ObservableField, and it marks bit 0x1.
     */
    private boolean onChangeViewModelProbability(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.SalesProbability>> ViewModelProbability, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriority(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityPriority>> ViewModelPriority, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides the whole-field change (id 0, bit 0x4), fieldId 7 marks bit 0x2000, the
     * expectedCloseDate.value entry of the flag mapping. Either bit falls inside mask 0x103004,
     * which re-reads the date and sets the picker.
     */
    private boolean onChangeViewModelExpectedCloseDate(com.galritra.mobile.companion.widgets.CwObservableField<java.util.Date> ViewModelExpectedCloseDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Company is read only to feed the site picker: bit 0x8 or 0x4000 leads, through mask
     * 0x105008, to SitePicker.setCompanyValue.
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
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x10 and 0x8000 both fall in mask 0x109010, which re-reads primarySalesRep and sets the
     * picker value; the picker's label comes from the separate caption field.
     */
    private boolean onChangeViewModelPrimarySalesRep(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.MemberInfo>> ViewModelPrimarySalesRep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Site is a plain ObservableField, so only fieldId 0 is handled; any other id returns false
     * and requests no rebind.
     */
    private boolean onChangeViewModelSite(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanySite>> ViewModelSite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as expectedCloseDate, with bits 0x40 and 0x10000, both inside mask 0x111040.
     */
    private boolean onChangeViewModelStage(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStage>> ViewModelStage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-field changes count for rating; other ids are ignored.
     */
    private boolean onChangeViewModelRating(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityRating>> ViewModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x100 and 0x20000 both fall inside mask 0x121100 for the status picker.
     */
    private boolean onChangeViewModelStatus(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStatus>> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The caption drives only the label of the primary sales rep picker, through mask 0x101200.
     */
    private boolean onChangeViewModelPrimarySalesRepCaption(androidx.databinding.ObservableField<java.lang.String> ViewModelPrimarySalesRepCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Name is watched for three property ids. Example: a notification with fieldId 4 sets only
     * 0x80000; in executeBindings the outer 0x1c1400 test passes, the 0x181400 test reads isError
     * and sets the summary's error state, while the 0x141400 test fails, so the text is neither
     * re-read nor rewritten.
     */
    private boolean onChangeViewModelName(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Type changes arrive only as whole-field notifications and mark bit 0x800.
     */
    private boolean onChangeViewModelType(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityType>> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change arriving while the widgets are
        // being updated sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null or false; a skipped section leaves its locals unset, but the
        // matching write-out below tests the same mask, so a widget is never overwritten with a
        // value that was not read.
        java.util.Date viewModelExpectedCloseDateSafeValue = null;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityType> viewModelTypeSafeValue = null;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanySite> viewModelSiteSafeValue = null;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityPriority> viewModelPrioritySafeValue = null;
        com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityPriority>> viewModelPriority = null;
        androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityType>> viewModelType = null;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStage> viewModelStageSafeValue = null;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Company> viewModelCompanySafeValue = null;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.MemberInfo> viewModelPrimarySalesRepValue = null;
        com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStage>> viewModelStage = null;
        com.galritra.mobile.companion.widgets.CwObservableField<java.util.Date> viewModelExpectedCloseDate = null;
        com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.MemberInfo>> viewModelPrimarySalesRep = null;
        androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityRating>> viewModelRating = null;
        java.lang.String viewModelNameValue = null;
        androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.SalesProbability>> viewModelProbability = null;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityRating> viewModelRatingSafeValue = null;
        androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanySite>> viewModelSite = null;
        com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Company>> viewModelCompany = null;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.SalesProbability> viewModelProbabilitySafeValue = null;
        com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStatus>> viewModelStatus = null;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStatus> viewModelStatusSafeValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrimarySalesRepCaption = null;
        java.lang.String viewModelPrimarySalesRepCaptionValue = null;
        com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelName = null;
        boolean viewModelNameIsError = false;

        // 0x1fffff covers bits 0 to 20, every flag in the mapping; when the mask is zero all reads
        // are skipped.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Mask 0x101001 joins bit 0 for probability, bit 12 for a new view model and bit 20
            // for full invalidation; each section below is built the same way from its own bits.
            if ((dirtyFlags & 0x101001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.probability
                        viewModelProbability = viewModel.getProbability();
                    }
                    // Points local id 0 at the current probability field, even when it is null, so
                    // notifications from it reach onFieldChange case 0 and a replaced field object
                    // is watched instead of the old one.
                    updateRegistration(0, viewModelProbability);


                    // With no view model or no field the value stays null, and the probability
                    // picker is then given null.
                    if (viewModelProbability != null) {
                        // read viewModel.probability.get()
                        viewModelProbabilitySafeValue = viewModelProbability.get();
                    }
            }
            if ((dirtyFlags & 0x101002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priority
                        viewModelPriority = viewModel.getPriority();
                    }
                    updateRegistration(1, viewModelPriority);


                    if (viewModelPriority != null) {
                        // read viewModel.priority.get()
                        viewModelPrioritySafeValue = viewModelPriority.get();
                    }
            }
            // Mask 0x103004 adds bit 13, expectedCloseDate.value, to the field, view model and
            // full-invalidation bits.
            if ((dirtyFlags & 0x103004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expectedCloseDate
                        viewModelExpectedCloseDate = viewModel.getExpectedCloseDate();
                    }
                    // Local id 2 must stay paired with case 2 in onFieldChange, or date changes
                    // would be routed to the wrong handler.
                    updateRegistration(2, viewModelExpectedCloseDate);


                    if (viewModelExpectedCloseDate != null) {
                        // read viewModel.expectedCloseDate.value
                        viewModelExpectedCloseDateSafeValue = viewModelExpectedCloseDate.getValue();
                    }
            }
            // Company has no widget of its own; its value goes only to the site picker further
            // down.
            if ((dirtyFlags & 0x105008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.company
                        viewModelCompany = viewModel.getCompany();
                    }
                    updateRegistration(3, viewModelCompany);


                    if (viewModelCompany != null) {
                        // read viewModel.company.value
                        viewModelCompanySafeValue = viewModelCompany.getValue();
                    }
            }
            // Mask 0x109010 joins bit 4 and bit 15 for primarySalesRep with bits 12 and 20.
            if ((dirtyFlags & 0x109010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primarySalesRep
                        viewModelPrimarySalesRep = viewModel.getPrimarySalesRep();
                    }
                    // Registered under id 4, whose handler marks 0x10 or 0x8000 depending on the
                    // property id.
                    updateRegistration(4, viewModelPrimarySalesRep);


                    if (viewModelPrimarySalesRep != null) {
                        // read viewModel.primarySalesRep.value
                        viewModelPrimarySalesRepValue = viewModelPrimarySalesRep.getValue();
                    }
            }
            if ((dirtyFlags & 0x101020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.site
                        viewModelSite = viewModel.getSite();
                    }
                    updateRegistration(5, viewModelSite);


                    if (viewModelSite != null) {
                        // read viewModel.site.get()
                        viewModelSiteSafeValue = viewModelSite.get();
                    }
            }
            // Mask 0x111040 covers stage through bit 6 or bit 16.
            if ((dirtyFlags & 0x111040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stage
                        viewModelStage = viewModel.getStage();
                    }
                    updateRegistration(6, viewModelStage);


                    if (viewModelStage != null) {
                        // read viewModel.stage.value
                        viewModelStageSafeValue = viewModelStage.getValue();
                    }
            }
            if ((dirtyFlags & 0x101080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rating
                        viewModelRating = viewModel.getRating();
                    }
                    updateRegistration(7, viewModelRating);


                    if (viewModelRating != null) {
                        // read viewModel.rating.get()
                        viewModelRatingSafeValue = viewModelRating.get();
                    }
            }
            // Mask 0x121100 covers status through bit 8 or bit 17.
            if ((dirtyFlags & 0x121100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    updateRegistration(8, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.value
                        viewModelStatusSafeValue = viewModelStatus.getValue();
                    }
            }
            // The caption is read with get because it is a plain ObservableField, and it feeds
            // only the picker's label.
            if ((dirtyFlags & 0x101200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primarySalesRepCaption
                        viewModelPrimarySalesRepCaption = viewModel.getPrimarySalesRepCaption();
                    }
                    updateRegistration(9, viewModelPrimarySalesRepCaption);


                    if (viewModelPrimarySalesRepCaption != null) {
                        // read viewModel.primarySalesRepCaption.get()
                        viewModelPrimarySalesRepCaptionValue = viewModelPrimarySalesRepCaption.get();
                    }
            }
            // Mask 0x1c1400 is the union of the two inner masks, so the name field is registered
            // whenever either its text or its error state needs refreshing.
            if ((dirtyFlags & 0x1c1400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Registration happens before either inner test, so id 10 tracks the current
                    // name field even when only one of its properties is re-read.
                    updateRegistration(10, viewModelName);


                    // Mask 0x181400 selects isError through bit 19; bit 18, the value bit, alone
                    // does not reach this read.
                    if ((dirtyFlags & 0x181400L) != 0) {

                            if (viewModelName != null) {
                                // read viewModel.name.isError
                                viewModelNameIsError = viewModelName.getIsError();
                            }
                    }
                    // Mask 0x141400 selects the text through bit 18; a change of isError alone
                    // skips this read.
                    if ((dirtyFlags & 0x141400L) != 0) {

                            if (viewModelName != null) {
                                // read viewModel.name.value
                                viewModelNameValue = viewModelName.getValue();
                            }
                    }
            }
            if ((dirtyFlags & 0x101800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }
                    updateRegistration(11, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeSafeValue = viewModelType.get();
                    }
            }
        }
        // From here on each widget is written only under the same mask that read its value.
        if ((dirtyFlags & 0x103004L) != 0) {

            CwWidgetDatePicker.setDateValue(this.closeDate, viewModelExpectedCloseDateSafeValue);
        }
        // Listeners are installed only when bit 20 is set, that is after invalidateAll;
        // setViewModel does not reinstall them because each listener reads mViewModel when it
        // fires.
        if ((dirtyFlags & 0x100000L) != 0) {

            CwWidgetDatePicker.setDateListener(this.closeDate, closeDatedateAttrChanged);
            CwWidgetApiPicker.setValueListener(this.primarySalesRep, primarySalesRepvalueAttrChanged);
            CwWidgetPicker.setValueListener(this.priority, priorityvalueAttrChanged);
            CwWidgetPicker.setValueListener(this.probability, probabilityvalueAttrChanged);
            CwWidgetPicker.setValueListener(this.rating, ratingvalueAttrChanged);
            CwWidgetPicker.setValueListener(this.site, sitevalueAttrChanged);
            CwWidgetPicker.setValueListener(this.stage, stagevalueAttrChanged);
            CwWidgetPicker.setValueListener(this.status, statusvalueAttrChanged);
            CwWidgetTextEdit.setValueListener(this.summary, summaryvalueAttrChanged);
            CwWidgetPicker.setValueListener(this.type, typevalueAttrChanged);
        }
        // The caption becomes the label of the primary sales rep picker; in this pass it is
        // written before the picker's value.
        if ((dirtyFlags & 0x101200L) != 0) {

            CwWidgetLabelValue.setLabel(this.primarySalesRep, viewModelPrimarySalesRepCaptionValue);
        }
        // Sets the selected member, which is null when no view model or no primarySalesRep field
        // is present.
        if ((dirtyFlags & 0x109010L) != 0) {

            this.primarySalesRep.setValue(viewModelPrimarySalesRepValue);
        }
        if ((dirtyFlags & 0x101002L) != 0) {

            this.priority.setValue(viewModelPrioritySafeValue);
        }
        if ((dirtyFlags & 0x101001L) != 0) {

            this.probability.setValue(viewModelProbabilitySafeValue);
        }
        if ((dirtyFlags & 0x101080L) != 0) {

            this.rating.setValue(viewModelRatingSafeValue);
        }
        if ((dirtyFlags & 0x101020L) != 0) {

            this.site.setValue(viewModelSiteSafeValue);
        }
        // The site picker receives the company after its own value in this pass, following the
        // order of these two blocks.
        if ((dirtyFlags & 0x105008L) != 0) {

            SitePicker.setCompanyValue(this.site, viewModelCompanySafeValue);
        }
        if ((dirtyFlags & 0x111040L) != 0) {

            this.stage.setValue(viewModelStageSafeValue);
        }
        if ((dirtyFlags & 0x121100L) != 0) {

            this.status.setValue(viewModelStatusSafeValue);
        }
        // Text and error state of the summary are written under separate masks, so one can be
        // refreshed without touching the other.
        if ((dirtyFlags & 0x141400L) != 0) {

            CwWidgetTextEdit.setValue(this.summary, viewModelNameValue);
        }
        if ((dirtyFlags & 0x181400L) != 0) {

            CwWidgetBase.setHasError(this.summary, viewModelNameIsError);
        }
        // Last widget written; its mask still includes bits 12 and 20, so a new view model or a
        // full invalidation reaches it too.
        if ((dirtyFlags & 0x101800L) != 0) {

            this.type.setValue(viewModelTypeSafeValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.probability
        flag 1 (0x2L): viewModel.priority
        flag 2 (0x4L): viewModel.expectedCloseDate
        flag 3 (0x8L): viewModel.company
        flag 4 (0x10L): viewModel.primarySalesRep
        flag 5 (0x20L): viewModel.site
        flag 6 (0x40L): viewModel.stage
        flag 7 (0x80L): viewModel.rating
        flag 8 (0x100L): viewModel.status
        flag 9 (0x200L): viewModel.primarySalesRepCaption
        flag 10 (0x400L): viewModel.name
        flag 11 (0x800L): viewModel.type
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): viewModel.expectedCloseDate.value
        flag 14 (0x4000L): viewModel.company.value
        flag 15 (0x8000L): viewModel.primarySalesRep.value
        flag 16 (0x10000L): viewModel.stage.value
        flag 17 (0x20000L): viewModel.status.value
        flag 18 (0x40000L): viewModel.name.value
        flag 19 (0x80000L): viewModel.name.isError
        flag 20 (0x100000L): invalidateAll
    flag mapping end*/
}
