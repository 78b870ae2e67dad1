/*
 * Pushes the state of a TimeSheetEntryRowViewModel into the views of a time sheet entry row.
 * setViewModel and the onChangeViewModel handlers only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock, reads only
 * the view-model values whose bits are set, and writes only the views that depend on them. Bits 0
 * to 10 track the observable fields by their registration slot, bit 11 tracks the view model
 * reference and bit 12 a full refresh. Higher bits exist only within one executeBindings pass and
 * record which branch of a rejected, closed or emptiness test was taken.
 */
package com.galritra.mobile.companion.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.adapters.BindingAdaptersKt;
import com.galritra.mobile.companion.viewmodels.TimeSheetEntryRowViewModel;

/**
 * Adds two views that the constructor does not pass to the superclass: the root RelativeLayout and
 * the LinearLayout at index 11. The other eleven views are handed to the superclass constructor.
 */
public class RowTimeSheetEntryContentsBindingImpl extends RowTimeSheetEntryContentsBinding  {

    /**
     * Both tables are null, so mapBindings locates views only by their binding tags, with no
     * included layouts and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root row; its alpha is lowered when the entry is closed.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The container around the notes line; it is hidden whenever notes is null or empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;

    public RowTimeSheetEntryContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of tagged views, so the array holds indexes 0 to 12, which the private
        // constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowTimeSheetEntryContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots. It matches local ids 0 to 10 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // mapBindings found these views through their tags, so each tag is reset to null once the
        // view is held in a field.
        this.line1Icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.timeEntryRejected.setTag(null);
        this.timeSheetEntryCompany.setTag(null);
        this.timeSheetEntryCompanyLayout.setTag(null);
        this.timeSheetEntryHours.setTag(null);
        this.timeSheetEntryLine1.setTag(null);
        this.timeSheetEntryLine2.setTag(null);
        this.timeSheetEntryLine3.setTag(null);
        this.timeSheetEntryTime.setTag(null);
        this.timeSheetEntryTimeLayout.setTag(null);
        this.timeSheetEntryTypeIcon.setTag(null);
        // Records this binding on the root view before the first bind is requested.
        setRootTag(root);
        // Forces a first bind that fills every view, even before a view model is set. With a null
        // view model every value falls back to null, false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-refresh bit, and every block in executeBindings tests a mask
                // that contains it. Assigning the bit instead of OR-ing it drops any pending bits,
                // which loses nothing because the refresh covers them all.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id this binding uses for the viewModel variable, the same id passed to
        // notifyPropertyChanged. Any other id returns false so the caller knows it was not taken.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.TimeSheetEntryRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.TimeSheetEntryRowViewModel ViewModel) {
        // The field is stored before the bit is raised, so the rebind reads the new object. 0x800
        // is in every block's mask, so a new view model rewrites all views and re-registers its
        // observable fields in place of the old object's.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Lets observers of this binding see that the viewModel variable changed, then schedules
        // the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Slot n maps to
        // dirty bit 1 << n; for example, slot 5 (propertyColor) sets 0x20. An unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClosed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRejected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLine2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelActual((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPropertyColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeViewModelHeaderColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClosed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelClosed, int fieldId) {
        // Only the whole-value notification BR._all marks the field dirty, and any other property
        // id returns false. A true result is what makes the base class request a rebind.
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches four views: the icon tint, the time color, the hours chip and the rejected
     * label.
     */
    private boolean onChangeViewModelRejected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRejected, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * line2 uses bit 0x4 and only refills its text view.
     */
    private boolean onChangeViewModelLine2(androidx.databinding.ObservableField<java.lang.String> ViewModelLine2, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * actual uses bit 0x8 and supplies the hours text.
     */
    private boolean onChangeViewModelActual(androidx.databinding.ObservableField<java.lang.String> ViewModelActual, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * company uses bit 0x10 and controls both its text and its layout's visibility.
     */
    private boolean onChangeViewModelCompany(androidx.databinding.ObservableField<java.lang.String> ViewModelCompany, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * propertyColor uses bit 0x20. It enters the rejected block's mask, so its change rereads
     * rejected before the time color is picked.
     */
    private boolean onChangeViewModelPropertyColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPropertyColor, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * notes uses bit 0x40 and drives both the notes container and line3.
     */
    private boolean onChangeViewModelNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelNotes, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * time uses bit 0x80 and drives both its text and its layout's visibility.
     */
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * image uses bit 0x100 and only feeds the type icon's drawable.
     */
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelImage, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * headerColor uses bit 0x200. Like propertyColor, it is part of the rejected block's mask.
     */
    private boolean onChangeViewModelHeaderColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHeaderColor, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * backgroundColor uses bit 0x400 and only feeds the type icon's background tint.
     */
    private boolean onChangeViewModelBackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBackgroundColor, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so one pass never mixes two objects; a concurrent
        // setViewModel raises 0x800 again.
        TimeSheetEntryRowViewModel viewModel = mViewModel;
        // Each default reaches a view only if its block runs. The two color defaults stay 0 when
        // the entry is rejected, and then they are not used.
        java.lang.String viewModelLine1 = null;
        int viewModelLine1Visibility = 0;
        float viewModelClosedAlpha = 0f;
        boolean viewModelRejectedGet = false;
        Drawable viewModelRejectedHoursBackground = null;
        int viewModelRejectedVisibility = 0;
        java.lang.String viewModelLine2Get = null;
        java.lang.String viewModelActualGet = null;
        java.lang.String viewModelCompanyGet = null;
        int viewModelCompanyVisibility = 0;
        java.lang.String viewModelNotesGet = null;
        int viewModelNotesVisibility = 0;
        java.lang.String viewModelTimeGet = null;
        int viewModelTimeVisibility = 0;
        Drawable viewModelImageGet = null;
        int viewModelBackgroundColorGet = 0;
        int viewModelPropertyColorGet = 0;
        int viewModelHeaderColorGet = 0;

        // 0x1fff covers bits 0 to 12, the only bits that arrive from outside this method. Without
        // one of them, no value is read.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // getLine1 returns a plain String that nothing here registers. It is reread only when
            // the view model is replaced or everything is invalidated (0x1800).
            if ((dirtyFlags & 0x1800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.line1
                    viewModelLine1 = viewModel.getLine1();
                }

                // TextUtils.isEmpty is true for null or zero length, so a missing line1 hides the
                // line.
                boolean viewModelLine1IsEmpty = TextUtils.isEmpty(viewModelLine1);
                if (viewModelLine1IsEmpty) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }

                // read TextUtils.isEmpty(viewModel.line1) ? View.GONE : View.VISIBLE
                viewModelLine1Visibility = ((viewModelLine1IsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x1801 is closed (0x1) plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<java.lang.Boolean> viewModelClosed = null;
                if (viewModel != null) {
                    // read viewModel.closed
                    viewModelClosed = viewModel.getClosed();
                }
                // Ties slot 0 to the current closed field, replacing any earlier one, so later
                // set() calls on it reach onChangeViewModelClosed. A null field clears the slot.
                updateRegistration(0, viewModelClosed);

                // safeUnbox turns a null Boolean into false, so an unset closed flag keeps the row
                // fully opaque. For example, closed true gives alpha 0.5 and false gives 1.0.
                boolean viewModelClosedGet = ViewDataBinding.safeUnbox(viewModelClosed != null ? viewModelClosed.get() : null);
                if (viewModelClosedGet) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }

                // read viewModel.closed.getValue() ? 0.5f : 1.0f
                viewModelClosedAlpha = ((viewModelClosedGet) ? (0.5f) : (1.0f));
            }
            // 0x1a22 combines rejected (0x2), propertyColor (0x20), headerColor (0x200) and
            // 0x1800, because both colors are chosen by rejected. For example, a headerColor
            // change alone leaves 0x200. The 0x1a02 test then passes and the tint is recomputed,
            // while the 0x1822 and 0x1802 tests fail, so the time color and hours chip are not
            // touched.
            if ((dirtyFlags & 0x1a22L) != 0) {
                ObservableField<java.lang.Boolean> viewModelRejected = null;
                if (viewModel != null) {
                    // read viewModel.rejected
                    viewModelRejected = viewModel.getRejected();
                }
                updateRegistration(1, viewModelRejected);

                viewModelRejectedGet = ViewDataBinding.safeUnbox(viewModelRejected != null ? viewModelRejected.get() : null);
                // 0x1a02 holds the inputs of the line1 icon tint. The false branch sets 0x2000,
                // which later gates the headerColor read.
                if ((dirtyFlags & 0x1a02L) != 0) {
                    if (viewModelRejectedGet) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // 0x1822 holds the inputs of the time text color. The false branch sets 0x8000,
                // which later gates the propertyColor read.
                if ((dirtyFlags & 0x1822L) != 0) {
                    if (viewModelRejectedGet) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // 0x1802 holds the inputs of the hours chip and the rejected label, which depend
                // on rejected alone.
                if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModelRejectedGet) {
                        dirtyFlags |= 0x40000L | 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L | 0x80000L;
                    }

                    // read viewModel.rejected.getValue() ? chip_red_small : chip_black_small
                    if (viewModelRejectedGet) {
                        // The chip drawable is loaded with the hours view's context.
                        viewModelRejectedHoursBackground = AppCompatResources.getDrawable(timeSheetEntryHours.getContext(), R.drawable.chip_red_small);
                    }
                    else {
                        viewModelRejectedHoursBackground = AppCompatResources.getDrawable(timeSheetEntryHours.getContext(), R.drawable.chip_black_small);
                    }
                    // read viewModel.rejected.getValue() ? View.VISIBLE : View.GONE
                    viewModelRejectedVisibility = ((viewModelRejectedGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // line2 text is set as it is. Unlike line1, company, notes and time, its view is never
            // hidden when empty.
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<java.lang.String> viewModelLine2 = null;
                if (viewModel != null) {
                    // read viewModel.line2
                    viewModelLine2 = viewModel.getLine2();
                }
                updateRegistration(2, viewModelLine2);

                if (viewModelLine2 != null) {
                    // read viewModel.line2.getValue()
                    viewModelLine2Get = viewModelLine2.get();
                }
            }
            // actual becomes the hours text. A null field leaves the text null.
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<java.lang.String> viewModelActual = null;
                if (viewModel != null) {
                    // read viewModel.actual
                    viewModelActual = viewModel.getActual();
                }
                updateRegistration(3, viewModelActual);

                if (viewModelActual != null) {
                    // read viewModel.actual.getValue()
                    viewModelActualGet = viewModelActual.get();
                }
            }
            // The company layout hides when the value is null or empty, but the text is still
            // written.
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<java.lang.String> viewModelCompany = null;
                if (viewModel != null) {
                    // read viewModel.company
                    viewModelCompany = viewModel.getCompany();
                }
                updateRegistration(4, viewModelCompany);

                if (viewModelCompany != null) {
                    // read viewModel.company.getValue()
                    viewModelCompanyGet = viewModelCompany.get();
                }

                boolean viewModelCompanyIsEmpty = TextUtils.isEmpty(viewModelCompanyGet);
                if (viewModelCompanyIsEmpty) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }

                // read TextUtils.isEmpty(viewModel.company.getValue()) ? View.GONE : View.VISIBLE
                viewModelCompanyVisibility = ((viewModelCompanyIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // notes is registered in slot 6. Slot 5 (propertyColor) is registered further down,
            // and only on the not-rejected path.
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<java.lang.String> viewModelNotes = null;
                if (viewModel != null) {
                    // read viewModel.notes
                    viewModelNotes = viewModel.getNotes();
                }
                updateRegistration(6, viewModelNotes);

                if (viewModelNotes != null) {
                    // read viewModel.notes.getValue()
                    viewModelNotesGet = viewModelNotes.get();
                }

                boolean viewModelNotesIsEmpty = TextUtils.isEmpty(viewModelNotesGet);
                if (viewModelNotesIsEmpty) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }

                // read TextUtils.isEmpty(viewModel.notes.getValue()) ? View.GONE : View.VISIBLE
                viewModelNotesVisibility = ((viewModelNotesIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // An empty time hides the whole time layout, not just the text.
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<java.lang.String> viewModelTime = null;
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                }
                updateRegistration(7, viewModelTime);

                if (viewModelTime != null) {
                    // read viewModel.time.getValue()
                    viewModelTimeGet = viewModelTime.get();
                }

                boolean viewModelTimeIsEmpty = TextUtils.isEmpty(viewModelTimeGet);
                if (viewModelTimeIsEmpty) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }

                // read TextUtils.isEmpty(viewModel.time.getValue()) ? View.GONE : View.VISIBLE
                viewModelTimeVisibility = ((viewModelTimeIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x1900 is image plus 0x1800. A null drawable is passed to the adapter unchanged.
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<Drawable> viewModelImage = null;
                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
                updateRegistration(8, viewModelImage);

                if (viewModelImage != null) {
                    // read viewModel.image.getValue()
                    viewModelImageGet = viewModelImage.get();
                }
            }
            // 0x1c00 is backgroundColor (0x400) plus 0x1800. safeUnbox maps a null Integer to 0.
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableField<java.lang.Integer> viewModelBackgroundColor = null;
                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                }
                updateRegistration(10, viewModelBackgroundColor);

                viewModelBackgroundColorGet = ViewDataBinding.safeUnbox(viewModelBackgroundColor != null ? viewModelBackgroundColor.get() : null);
            }
        }
        // propertyColor is only needed when the entry is not rejected
        if ((dirtyFlags & 0x8000L) != 0) {
            // Registered in slot 5 only when the entry is not rejected, the only case where the
            // time color uses this value.
            ObservableField<java.lang.Integer> viewModelPropertyColor = null;
            if (viewModel != null) {
                // read viewModel.propertyColor
                viewModelPropertyColor = viewModel.getPropertyColor();
            }
            updateRegistration(5, viewModelPropertyColor);

            // A null Integer becomes 0, which is then used as the color value.
            viewModelPropertyColorGet = ViewDataBinding.safeUnbox(viewModelPropertyColor != null ? viewModelPropertyColor.get() : null);
        }
        // headerColor is only needed when the entry is not rejected
        if ((dirtyFlags & 0x2000L) != 0) {
            // Registered in slot 9 only when the entry is not rejected, the only case where the
            // tint uses this value.
            ObservableField<java.lang.Integer> viewModelHeaderColor = null;
            if (viewModel != null) {
                // read viewModel.headerColor
                viewModelHeaderColor = viewModel.getHeaderColor();
            }
            updateRegistration(9, viewModelHeaderColor);

            viewModelHeaderColorGet = ViewDataBinding.safeUnbox(viewModelHeaderColor != null ? viewModelHeaderColor.get() : null);
        }

        // For example, with rejected true the tint is the conflictRed resource color whatever
        // headerColor holds. With rejected false it is headerColor's value, or 0 when that is
        // null.
        int viewModelRejectedLine1IconTint = 0;
        if ((dirtyFlags & 0x1a02L) != 0) {
            // read viewModel.rejected.getValue() ? conflictRed : viewModel.headerColor.getValue()
            viewModelRejectedLine1IconTint = ((viewModelRejectedGet) ? (getColorFromResource(line1Icon, R.color.conflictRed)) : (viewModelHeaderColorGet));
        }
        // Same choice for the time text: conflictRed when rejected, otherwise propertyColor's
        // value, or 0 if it is null.
        int viewModelRejectedTimeTextColor = 0;
        if ((dirtyFlags & 0x1822L) != 0) {
            // read viewModel.rejected.getValue() ? conflictRed : viewModel.propertyColor.getValue()
            viewModelRejectedTimeTextColor = ((viewModelRejectedGet) ? (getColorFromResource(timeSheetEntryTime, R.color.conflictRed)) : (viewModelPropertyColorGet));
        }

        // setImageTintList exists from API 21 and setAlpha from API 11. On older builds the write
        // is skipped and the view keeps its earlier state.
        if (((dirtyFlags & 0x1a02L) != 0) && ((getBuildSdkInt() >= 21))) {
            this.line1Icon.setImageTintList(Converters.convertColorToColorStateList(viewModelRejectedLine1IconTint));
        }
        if (((dirtyFlags & 0x1801L) != 0) && ((getBuildSdkInt() >= 11))) {
            this.mboundView0.setAlpha(viewModelClosedAlpha);
        }
        // The container visibility and the line3 text share one mask, so they always change
        // together.
        if ((dirtyFlags & 0x1840L) != 0) {
            this.mboundView11.setVisibility(viewModelNotesVisibility);
            TextViewBindingAdapter.setText(this.timeSheetEntryLine3, viewModelNotesGet);
        }
        // The rejected label and the hours chip change together, both from the same rejected
        // value.
        if ((dirtyFlags & 0x1802L) != 0) {
            this.timeEntryRejected.setVisibility(viewModelRejectedVisibility);
            ViewBindingAdapter.setBackground(this.timeSheetEntryHours, viewModelRejectedHoursBackground);
        }
        // The company text and its layout's visibility come from the same read, so they stay
        // consistent.
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.timeSheetEntryCompany, viewModelCompanyGet);
            this.timeSheetEntryCompanyLayout.setVisibility(viewModelCompanyVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.timeSheetEntryHours, viewModelActualGet);
        }
        // Written only on a full refresh or a new view model, because line1 has no observable
        // slot.
        if ((dirtyFlags & 0x1800L) != 0) {
            TextViewBindingAdapter.setText(this.timeSheetEntryLine1, viewModelLine1);
            this.timeSheetEntryLine1.setVisibility(viewModelLine1Visibility);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.timeSheetEntryLine2, viewModelLine2Get);
        }
        // The time text and its layout's visibility come from the same read, so they stay
        // consistent.
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.timeSheetEntryTime, viewModelTimeGet);
            this.timeSheetEntryTimeLayout.setVisibility(viewModelTimeVisibility);
        }
        if ((dirtyFlags & 0x1822L) != 0) {
            // The value passed is a color int, not a resource id, so it is applied as is.
            this.timeSheetEntryTime.setTextColor(viewModelRejectedTimeTextColor);
        }
        // The type icon gets its background tint and its drawable separately, each only when its
        // own mask has a set bit.
        if ((dirtyFlags & 0x1c00L) != 0) {
            BindingAdaptersKt.setBackgroundTint(this.timeSheetEntryTypeIcon, viewModelBackgroundColorGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            BindingAdaptersKt.setImageDrawable(this.timeSheetEntryTypeIcon, viewModelImageGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.closed
        flag 1 (0x2L): viewModel.rejected
        flag 2 (0x4L): viewModel.line2
        flag 3 (0x8L): viewModel.actual
        flag 4 (0x10L): viewModel.company
        flag 5 (0x20L): viewModel.propertyColor
        flag 6 (0x40L): viewModel.notes
        flag 7 (0x80L): viewModel.time
        flag 8 (0x100L): viewModel.image
        flag 9 (0x200L): viewModel.headerColor
        flag 10 (0x400L): viewModel.backgroundColor
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): line1Icon tint, viewModel.rejected false
        flag 14 (0x4000L): line1Icon tint, viewModel.rejected true
        flag 15 (0x8000L): timeSheetEntryTime color, viewModel.rejected false
        flag 16 (0x10000L): timeSheetEntryTime color, viewModel.rejected true
        flag 17 (0x20000L): timeSheetEntryHours background, viewModel.rejected false
        flag 18 (0x40000L): timeSheetEntryHours background, viewModel.rejected true
        flag 19 (0x80000L): timeEntryRejected visibility, viewModel.rejected false
        flag 20 (0x100000L): timeEntryRejected visibility, viewModel.rejected true
        flag 21 (0x200000L): viewModel.notes not empty
        flag 22 (0x400000L): viewModel.notes empty
        flag 23 (0x800000L): viewModel.line1 not empty
        flag 24 (0x1000000L): viewModel.line1 empty
        flag 25 (0x2000000L): viewModel.company not empty
        flag 26 (0x4000000L): viewModel.company empty
        flag 27 (0x8000000L): viewModel.closed false
        flag 28 (0x10000000L): viewModel.closed true
        flag 29 (0x20000000L): viewModel.time not empty
        flag 30 (0x40000000L): viewModel.time empty
    flag mapping end*/
}
