/*
 * Keeps the activity resource edit screen's widgets and an ActivityResourceEditViewModel in step
 * in both directions. A new view model or a change to one of its five observable fields (isOwner,
 * errorMessages, isDone, where, member) sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes those bits and pushes only the affected values into the error ribbon,
 * the two switches and the two pickers. The four inverse listeners are attached on the first full
 * pass and carry user edits from the switches and pickers back into the matching view model
 * fields. In the shown methods, every read or write of mDirtyFlags after construction happens
 * inside synchronized(this).
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.models.GenericObject;
import com.galritra.mobile.companion.models.MemberInfo;
import com.galritra.mobile.companion.viewmodels.ActivityResourceEditViewModel;
import com.galritra.mobile.companion.widgets.CwObservableField;

/**
 * The widget fields come from FragmentActivityResourceEditBinding through the super constructor;
 * this class adds the dirty-flag bookkeeping and the value transfer in both directions.
 */
public class FragmentActivityResourceEditBindingImpl extends FragmentActivityResourceEditBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four frames have an id but no bound expression. Mapping their ids to slots 6 to 9
        // lets mapBindings place them in the bindings array next to the tagged views in slots 0 to
        // 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.markDoneFrame, 6);
        sViewsWithIds.put(R.id.isOwnerFrame, 7);
        sViewsWithIds.put(R.id.memberFrame, 8);
        sViewsWithIds.put(R.id.whereFrame, 9);
    }
    // listeners
    private InverseBindingListener isOwnervalueAttrChanged = new InverseBindingListener() {
        // Runs when the isOwner switch reports a user change and writes the switch's value into
        // viewModel.isOwner. If no view model is bound, or its isOwner field is null, the edit is
        // dropped rather than stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.isOwner.get()
            //         is viewModel.isOwner.set(safeBox(callbackArg_0))
            boolean isOwnerValue = isOwner.getValue();
            // viewModel
            ActivityResourceEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isOwner
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOwner = null;
            // viewModel.isOwner != null
            boolean viewModelIsOwnerJavaLangObjectNull = false;



            // mViewModel is read once into a local, so both null checks and the write act on the
            // same view model object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsOwner = viewModel.isOwner();

                viewModelIsOwnerJavaLangObjectNull = (viewModelIsOwner) != (null);
                if (viewModelIsOwnerJavaLangObjectNull) {




                    // The primitive switch value passes through BindingUtils.safeBox before it is
                    // stored in the Boolean field.
                    viewModelIsOwner.set(com.galritra.mobile.companion.utilities.BindingUtils.safeBox(isOwnerValue));
                }
            }
        }
    };
    /**
     * Pushes the member picker's current selection into viewModel.member through setValue. A null
     * view model or a null member field drops the change.
     */
    private InverseBindingListener membervalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.member.value
            //         is viewModel.member.setValue(((GenericObject<MemberInfo>) callbackArg_0))
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.MemberInfo> memberValue = member.getValue();
            // viewModel
            ActivityResourceEditViewModel viewModel = mViewModel;
            // viewModel.member
            CwObservableField<GenericObject<MemberInfo>> viewModelMember = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.member != null
            boolean viewModelMemberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMember = viewModel.getMember();

                viewModelMemberJavaLangObjectNull = (viewModelMember) != (null);
                if (viewModelMemberJavaLangObjectNull) {




                    viewModelMember.setValue(memberValue);
                }
            }
        }
    };
    /**
     * Same pattern for the scheduleMarkDone switch, whose value lands in viewModel.isDone. The
     * view is paired with that field here and in executeBindings.
     */
    private InverseBindingListener scheduleMarkDonevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isDone.get()
            //         is viewModel.isDone.set(safeBox(callbackArg_0))
            boolean scheduleMarkDoneJavaLangObjectValue = scheduleMarkDone.getValue();
            // viewModel
            ActivityResourceEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isDone
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDone = null;
            // viewModel.isDone != null
            boolean viewModelIsDoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsDone = viewModel.isDone();

                viewModelIsDoneJavaLangObjectNull = (viewModelIsDone) != (null);
                if (viewModelIsDoneJavaLangObjectNull) {




                    viewModelIsDone.set(com.galritra.mobile.companion.utilities.BindingUtils.safeBox(scheduleMarkDoneJavaLangObjectValue));
                }
            }
        }
    };
    /**
     * Copies the where picker's GenericObject<ServiceLocation> into viewModel.where, which is
     * declared over GenericObject<BaseModel>. The raw GenericObject cast at the write lets the
     * differently parameterised value be stored.
     */
    private InverseBindingListener wherevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.where.get()
            //         is viewModel.where.set(callbackArg_0)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ServiceLocation> whereValue = where.getValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.where
            androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.BaseModel>> viewModelWhere = null;
            // viewModel.where != null
            boolean viewModelWhereJavaLangObjectNull = false;
            // viewModel
            ActivityResourceEditViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelWhere = viewModel.getWhere();

                viewModelWhereJavaLangObjectNull = (viewModelWhere) != (null);
                if (viewModelWhereJavaLangObjectNull) {




                    viewModelWhere.set(((com.galritra.mobile.companion.models.GenericObject) whereValue));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 10-slot array: slots 0 to 5 come from tagged views and
     * slots 6 to 9 from sViewsWithIds. The private constructor then unpacks that array.
     */
    public FragmentActivityResourceEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentActivityResourceEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observables watched by local id, matching cases 0 to 4 in
        // onFieldChange. Each slot is cast to the exact widget type the parent constructor
        // expects, so the slot indexes must stay in step with the layout.
        super(bindingComponent, root, 5
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
            , (com.galritra.mobile.companion.widgets.CwWidgetSwitch) bindings[3]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[7]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[6]
            , (com.galritra.mobile.companion.views.system.widgets.MemberPicker) bindings[4]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[8]
            , (com.galritra.mobile.companion.widgets.CwWidgetSwitch) bindings[2]
            , (com.galritra.mobile.companion.views.resource.widgets.WherePicker) bindings[5]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[9]
            );
        // Clears the tags used to locate the bound views during mapping, so they do not linger on
        // those views.
        this.activityResourceScroller.setTag(null);
        this.errorRibbon.setTag(null);
        this.isOwner.setTag(null);
        this.member.setTag(null);
        this.scheduleMarkDone.setTag(null);
        this.where.setTag(null);
        // setRootTag ties root back to this binding, and invalidateAll queues the first pass,
        // which binds every value and attaches the listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 8 (0x100) alone forces a full pass because every mask tested in
                // executeBindings includes 0x100. Assigning rather than OR-ing is fine, since that
                // pass reads everything anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8, the id setViewModel also passes to notifyPropertyChanged, belongs to
        // this layout. Any other id returns false, so a caller setting variables generically can
        // tell the value was ignored.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.ActivityResourceEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ActivityResourceEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 (0x20) is part of every per-field mask. A new view model therefore makes
            // executeBindings re-read all five fields and move each registration to the new
            // model's observables.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that viewModel changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 isOwner, 1
        // errorMessages, 2 isDone, 3 where, 4 member. An unknown slot returns false, meaning no
        // change was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOwner((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelWhere((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.BaseModel>>) object, fieldId);
            case 4 :
                return onChangeViewModelMember((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.MemberInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOwner(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOwner, int fieldId) {
        // fieldId 0 means the observable as a whole changed; any other property id is ignored for
        // this field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelErrorMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDone(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWhere(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.BaseModel>> ViewModelWhere, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMember(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.MemberInfo>> ViewModelMember, int fieldId) {
        // member is watched at three levels. fieldId 0 sets flag 4 (the whole field), id 7 sets
        // flag 6 (value) and id 4 sets flag 7 (isError). A value-only change (0x40) therefore
        // matches only the 0x170 mask and re-runs setValue, while an isError-only change (0x80)
        // matches 0x1b0 and re-runs setHasError.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 4) {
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
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelErrorMessagesJavaUtilListCwViewDrawerSystemMessageViewModelErrorMessages = null;
        boolean isError = false;
        boolean isOwnerValue = false;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.MemberInfo> viewModelMemberValue = null;
        CwObservableField<GenericObject<MemberInfo>> viewModelMember = null;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.BaseModel> viewModelWhereGet = null;
        androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.BaseModel>> viewModelWhere = null;
        com.galritra.mobile.companion.viewmodels.ActivityResourceEditViewModel viewModel = mViewModel;
        boolean isDoneValue = false;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelErrorMessages = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDone = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOwner = null;

        // 0x1ff covers all nine flags. With none set, no read happens and every later mask test
        // also fails, so no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x121 means isOwner, viewModel or full refresh. Example: after setViewModel,
            // dirtyFlags is 0x20, and 0x20 & 0x121 is non-zero, so isOwner is read again from the
            // new model.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOwner
                        viewModelIsOwner = viewModel.isOwner();
                    }
                    // Called even when the field is null, so the watch under slot 0 follows
                    // whatever field the current view model has.
                    updateRegistration(0, viewModelIsOwner);


                    // With no view model or no field, isOwnerValue keeps its false default and the
                    // switch is set off.
                    if (viewModelIsOwner != null) {
                        // read viewModel.isOwner.get()
                        isOwnerValue = com.galritra.mobile.companion.utilities.BindingUtils.safeUnbox(viewModelIsOwner.get());
                    }
            }
            // The message list stays null when there is no view model or field, and that null is
            // what InfoRibbon.setMessages receives.
            if ((dirtyFlags & 0x122L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessages
                        viewModelErrorMessages = viewModel.getErrorMessages();
                    }
                    updateRegistration(1, viewModelErrorMessages);


                    if (viewModelErrorMessages != null) {
                        // read viewModel.errorMessages.get()
                        viewModelErrorMessagesJavaUtilListCwViewDrawerSystemMessageViewModelErrorMessages = viewModelErrorMessages.get();
                    }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDone
                        viewModelIsDone = viewModel.isDone();
                    }
                    updateRegistration(2, viewModelIsDone);


                    if (viewModelIsDone != null) {
                        // read viewModel.isDone.get()
                        isDoneValue = com.galritra.mobile.companion.utilities.BindingUtils.safeUnbox(viewModelIsDone.get());
                    }
            }
            // The where value stays null without a view model or field, and setPickerValue then
            // receives null.
            if ((dirtyFlags & 0x128L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.where
                        viewModelWhere = viewModel.getWhere();
                    }
                    updateRegistration(3, viewModelWhere);


                    if (viewModelWhere != null) {
                        // read viewModel.where.get()
                        viewModelWhereGet = viewModelWhere.get();
                    }
            }
            // 0x1f0 is any member flag, viewModel or full refresh. The field is fetched and
            // registered once, then the two inner masks decide which of its properties are read.
            if ((dirtyFlags & 0x1f0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.member
                        viewModelMember = viewModel.getMember();
                    }
                    updateRegistration(4, viewModelMember);


                    // 0x170 leaves out isError (0x80), so an isError-only change skips reading
                    // value.
                    if ((dirtyFlags & 0x170L) != 0) {
                        if (viewModelMember != null) {
                            // read viewModel.member.value
                            viewModelMemberValue = viewModelMember.getValue();
                        }
                    }


                    // 0x1b0 leaves out value (0x40), so a value-only change skips reading isError.
                    if ((dirtyFlags & 0x1b0L) != 0) {
                        if (viewModelMember != null) {
                            // read viewModel.member.isError
                            isError = viewModelMember.getIsError();
                        }
                    }
            }
        }
        // Each view is written under the same mask that gated reading its source, so a skipped
        // read never pushes a default false or null over a live value.
        if ((dirtyFlags & 0x122L) != 0) {

            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.errorRibbon, viewModelErrorMessagesJavaUtilListCwViewDrawerSystemMessageViewModelErrorMessages);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetSwitch.setSwitchValue(this.isOwner, isOwnerValue);
        }
        // Only a full refresh attaches the four inverse listeners. Because the constructor calls
        // invalidateAll, this happens on the first pass, and passes caused by field changes leave
        // the listeners as they are.
        if ((dirtyFlags & 0x100L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetSwitch.setSwitchListener(this.isOwner, isOwnervalueAttrChanged);
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPicker.setValueListener(this.member, membervalueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetSwitch.setSwitchListener(this.scheduleMarkDone, scheduleMarkDonevalueAttrChanged);
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker.setValueListener(this.where, wherevalueAttrChanged);
        }
        if ((dirtyFlags & 0x170L) != 0) {

            this.member.setValue(viewModelMemberValue);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.member, isError);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetSwitch.setSwitchValue(this.scheduleMarkDone, isDoneValue);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker.setPickerValue(this.where, (com.galritra.mobile.companion.models.GenericObject) viewModelWhereGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOwner
        flag 1 (0x2L): viewModel.errorMessages
        flag 2 (0x4L): viewModel.isDone
        flag 3 (0x8L): viewModel.where
        flag 4 (0x10L): viewModel.member
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.member.value
        flag 7 (0x80L): viewModel.member.isError
        flag 8 (0x100L): null
    flag mapping end*/
}
