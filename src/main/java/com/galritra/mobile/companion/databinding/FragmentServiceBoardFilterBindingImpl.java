/*
 * Binds the service board filter screen's pickers and switch to a ServiceBoardFilterViewModel in
 * both directions. Going forward, each of the view model's ten ObservableFields owns one bit of a
 * dirty mask. A change sets that bit, the framework calls executeBindings, and only widgets whose
 * mask matches that bit are refreshed. Going backward, one InverseBindingListener per widget
 * copies the widget's current value into the matching field, and that field then marks itself
 * dirty. Each pass also works out read-only states along chains of selections: site from company,
 * status and type from board, subtype from board and type, and item from board and subtype. The
 * dirty mask is only read or written while holding a lock on this object.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.models.Board;
import com.galritra.mobile.companion.models.BoardStatus;
import com.galritra.mobile.companion.models.BoardSubtype;
import com.galritra.mobile.companion.models.BoardType;
import com.galritra.mobile.companion.models.BoardTypeSubtypeItemAssociation;
import com.galritra.mobile.companion.models.Company;
import com.galritra.mobile.companion.models.CompanySite;
import com.galritra.mobile.companion.models.Contact;
import com.galritra.mobile.companion.models.GenericObject;
import com.galritra.mobile.companion.models.Priority;
import com.galritra.mobile.companion.utilities.BindingUtils;
import com.galritra.mobile.companion.viewmodels.ServiceBoardFilterViewModel;
import com.galritra.mobile.companion.views.company.widgets.companyPicker.CompanyPicker;
import com.galritra.mobile.companion.views.company.widgets.site.SitePicker;
import com.galritra.mobile.companion.views.contact.widgets.ContactPicker;
import com.galritra.mobile.companion.views.service.widgets.boardPicker.BoardPicker;
import com.galritra.mobile.companion.views.service.widgets.itemPicker.ItemPicker;
import com.galritra.mobile.companion.views.service.widgets.priorityPicker.TicketPriorityPicker;
import com.galritra.mobile.companion.views.service.widgets.statusFilteriPicker.StatusFilterPicker;
import com.galritra.mobile.companion.views.service.widgets.subtypePicker.SubtypePicker;
import com.galritra.mobile.companion.views.service.widgets.typePicker.TypePicker;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwWidgetSwitch;
import com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.CwWidgetMultiPicker;
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPicker;
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker;

import java.util.List;

public class FragmentServiceBoardFilterBindingImpl extends FragmentServiceBoardFilterBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps frame view ids to slots 11 to 20 of the bindings array. Slots 0 to 10 are filled
        // from tagged views instead, so these frames are located by id alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTicketsFrame, 11);
        sViewsWithIds.put(R.id.boardFrame, 12);
        sViewsWithIds.put(R.id.statusFrame, 13);
        sViewsWithIds.put(R.id.priorityFrame, 14);
        sViewsWithIds.put(R.id.companyFrame, 15);
        sViewsWithIds.put(R.id.companySiteFrame, 16);
        sViewsWithIds.put(R.id.contactFrame, 17);
        sViewsWithIds.put(R.id.typeFrame, 18);
        sViewsWithIds.put(R.id.subtypeFrame, 19);
        sViewsWithIds.put(R.id.itemFrame, 20);
    }
    // listeners
    private androidx.databinding.InverseBindingListener boardandroidValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the board picker reports a change and pushes the picker's value into
            // viewModel.getBoard(). The write is dropped if no view model is set or it has no
            // board field. mViewModel is read when the callback fires, so a view model swapped in
            // later still gets updates without reinstalling the listener.
            GenericObject<Board> callbackArg_0 = board.getValue();
            com.galritra.mobile.companion.viewmodels.ServiceBoardFilterViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                boolean viewModelGetBoardJavaLangObjectNull = false;
                androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Board>> viewModelGetBoard = null;
                viewModelGetBoard = viewModel.getBoard();
                viewModelGetBoardJavaLangObjectNull = (viewModelGetBoard) != (null);
                if (viewModelGetBoardJavaLangObjectNull) {
                    viewModelGetBoard.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the company picker and viewModel.getCompany(). Setting that field raises
     * bit 0x10, which in turn refreshes the site and contact pickers and the site read-only state.
     */
    private androidx.databinding.InverseBindingListener companyandroidValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            GenericObject<Company> callbackArg_0 = company.getValue();
            com.galritra.mobile.companion.viewmodels.ServiceBoardFilterViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                boolean viewModelGetCompanyJavaLangObjectNull = false;
                androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Company>> viewModelGetCompany = null;
                viewModelGetCompany = viewModel.getCompany();
                viewModelGetCompanyJavaLangObjectNull = (viewModelGetCompany) != (null);
                if (viewModelGetCompanyJavaLangObjectNull) {
                    viewModelGetCompany.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the site picker's value into viewModel.getSite(), skipping the write when either the
     * view model or its site field is null.
     */
    private androidx.databinding.InverseBindingListener companySiteandroidValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            GenericObject<CompanySite> callbackArg_0 = companySite.getValue();
            com.galritra.mobile.companion.viewmodels.ServiceBoardFilterViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                boolean viewModelGetSiteJavaLangObjectNull = false;
                androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanySite>> viewModelGetSite = null;
                viewModelGetSite = viewModel.getSite();
                viewModelGetSiteJavaLangObjectNull = (viewModelGetSite) != (null);
                if (viewModelGetSiteJavaLangObjectNull) {
                    viewModelGetSite.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the contact picker's value into viewModel.getContact() under the same two null
     * checks.
     */
    private androidx.databinding.InverseBindingListener contactandroidValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            GenericObject<Contact> callbackArg_0 = contact.getValue();
            com.galritra.mobile.companion.viewmodels.ServiceBoardFilterViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                boolean viewModelGetContactJavaLangObjectNull = false;
                androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Contact>> viewModelGetContact = null;
                viewModelGetContact = viewModel.getContact();
                viewModelGetContactJavaLangObjectNull = (viewModelGetContact) != (null);
                if (viewModelGetContactJavaLangObjectNull) {
                    viewModelGetContact.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the item picker's value into viewModel.getItem() under the same two null checks.
     */
    private androidx.databinding.InverseBindingListener itemandroidValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            GenericObject<BoardTypeSubtypeItemAssociation> callbackArg_0 = item.getValue();
            com.galritra.mobile.companion.viewmodels.ServiceBoardFilterViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                boolean viewModelGetItemJavaLangObjectNull = false;
                androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.BoardTypeSubtypeItemAssociation>> viewModelGetItem = null;
                viewModelGetItem = viewModel.getItem();
                viewModelGetItemJavaLangObjectNull = (viewModelGetItem) != (null);
                if (viewModelGetItemJavaLangObjectNull) {
                    viewModelGetItem.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the switch state into viewModel.isOnlyMyTickets(). The switch yields a primitive
     * boolean, which is boxed through BindingUtils.safeBox before it is stored in the Boolean
     * field.
     */
    private androidx.databinding.InverseBindingListener myTicketsandroidValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = myTickets.getValue();
            com.galritra.mobile.companion.viewmodels.ServiceBoardFilterViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                boolean viewModelIsOnlyMyTicketsJavaLangObjectNull = false;
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOnlyMyTickets = null;
                viewModelIsOnlyMyTickets = viewModel.isOnlyMyTickets();
                viewModelIsOnlyMyTicketsJavaLangObjectNull = (viewModelIsOnlyMyTickets) != (null);
                if (viewModelIsOnlyMyTicketsJavaLangObjectNull) {
                    com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0);
                    viewModelIsOnlyMyTickets.set(com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the priority picker's value into viewModel.getPriority() under the same two null
     * checks.
     */
    private androidx.databinding.InverseBindingListener priorityandroidValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            GenericObject<Priority> callbackArg_0 = priority.getValue();
            com.galritra.mobile.companion.viewmodels.ServiceBoardFilterViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                boolean viewModelGetPriorityJavaLangObjectNull = false;
                androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Priority>> viewModelGetPriority = null;
                viewModelGetPriority = viewModel.getPriority();
                viewModelGetPriorityJavaLangObjectNull = (viewModelGetPriority) != (null);
                if (viewModelGetPriorityJavaLangObjectNull) {
                    viewModelGetPriority.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * The status widget is a multi picker, so the value moved into viewModel.getStatuses() is a
     * whole list rather than one object. The list reference is passed on exactly as the widget
     * returns it.
     */
    private androidx.databinding.InverseBindingListener statusandroidValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.util.List<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.BoardStatus>> callbackArg_0 = status.getValue();
            com.galritra.mobile.companion.viewmodels.ServiceBoardFilterViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                boolean viewModelGetStatusesJavaLangObjectNull = false;
                androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.BoardStatus>>> viewModelGetStatuses = null;
                viewModelGetStatuses = viewModel.getStatuses();
                viewModelGetStatusesJavaLangObjectNull = (viewModelGetStatuses) != (null);
                if (viewModelGetStatusesJavaLangObjectNull) {
                    viewModelGetStatuses.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the subtype picker's value into viewModel.getSubtype(). The resulting dirty bit 0x80
     * feeds both the item picker's subtype and its read-only state.
     */
    private androidx.databinding.InverseBindingListener subtypeandroidValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            GenericObject<BoardSubtype> callbackArg_0 = subtype.getValue();
            com.galritra.mobile.companion.viewmodels.ServiceBoardFilterViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                boolean viewModelGetSubtypeJavaLangObjectNull = false;
                androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.BoardSubtype>> viewModelGetSubtype = null;
                viewModelGetSubtype = viewModel.getSubtype();
                viewModelGetSubtypeJavaLangObjectNull = (viewModelGetSubtype) != (null);
                if (viewModelGetSubtypeJavaLangObjectNull) {
                    viewModelGetSubtype.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the type picker's value into viewModel.getType(). The resulting dirty bit 0x200 feeds
     * the item and subtype pickers and the subtype read-only state.
     */
    private androidx.databinding.InverseBindingListener typeandroidValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            GenericObject<BoardType> callbackArg_0 = type.getValue();
            com.galritra.mobile.companion.viewmodels.ServiceBoardFilterViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                boolean viewModelGetTypeJavaLangObjectNull = false;
                androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.BoardType>> viewModelGetType = null;
                viewModelGetType = viewModel.getType();
                viewModelGetTypeJavaLangObjectNull = (viewModelGetType) != (null);
                if (viewModelGetTypeJavaLangObjectNull) {
                    viewModelGetType.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 contact, 0x2 statuses, 0x4 priority, 0x8 board, 0x10 company, 0x20 site,
     * 0x40 item, 0x80 subtype, 0x100 only-my-tickets, 0x200 type, 0x400 view model replaced, 0x800
     * full rebind. Starting at -1 marks everything pending until the constructor's invalidateAll
     * narrows it to 0x800. Bits above 0x800 only ever appear on the local copy inside
     * executeBindings, where they record which branch of a derived value applies.
     */
    private long mDirtyFlags = -1L;

    public FragmentServiceBoardFilterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the number of views collected: the root scroll view, ten tagged widgets and the
        // ten frames listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentServiceBoardFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots this binding may register, matching local field ids
        // 0 to 9 in onFieldChange. Each cast must match the slot mapBindings filled. For example,
        // slot 2 is the board picker and slot 12 its frame, slot 0 the scroll view.
        super(bindingComponent, root, 10
            , (com.galritra.mobile.companion.views.service.widgets.boardPicker.BoardPicker) bindings[2]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[12]
            , (com.galritra.mobile.companion.views.company.widgets.companyPicker.CompanyPicker) bindings[5]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[15]
            , (com.galritra.mobile.companion.views.company.widgets.site.SitePicker) bindings[6]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[16]
            , (com.galritra.mobile.companion.views.contact.widgets.ContactPicker) bindings[7]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.galritra.mobile.companion.views.service.widgets.itemPicker.ItemPicker) bindings[10]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[20]
            , (com.galritra.mobile.companion.widgets.CwWidgetSwitch) bindings[1]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[11]
            , (com.galritra.mobile.companion.views.service.widgets.priorityPicker.TicketPriorityPicker) bindings[4]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[14]
            , (com.galritra.mobile.companion.views.service.widgets.statusFilteriPicker.StatusFilterPicker) bindings[3]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[13]
            , (com.galritra.mobile.companion.views.service.widgets.subtypePicker.SubtypePicker) bindings[9]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[19]
            , (com.galritra.mobile.companion.views.service.widgets.typePicker.TypePicker) bindings[8]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[18]
            );
        // Clears the tags mapBindings used to find these widgets, so the views carry no binding
        // tags afterwards.
        this.board.setTag(null);
        this.company.setTag(null);
        this.companySite.setTag(null);
        this.contact.setTag(null);
        this.filterScollview.setTag(null);
        this.item.setTag(null);
        this.myTickets.setTag(null);
        this.priority.setTag(null);
        this.status.setTag(null);
        this.subtype.setTag(null);
        this.type.setTag(null);
        // Attaches this binding to the root view so the framework can find it from there later.
        setRootTag(root);
        // Forces a full first pass. That pass is also the only one that installs the inverse
        // listeners, because that step is gated on bit 0x800 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x800 is part of every mask tested in
                // executeBindings, so this one bit triggers every update.
                mDirtyFlags = 0x800L;
        }
        // Asks the framework to run executeBindings for the flags just set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x400 from a new view model, means the widgets do not yet
            // reflect the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is this layout's id for the viewModel variable, the same id reported through
        // notifyPropertyChanged in setViewModel. Any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.ServiceBoardFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ServiceBoardFilterViewModel ViewModel) {
        // The field is written before the flag is raised, so a pass triggered by the flag already
        // sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every per-field mask. Replacing the view model therefore re-reads
            // all ten fields and moves every registration onto the new view model's observables.
            mDirtyFlags |= 0x400L;
        }
        // Lets observers of this binding learn that variable 8 changed, then schedules the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so these cases must stay in step
        // with executeBindings: 0 contact, 1 statuses, 2 priority, 3 board, 4 company, 5 site, 6
        // item, 7 subtype, 8 only-my-tickets, 9 type. A true result asks the framework to rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Contact>>) object, fieldId);
            case 1 :
                return onChangeViewModelStatuses((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.BoardStatus>>>) object, fieldId);
            case 2 :
                return onChangeViewModelPriority((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Priority>>) object, fieldId);
            case 3 :
                return onChangeViewModelBoard((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Board>>) object, fieldId);
            case 4 :
                return onChangeViewModelCompany((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Company>>) object, fieldId);
            case 5 :
                return onChangeViewModelSite((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanySite>>) object, fieldId);
            case 6 :
                return onChangeViewModelItem((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.BoardTypeSubtypeItemAssociation>>) object, fieldId);
            case 7 :
                return onChangeViewModelSubtype((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.BoardSubtype>>) object, fieldId);
            case 8 :
                return onChangeViewModelIsOnlyMyTickets((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelType((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.BoardType>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContact(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Contact>> ViewModelContact, int fieldId) {
        // fieldId 0 is the id for the field's whole value. Any other property id leaves the flags
        // alone and does not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only drives the contact picker's value.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatuses(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.BoardStatus>>> ViewModelStatuses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 only drives the status picker's selected list.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriority(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Priority>> ViewModelPriority, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 only drives the priority picker's value.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoard(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Board>> ViewModelBoard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 has the widest reach. It updates the board value, the path id sent
                    // to item and type, and the read-only states of status, type, subtype and
                    // item.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompany(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Company>> ViewModelCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 updates the company picker, the site and contact pickers, and the
                    // site read-only state.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSite(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanySite>> ViewModelSite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 only drives the site picker's value.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.BoardTypeSubtypeItemAssociation>> ViewModelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 only drives the item picker's value.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtype(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.BoardSubtype>> ViewModelSubtype, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 updates the subtype picker, the subtype handed to the item picker,
                    // and the item read-only state.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnlyMyTickets(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOnlyMyTickets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 only drives the switch state.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.BoardType>> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 updates the type picker, the type handed to the item and subtype
                    // pickers, and the subtype read-only state.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change arriving mid-pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        ServiceBoardFilterViewModel viewModel = mViewModel;
        GenericObject<Contact> viewModelContactValue;
        List<GenericObject<BoardStatus>> viewModelStatusesValue;
        GenericObject<Priority> viewModelPriorityValue;
        GenericObject<Board> viewModelBoardValue;
        boolean viewModelBoardValueNull;
        int viewModelBoardValueId;
        GenericObject<Company> viewModelCompanyValue;
        boolean viewModelCompanyValueNull;
        GenericObject<CompanySite> viewModelSiteValue;
        GenericObject<BoardTypeSubtypeItemAssociation> viewModelItemValue;
        ObservableField<GenericObject<BoardSubtype>> viewModelSubtype;
        GenericObject<BoardSubtype> viewModelSubtypeValue;
        boolean onlyMyTicketsValue;
        ObservableField<GenericObject<BoardType>> viewModelType;
        GenericObject<BoardType> viewModelTypeValue;

        // Only the twelve low bits can arrive from outside this method. When none is set, the else
        // branch resets every local and no apply step below fires.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each field is re-read when its own bit is set, or 0x400 (new view model), or 0x800
            // (full rebind). Here 0xc01 is 0x800 | 0x400 | 0x1.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<GenericObject<Contact>> viewModelContact = null;
                if (viewModel != null) {
                    viewModelContact = viewModel.getContact();
                }
                // Registering slot 0 replaces any listener left on a previous view model's field.
                // Passing null when there is no view model simply drops the old registration.
                updateRegistration(0, viewModelContact);
                viewModelContactValue = viewModelContact != null ? viewModelContact.get() : null;
            } else {
                viewModelContactValue = null;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<List<GenericObject<BoardStatus>>> viewModelStatuses = null;
                if (viewModel != null) {
                    viewModelStatuses = viewModel.getStatuses();
                }
                updateRegistration(1, viewModelStatuses);
                viewModelStatusesValue = viewModelStatuses != null ? viewModelStatuses.get() : null;
            } else {
                viewModelStatusesValue = null;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<GenericObject<Priority>> viewModelPriority = null;
                if (viewModel != null) {
                    viewModelPriority = viewModel.getPriority();
                }
                updateRegistration(2, viewModelPriority);
                viewModelPriorityValue = viewModelPriority != null ? viewModelPriority.get() : null;
            } else {
                viewModelPriorityValue = null;
            }
            // Mask 0xe88 adds the type and subtype bits. The board value is also needed to derive
            // subtype and item read-only states when only type or subtype changed.
            if ((dirtyFlags & 0xe88L) != 0) {
                ObservableField<GenericObject<Board>> viewModelBoard = null;
                if (viewModel != null) {
                    viewModelBoard = viewModel.getBoard();
                }
                updateRegistration(3, viewModelBoard);
                viewModelBoardValue = viewModelBoard != null ? viewModelBoard.get() : null;
                // Records the board's nullness in a private bit, 0x8000 for null and 0x4000 for
                // non-null, so later steps know which read-only branch applies.
                viewModelBoardValueNull = viewModelBoardValue == null;
                if (viewModelBoardValueNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
                // The id is only loaded when board widgets are updated (mask 0xc08); otherwise it
                // stays 0.
                if ((dirtyFlags & 0xc08L) != 0 && viewModelBoardValue != null) {
                    viewModelBoardValueId = viewModelBoardValue.getId();
                } else {
                    viewModelBoardValueId = 0;
                }
            } else {
                viewModelBoardValue = null;
                viewModelBoardValueId = 0;
                viewModelBoardValueNull = false;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<GenericObject<Company>> viewModelCompany = null;
                if (viewModel != null) {
                    viewModelCompany = viewModel.getCompany();
                }
                updateRegistration(4, viewModelCompany);
                viewModelCompanyValue = viewModelCompany != null ? viewModelCompany.get() : null;
                // 0x2000 marks a null company and 0x1000 a non-null one. Only the non-null case
                // leads on to checking the company id.
                viewModelCompanyValueNull = viewModelCompanyValue == null;
                if (viewModelCompanyValueNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            } else {
                viewModelCompanyValue = null;
                viewModelCompanyValueNull = false;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<GenericObject<CompanySite>> viewModelSite = null;
                if (viewModel != null) {
                    viewModelSite = viewModel.getSite();
                }
                updateRegistration(5, viewModelSite);
                viewModelSiteValue = viewModelSite != null ? viewModelSite.get() : null;
            } else {
                viewModelSiteValue = null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<GenericObject<BoardTypeSubtypeItemAssociation>> viewModelItem = null;
                if (viewModel != null) {
                    viewModelItem = viewModel.getItem();
                }
                updateRegistration(6, viewModelItem);
                viewModelItemValue = viewModelItem != null ? viewModelItem.get() : null;
            } else {
                viewModelItemValue = null;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                // The subtype field reference is kept outside this block because the item
                // read-only step may use it again.
                viewModelSubtype = viewModel != null ? viewModel.getSubtype() : null;
                updateRegistration(7, viewModelSubtype);
                viewModelSubtypeValue = viewModelSubtype != null ? viewModelSubtype.get() : null;
            } else {
                viewModelSubtype = null;
                viewModelSubtypeValue = null;
            }
            // Mask 0xd00 is the switch bit 0x100 plus the view model and full rebind bits.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<Boolean> viewModelIsOnlyMyTickets = null;
                if (viewModel != null) {
                    viewModelIsOnlyMyTickets = viewModel.isOnlyMyTickets();
                }
                updateRegistration(8, viewModelIsOnlyMyTickets);
                // The Boolean field's value is unboxed through BindingUtils.safeUnbox into the
                // primitive the switch setter takes.
                onlyMyTicketsValue = BindingUtils.safeUnbox(viewModelIsOnlyMyTickets != null ? viewModelIsOnlyMyTickets.get() : null);
            } else {
                onlyMyTicketsValue = false;
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                // Like subtype, the type field reference is kept for the subtype read-only step
                // below.
                viewModelType = viewModel != null ? viewModel.getType() : null;
                updateRegistration(9, viewModelType);
                viewModelTypeValue = viewModelType != null ? viewModelType.get() : null;
            } else {
                viewModelType = null;
                viewModelTypeValue = null;
            }
        } else {
            // Empty defaults only. Every apply step below is gated by masks built from the low
            // bits, so none of them runs on this path.
            viewModelStatusesValue = null;
            viewModelType = null;
            viewModelContactValue = null;
            viewModelItemValue = null;
            viewModelBoardValue = null;
            viewModelCompanyValue = null;
            viewModelSiteValue = null;
            viewModelPriorityValue = null;
            viewModelTypeValue = null;
            viewModelSubtype = null;
            viewModelSubtypeValue = null;
            onlyMyTicketsValue = false;
            viewModelBoardValueId = 0;
            viewModelBoardValueNull = false;
            viewModelCompanyValueNull = false;
        }

        // A picker stays read-only until the picker it depends on holds a selection with a positive id.
        boolean companyIdNotPositive = (dirtyFlags & 0x1000L) != 0
                && (viewModelCompanyValue != null ? viewModelCompanyValue.getId() : 0) <= 0;
        // Board counts as read-only for its dependants when it is null or its id is 0 or less. For
        // example, a board with id 0 locks them and a board with id 7 does not.
        boolean boardReadOnly;
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModelBoardValue != null) {
                // The id was only loaded above under mask 0xc08. This step can also run when just
                // type or subtype changed, so the id is refreshed here.
                viewModelBoardValueId = viewModelBoardValue.getId();
            }
            boardReadOnly = viewModelBoardValueId <= 0;
        } else {
            boardReadOnly = false;
        }
        // Site is read-only when the company is null or its id is not positive. For example,
        // company id 0 gives true and company id 12 gives false. The value is only applied when
        // mask 0xc10 is set.
        boolean siteReadOnly = (dirtyFlags & 0xc10L) != 0 ? (viewModelCompanyValueNull ? true : companyIdNotPositive) : false;
        if ((dirtyFlags & 0xe88L) != 0) {
            // A null board always locks its dependants, overriding the result of the id check
            // above.
            if (viewModelBoardValueNull) {
                boardReadOnly = true;
            }
            // Splits the subtype chain. 0x40000 (board usable) goes on to check the type, while
            // 0x80000 skips that check.
            if ((dirtyFlags & 0xe08L) != 0) {
                if (boardReadOnly) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // Same split for the item chain. 0x400000 (board usable) goes on to check the subtype,
            // while 0x800000 skips it.
            if ((dirtyFlags & 0xc88L) != 0) {
                if (boardReadOnly) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            boardReadOnly = false;
        }

        boolean itemLocked;
        // Board is usable, so the item stays locked only while no subtype is chosen. The subtype
        // field is re-read and its slot 7 registration renewed.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (viewModel != null) {
                viewModelSubtype = viewModel.getSubtype();
            }
            updateRegistration(7, viewModelSubtype);
            if (viewModelSubtype != null) {
                viewModelSubtypeValue = viewModelSubtype.get();
            }
            itemLocked = viewModelSubtypeValue == null;
        } else {
            itemLocked = false;
        }
        boolean subtypeLocked;
        // Board is usable, so the subtype stays locked only while no type is chosen. The type
        // field is re-read and its slot 9 registration renewed.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewModel != null) {
                viewModelType = viewModel.getType();
            }
            updateRegistration(9, viewModelType);
            if (viewModelType != null) {
                viewModelTypeValue = viewModelType.get();
            }
            subtypeLocked = viewModelTypeValue == null;
        } else {
            subtypeLocked = false;
        }
        // A read-only board forces the subtype locked whatever the type is. Then 0x10000 means the
        // type id still needs checking, and 0x20000 means it does not.
        if ((dirtyFlags & 0xe08L) != 0) {
            if (boardReadOnly) {
                subtypeLocked = true;
            }
            dirtyFlags |= subtypeLocked ? 0x20000L : 0x10000L;
        } else {
            subtypeLocked = false;
        }
        // Same rule for the item: a read-only board locks it. Then 0x100000 means the subtype id
        // still needs checking.
        if ((dirtyFlags & 0xc88L) != 0) {
            if (boardReadOnly) {
                itemLocked = true;
            }
            if (itemLocked) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
        } else {
            itemLocked = false;
        }

        boolean subtypeIdNotPositive;
        if ((dirtyFlags & 0x100000L) != 0) {
            // Prefers a fresh read of the subtype field from the view model, falling back to the
            // reference captured earlier.
            ObservableField<GenericObject<BoardSubtype>> subtypeField = viewModel != null ? viewModel.getSubtype() : viewModelSubtype;
            updateRegistration(7, subtypeField);
            if (subtypeField != null) {
                viewModelSubtypeValue = subtypeField.get();
            }
            // A missing subtype counts as id 0, so it is treated as not usable.
            subtypeIdNotPositive = (viewModelSubtypeValue != null ? viewModelSubtypeValue.getId() : 0) <= 0;
        } else {
            subtypeIdNotPositive = false;
        }
        boolean typeIdNotPositive;
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                viewModelType = viewModel.getType();
            }
            updateRegistration(9, viewModelType);
            if (viewModelType != null) {
                viewModelTypeValue = viewModelType.get();
            }
            // A type is usable only with a positive id; a missing type counts as id 0.
            typeIdNotPositive = (viewModelTypeValue != null ? viewModelTypeValue.getId() : 0) <= 0;
        } else {
            typeIdNotPositive = false;
        }
        // Example: board id 5 and type id 3 leave the board usable, the type present and its id
        // positive, so subtypeReadOnly is false. Type id 0 or no type gives true. Outside mask
        // 0xe08 the value is unused.
        boolean subtypeReadOnly = (dirtyFlags & 0xe08L) != 0 ? (subtypeLocked ? true : typeIdNotPositive) : false;
        // The item needs the whole chain: a usable board, a subtype present, and a positive
        // subtype id. With board id 5 and subtype null, itemLocked and itemReadOnly are true; with
        // subtype id 4 both are false.
        boolean itemReadOnly = (dirtyFlags & 0xc88L) != 0 ? (itemLocked ? true : subtypeIdNotPositive) : false;

        // A board change reaches several widgets: the board picker's own value, the id given to
        // the item and type pickers through setPathId, the board passed to the status and subtype
        // pickers, and the shared read-only state of status and type.
        if ((dirtyFlags & 0xc08L) != 0) {
            this.board.setValue(viewModelBoardValue);
            // A null board passes id 0 to both item and type.
            CwWidgetApiPicker.setPathId(this.item, viewModelBoardValueId);
            StatusFilterPicker.setBoardValue(this.status, viewModelBoardValue);
            this.status.setReadOnly(boardReadOnly);
            SubtypePicker.setBoardValue(this.subtype, viewModelBoardValue);
            CwWidgetApiPicker.setPathId(this.type, viewModelBoardValueId);
            this.type.setReadOnly(boardReadOnly);
        }
        // Only the full rebind from invalidateAll installs the inverse listeners. A new view model
        // (0x400) does not reinstall them; each listener reads mViewModel when it fires.
        if ((dirtyFlags & 0x800L) != 0) {
            CwWidgetPicker.setValueListener(this.board, boardandroidValueAttrChanged);
            CwWidgetApiPicker.setValueListener(this.company, companyandroidValueAttrChanged);
            CwWidgetPicker.setValueListener(this.companySite, companySiteandroidValueAttrChanged);
            CwWidgetApiPicker.setValueListener(this.contact, contactandroidValueAttrChanged);
            CwWidgetApiPicker.setValueListener(this.item, itemandroidValueAttrChanged);
            CwWidgetSwitch.setSwitchListener(this.myTickets, myTicketsandroidValueAttrChanged);
            CwWidgetPicker.setValueListener(this.priority, priorityandroidValueAttrChanged);
            CwWidgetMultiPicker.setValueListener(this.status, statusandroidValueAttrChanged);
            CwWidgetPicker.setValueListener(this.subtype, subtypeandroidValueAttrChanged);
            CwWidgetApiPicker.setValueListener(this.type, typeandroidValueAttrChanged);
        }
        // The company value goes to the site and contact pickers as well as its own picker. The
        // site picker's read-only state uses siteReadOnly from above.
        if ((dirtyFlags & 0xc10L) != 0) {
            this.company.setValue(viewModelCompanyValue);
            SitePicker.setCompanyValue(this.companySite, viewModelCompanyValue);
            this.companySite.setReadOnly(siteReadOnly);
            ContactPicker.setCompany(this.contact, viewModelCompanyValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.companySite.setValue(viewModelSiteValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.contact.setValue(viewModelContactValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.item.setValue(viewModelItemValue);
        }
        // The type value goes to the item and subtype pickers as well as the type picker itself.
        if ((dirtyFlags & 0xe00L) != 0) {
            ItemPicker.setTypeValue(this.item, viewModelTypeValue);
            SubtypePicker.setTypeValue(this.subtype, viewModelTypeValue);
            this.type.setValue(viewModelTypeValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            ItemPicker.setSubtypeValue(this.item, viewModelSubtypeValue);
            this.subtype.setValue(viewModelSubtypeValue);
        }
        // Mask 0xc88 covers the board and subtype bits that itemReadOnly depends on; type (0x200)
        // is not part of it.
        if ((dirtyFlags & 0xc88L) != 0) {
            this.item.setReadOnly(itemReadOnly);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            CwWidgetSwitch.setSwitchValue(this.myTickets, onlyMyTicketsValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.priority.setValue(viewModelPriorityValue);
        }
        // The status list is set through the multi picker's static setter, since that widget holds
        // a list rather than a single value.
        if ((dirtyFlags & 0xc02L) != 0) {
            CwWidgetMultiPicker.setPickerValue(this.status, viewModelStatusesValue);
        }
        // Subtype read-only depends on board and type, hence mask 0xe08, which includes 0x200 but
        // not 0x80.
        if ((dirtyFlags & 0xe08L) != 0) {
            this.subtype.setReadOnly(subtypeReadOnly);
        }
    }
}
