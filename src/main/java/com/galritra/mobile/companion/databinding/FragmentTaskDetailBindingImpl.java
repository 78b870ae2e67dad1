/*
 * Keeps a task-detail screen's widgets in step with a TaskDetailViewModel in both directions.
 * Changes to the view model's observable fields arrive through onFieldChange, which sets bits in
 * mDirtyFlags and returns true so a rebind is requested. executeBindings takes and clears those
 * bits under a lock, rereads only the fields whose masks match, and pushes the values into the
 * widgets. Four InverseBindingListener fields carry edits the other way, copying a widget's
 * current value back into description, done, resolution or sequence. Those listeners are attached
 * only in a pass that follows invalidateAll, which the constructor calls.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

/**
 * Holds one extra bound view, mboundView8, beside the views handed to the superclass, and a single
 * 64-bit dirty mask whose bit meanings are listed in the flag mapping at the end of the class.
 */
public class FragmentTaskDetailBindingImpl extends FragmentTaskDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 9 to 12 in the bindings array,
        // after the bound views at 0 to 8; this table is passed to mapBindings so it can place
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.markDoneFrame, 9);
        sViewsWithIds.put(R.id.sequenceFrame, 10);
        sViewsWithIds.put(R.id.descriptionFrame, 11);
        sViewsWithIds.put(R.id.resolutionFrame, 12);
    }
    // views
    @NonNull
    private final com.galritra.mobile.companion.widgets.CwWidgetLabelValue mboundView8;
    // listeners
    private InverseBindingListener descriptionvalueAttrChanged = new InverseBindingListener() {
        // Runs when the description widget reports an edit: it reads the widget's current text and
        // stores it with setValue on the view model's description field. If mViewModel or its
        // description field is null, the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.description.value
            //         is viewModel.getDescription().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = description.getValue();
            // localize variables for thread safety
            // viewModel.description
            com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelDescription = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.viewmodels.TaskDetailViewModel viewModel = mViewModel;



            // The view model was read once into a local above, so a setViewModel call made
            // meanwhile cannot swap it between this null check and the write below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescription = viewModel.getDescription();

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {




                    viewModelDescription.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener markDonevalueAttrChanged = new InverseBindingListener() {
        // Reads the switch's primitive state and writes it into viewModel.done, passing it through
        // BindingUtils.safeBox because the field holds a Boolean object; a null view model or null
        // done field drops the change.
        @Override
        public void onChange() {
            // Inverse of viewModel.done.value
            //         is viewModel.getDone().set(com.galritra.mobile.companion.utilities.BindingUtils.safeBox((boolean) callbackArg_0))
            boolean callbackArg_0 = markDone.getValue();
            // localize variables for thread safety
            // viewModel.done
            ObservableField<java.lang.Boolean> viewModelDone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.done != null
            boolean viewModelDoneJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.viewmodels.TaskDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDone = viewModel.getDone();

                viewModelDoneJavaLangObjectNull = (viewModelDone) != (null);
                if (viewModelDoneJavaLangObjectNull) {




                    viewModelDone.set(com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener resolutionvalueAttrChanged = new InverseBindingListener() {
        // Copies the resolution widget's text into viewModel.resolution with ObservableField.set,
        // which notifies only when the new reference differs from the stored one. The registered
        // slot-5 callback can then set 0x20 and schedule a pass that writes the text back to the
        // widget.
        @Override
        public void onChange() {
            // Inverse of viewModel.resolution.value
            //         is viewModel.getResolution().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = resolution.getValue();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.resolution != null
            boolean viewModelResolutionJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.viewmodels.TaskDetailViewModel viewModel = mViewModel;
            // viewModel.resolution
            ObservableField<java.lang.String> viewModelResolution = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelResolution = viewModel.getResolution();

                viewModelResolutionJavaLangObjectNull = (viewModelResolution) != (null);
                if (viewModelResolutionJavaLangObjectNull) {








                    viewModelResolution.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener sequencevalueAttrChanged = new InverseBindingListener() {
        // Reads the number widget's Double, which may be null, and stores it with setValue on
        // viewModel.sequence; the change is dropped when the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.sequence.value
            //         is viewModel.getSequence().setValue((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = sequence.getValue();
            // localize variables for thread safety
            // viewModel.sequence
            com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Double> viewModelSequence = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sequence != null
            boolean viewModelSequenceJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.viewmodels.TaskDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSequence = viewModel.getSequence();

                viewModelSequenceJavaLangObjectNull = (viewModelSequence) != (null);
                if (viewModelSequenceJavaLangObjectNull) {




                    viewModelSequence.setValue(callbackArg_0);
                }
            }
        }
    };
    // Dirty flags
    private  long mDirtyFlags = -1L;

    public FragmentTaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total number of binding slots, indices 0 to 12, covering the nine tagged views
        // and the four id-only frames from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange and
        // the updateRegistration calls in executeBindings. Each cast picks a view by the slot
        // mapBindings gave it, so an index that does not match the superclass parameter order
        // hands the wrong view or fails the cast.
        super(bindingComponent, root, 7
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[7]
            , (com.galritra.mobile.companion.widgets.CwWidgetTextArea) bindings[5]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[11]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[2]
            , (com.galritra.mobile.companion.widgets.CwWidgetSwitch) bindings[3]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.galritra.mobile.companion.widgets.CwWidgetTextArea) bindings[6]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[12]
            , (com.galritra.mobile.companion.widgets.CwWidgetQuantity) bindings[4]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[10]
            );
        // The bound views carry tags that mapBindings uses to find them; they are cleared once the
        // views have been captured.
        this.assignedToFrame.setTag(null);
        this.description.setTag(null);
        this.detailErrorRibbon.setTag(null);
        this.detailInfoRibbon.setTag(null);
        this.markDone.setTag(null);
        this.mboundView8 = (com.galritra.mobile.companion.widgets.CwWidgetLabelValue) bindings[8];
        this.mboundView8.setTag(null);
        this.parentScrollView.setTag(null);
        this.resolution.setTag(null);
        this.sequence.setTag(null);
        // Links the root view to this binding object so the binding can later be found from the
        // root.
        setRootTag(root);
        // Replaces the -1 initial mask with 0x1000 alone, so the first pass reads every field and
        // attaches the four inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x1000, so this value forces a
                // full reread; within this class it is also the only place that sets the bit which
                // attaches the widget listeners.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views; executeBindings zeroes the
            // mask when it takes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 8 is the only variable this layout accepts; any other id returns false so the caller
        // knows the value was ignored. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 8: viewModel
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.TaskDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.TaskDetailViewModel ViewModel) {
        // The field is written before the flag is set, so the pass the flag triggers reads the new
        // model. 0x80 is part of every field mask, so swapping or clearing the view model rereads
        // all seven fields and re-registers each slot against the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 done, 1
        // sequence, 2 description, 3 errorMessages, 4 assignedTo, 5 resolution, 6 infoMessages. A
        // true result tells the base class something became dirty; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDone((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSequence((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessages((ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 4 :
                return onChangeViewModelAssignedTo((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelResolution((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelInfoMessages((ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDone(ObservableField<java.lang.Boolean> ViewModelDone, int fieldId) {
        // Only field id 0, a change to the whole field, marks done dirty; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSequence(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Double> ViewModelSequence, int fieldId) {
        // Id 0 marks the whole sequence field (0x2), which every sequence mask includes; id 7
        // marks only 0x100 and id 4 only 0x200. Example: an id-7 change leaves 0x100, which
        // matches 0x1182 at the value write but not 0x1282 at the error write, so the error
        // highlight is left as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        // Same scheme as sequence, using description's bits: id 0 sets 0x4, id 7 sets 0x400 for
        // the text and id 4 sets 0x800 for the error state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessages(ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelErrorMessages, int fieldId) {
        // Fields without separate value and error parts use a single bit each and react only to
        // field id 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAssignedTo(ObservableField<java.lang.String> ViewModelAssignedTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResolution(ObservableField<java.lang.String> ViewModelResolution, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoMessages(ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelInfoMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change arriving while this pass runs
        // sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their defaults (null, false, 0) for any part whose mask does not match and
        // whenever the view model is null.
        java.lang.String viewModelResolutionGet = null;
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelInfoMessagesGet = null;
        ObservableField<java.lang.Boolean> viewModelDone = null;
        java.lang.Boolean viewModelDoneGet = null;
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelErrorMessagesGet = null;
        int viewModelAssignedToGetViewVISIBLEViewGONE = 0;
        ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelInfoMessages = null;
        java.lang.Double viewModelSequenceValue = null;
        com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelDescription = null;
        com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Double> viewModelSequence = null;
        boolean viewModelSequenceError = false;
        com.galritra.mobile.companion.viewmodels.TaskDetailViewModel viewModel = mViewModel;
        boolean viewModelAssignedToGetBooleanIsEmpty = false;
        java.lang.String viewModelAssignedToGet = null;
        ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelErrorMessages = null;
        java.lang.String viewModelDescriptionValue = null;
        boolean viewModelDescriptionError = false;
        boolean viewModelDoneGetJavaLangBooleanSafeUnboxViewModelDoneGetTrue = false;
        ObservableField<java.lang.String> viewModelAssignedTo = null;
        ObservableField<java.lang.String> viewModelResolution = null;

        // 0x1fff covers flags 0 through 12. Each section below tests a narrower mask that combines
        // a field's own bits with 0x80 (view model set) and 0x1000 (full invalidation); for done
        // that gives 0x1081.
        if ((dirtyFlags & 0x1fffL) != 0) {


                if ((dirtyFlags & 0x1081L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.done
                            viewModelDone = viewModel.getDone();
                        }
                        // Re-points slot 0 at the current done field, dropping the field watched
                        // before; with a null field the slot watches nothing, so toggles on a
                        // replaced model no longer mark this binding dirty.
                        updateRegistration(0, viewModelDone);


                        if (viewModelDone != null) {
                            // read viewModel.done.get()
                            viewModelDoneGet = viewModelDone.get();
                        }


                        // read BindingUtils.safeUnbox(viewModel.done.get())
                        viewModelDoneGetJavaLangBooleanSafeUnboxViewModelDoneGetTrue = com.galritra.mobile.companion.utilities.BindingUtils.safeUnbox(viewModelDoneGet);
                }
                // The sequence field is fetched and re-registered when any sequence bit is set,
                // but its value and error state are read under their own masks, so an error-only
                // change (0x200) skips getValue.
                if ((dirtyFlags & 0x1382L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sequence
                            viewModelSequence = viewModel.getSequence();
                        }
                        updateRegistration(1, viewModelSequence);

                    if ((dirtyFlags & 0x1182L) != 0) {

                                if (viewModelSequence != null) {
                                    // read viewModel.sequence.value
                                    viewModelSequenceValue = viewModelSequence.getValue();
                                }
                    }
                    if ((dirtyFlags & 0x1282L) != 0) {

                                if (viewModelSequence != null) {
                                    // read viewModel.sequence.error
                                    viewModelSequenceError = viewModelSequence.getIsError();
                                }
                    }
                }
                // Description follows the same split: 0x1c84 fetches and re-registers the field,
                // 0x1484 reads its text and 0x1884 its error state.
                if ((dirtyFlags & 0x1c84L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getDescription();
                        }
                        updateRegistration(2, viewModelDescription);

                    if ((dirtyFlags & 0x1484L) != 0) {

                                if (viewModelDescription != null) {
                                    // read viewModel.description.value
                                    viewModelDescriptionValue = viewModelDescription.getValue();
                                }
                    }
                    if ((dirtyFlags & 0x1884L) != 0) {

                                if (viewModelDescription != null) {
                                    // read viewModel.description.error
                                    viewModelDescriptionError = viewModelDescription.getIsError();
                                }
                    }
                }
                if ((dirtyFlags & 0x1088L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorMessages
                            viewModelErrorMessages = viewModel.getErrorMessages();
                        }
                        updateRegistration(3, viewModelErrorMessages);


                        if (viewModelErrorMessages != null) {
                            // read viewModel.errorMessages.get()
                            viewModelErrorMessagesGet = viewModelErrorMessages.get();
                        }
                }
                // The visibility comes from TextUtils.isEmpty, which treats null like an empty
                // string: a null view model, a null field or a null value all give View.GONE for
                // assignedToFrame, while any non-empty name gives View.VISIBLE.
                if ((dirtyFlags & 0x1090L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.assignedTo
                            viewModelAssignedTo = viewModel.getAssignedTo();
                        }
                        updateRegistration(4, viewModelAssignedTo);


                        if (viewModelAssignedTo != null) {
                            // read viewModel.assignedTo.get()
                            viewModelAssignedToGet = viewModelAssignedTo.get();
                        }


                        // read (viewModel.assignedTo.get()).isEmpty()
                        viewModelAssignedToGetBooleanIsEmpty = android.text.TextUtils.isEmpty(viewModelAssignedToGet);
                    if((dirtyFlags & 0x1090L) != 0) {
                        if(viewModelAssignedToGetBooleanIsEmpty) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read (viewModel.assignedTo.get()).isEmpty() ? View.GONE : View.VISIBLE
                        viewModelAssignedToGetViewVISIBLEViewGONE = ((viewModelAssignedToGetBooleanIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x10a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.resolution
                            viewModelResolution = viewModel.getResolution();
                        }
                        updateRegistration(5, viewModelResolution);


                        if (viewModelResolution != null) {
                            // read viewModel.resolution.get()
                            viewModelResolutionGet = viewModelResolution.get();
                        }
                }
                if ((dirtyFlags & 0x10c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.infoMessages
                            viewModelInfoMessages = viewModel.getInfoMessages();
                        }
                        updateRegistration(6, viewModelInfoMessages);


                        if (viewModelInfoMessages != null) {
                            // read viewModel.infoMessages.get()
                            viewModelInfoMessagesGet = viewModelInfoMessages.get();
                        }
                }
        }
        // assignedToFrame's visibility and the label inside it, mboundView8, change together from
        // the one assignedTo read.
        if ((dirtyFlags & 0x1090L) != 0) {

            this.assignedToFrame.setVisibility(viewModelAssignedToGetViewVISIBLEViewGONE);
            com.galritra.mobile.companion.widgets.CwWidgetLabelValue.setValue(this.mboundView8, viewModelAssignedToGet);
        }
        // Uses 0x1484 rather than the wider 0x1c84, so an error-only change (0x800) leaves the
        // widget's text untouched.
        if ((dirtyFlags & 0x1484L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetTextArea.setValue(this.description, viewModelDescriptionValue);
        }
        // Runs only in a pass that carries 0x1000, after invalidateAll; setViewModel and field
        // changes never reach it. The listeners still follow a swapped model, since each one reads
        // mViewModel when it fires.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetTextArea.setValueListener(this.description, descriptionvalueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetSwitch.setSwitchListener(this.markDone, markDonevalueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetTextArea.setValueListener(this.resolution, resolutionvalueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetNumberEdit.setValueListener(this.sequence, sequencevalueAttrChanged);
        }
        if ((dirtyFlags & 0x1884L) != 0) {

            // The error highlight is driven only by description's error state, so text changes
            // alone (0x400) do not touch it.
            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.description, viewModelDescriptionError);
        }
        if ((dirtyFlags & 0x1088L) != 0) {

            // The ribbon receives the current list, which is null when the view model or its
            // errorMessages field is null.
            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.detailErrorRibbon, viewModelErrorMessagesGet);
        }
        if ((dirtyFlags & 0x10c0L) != 0) {

            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.detailInfoRibbon, viewModelInfoMessagesGet);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            // The switch receives the unboxed done value, computed only when a done, view model or
            // full-invalidation bit is set.
            com.galritra.mobile.companion.widgets.CwWidgetSwitch.setSwitchValue(this.markDone, viewModelDoneGetJavaLangBooleanSafeUnboxViewModelDoneGetTrue);
        }
        if ((dirtyFlags & 0x10a0L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetTextArea.setValue(this.resolution, viewModelResolutionGet);
        }
        // Value and error state of the sequence widget are written under separate masks, 0x1182
        // and 0x1282, matching the split reads above.
        if ((dirtyFlags & 0x1182L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetNumberEdit.setValue(this.sequence, viewModelSequenceValue);
        }
        if ((dirtyFlags & 0x1282L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.sequence, viewModelSequenceError);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.done
        flag 1 (0x2L): viewModel.sequence
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.errorMessages
        flag 4 (0x10L): viewModel.assignedTo
        flag 5 (0x20L): viewModel.resolution
        flag 6 (0x40L): viewModel.infoMessages
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): viewModel.sequence.value
        flag 9 (0x200L): viewModel.sequence.error
        flag 10 (0x400L): viewModel.description.value
        flag 11 (0x800L): viewModel.description.error
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.assignedTo.isEmpty() ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): viewModel.assignedTo.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
