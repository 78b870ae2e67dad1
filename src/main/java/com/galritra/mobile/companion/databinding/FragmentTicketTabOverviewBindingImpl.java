/*
 * Keeps the ticket overview tab's views in step with a TicketHeaderViewModel in both directions.
 * Three things set bits in mDirtyFlags and request a rebind: a change reported by one of the view
 * model's observable fields, a new view model, or a full invalidate. executeBindings then takes
 * and clears those bits, re-reads only the affected fields, re-registers each field it read, and
 * writes the results into text views, label-value widgets and pickers. Seven pickers (site, board,
 * priority, type, subtype, item, owner) get inverse listeners that copy a user's pick back into
 * the matching view model field, whose change returns through onFieldChange as a dirty bit. Those
 * listeners are attached only when the full-invalidate bit 0x800000 is set, which the constructor
 * does by calling invalidateAll.
 */
package com.galritra.mobile.companion.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.models.BaseModel;
import com.galritra.mobile.companion.models.Board;
import com.galritra.mobile.companion.models.BoardStatus;
import com.galritra.mobile.companion.models.BoardSubtype;
import com.galritra.mobile.companion.models.BoardType;
import com.galritra.mobile.companion.models.BoardTypeSubtypeItemAssociation;
import com.galritra.mobile.companion.models.Company;
import com.galritra.mobile.companion.models.CompanySite;
import com.galritra.mobile.companion.models.CustomField;
import com.galritra.mobile.companion.models.GenericObject;
import com.galritra.mobile.companion.models.Priority;
import com.galritra.mobile.companion.models.TicketOwnerModel;
import com.galritra.mobile.companion.viewmodels.TicketHeaderViewModel;
import com.galritra.mobile.companion.viewmodels.TicketRowViewModel;
import com.galritra.mobile.companion.views.company.widgets.site.SitePicker;
import com.galritra.mobile.companion.views.service.widgets.itemPicker.ItemPicker;
import com.galritra.mobile.companion.views.service.widgets.ownerPicker.OwnerPicker;
import com.galritra.mobile.companion.views.service.widgets.subtypePicker.SubtypePicker;
import com.galritra.mobile.companion.widgets.CwObservableField;
import com.galritra.mobile.companion.widgets.CwWidgetLabelValue;
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPicker;
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker;

import java.util.List;

/**
 * Binding for the ticket overview tab layout. The view fields and mViewModel come from the
 * superclass; this class holds the dirty mask, the three frames that have no id, and the inverse
 * listeners, and decides on each pass which views to touch.
 */
public class FragmentTicketTabOverviewBindingImpl extends FragmentTicketTabOverviewBinding  {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry no binding expression to their slot in the
     * bindings array, so mapBindings can still find them; slots 25 to 30 are filled this way and
     * handed to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 25 to 30 come after the expression-bound views in slots 0 to 24, which is why
        // mapBindings is asked for 31 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_detail_container, 25);
        sViewsWithIds.put(R.id.ticket_detail_header, 26);
        sViewsWithIds.put(R.id.ticket_priority_layout, 27);
        sViewsWithIds.put(R.id.site_frame, 28);
        sViewsWithIds.put(R.id.site_address_frame, 29);
        sViewsWithIds.put(R.id.address_label, 30);
    }
    // views
    @NonNull
    private final com.galritra.mobile.companion.widgets.CwContentFrame mboundView18;
    /**
     * This frame and the ones in slots 18 and 22 have no id and so no superclass field. They are
     * kept here so executeBindings can show or hide all three together from the project id.
     */
    @NonNull
    private final com.galritra.mobile.companion.widgets.CwContentFrame mboundView20;
    @NonNull
    private final com.galritra.mobile.companion.widgets.CwContentFrame mboundView22;
    /**
     * Fires when the site picker's value changes. It reads the picker's current value and stores
     * it in viewModel.site, and it skips the write if there is no view model or the model returns
     * no site field.
     */
    private InverseBindingListener sitevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.site.get()
            //         is viewModel.site.set((GenericObject<com.galritra.mobile.companion.models.CompanySite>) value)
            GenericObject<CompanySite> value = site.getValue();
            // The view model is read when the callback runs, not captured earlier, so after
            // setViewModel the listener writes into the new model.
            TicketHeaderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.site != null
                ObservableField<GenericObject<CompanySite>> viewModelSite = viewModel.getSite();
                if (viewModelSite != null) {
                    viewModelSite.set(value);
                }
            }
        }
    };
    /**
     * Same write-back as the site listener, for the board picker into viewModel.board. Setting the
     * field raises a change with field id 0, which marks bit 0x8 and, on the next pass, rebinds
     * the board picker and the board-dependent type, subtype and item pickers.
     */
    private InverseBindingListener ticketTabBoardvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.board.get()
            //         is viewModel.board.set((GenericObject<com.galritra.mobile.companion.models.Board>) value)
            GenericObject<Board> value = ticketTabBoard.getValue();
            TicketHeaderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.board != null
                ObservableField<GenericObject<Board>> viewModelBoard = viewModel.getBoard();
                if (viewModelBoard != null) {
                    viewModelBoard.set(value);
                }
            }
        }
    };
    /**
     * Copies the priority picker's value into viewModel.priority. The resulting bit 0x4 makes the
     * next pass refresh the header priority text, the picker itself and the priority image's
     * content description.
     */
    private InverseBindingListener ticketTabDetailsPriorityvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.priority.get()
            //         is viewModel.priority.set((GenericObject<com.galritra.mobile.companion.models.Priority>) value)
            GenericObject<Priority> value = ticketTabDetailsPriority.getValue();
            TicketHeaderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.priority != null
                ObservableField<GenericObject<Priority>> viewModelPriority = viewModel.getPriority();
                if (viewModelPriority != null) {
                    viewModelPriority.set(value);
                }
            }
        }
    };
    /**
     * Copies the item picker's value into viewModel.item. This listener is attached through
     * CwWidgetApiPicker.setValueListener, not CwWidgetPicker's, as is the type picker's.
     */
    private InverseBindingListener ticketTypeFieldItemvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.item.get()
            //         is viewModel.item.set((GenericObject<com.galritra.mobile.companion.models.BoardTypeSubtypeItemAssociation>) value)
            GenericObject<BoardTypeSubtypeItemAssociation> value = ticketTypeFieldItem.getValue();
            TicketHeaderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.item != null
                ObservableField<GenericObject<BoardTypeSubtypeItemAssociation>> viewModelItem = viewModel.getItem();
                if (viewModelItem != null) {
                    viewModelItem.set(value);
                }
            }
        }
    };
    /**
     * Copies the owner picker's value into viewModel.owner, which marks bit 0x800 and leads back
     * to ticketTypeFieldOwner.setValue on the next pass.
     */
    private InverseBindingListener ticketTypeFieldOwnervalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.owner.get()
            //         is viewModel.owner.set((GenericObject<com.galritra.mobile.companion.models.TicketOwnerModel>) value)
            GenericObject<TicketOwnerModel> value = ticketTypeFieldOwner.getValue();
            TicketHeaderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.owner != null
                ObservableField<GenericObject<TicketOwnerModel>> viewModelOwner = viewModel.getOwner();
                if (viewModelOwner != null) {
                    viewModelOwner.set(value);
                }
            }
        }
    };
    /**
     * Copies the subtype picker's value into viewModel.subtype. Bit 0x80 then also pushes the new
     * subtype into the item picker through ItemPicker.setSubtypeValue.
     */
    private InverseBindingListener ticketTypeFieldSubtypevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.subtype.get()
            //         is viewModel.subtype.set((GenericObject<com.galritra.mobile.companion.models.BoardSubtype>) value)
            GenericObject<BoardSubtype> value = ticketTypeFieldSubtype.getValue();
            TicketHeaderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.subtype != null
                ObservableField<GenericObject<BoardSubtype>> viewModelSubtype = viewModel.getSubtype();
                if (viewModelSubtype != null) {
                    viewModelSubtype.set(value);
                }
            }
        }
    };
    /**
     * Copies the type picker's value into viewModel.type. Bit 0x100000 then passes the new type to
     * the item and subtype pickers and back to the type picker.
     */
    private InverseBindingListener ticketTypeFieldTypevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.type.get()
            //         is viewModel.type.set((GenericObject<com.galritra.mobile.companion.models.BoardType>) value)
            GenericObject<BoardType> value = ticketTypeFieldType.getValue();
            TicketHeaderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.type != null
                ObservableField<GenericObject<BoardType>> viewModelType = viewModel.getType();
                if (viewModelType != null) {
                    viewModelType.set(value);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -0x1L;

    /**
     * Public entry point. mapBindings walks the root's view tree and returns 31 slots, filled from
     * the binding tags for bound views and from sViewsWithIds for views that only have an id.
     */
    public FragmentTicketTabOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Hands 28 views to the superclass, plus 21, the count of observable fields this binding
     * registers. That count matches local field ids 0 to 20 in onFieldChange and in the
     * updateRegistration calls of executeBindings. The three frames without ids are kept locally.
     */
    private FragmentTicketTabOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[5]
            , (com.galritra.mobile.companion.views.company.widgets.site.SitePicker) bindings[6]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[29]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (com.galritra.mobile.companion.views.service.widgets.boardPicker.BoardPicker) bindings[11]
            , (com.galritra.mobile.companion.widgets.CwWidgetLabelValue) bindings[14]
            , (com.galritra.mobile.companion.widgets.CwWidgetLabelValue) bindings[21]
            , (com.galritra.mobile.companion.views.service.widgets.priorityPicker.TicketPriorityPicker) bindings[13]
            , (com.galritra.mobile.companion.widgets.CwWidgetLabelValue) bindings[19]
            , (com.galritra.mobile.companion.widgets.CwWidgetLabelValue) bindings[12]
            , (com.galritra.mobile.companion.widgets.CwWidgetLabelValue) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.galritra.mobile.companion.views.service.widgets.itemPicker.ItemPicker) bindings[17]
            , (com.galritra.mobile.companion.views.service.widgets.ownerPicker.OwnerPicker) bindings[24]
            , (com.galritra.mobile.companion.views.service.widgets.subtypePicker.SubtypePicker) bindings[16]
            , (com.galritra.mobile.companion.views.service.widgets.typePicker.TypePicker) bindings[15]
            );
        // Clears the tags that mapBindings used to locate the bound views, so these views carry no
        // leftover binding marker.
        this.addressCityStateZip.setTag(null);
        this.addressCountry.setTag(null);
        this.addressLine1.setTag(null);
        this.addressLine2.setTag(null);
        this.customFieldsFrame.setTag(null);
        // Slot 18 is taken straight from the bindings array because this frame has no superclass
        // field.
        this.mboundView18 = (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[22];
        this.mboundView22.setTag(null);
        this.site.setTag(null);
        this.ticketAge.setTag(null);
        this.ticketPriority.setTag(null);
        this.ticketPriorityImg.setTag(null);
        this.ticketSummary.setTag(null);
        this.ticketTabBoard.setTag(null);
        this.ticketTabDetailsAgreement.setTag(null);
        this.ticketTabDetailsPhase.setTag(null);
        this.ticketTabDetailsPriority.setTag(null);
        this.ticketTabDetailsProject.setTag(null);
        this.ticketTabDetailsStatus.setTag(null);
        this.ticketTabDetailsWbs.setTag(null);
        this.ticketTabOverviewScrollview.setTag(null);
        this.ticketTypeFieldItem.setTag(null);
        this.ticketTypeFieldOwner.setTag(null);
        this.ticketTypeFieldSubtype.setTag(null);
        this.ticketTypeFieldType.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks everything for the first pass. Until this runs, the field initializer leaves every
        // bit set, so hasPendingBindings already reports true.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x800000 rather than ORing it in. Every mask that selects a
     * view update includes that bit, so one pass refreshes all views, and only such a pass
     * attaches the pickers' value listeners. For example, 0xa00001 is 0x800000 plus 0x200000 plus
     * field bit 0x1.
     */
    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags take this lock, so setting bits and taking them
        // never interleave.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // Schedules executeBindings rather than running it now.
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

    /**
     * Lets generic code set a layout variable by numeric id. The only variable this layout has is
     * the view model, and a false return tells the caller that any other id does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the generated id of the "viewModel" variable
        if (8 == variableId) {
            setViewModel((TicketHeaderViewModel) variable);
        }
        else {
            // An unknown id leaves the binding and its dirty bits untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x200000, which every field block includes in its mask, so the next pass re-fetches
     * each observable from the new model and moves its registration there. A null model binds
     * every view to its empty default: 0, null, or the fallback strings.
     */
    @Override
    public void setViewModel(@Nullable TicketHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Announces the variable change, under the same id 8 that setVariable uses, to anything
        // observing this binding.
        notifyPropertyChanged(8);
        // Only asks for a rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot that
     * executeBindings passed to updateRegistration, so the slot numbers here and there must stay
     * paired. Each handler returns true only when it marked a bit, and that true result is what
     * lets the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTicketNumber((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSiteCityStateZip((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPriority((ObservableField<GenericObject<com.galritra.mobile.companion.models.Priority>>) object, fieldId);
            case 3 :
                return onChangeViewModelBoard((ObservableField<GenericObject<com.galritra.mobile.companion.models.Board>>) object, fieldId);
            case 4 :
                return onChangeViewModelCompany((ObservableField<GenericObject<com.galritra.mobile.companion.models.Company>>) object, fieldId);
            case 5 :
                return onChangeViewModelSite((ObservableField<GenericObject<com.galritra.mobile.companion.models.CompanySite>>) object, fieldId);
            case 6 :
                return onChangeViewModelItem((ObservableField<GenericObject<com.galritra.mobile.companion.models.BoardTypeSubtypeItemAssociation>>) object, fieldId);
            case 7 :
                return onChangeViewModelSubtype((ObservableField<GenericObject<com.galritra.mobile.companion.models.BoardSubtype>>) object, fieldId);
            case 8 :
                return onChangeViewModelSiteLine1((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelStatus((ObservableField<GenericObject<com.galritra.mobile.companion.models.BoardStatus>>) object, fieldId);
            case 10 :
                return onChangeViewModelSummary((CwObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelOwner((ObservableField<GenericObject<com.galritra.mobile.companion.models.TicketOwnerModel>>) object, fieldId);
            case 12 :
                return onChangeViewModelSiteLine2((ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelProject((ObservableField<GenericObject<com.galritra.mobile.companion.models.BaseModel>>) object, fieldId);
            case 14 :
                return onChangeViewModelAgreement((ObservableField<GenericObject<com.galritra.mobile.companion.models.BaseModel>>) object, fieldId);
            case 15 :
                return onChangeViewModelPhase((ObservableField<GenericObject<com.galritra.mobile.companion.models.BaseModel>>) object, fieldId);
            case 16 :
                return onChangeViewModelCustomFields((ObservableField<java.util.List<com.galritra.mobile.companion.models.CustomField>>) object, fieldId);
            case 17 :
                return onChangeViewModelCountry((ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelPriorityUrl((ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelWbsCode((ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelType((ObservableField<GenericObject<com.galritra.mobile.companion.models.BoardType>>) object, fieldId);
        }
        // Slots outside 0 to 20 belong to no field here, so nothing is marked.
        return false;
    }
    /**
     * Field id 0 means the whole field changed, which is how ObservableField reports set(). A
     * ticket number change maps to bit 0x1, which drives the owner picker's ticket id.
     */
    private boolean onChangeViewModelTicketNumber(ObservableField<Integer> ViewModelTicketNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes both the text and the visibility of the city/state/zip line.
     */
    private boolean onChangeViewModelSiteCityStateZip(ObservableField<String> ViewModelSiteCityStateZip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 covers the header priority name, the priority picker and the priority image's
     * content description.
     */
    private boolean onChangeViewModelPriority(ObservableField<GenericObject<Priority>> ViewModelPriority, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 covers the board picker, plus the board id and board object handed to the type, item
     * and subtype pickers.
     */
    private boolean onChangeViewModelBoard(ObservableField<GenericObject<Board>> ViewModelBoard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 passes the company to the site picker through SitePicker.setCompanyValue.
     */
    private boolean onChangeViewModelCompany(ObservableField<GenericObject<Company>> ViewModelCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 updates only the site picker's value.
     */
    private boolean onChangeViewModelSite(ObservableField<GenericObject<CompanySite>> ViewModelSite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 updates only the item picker's value.
     */
    private boolean onChangeViewModelItem(ObservableField<GenericObject<BoardTypeSubtypeItemAssociation>> ViewModelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 updates the subtype picker and the item picker's subtype.
     */
    private boolean onChangeViewModelSubtype(ObservableField<GenericObject<BoardSubtype>> ViewModelSubtype, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes the first address line's text and visibility.
     */
    private boolean onChangeViewModelSiteLine1(ObservableField<String> ViewModelSiteLine1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the status label value.
     */
    private boolean onChangeViewModelStatus(ObservableField<GenericObject<BoardStatus>> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The summary field is watched for two kinds of change: the whole field (id 0, bit 0x400) and
     * its value property (id 7, bit 0x400000). Both fall inside mask 0xe00400 and no other view
     * mask, so either change refreshes the summary text and nothing else.
     */
    private boolean onChangeViewModelSummary(CwObservableField<String> ViewModelSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // 7 is the generated id of the "value" property
        else if (fieldId == 7) {
            // A change to the value property alone sets a bit of its own, which no other field
            // block tests.
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes the owner picker's value.
     */
    private boolean onChangeViewModelOwner(ObservableField<GenericObject<TicketOwnerModel>> ViewModelOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes the second address line's text and visibility.
     */
    private boolean onChangeViewModelSiteLine2(ObservableField<String> ViewModelSiteLine2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives the project text, the board picker's read-only state and the visibility of
     * the three frames that have no id.
     */
    private boolean onChangeViewModelProject(ObservableField<GenericObject<BaseModel>> ViewModelProject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 refreshes the agreement label.
     */
    private boolean onChangeViewModelAgreement(ObservableField<GenericObject<BaseModel>> ViewModelAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 refreshes the phase label.
     */
    private boolean onChangeViewModelPhase(ObservableField<GenericObject<BaseModel>> ViewModelPhase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 refreshes the visibility of the custom fields frame. Only the list's presence
     * and size are read, not its contents.
     */
    private boolean onChangeViewModelCustomFields(ObservableField<java.util.List<CustomField>> ViewModelCustomFields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 refreshes the country line's text and visibility.
     */
    private boolean onChangeViewModelCountry(ObservableField<java.lang.String> ViewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 reloads the priority image from its URL string.
     */
    private boolean onChangeViewModelPriorityUrl(ObservableField<String> ViewModelPriorityUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 refreshes the WBS label value.
     */
    private boolean onChangeViewModelWbsCode(ObservableField<java.lang.String> ViewModelWbsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000, selected by mask 0xb00000, sends the type value to the type picker, the item
     * picker and the subtype picker.
     */
    private boolean onChangeViewModelType(ObservableField<GenericObject<BoardType>> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass in two phases. The first phase reads every field whose bit is set into locals.
     * The second writes each view whose mask matches. When the view model or a field is null, the
     * locals keep their defaults of 0, null, false or VISIBLE (which is 0).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change reported during the pass sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both phases work from the same model even if setViewModel is called during
        // the pass.
        TicketHeaderViewModel viewModel = mViewModel;
        // These defaults are safe to leave in place because each write block below uses the same
        // mask as the read block that fills its locals. A view is therefore written only with
        // values read in this same pass.
        int viewModelTicketNumberGet = 0;
        String viewModelSiteCityStateZipGet = null;
        int viewModelSiteCityStateZipVisibility = 0;
        GenericObject<Priority> viewModelPriorityGet = null;
        String viewModelPriorityGetName = null;
        GenericObject<Board> viewModelBoardGet = null;
        int viewModelBoardGetId = 0;
        GenericObject<Company> viewModelCompanyGet = null;
        GenericObject<CompanySite> viewModelSiteGet = null;
        GenericObject<BoardTypeSubtypeItemAssociation> viewModelItemGet = null;
        GenericObject<BoardSubtype> viewModelSubtypeGet = null;
        String viewModelAge = null;
        boolean viewModelAgeNull = false;
        int viewModelAgeVisibility = 0;
        String viewModelSiteLine1Get = null;
        int viewModelSiteLine1Visibility = 0;
        GenericObject<BoardStatus> viewModelStatusGet = null;
        String viewModelSummaryGetValue = null;
        GenericObject<TicketOwnerModel> viewModelOwnerGet = null;
        String viewModelSiteLine2Get = null;
        int viewModelSiteLine2Visibility = 0;
        GenericObject<BaseModel> viewModelProjectGet = null;
        boolean viewModelProjectGetIdGt0 = false;
        boolean viewModelProjectReadOnly = false;
        int viewModelProjectVisibility = 0;
        GenericObject<BaseModel> viewModelAgreementGet = null;
        boolean viewModelAgreementGetIdGt0 = false;
        GenericObject<BaseModel> viewModelPhaseGet = null;
        boolean viewModelPhaseGetIdGt0 = false;
        List<CustomField> viewModelCustomFieldsGet = null;
        boolean viewModelCustomFieldsNotNull = false;
        String viewModelCountryGet = null;
        int viewModelCountryVisibility = 0;
        String viewModelPriorityUrlGet = null;
        String viewModelWbsCodeGet = null;
        GenericObject<BoardType> viewModelTypeGet = null;

        // 0xffffff spans the 21 field bits plus 0x200000 (new view model), 0x400000 (summary
        // value) and 0x800000 (full invalidate). The higher bits set later in this method go only
        // into the local copy, never back into mDirtyFlags.
        if ((dirtyFlags & 0xffffffL) != 0) {

            // Each block's mask is its field bit plus 0xa00000, which covers a full invalidate or
            // a new view model; here the field bit is 0x1 for the ticket number.
            if ((dirtyFlags & 0xa00001L) != 0) {
                    ObservableField<Integer> viewModelTicketNumber = null;
                    if (viewModel != null) {
                        // read viewModel.ticketNumber
                        viewModelTicketNumber = viewModel.getTicketNumber();
                    }
                    // Registers slot 0 on whichever field the model returns now, moving the
                    // listener off any earlier field; a null field drops the registration.
                    updateRegistration(0, viewModelTicketNumber);
                    // read viewModel.ticketNumber.get()
                    viewModelTicketNumberGet = ViewDataBinding.safeUnbox(viewModelTicketNumber != null ? viewModelTicketNumber.get() : null);
            }
            // Null and empty strings are treated alike: TextUtils.isEmpty returns true for both,
            // and the line is hidden.
            if ((dirtyFlags & 0xa00002L) != 0) {
                    ObservableField<String> viewModelSiteCityStateZip = null;
                    if (viewModel != null) {
                        // read viewModel.siteCityStateZip
                        viewModelSiteCityStateZip = viewModel.getSiteCityStateZip();
                    }
                    updateRegistration(1, viewModelSiteCityStateZip);
                    if (viewModelSiteCityStateZip != null) {
                        // read viewModel.siteCityStateZip.get()
                        viewModelSiteCityStateZipGet = viewModelSiteCityStateZip.get();
                    }

                    // read TextUtils.isEmpty(viewModel.siteCityStateZip.get())
                    boolean viewModelSiteCityStateZipEmpty = TextUtils.isEmpty(viewModelSiteCityStateZipGet);
                    // Records which branch was taken as a bit above 0xffffff on the local copy;
                    // the result that reaches the view is the visibility value below.
                    dirtyFlags |= viewModelSiteCityStateZipEmpty ? 0x2000000000L : 0x1000000000L;

                    // read TextUtils.isEmpty(viewModel.siteCityStateZip.get()) ? View.GONE : View.VISIBLE
                    viewModelSiteCityStateZipVisibility = viewModelSiteCityStateZipEmpty ? View.GONE : View.VISIBLE;
            }
            // The name comes from the current priority object. A null priority leaves it null, so
            // the header text and the image's content description are cleared.
            if ((dirtyFlags & 0xa00004L) != 0) {
                    ObservableField<GenericObject<Priority>> viewModelPriority = null;
                    if (viewModel != null) {
                        // read viewModel.priority
                        viewModelPriority = viewModel.getPriority();
                    }
                    updateRegistration(2, viewModelPriority);
                    if (viewModelPriority != null) {
                        // read viewModel.priority.get()
                        viewModelPriorityGet = viewModelPriority.get();
                    }

                    if (viewModelPriorityGet != null) {
                        // read viewModel.priority.get().getName()
                        viewModelPriorityGetName = viewModelPriorityGet.getName();
                    }
            }
            // The board id defaults to 0 when there is no board, and that 0 is what the type and
            // item pickers then receive as their path id.
            if ((dirtyFlags & 0xa00008L) != 0) {
                    ObservableField<GenericObject<Board>> viewModelBoard = null;
                    if (viewModel != null) {
                        // read viewModel.board
                        viewModelBoard = viewModel.getBoard();
                    }
                    updateRegistration(3, viewModelBoard);
                    if (viewModelBoard != null) {
                        // read viewModel.board.get()
                        viewModelBoardGet = viewModelBoard.get();
                    }

                    if (viewModelBoardGet != null) {
                        // read viewModel.board.get().getId()
                        viewModelBoardGetId = viewModelBoardGet.getId();
                    }
            }
            // The company is read only to be handed to the site picker; no text is shown from it.
            if ((dirtyFlags & 0xa00010L) != 0) {
                    ObservableField<GenericObject<Company>> viewModelCompany = null;
                    if (viewModel != null) {
                        // read viewModel.company
                        viewModelCompany = viewModel.getCompany();
                    }
                    updateRegistration(4, viewModelCompany);
                    if (viewModelCompany != null) {
                        // read viewModel.company.get()
                        viewModelCompanyGet = viewModelCompany.get();
                    }
            }
            // This is the site value for the site picker; the address lines come from separate
            // string fields, not from this object.
            if ((dirtyFlags & 0xa00020L) != 0) {
                    ObservableField<GenericObject<CompanySite>> viewModelSite = null;
                    if (viewModel != null) {
                        // read viewModel.site
                        viewModelSite = viewModel.getSite();
                    }
                    updateRegistration(5, viewModelSite);
                    if (viewModelSite != null) {
                        // read viewModel.site.get()
                        viewModelSiteGet = viewModelSite.get();
                    }
            }
            // The item association object is passed unchanged to the item picker.
            if ((dirtyFlags & 0xa00040L) != 0) {
                    ObservableField<GenericObject<BoardTypeSubtypeItemAssociation>> viewModelItem = null;
                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.getItem();
                    }
                    updateRegistration(6, viewModelItem);
                    if (viewModelItem != null) {
                        // read viewModel.item.get()
                        viewModelItemGet = viewModelItem.get();
                    }
            }
            // The subtype object goes both to the subtype picker and to the item picker.
            if ((dirtyFlags & 0xa00080L) != 0) {
                    ObservableField<GenericObject<BoardSubtype>> viewModelSubtype = null;
                    if (viewModel != null) {
                        // read viewModel.subtype
                        viewModelSubtype = viewModel.getSubtype();
                    }
                    updateRegistration(7, viewModelSubtype);
                    if (viewModelSubtype != null) {
                        // read viewModel.subtype.get()
                        viewModelSubtypeGet = viewModelSubtype.get();
                    }
            }
            // Age comes from a plain getter, not an observable, so it has no registration slot. It
            // is re-read only on a full invalidate or a new view model (mask 0xa00000), so a
            // change to the age alone does not refresh the view.
            if ((dirtyFlags & 0xa00000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.age
                        viewModelAge = viewModel.getAge();
                    }
                    // read viewModel.age != null
                    viewModelAgeNull = viewModelAge != null;
                // Bit 0x2000000 on the local copy tells the second phase to format the age text;
                // the null branch sets 0x1000000 instead.
                if(viewModelAgeNull) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x100000000000L;
                }

                    // read viewModel.age != null ? View.VISIBLE : View.GONE
                    viewModelAgeVisibility = viewModelAgeNull ? View.VISIBLE : View.GONE;
            }
            // The first address line is shown only when it is non-empty.
            if ((dirtyFlags & 0xa00100L) != 0) {
                    ObservableField<String> viewModelSiteLine1 = null;
                    if (viewModel != null) {
                        // read viewModel.siteLine1
                        viewModelSiteLine1 = viewModel.getSiteLine1();
                    }
                    updateRegistration(8, viewModelSiteLine1);
                    if (viewModelSiteLine1 != null) {
                        // read viewModel.siteLine1.get()
                        viewModelSiteLine1Get = viewModelSiteLine1.get();
                    }

                    // read TextUtils.isEmpty(viewModel.siteLine1.get())
                    boolean viewModelSiteLine1Empty = TextUtils.isEmpty(viewModelSiteLine1Get);
                    // Branch record on the local copy only, as for the city/state/zip line.
                    dirtyFlags |= viewModelSiteLine1Empty ? 0x800000000L : 0x400000000L;

                    // read TextUtils.isEmpty(viewModel.siteLine1.get()) ? View.GONE : View.VISIBLE
                    viewModelSiteLine1Visibility = viewModelSiteLine1Empty ? View.GONE : View.VISIBLE;
            }
            // The status object is passed unchanged to CwWidgetLabelValue.setValue.
            if ((dirtyFlags & 0xa00200L) != 0) {
                    ObservableField<GenericObject<BoardStatus>> viewModelStatus = null;
                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    updateRegistration(9, viewModelStatus);
                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }
            // Mask 0xe00400 adds the value-property bit 0x400000, so a change to the summary
            // field's value also lands here.
            if ((dirtyFlags & 0xe00400L) != 0) {
                    CwObservableField<String> viewModelSummary = null;
                    if (viewModel != null) {
                        // read viewModel.summary
                        viewModelSummary = viewModel.getSummary();
                    }
                    // Registers slot 10 on the summary field; this registration is how both of its
                    // change kinds reach onChangeViewModelSummary.
                    updateRegistration(10, viewModelSummary);
                    if (viewModelSummary != null) {
                        // read viewModel.summary.value
                        viewModelSummaryGetValue = viewModelSummary.getValue();
                    }
            }
            // The owner object is passed unchanged to the owner picker.
            if ((dirtyFlags & 0xa00800L) != 0) {
                    ObservableField<GenericObject<TicketOwnerModel>> viewModelOwner = null;
                    if (viewModel != null) {
                        // read viewModel.owner
                        viewModelOwner = viewModel.getOwner();
                    }
                    updateRegistration(11, viewModelOwner);
                    if (viewModelOwner != null) {
                        // read viewModel.owner.get()
                        viewModelOwnerGet = viewModelOwner.get();
                    }
            }
            // The second address line follows the same empty-means-hidden rule as the first.
            if ((dirtyFlags & 0xa01000L) != 0) {
                    ObservableField<String> viewModelSiteLine2 = null;
                    if (viewModel != null) {
                        // read viewModel.siteLine2
                        viewModelSiteLine2 = viewModel.getSiteLine2();
                    }
                    updateRegistration(12, viewModelSiteLine2);
                    if (viewModelSiteLine2 != null) {
                        // read viewModel.siteLine2.get()
                        viewModelSiteLine2Get = viewModelSiteLine2.get();
                    }

                    // read TextUtils.isEmpty(viewModel.siteLine2.get())
                    boolean viewModelSiteLine2Empty = TextUtils.isEmpty(viewModelSiteLine2Get);
                    // Branch record on the local copy only.
                    dirtyFlags |= viewModelSiteLine2Empty ? 0x20000000L : 0x10000000L;

                    // read TextUtils.isEmpty(viewModel.siteLine2.get()) ? View.GONE : View.VISIBLE
                    viewModelSiteLine2Visibility = viewModelSiteLine2Empty ? View.GONE : View.VISIBLE;
            }
            // The project id drives three separate flags. With id 0 or no project: the no-project
            // text is shown, the board picker stays editable and the three frames are hidden. With
            // id 42: the project name is shown, the board picker is read-only and the frames are
            // visible. With id -1: the no-project text is shown, yet the board picker is read-only
            // and the frames are visible.
            if ((dirtyFlags & 0xa02000L) != 0) {
                    ObservableField<GenericObject<BaseModel>> viewModelProject = null;
                    if (viewModel != null) {
                        // read viewModel.project
                        viewModelProject = viewModel.getProject();
                    }
                    updateRegistration(13, viewModelProject);
                    if (viewModelProject != null) {
                        // read viewModel.project.get()
                        viewModelProjectGet = viewModelProject.get();
                    }

                    // Starts at 0 so that a missing project counts the same as id 0.
                    int viewModelProjectGetId = 0;
                    if (viewModelProjectGet != null) {
                        // read viewModel.project.get().getId()
                        viewModelProjectGetId = viewModelProjectGet.getId();
                    }

                    // read viewModel.project.get().getId() > 0
                    viewModelProjectGetIdGt0 = viewModelProjectGetId > 0;
                    // read viewModel.project.get().getId() != 0
                    viewModelProjectReadOnly = viewModelProjectGetId != 0;
                    // read viewModel.project.get().getId() == 0
                    boolean viewModelProjectGetIdZero = viewModelProjectGetId == 0;
                // Local bit 0x8000000 lets the second phase fetch the project name only when the
                // name will be shown.
                if(viewModelProjectGetIdGt0) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
                // Picks between two local bits according to the id == 0 result.
                if((dirtyFlags & 0xa02000L) != 0) {
                    if(viewModelProjectGetIdZero) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                    // read viewModel.project.get().getId() == 0 ? View.GONE : View.VISIBLE
                    viewModelProjectVisibility = viewModelProjectGetIdZero ? View.GONE : View.VISIBLE;
            }
            // A missing agreement counts as id 0, so the no-agreement text is shown.
            if ((dirtyFlags & 0xa04000L) != 0) {
                    ObservableField<GenericObject<BaseModel>> viewModelAgreement = null;
                    if (viewModel != null) {
                        // read viewModel.agreement
                        viewModelAgreement = viewModel.getAgreement();
                    }
                    updateRegistration(14, viewModelAgreement);
                    if (viewModelAgreement != null) {
                        // read viewModel.agreement.get()
                        viewModelAgreementGet = viewModelAgreement.get();
                    }

                    // read viewModel.agreement.get().getId() > 0
                    viewModelAgreementGetIdGt0 = (viewModelAgreementGet != null ? viewModelAgreementGet.getId() : 0) > 0;
                // Local bit 0x200000000 gates the agreement name lookup in the second phase.
                if(viewModelAgreementGetIdGt0) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // A missing phase counts as id 0, so the no-phase text is shown.
            if ((dirtyFlags & 0xa08000L) != 0) {
                    ObservableField<GenericObject<BaseModel>> viewModelPhase = null;
                    if (viewModel != null) {
                        // read viewModel.phase
                        viewModelPhase = viewModel.getPhase();
                    }
                    updateRegistration(15, viewModelPhase);
                    if (viewModelPhase != null) {
                        // read viewModel.phase.get()
                        viewModelPhaseGet = viewModelPhase.get();
                    }

                    // read viewModel.phase.get().getId() > 0
                    viewModelPhaseGetIdGt0 = (viewModelPhaseGet != null ? viewModelPhaseGet.getId() : 0) > 0;
                // Local bit 0x8000000000 gates the phase name lookup in the second phase.
                if(viewModelPhaseGetIdGt0) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            // Only the list's presence is recorded here. The size test comes after the read phase
            // and is gated on local bit 0x20000000000, which is set only when the list is
            // non-null.
            if ((dirtyFlags & 0xa10000L) != 0) {
                    ObservableField<List<CustomField>> viewModelCustomFields = null;
                    if (viewModel != null) {
                        // read viewModel.customFields
                        viewModelCustomFields = viewModel.getCustomFields();
                    }
                    updateRegistration(16, viewModelCustomFields);
                    if (viewModelCustomFields != null) {
                        // read viewModel.customFields.get()
                        viewModelCustomFieldsGet = viewModelCustomFields.get();
                    }

                    // read viewModel.customFields.get() != null
                    viewModelCustomFieldsNotNull = viewModelCustomFieldsGet != null;
                if(viewModelCustomFieldsNotNull) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            // The country line follows the same empty-means-hidden rule as the address lines.
            if ((dirtyFlags & 0xa20000L) != 0) {
                    ObservableField<String> viewModelCountry = null;
                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry = viewModel.getCountry();
                    }
                    updateRegistration(17, viewModelCountry);
                    if (viewModelCountry != null) {
                        // read viewModel.country.get()
                        viewModelCountryGet = viewModelCountry.get();
                    }

                    // read TextUtils.isEmpty(viewModel.country.get())
                    boolean viewModelCountryEmpty = TextUtils.isEmpty(viewModelCountryGet);
                    // Branch record on the local copy only.
                    dirtyFlags |= viewModelCountryEmpty ? 0x800000000000L : 0x400000000000L;

                    // read TextUtils.isEmpty(viewModel.country.get()) ? View.GONE : View.VISIBLE
                    viewModelCountryVisibility = viewModelCountryEmpty ? View.GONE : View.VISIBLE;
            }
            // The URL string is null when there is no view model or no field; it is handed as-is
            // to TicketRowViewModel.loadImage.
            if ((dirtyFlags & 0xa40000L) != 0) {
                    ObservableField<String> viewModelPriorityUrl = null;
                    if (viewModel != null) {
                        // read viewModel.priorityUrl
                        viewModelPriorityUrl = viewModel.getPriorityUrl();
                    }
                    updateRegistration(18, viewModelPriorityUrl);
                    if (viewModelPriorityUrl != null) {
                        // read viewModel.priorityUrl.get()
                        viewModelPriorityUrlGet = viewModelPriorityUrl.get();
                    }
            }
            // The WBS code is shown as a plain string with no fallback text.
            if ((dirtyFlags & 0xa80000L) != 0) {
                    ObservableField<String> viewModelWbsCode = null;
                    if (viewModel != null) {
                        // read viewModel.wbsCode
                        viewModelWbsCode = viewModel.getWbsCode();
                    }
                    updateRegistration(19, viewModelWbsCode);
                    if (viewModelWbsCode != null) {
                        // read viewModel.wbsCode.get()
                        viewModelWbsCodeGet = viewModelWbsCode.get();
                    }
            }
            // The type block uses mask 0xb00000: its own bit 0x100000 plus the invalidate and
            // view-model bits.
            if ((dirtyFlags & 0xb00000L) != 0) {
                    ObservableField<GenericObject<BoardType>> viewModelType = null;
                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }
                    updateRegistration(20, viewModelType);
                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = viewModelType.get();
                    }
            }
        }
        // batch finished

        String viewModelAgreementGetName = null;
        // The agreement name is read only when the id was positive in this pass; otherwise it
        // stays null, and the fallback string is used below.
        if ((dirtyFlags & 0x200000000L) != 0 && viewModelAgreementGet != null) {
                // read viewModel.agreement.get().getName()
                viewModelAgreementGetName = viewModelAgreementGet.getName();
        }

        // Formats the age into the ticket_detail_age resource, fetched through the age view's
        // resources, but only when the age was non-null.
        String ticketAgeText = null;
        if ((dirtyFlags & 0x2000000L) != 0) {
                // read String.format(@string/ticket_detail_age, viewModel.age)
                ticketAgeText = String.format(ticketAge.getResources().getString(R.string.ticket_detail_age), viewModelAge);
        }

        // The project name is read only when the project id was positive in this pass.
        String viewModelProjectGetName = null;
        if ((dirtyFlags & 0x8000000L) != 0 && viewModelProjectGet != null) {
                // read viewModel.project.get().getName()
                viewModelProjectGetName = viewModelProjectGet.getName();
        }

        // The phase name is read only when the phase id was positive in this pass.
        String viewModelPhaseGetName = null;
        if ((dirtyFlags & 0x8000000000L) != 0 && viewModelPhaseGet != null) {
                // read viewModel.phase.get().getName()
                viewModelPhaseGetName = viewModelPhaseGet.getName();
        }

        // read viewModel.customFields.get().size() > 0
        boolean viewModelCustomFieldsSizeGt0 = (dirtyFlags & 0x20000000000L) != 0
                && (viewModelCustomFieldsGet != null ? viewModelCustomFieldsGet.size() : 0) > 0;

        // Settles the age text for the write phase. A null age becomes an empty string. When this
        // pass did not read the age at all, the text stays null, and the age write block below is
        // skipped anyway.
        if ((dirtyFlags & 0xa00000L) != 0) {
                // read viewModel.age != null ? String.format(...) : ""
                if (!viewModelAgeNull) {
                    // An empty string, together with GONE visibility, clears and hides the age
                    // view.
                    ticketAgeText = "";
                }
        }
        else {
                ticketAgeText = null;
        }

        // For example, project id 5 with a name shows that name, while id 0 shows the
        // ticket_details_no_project string from the project view's resources.
        String ticketTabDetailsProjectText = null;
        if ((dirtyFlags & 0xa02000L) != 0) {
                // read viewModel.project.get().getId() > 0 ? viewModel.project.get().getName() : @string/ticket_details_no_project
                ticketTabDetailsProjectText = viewModelProjectGetIdGt0 ? viewModelProjectGetName : ticketTabDetailsProject.getResources().getString(R.string.ticket_details_no_project);
        }

        // A positive agreement id shows the agreement's name; otherwise the
        // ticket_details_no_agreement string is shown.
        String ticketTabDetailsAgreementText = null;
        if ((dirtyFlags & 0xa04000L) != 0) {
                // read viewModel.agreement.get().getId() > 0 ? viewModel.agreement.get().getName() : @string/ticket_details_no_agreement
                ticketTabDetailsAgreementText = viewModelAgreementGetIdGt0 ? viewModelAgreementGetName : ticketTabDetailsAgreement.getResources().getString(R.string.ticket_details_no_agreement);
        }

        // A positive phase id shows the phase's name; otherwise the ticket_details_no_phase string
        // is shown.
        String ticketTabDetailsPhaseText = null;
        if ((dirtyFlags & 0xa08000L) != 0) {
                // read viewModel.phase.get().getId() > 0 ? viewModel.phase.get().getName() : @string/ticket_details_no_phase
                ticketTabDetailsPhaseText = viewModelPhaseGetIdGt0 ? viewModelPhaseGetName : ticketTabDetailsPhase.getResources().getString(R.string.ticket_details_no_phase);
        }

        int viewModelCustomFieldsVisibility = 0;
        // The frame is visible only when the list is non-null and has at least one entry, so an
        // empty list hides it just like a null one. For example, three custom fields give VISIBLE
        // and zero give GONE.
        if ((dirtyFlags & 0xa10000L) != 0) {
                // read viewModel.customFields.get() != null && viewModel.customFields.get().size() > 0
                boolean viewModelCustomFieldsShown = viewModelCustomFieldsNotNull && viewModelCustomFieldsSizeGt0;
                // Branch record on the local copy only.
                dirtyFlags |= viewModelCustomFieldsShown ? 0x80000000000L : 0x40000000000L;

                viewModelCustomFieldsVisibility = viewModelCustomFieldsShown ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xa00002L) != 0) {
            // Write phase: this and every following block uses the same mask as its read block, so
            // only views whose inputs were just read are written.
            TextViewBindingAdapter.setText(this.addressCityStateZip, viewModelSiteCityStateZipGet);
            this.addressCityStateZip.setVisibility(viewModelSiteCityStateZipVisibility);
        }
        // Country text and visibility are written together.
        if ((dirtyFlags & 0xa20000L) != 0) {
            TextViewBindingAdapter.setText(this.addressCountry, viewModelCountryGet);
            this.addressCountry.setVisibility(viewModelCountryVisibility);
        }
        // First address line text and visibility are written together.
        if ((dirtyFlags & 0xa00100L) != 0) {
            TextViewBindingAdapter.setText(this.addressLine1, viewModelSiteLine1Get);
            this.addressLine1.setVisibility(viewModelSiteLine1Visibility);
        }
        // Second address line text and visibility are written together.
        if ((dirtyFlags & 0xa01000L) != 0) {
            TextViewBindingAdapter.setText(this.addressLine2, viewModelSiteLine2Get);
            this.addressLine2.setVisibility(viewModelSiteLine2Visibility);
        }
        // Only the frame's visibility is bound; its contents are not set here.
        if ((dirtyFlags & 0xa10000L) != 0) {
            this.customFieldsFrame.setVisibility(viewModelCustomFieldsVisibility);
        }
        // The three frames without ids share one visibility. The board picker's read-only state
        // follows project id != 0, and the project label gets the name or the fallback text.
        if ((dirtyFlags & 0xa02000L) != 0) {
            this.mboundView18.setVisibility(viewModelProjectVisibility);
            this.mboundView20.setVisibility(viewModelProjectVisibility);
            this.mboundView22.setVisibility(viewModelProjectVisibility);
            this.ticketTabBoard.setReadOnly(viewModelProjectReadOnly);
            CwWidgetLabelValue.setValue(this.ticketTabDetailsProject, ticketTabDetailsProjectText);
        }
        // The site picker gets the site object read in this pass.
        if ((dirtyFlags & 0xa00020L) != 0) {
            this.site.setValue(viewModelSiteGet);
        }
        // Runs only on passes started by invalidateAll, attaching the seven inverse listeners
        // there rather than on every field change.
        if ((dirtyFlags & 0x800000L) != 0) {
            CwWidgetPicker.setValueListener(this.site, sitevalueAttrChanged);
            CwWidgetPicker.setValueListener(this.ticketTabBoard, ticketTabBoardvalueAttrChanged);
            CwWidgetPicker.setValueListener(this.ticketTabDetailsPriority, ticketTabDetailsPriorityvalueAttrChanged);
            CwWidgetApiPicker.setValueListener(this.ticketTypeFieldItem, ticketTypeFieldItemvalueAttrChanged);
            CwWidgetPicker.setValueListener(this.ticketTypeFieldOwner, ticketTypeFieldOwnervalueAttrChanged);
            CwWidgetPicker.setValueListener(this.ticketTypeFieldSubtype, ticketTypeFieldSubtypevalueAttrChanged);
            CwWidgetApiPicker.setValueListener(this.ticketTypeFieldType, ticketTypeFieldTypevalueAttrChanged);
        }
        // The company is given to the site picker separately from the site value.
        if ((dirtyFlags & 0xa00010L) != 0) {
            SitePicker.setCompanyValue(this.site, viewModelCompanyGet);
        }
        // Age text and visibility are written together, both from the age read in this pass.
        if ((dirtyFlags & 0xa00000L) != 0) {
            TextViewBindingAdapter.setText(this.ticketAge, ticketAgeText);
            this.ticketAge.setVisibility(viewModelAgeVisibility);
        }
        // The priority name feeds both the header text and the image's content description, and
        // the picker gets the priority object.
        if ((dirtyFlags & 0xa00004L) != 0) {
            TextViewBindingAdapter.setText(this.ticketPriority, viewModelPriorityGetName);
            this.ticketTabDetailsPriority.setValue(viewModelPriorityGet);
            // The content description setter exists only from API level 4, so older platforms skip
            // it.
            if (getBuildSdkInt() >= 4) {
                this.ticketPriorityImg.setContentDescription(viewModelPriorityGetName);
            }
        }
        // The image reloads only when the URL field changes, independently of the priority object.
        if ((dirtyFlags & 0xa40000L) != 0) {
            TicketRowViewModel.loadImage(this.ticketPriorityImg, viewModelPriorityUrlGet);
        }
        // The summary text comes from the CwObservableField's value, not from get().
        if ((dirtyFlags & 0xe00400L) != 0) {
            TextViewBindingAdapter.setText(this.ticketSummary, viewModelSummaryGetValue);
        }
        // A board change gives the type and item pickers the board id as their path id, or 0 with
        // no board, and gives the subtype picker the board object. In a full pass these calls run
        // before the type, subtype and item values are set further down.
        if ((dirtyFlags & 0xa00008L) != 0) {
            this.ticketTabBoard.setValue(viewModelBoardGet);
            CwWidgetApiPicker.setPathId(this.ticketTypeFieldItem, viewModelBoardGetId);
            SubtypePicker.setBoardValue(this.ticketTypeFieldSubtype, viewModelBoardGet);
            CwWidgetApiPicker.setPathId(this.ticketTypeFieldType, viewModelBoardGetId);
        }
        // Writes the agreement name or its fallback text.
        if ((dirtyFlags & 0xa04000L) != 0) {
            CwWidgetLabelValue.setValue(this.ticketTabDetailsAgreement, ticketTabDetailsAgreementText);
        }
        // Writes the phase name or its fallback text.
        if ((dirtyFlags & 0xa08000L) != 0) {
            CwWidgetLabelValue.setValue(this.ticketTabDetailsPhase, ticketTabDetailsPhaseText);
        }
        // Writes the status object read in this pass.
        if ((dirtyFlags & 0xa00200L) != 0) {
            CwWidgetLabelValue.setValue(this.ticketTabDetailsStatus, viewModelStatusGet);
        }
        // Writes the WBS code as read, null when absent.
        if ((dirtyFlags & 0xa80000L) != 0) {
            CwWidgetLabelValue.setValue(this.ticketTabDetailsWbs, viewModelWbsCodeGet);
        }
        // Writes the item association read in this pass.
        if ((dirtyFlags & 0xa00040L) != 0) {
            this.ticketTypeFieldItem.setValue(viewModelItemGet);
        }
        // One type value goes to three pickers: the item picker's type, the subtype picker's type
        // and the type picker's own value.
        if ((dirtyFlags & 0xb00000L) != 0) {
            ItemPicker.setTypeValue(this.ticketTypeFieldItem, viewModelTypeGet);
            SubtypePicker.setTypeValue(this.ticketTypeFieldSubtype, viewModelTypeGet);
            this.ticketTypeFieldType.setValue(viewModelTypeGet);
        }
        // The subtype goes to the item picker and to the subtype picker itself.
        if ((dirtyFlags & 0xa00080L) != 0) {
            ItemPicker.setSubtypeValue(this.ticketTypeFieldItem, viewModelSubtypeGet);
            this.ticketTypeFieldSubtype.setValue(viewModelSubtypeGet);
        }
        // Writes the owner read in this pass.
        if ((dirtyFlags & 0xa00800L) != 0) {
            this.ticketTypeFieldOwner.setValue(viewModelOwnerGet);
        }
        // The ticket number, or 0 when absent, is passed to the owner picker as its ticket id.
        if ((dirtyFlags & 0xa00001L) != 0) {
            OwnerPicker.setTicketIdValue(this.ticketTypeFieldOwner, viewModelTicketNumberGet);
        }
    }
}
