/*
 * Binds one time-list row to a TimeRowViewModel. The model's observable end, start, date and
 * member fields, plus its plain actual value, become text and visibility on the row's views.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose bits are
 * set. Each observable sits in a numbered registration slot, so a change on slot N reaches
 * onFieldChange as localFieldId N and maps to one bit; invalidateAll, called from the constructor,
 * marks everything so the first pass fills every view.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.utilities.DateUtils;

public class RowTimeListBindingImpl extends RowTimeListBinding  {

    /**
     * With no included layouts and no views bound by ID alone, mapBindings only collects the
     * tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The four TextViews go to the super constructor; this root and the next two views are held
     * here so executeBindings can set their visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown while the model's end Date is non-null, set to GONE when it is null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Set to GONE when isLast is true, VISIBLE otherwise.
     */
    @NonNull
    private final android.view.View mboundView6;

    public RowTimeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, one entry per bound view, which the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowTimeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registration slots, matching localFieldId 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the markers mapBindings used to find the views.
        this.expenseListDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.taskListNotes.setTag(null);
        this.timeListActual.setTag(null);
        this.timeListRange.setTag(null);
        // setRootTag lets a later bind on the root find this instance, and invalidateAll schedules
        // the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every view mask in executeBindings includes 0x40, so all six view updates run.
                // Assigning instead of OR-ing replaces any bits already pending.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 8 is accepted; any other ID returns false, so the caller knows the
        // variable is not part of this layout.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.TimeRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.TimeRowViewModel ViewModel) {
        // 0x20 is in every view mask, so a new model refreshes every view and moves each
        // registration slot onto the new model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged(8) tells listeners on this binding that the variable changed, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 end, 1
        // isLast, 2 start, 3 date, 4 member. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnd((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLast((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStart((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 3 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 4 :
                return onChangeViewModelMember((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnd(androidx.databinding.ObservableField<java.util.Date> ViewModelEnd, int fieldId) {
        // ObservableField reports a new value with property ID 0. Only then is bit 0x1 set and
        // true returned, so a rebind follows; other IDs are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLast(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLast, int fieldId) {
        // Same rule for isLast, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStart(androidx.databinding.ObservableField<java.util.Date> ViewModelStart, int fieldId) {
        // Same rule for start, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.util.Date> ViewModelDate, int fieldId) {
        // Same rule for date, using bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMember(androidx.databinding.ObservableField<java.lang.String> ViewModelMember, int fieldId) {
        // Same rule for member, using bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that lands while views are
        // being updated sets fresh bits and starts another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.util.Date> ViewModelEnd = null;
        java.util.Date ViewModelEndGet = null;
        com.galritra.mobile.companion.viewmodels.TimeRowViewModel ViewModel = mViewModel;
        java.lang.String memberString = null;
        java.lang.String actualString = null;
        androidx.databinding.ObservableField<java.util.Date> ViewModelStart = null;
        java.lang.String dateString = null;
        java.lang.String rangeString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLast = null;
        java.util.Date ViewModelStartGet = null;
        boolean ViewModelIsLastGet = false;
        androidx.databinding.ObservableField<java.util.Date> ViewModelDate = null;
        java.util.Date ViewModelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelMember = null;
        int ViewModelIsLastViewGone = 0;
        int startViewEndVisibleViewGone = 0;
        boolean ViewModelEndGetJavaLangObjectNull = false;
        java.lang.String endStringDateUtilsGetShortTimeStringViewModelEndGet = null;
        java.lang.String startStringDateUtilsGetShortTimeStringViewModelStartGet = null;

        // 0x7f covers the seven bits that can be set outside this method.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x65 means end, start, a new model or a full invalidate. The range text needs both
            // times, so a change to either reloads both. The start string is passed before the end
            // string as the arguments of time_list_entry_range.
            if ((dirtyFlags & 0x65L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.end
                        ViewModelEnd = ViewModel.getEnd();
                        // read ViewModel.start
                        ViewModelStart = ViewModel.getStart();
                    }
                    // Registering replaces whatever observable held the slot. With no model, null
                    // is registered, so callbacks from the old model's fields stop.
                    updateRegistration(0, ViewModelEnd);
                    updateRegistration(2, ViewModelStart);


                    // A null observable leaves the Date null, and that null is still passed to
                    // DateUtils.getShortTimeString.
                    if (ViewModelEnd != null) {
                        // read ViewModel.end.get()
                        ViewModelEndGet = ViewModelEnd.get();
                    }
                    if (ViewModelStart != null) {
                        // read ViewModel.start.get()
                        ViewModelStartGet = ViewModelStart.get();
                    }

                    // mboundView3's visibility depends on end alone, so it is recomputed only
                    // under 0x61. A start-only change (0x4) skips it, although end is still read
                    // above for the range text.
                    if ((dirtyFlags & 0x61L) != 0) {
                        // read ViewModel.end.get() == null
                        ViewModelEndGetJavaLangObjectNull = (ViewModelEndGet) == (null);
                        if((dirtyFlags & 0x61L) != 0) {
                            if(ViewModelEndGetJavaLangObjectNull) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                            // val ViewModel.end.get() == null ? View.GONE : View.VISIBLE
                            startViewEndVisibleViewGone = ((ViewModelEndGetJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }


                        // val DateUtils.getShortTimeString(ViewModel.end.get())
                        endStringDateUtilsGetShortTimeStringViewModelEndGet = DateUtils.getShortTimeString(ViewModelEndGet);
                        // val DateUtils.getShortTimeString(ViewModel.start.get())
                        startStringDateUtilsGetShortTimeStringViewModelStartGet = DateUtils.getShortTimeString(ViewModelStartGet);
                    // read timeListRange.getResources().getString(R.string.time_list_entry_range, DateUtils.getShortTimeString(ViewModel.start.get()), DateUtils.getShortTimeString(ViewModel.end.get()))
                    rangeString = timeListRange.getResources().getString(R.string.time_list_entry_range, startStringDateUtilsGetShortTimeStringViewModelStartGet, endStringDateUtilsGetShortTimeStringViewModelEndGet);
            }

            // 0x62 means isLast or the model changed. safeUnbox turns a null Boolean into false,
            // so with no model or no value mboundView6 stays VISIBLE.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isLast
                        ViewModelIsLast = ViewModel.isLast();
                    }
                    updateRegistration(1, ViewModelIsLast);


                    if (ViewModelIsLast != null) {
                        // read ViewModel.isLast.get()
                        ViewModelIsLastGet = ViewDataBinding.safeUnbox(ViewModelIsLast.get());
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(ViewModelIsLastGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // val ViewModel.isLast.get() ? View.GONE : View.VISIBLE
                    ViewModelIsLastViewGone = ((ViewModelIsLastGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0x68 means date or the model changed. The date, null when there is no model, is
            // formatted by DateUtils.getDateString for expenseListDate.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.date
                        ViewModelDate = ViewModel.getDate();
                    }
                    updateRegistration(3, ViewModelDate);


                    if (ViewModelDate != null) {
                        // read ViewModel.date.get()
                        ViewModelDateGet = ViewModelDate.get();
                    }


                    // read DateUtils.getDateString(ViewModel.date.get())
                    dateString = DateUtils.getDateString(ViewModelDateGet);
            }

            // actual is a plain String, not an observable, so it is refreshed only when the model
            // is replaced or everything is invalidated (0x60). The same local then takes the
            // hour_label text built from it.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.actual
                        actualString = ViewModel.getActual();
                    }


                    // read timeListActual.getResources().getString(R.string.hour_label, ViewModel.actual)
                    actualString = timeListActual.getResources().getString(R.string.hour_label, actualString);
            }

            // 0x70 means member or the model changed. The member text goes to taskListNotes
            // unformatted, and is null when there is no model.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.member
                        ViewModelMember = ViewModel.getMember();
                    }
                    updateRegistration(4, ViewModelMember);


                    if (ViewModelMember != null) {
                        // read ViewModel.member.get()
                        memberString = ViewModelMember.get();
                    }
            }
        }
        // Each view is written only when its mask matches. For example, a member callback alone
        // leaves dirtyFlags at 0x10. ANDed with 0x68, 0x61, 0x62, 0x60 and 0x65 that gives zero,
        // while 0x10 & 0x70 does not, so only taskListNotes is set.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.expenseListDate, dateString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView3.setVisibility(startViewEndVisibleViewGone);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView6.setVisibility(ViewModelIsLastViewGone);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.taskListNotes, memberString);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.timeListActual, actualString);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            TextViewBindingAdapter.setText(this.timeListRange, rangeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
