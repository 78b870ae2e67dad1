/*
 * Keeps a schedule picker row's views in step with a ChargeToPickerRowViewModel and a click
 * listener. Setters and field-change callbacks only set bits in the shared mDirtyFlags mask and
 * then request a rebind. executeBindings later takes and clears that mask under the lock and
 * re-reads just the view-model fields whose bits are set. It then re-registers on the current
 * observable fields and pushes their values into the radio button, the two text lines and the
 * icon. The radio button also writes back: its checked-change listener copies the checked state
 * into the view model's isSelected field, and that listener is installed only on a full
 * invalidation.
 */
package com.galritra.mobile.companion.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.galritra.mobile.companion.utilities.BindingUtils;

public class RowChargeToPickerScheduleBindingImpl extends RowChargeToPickerScheduleBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-only views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowChargeToPickerScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the inflated root: slot 0 is the root
        // LinearLayout, and slots 1 to 4 are the radio button, the two text lines and the icon, as
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowChargeToPickerScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observable fields this binding can watch, matching local field ids
        // 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags that mapBindings used to find each view are cleared now that the views are held
        // in fields; setRootTag then links the root to this binding.
        this.filterOptionRadio.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scheduleEntryLine1.setTag(null);
        this.scheduleEntryLine2.setTag(null);
        this.scheduleTypeIcon.setTag(null);
        setRootTag(root);
        // The first executeBindings therefore binds every view, including the radio's
        // checked-change listener.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 8 (0x100) rather than ORing it in; every mask tested in
     * executeBindings contains 0x100, so all views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter or field change and the next
     * executeBindings.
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
     * Routes by id: 1 goes to setClickListener and 8 goes to setViewModel, and any other id
     * returns false; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPickerRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 6 (0x40), which only the click-listener step tests, so a new listener does not
     * re-read the view model.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 7 (0x80), which is in every view-model mask, so a new or null view model re-reads
     * all six fields and re-registers on them.
     */
    public void setViewModel(@Nullable com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPickerRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot passed to
     * updateRegistration, mapping slot 0 to bit 0x1 up through slot 5 to bit 0x20. Returning true
     * requests a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelLine2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsTicket((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the ObservableField's whole value, marks the image bit; any
     * other property id is ignored.
     */
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<Drawable> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the image, marking bit 0x2 for line2.
     */
    private boolean onChangeViewModelLine2(androidx.databinding.ObservableField<java.lang.String> ViewModelLine2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which drives scheduleEntryLine2's visibility.
     */
    private boolean onChangeViewModelIsTicket(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which drives the radio's checked state.
     */
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10 for the first text line.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20 for the icon tint.
     */
    private boolean onChangeViewModelBackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock, so a change that arrives mid-pass sets fresh
     * bits and causes another pass instead of being lost. For example, a line2 change gives 0x2,
     * which meets 0x182 but not 0x184 or any other mask. Only line2 is re-read, and only
     * scheduleEntryLine2's text is set, with its visibility left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLine2Get = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<Drawable> viewModelImage = null;
        int viewModelIsTicketViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelImageGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTicket = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBackgroundColor = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelected = null;
        boolean viewModelIsTicketGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelLine2 = null;
        boolean viewModelIsSelectedGet = false;
        int viewModelBackgroundColorGet = 0;
        com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPickerRowViewModel viewModel = mViewModel;

        // 0x1bf covers every field bit, the view-model bit and the full bit; only a lone
        // click-listener change (0x40) skips all view-model reads.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // read viewModel.image != null
                    boolean viewModelImageJavaLangObjectNull = false;



                    // With a null view model the field stays null, so slot 0 is registered to
                    // nothing and the icon gets a null drawable.
                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }

                    // Registering again on each pass follows the view model's current field
                    // object, so replacing the field or the view model moves the listener to the
                    // new one.
                    updateRegistration(0, viewModelImage);


                    viewModelImageJavaLangObjectNull = (viewModelImage) != (null);
                    if (viewModelImageJavaLangObjectNull) {




                        viewModelImageGet = viewModelImage.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel.line2 != null
                    boolean viewModelLine2JavaLangObjectNull = false;



                    if (viewModel != null) {
                        // read viewModel.line2
                        viewModelLine2 = viewModel.getLine2();
                    }

                    updateRegistration(1, viewModelLine2);


                    viewModelLine2JavaLangObjectNull = (viewModelLine2) != (null);
                    if (viewModelLine2JavaLangObjectNull) {




                        viewModelLine2Get = viewModelLine2.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel.isTicket != null
                    boolean viewModelIsTicketJavaLangObjectNull = false;



                    if (viewModel != null) {
                        // read viewModel.isTicket
                        viewModelIsTicket = viewModel.isTicket();
                    }

                    updateRegistration(2, viewModelIsTicket);


                    // A missing field or a null value unboxes to false, so line2 is GONE unless
                    // isTicket is known to be true.
                    viewModelIsTicketJavaLangObjectNull = (viewModelIsTicket) != (null);
                    // read viewModel.isTicket != null ? viewModel.isTicket.get() : false
                    viewModelIsTicketGet = ViewDataBinding.safeUnbox(viewModelIsTicketJavaLangObjectNull ? viewModelIsTicket.get() : null);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelIsTicketGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.isTicket != null ? viewModel.isTicket.get() : false ? android.view.View.VISIBLE : android.view.View.GONE
                viewModelIsTicketViewVISIBLEViewGONE = ((viewModelIsTicketGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel.isSelected != null
                    boolean viewModelIsSelectedJavaLangObjectNull = false;



                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected = viewModel.isSelected();
                    }

                    // This field is also written by the radio's inverse listener, so a user tap
                    // comes back through slot 3 and re-runs this block.
                    updateRegistration(3, viewModelIsSelected);


                    viewModelIsSelectedJavaLangObjectNull = (viewModelIsSelected) != (null);
                    // read viewModel.isSelected != null ? viewModel.isSelected.get() : false
                    viewModelIsSelectedGet = BindingUtils.safeUnbox(viewModelIsSelectedJavaLangObjectNull ? viewModelIsSelected.get() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel.title != null
                    boolean viewModelTitleJavaLangObjectNull = false;


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }

                    updateRegistration(4, viewModelTitle);


                    viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                    if (viewModelTitleJavaLangObjectNull) {




                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel.backgroundColor != null
                    boolean viewModelBackgroundColorJavaLangObjectNull = false;



                    if (viewModel != null) {
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.getBackgroundColor();
                    }

                    // A null field or a null value unboxes to 0, and that 0 is what reaches
                    // setBackgroundTint.
                    updateRegistration(5, viewModelBackgroundColor);


                    viewModelBackgroundColorJavaLangObjectNull = (viewModelBackgroundColor) != (null);
                    // read viewModel.backgroundColor != null ? viewModel.backgroundColor.get() : 0
                    viewModelBackgroundColorGet = ViewDataBinding.safeUnbox(viewModelBackgroundColorJavaLangObjectNull ? viewModelBackgroundColor.get() : null);
            }
        }
        // View writes reuse the read masks, so each view is touched only when a value it shows may
        // have changed.
        if ((dirtyFlags & 0x188L) != 0) {

            // The library adapter calls setChecked only when the state differs, which stops the
            // write-back from isSelected looping through the inverse listener.
            CompoundButtonBindingAdapter.setChecked(this.filterOptionRadio, viewModelIsSelectedGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // A null listener here removes any earlier click listener from the radio.
            this.filterOptionRadio.setOnClickListener(clickListener);
        }
        // The checked-change listener is attached only on a full invalidation, so it is set once
        // rather than on every view-model change.
        if ((dirtyFlags & 0x100L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.filterOptionRadio, null, filterOptionRadioandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // A null title, from a missing view model or an unset field, is passed on to setText
            // as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleEntryLine1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleEntryLine2, viewModelLine2Get);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Only 0x4, 0x80 or 0x100 reach this line, so visibility is not reset when only the
            // line2 text changes.
            this.scheduleEntryLine2.setVisibility(viewModelIsTicketViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Tint and drawable go to the same icon under separate masks, so a colour change
            // leaves the image untouched.
            com.galritra.mobile.companion.adapters.BindingAdaptersKt.setBackgroundTint(this.scheduleTypeIcon, viewModelBackgroundColorGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.galritra.mobile.companion.adapters.BindingAdaptersKt.setImageDrawable(this.scheduleTypeIcon, viewModelImageGet);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener filterOptionRadioandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the radio's checked state changes from the view side, and copies isChecked
        // into viewModel.isSelected. It does nothing when the view model or its isSelected field
        // is null; setting the field fires slot 3 and schedules a rebind of the radio.
        @Override
        public void onChange() {
            // Inverse of viewModel.isSelected
            //         is com.galritra.mobile.companion.utilities.BindingUtils.safeBox(filterOptionRadio.isChecked())
            boolean localIsChecked = filterOptionRadio.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPickerRowViewModel viewModel = mViewModel;
            // viewModel.isSelected != null
            boolean viewModelIsSelectedJavaLangObjectNull = false;
            // viewModel.isSelected
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelected = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsSelected = viewModel.isSelected();

                viewModelIsSelectedJavaLangObjectNull = (viewModelIsSelected) != (null);
                if (viewModelIsSelectedJavaLangObjectNull) {


                    com.galritra.mobile.companion.utilities.BindingUtils.safeBox(localIsChecked);

                    // Writing through the field's set notifies its observers, including this
                    // binding's own registration in slot 3.
                    viewModelIsSelected.set(com.galritra.mobile.companion.utilities.BindingUtils.safeBox(localIsChecked));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.image
        flag 1 (0x2L): viewModel.line2
        flag 2 (0x4L): viewModel.isTicket
        flag 3 (0x8L): viewModel.isSelected
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.backgroundColor
        flag 6 (0x40L): clickListener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): viewModel.isTicket != null ? viewModel.isTicket.get() : false ? android.view.View.VISIBLE : android.view.View.GONE
        flag 10 (0x400L): viewModel.isTicket != null ? viewModel.isTicket.get() : false ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
