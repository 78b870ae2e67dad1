/*
 * Keeps one agenda row's views in step with an AgendaRowViewModel by tracking dirty bits. Each of
 * the thirteen ObservableFields the row reads has its own bit in mDirtyFlags, with 0x2000 for a
 * new view model and 0x4000 for a full refresh. The per-field change handlers, setViewModel and
 * invalidateAll only set bits and request a rebind. executeBindings later takes and clears the
 * bits, re-reads only the fields whose masks match, moves the listeners onto those fields, and
 * writes text, visibility and colors to the views. Empty strings hide their layouts, a conflict
 * shows the conflict views and turns the time red, and a positive scheduled amount shows the
 * duration.
 */
package com.galritra.mobile.companion.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.adapters.BindingAdaptersKt;

/**
 * Completes the abstract RowAgendaContentBinding: it holds the views that have no public field,
 * the dirty bits and the logic that copies view model values into the views.
 */
public class RowAgendaContentBindingImpl extends RowAgendaContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings fills only this layout's own views.
        sIncludes = null;
        // Views found by id rather than by a binding expression go after the expression slots 0 to
        // 17: agenda_phase_img at 18 and agenda_project_img at 19. These match the bindings[18]
        // and bindings[19] passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agenda_phase_img, 18);
        sViewsWithIds.put(R.id.agenda_project_img, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Image whose tint follows the conflict state: conflictRed when conflicted,
     * viewModel.textColor otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Image shown only while viewModel.isConflicted is true, together with agendaEntryConflict.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;

    public RowAgendaContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 20 slots, indexes 0 to 19, covering the expression-bound views
        // and the two id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RowAgendaContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots and matches the localFieldId cases 0 to 12 in
        // onFieldChange. Each cast assumes its slot holds the view type the layout puts there.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            );
        // mapBindings found these views through their layout tags. Those tags are reset to null
        // once each view is held in a field.
        this.agendaEntryCompany.setTag(null);
        this.agendaEntryCompanyLayout.setTag(null);
        this.agendaEntryConflict.setTag(null);
        this.agendaEntryDuration.setTag(null);
        this.agendaEntryLine1.setTag(null);
        this.agendaEntryLine2.setTag(null);
        this.agendaEntryLocation.setTag(null);
        this.agendaEntryLocationLayout.setTag(null);
        this.agendaEntryPhaseLayout.setTag(null);
        this.agendaEntryProjectLayout.setTag(null);
        this.agendaEntryScheduleLayout.setTag(null);
        this.agendaEntryScheduledTime.setTag(null);
        this.agendaEntryTypeIcon.setTag(null);
        this.agendaPhase.setTag(null);
        this.agendaProject.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills every view even before a view model
        // is set. With a null view model every text is null, and every conditional view falls to
        // GONE: empty text, no conflict, amount 0.0, not a ticket.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because bit 0x4000 alone is part of every mask
                // in executeBindings that tests the stored bits. Any earlier bits add nothing.
                mDirtyFlags = 0x4000L;
        }
        // Schedules a binding pass rather than running executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones starting value that mDirtyFlags
        // holds before the constructor runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the "viewModel" variable
        if (8 == variableId) {
            // A value of any other type makes this cast throw ClassCastException.
            setViewModel((com.galritra.mobile.companion.viewmodels.AgendaRowViewModel) variable);
        }
        else {
            // An unknown id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.AgendaRowViewModel ViewModel) {
        // executeBindings reads mViewModel afresh on each pass. The new model's fields replace the
        // old ones there, and updateRegistration moves the listeners across.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 is in every per-field mask, so a new view model makes the next pass re-read
            // all of its fields and re-register all listeners.
            mDirtyFlags |= 0x2000L;
        }
        // Lets anything observing this binding's viewModel property hear of the swap.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so each
        // case's cast matches the field type registered there; for example, slot 7 is textColor,
        // an ObservableField<Integer>.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDuration((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsConflicted((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLine2((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCompany((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelScheduledTime((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelWhere((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelProjectName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelTextColor((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelImage((ObservableField<Drawable>) object, fieldId);
            case 9 :
                return onChangeViewModelPhaseName((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelScheduledAmount((ObservableField<Double>) object, fieldId);
            case 11 :
                return onChangeViewModelLine1((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelBackgroundColor((ObservableField<Integer>) object, fieldId);
        }
        // Slots outside 0 to 12 are never registered by this class, so they report no change.
        return false;
    }
    /**
     * Each handler sets only its own field's bit and returns true when fieldId is 0, the id an
     * ObservableField sends when its value is replaced. Any other id returns false, and then no
     * rebind is requested.
     */
    private boolean onChangeViewModelDuration(ObservableField<String> ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only under mask 0x6001, so only the duration text is redone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConflicted(ObservableField<Boolean> ViewModelIsConflicted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches the conflict block (0x6082) and the visibility writes
                    // (0x6002), and through the color choice it also recolors the scheduled time
                    // and the tinted image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLine2(ObservableField<String> ViewModelLine2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 redoes the line2 text only; the visibility of line2 follows isTicket
                    // instead.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompany(ObservableField<String> ViewModelCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 updates both the company text and whether its layout shows.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduledTime(ObservableField<String> ViewModelScheduledTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 redoes only the scheduled time text; that text's color follows the
                    // conflict mask.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWhere(ObservableField<String> ViewModelWhere, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectName(ObservableField<String> ViewModelProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(ObservableField<Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 has no block of its own. It is part of the conflict mask 0x6082, so
                    // the conflict flag is re-read first, and textColor is read only when the row
                    // is not conflicted.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(ObservableField<Drawable> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 replaces the type icon's drawable without touching its tint.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhaseName(ObservableField<String> ViewModelPhaseName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduledAmount(ObservableField<Double> ViewModelScheduledAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400 drives two visibilities, the duration and the schedule layout, but
                    // no text.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLine1(ObservableField<String> ViewModelLine1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(ObservableField<Integer> ViewModelBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1000 is the only field bit in mask 0x7000, so only the type icon's
                    // tint is redone.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Later in the pass, this local copy also gains bits from 0x8000 upward that record which
        // side of each condition was taken. Those bits never reach mDirtyFlags.
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, and the pass then works from the local
        // copy. A change that lands mid-pass sets fresh bits and requests another pass, so it is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDurationGet = null;
        java.lang.Boolean viewModelIsConflicted = null;
        java.lang.String viewModelLine2Get = null;
        java.lang.String viewModelCompanyGet = null;
        java.lang.String viewModelScheduledTimeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsConflictedGet = false;
        java.lang.String viewModelProjectNameGet = null;
        java.lang.Integer viewModelTextColorGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGet = 0;
        android.graphics.drawable.Drawable viewModelImageGet = null;
        java.lang.String viewModelPhaseNameGet = null;
        java.lang.Double viewModelScheduledAmountGet = null;
        boolean viewModelIsTicket = false;
        int viewModelIsTicketViewVISIBLEViewGONE = 0;
        int viewModelScheduledAmountGetInt0ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelLine1Get = null;
        int viewModelIsTextEmptyViewModelWhereGetViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsConflictedGetViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsConflictedGetTextColor = 0;
        java.lang.Integer viewModelBackgroundColorGet = null;
        int viewModelIsTextEmptyViewModelCompanyGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelWhereGet1 = null;
        int viewModelIsTextEmptyViewModelProjectNameGetViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsConflictedGetMboundView5Android = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundColorGet = 0;
        int viewModelIsTextEmptyViewModelPhaseNameGetViewVISIBLEViewGONE = 0;

        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.galritra.mobile.companion.viewmodels.AgendaRowViewModel viewModel = mViewModel;

        // 0x7fff covers the fifteen stored bits. If none is set, the model is not read, no
        // listener moves and no view is written.
        if ((dirtyFlags & 0x7fffL) != 0) {


            if ((dirtyFlags & 0x6001L) != 0) {
                    // read viewModel.duration
                    ObservableField<java.lang.String> ViewModelDuration = null;

                if (viewModel != null) {
                    // read viewModel.duration
                    ViewModelDuration = viewModel.getDuration();
                }
                // Registers the listener on the current duration field under slot 0 and drops any
                // earlier registration for that slot. A null field leaves the slot empty and the
                // text null.
                updateRegistration(0, ViewModelDuration);

                if (ViewModelDuration != null) {
                    // read viewModel.duration.get()
                    viewModelDurationGet = ViewModelDuration.get();
                }
            }
            // This block runs for a conflict change, a text color change, or a new or refreshed
            // view model. The text color needs it because which color applies depends on the
            // conflict flag.
            if ((dirtyFlags & 0x6082L) != 0) {
                    // read viewModel.isConflicted
                    ObservableField<java.lang.Boolean> ViewModelIsConflicted = null;

                if (viewModel != null) {
                    // read viewModel.isConflicted
                    ViewModelIsConflicted = viewModel.isConflicted();
                }
                updateRegistration(1, ViewModelIsConflicted);

                if (ViewModelIsConflicted != null) {
                    // read viewModel.isConflicted.get()
                    viewModelIsConflicted = ViewModelIsConflicted.get();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isConflicted.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsConflictedGet = ViewDataBinding.safeUnbox(viewModelIsConflicted);
            // safeUnbox turns a null Boolean into false, so a row with no conflict value counts as
            // not conflicted.
            if ((dirtyFlags & 0x6002L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsConflictedGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // When the row is not conflicted, 0x20000 and 0x800000 are set, and mask 0x820000
            // below then opens the textColor read. A conflicted row never fetches or registers
            // textColor.
            if ((dirtyFlags & 0x6082L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsConflictedGet) {
                        dirtyFlags |= 0x40000L;
                                                dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                                                dirtyFlags |= 0x800000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isConflicted.get()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsConflictedGetViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsConflictedGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    // read viewModel.line2
                    ObservableField<java.lang.String> ViewModelLine2 = null;

                if (viewModel != null) {
                    // read viewModel.line2
                    ViewModelLine2 = viewModel.getLine2();
                }
                // Slot 2 matches case 2 in onFieldChange, so a later line2 change sets bit 0x4.
                updateRegistration(2, ViewModelLine2);

                if (ViewModelLine2 != null) {
                    // read viewModel.line2.get()
                    viewModelLine2Get = ViewModelLine2.get();
                }
            }
            // TextUtils.isEmpty treats null and "" alike, so either one hides
            // agendaEntryCompanyLayout. For example, "" gives GONE and "A" gives VISIBLE.
            if ((dirtyFlags & 0x6008L) != 0) {
                    // read viewModel.company
                    ObservableField<java.lang.String> ViewModelCompany = null;

                if (viewModel != null) {
                    // read viewModel.company
                    ViewModelCompany = viewModel.getCompany();
                }
                updateRegistration(3, ViewModelCompany);

                if (ViewModelCompany != null) {
                    // read viewModel.company.get()
                    viewModelCompanyGet = ViewModelCompany.get();
                }
                    // read TextUtils.isEmpty(viewModel.company.get())
                    boolean textUtilsIsEmptyViewModelCompanyGet = TextUtils.isEmpty(viewModelCompanyGet);
            if ((dirtyFlags & 0x6008L) != 0) {
                if (textUtilsIsEmptyViewModelCompanyGet) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read TextUtils.isEmpty(viewModel.company.get()) ? View.GONE : View.VISIBLE
                viewModelIsTextEmptyViewModelCompanyGetViewVISIBLEViewGONE = textUtilsIsEmptyViewModelCompanyGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    // read viewModel.scheduledTime
                    ObservableField<java.lang.String> ViewModelScheduledTime = null;

                if (viewModel != null) {
                    // read viewModel.scheduledTime
                    ViewModelScheduledTime = viewModel.getScheduledTime();
                }
                updateRegistration(4, ViewModelScheduledTime);

                if (ViewModelScheduledTime != null) {
                    // read viewModel.scheduledTime.get()
                    viewModelScheduledTimeGet = ViewModelScheduledTime.get();
                }
            }
            // The location text and its layout follow the same rule: null or empty text hides the
            // layout.
            if ((dirtyFlags & 0x6020L) != 0) {
                    // read viewModel.where
                    ObservableField<java.lang.String> ViewModelWhere = null;

                if (viewModel != null) {
                    // read viewModel.where
                    ViewModelWhere = viewModel.getWhere();
                }
                updateRegistration(5, ViewModelWhere);

                if (ViewModelWhere != null) {
                    // read viewModel.where.get()
                    viewModelWhereGet1 = ViewModelWhere.get();
                }
                    // read TextUtils.isEmpty(viewModel.where.get())
                    boolean textUtilsIsEmptyViewModelWhereGet = TextUtils.isEmpty(viewModelWhereGet1);
            if ((dirtyFlags & 0x6020L) != 0) {
                if (textUtilsIsEmptyViewModelWhereGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read TextUtils.isEmpty(viewModel.where.get()) ? View.GONE : View.VISIBLE
                viewModelIsTextEmptyViewModelWhereGetViewVISIBLEViewGONE = textUtilsIsEmptyViewModelWhereGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The project name and its layout follow the same rule: null or empty text hides the
            // layout.
            if ((dirtyFlags & 0x6040L) != 0) {
                    // read viewModel.projectName
                    ObservableField<java.lang.String> ViewModelProjectName = null;

                if (viewModel != null) {
                    // read viewModel.projectName
                    ViewModelProjectName = viewModel.getProjectName();
                }
                updateRegistration(6, ViewModelProjectName);

                if (ViewModelProjectName != null) {
                    // read viewModel.projectName.get()
                    viewModelProjectNameGet = ViewModelProjectName.get();
                }
                    // read TextUtils.isEmpty(viewModel.projectName.get())
                    boolean textUtilsIsEmptyViewModelProjectNameGet = TextUtils.isEmpty(viewModelProjectNameGet);
            if ((dirtyFlags & 0x6040L) != 0) {
                if (textUtilsIsEmptyViewModelProjectNameGet) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }


                // read TextUtils.isEmpty(viewModel.projectName.get()) ? View.GONE : View.VISIBLE
                viewModelIsTextEmptyViewModelProjectNameGetViewVISIBLEViewGONE = textUtilsIsEmptyViewModelProjectNameGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    // read viewModel.image
                    ObservableField<android.graphics.drawable.Drawable> ViewModelImage = null;

                if (viewModel != null) {
                    // read viewModel.image
                    ViewModelImage = viewModel.getImage();
                }
                updateRegistration(8, ViewModelImage);

                if (ViewModelImage != null) {
                    // read viewModel.image.get()
                    viewModelImageGet = ViewModelImage.get();
                }
            }
            // The phase name and its layout follow the same rule: null or empty text hides the
            // layout.
            if ((dirtyFlags & 0x6200L) != 0) {
                    // read viewModel.phaseName
                    ObservableField<java.lang.String> ViewModelPhaseName = null;

                if (viewModel != null) {
                    // read viewModel.phaseName
                    ViewModelPhaseName = viewModel.getPhaseName();
                }
                updateRegistration(9, ViewModelPhaseName);

                if (ViewModelPhaseName != null) {
                    // read viewModel.phaseName.get()
                    viewModelPhaseNameGet = ViewModelPhaseName.get();
                }
                    // read TextUtils.isEmpty(viewModel.phaseName.get())
                    boolean textUtilsIsEmptyViewModelPhaseNameGet = TextUtils.isEmpty(viewModelPhaseNameGet);
            if ((dirtyFlags & 0x6200L) != 0) {
                if (textUtilsIsEmptyViewModelPhaseNameGet) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }


                // read TextUtils.isEmpty(viewModel.phaseName.get()) ? View.GONE : View.VISIBLE
                viewModelIsTextEmptyViewModelPhaseNameGetViewVISIBLEViewGONE = textUtilsIsEmptyViewModelPhaseNameGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // A null amount unboxes to 0.0 and counts as not positive. So null or 0.0 gives GONE,
            // and 1.5 gives VISIBLE, for both the duration and the schedule layout.
            if ((dirtyFlags & 0x6400L) != 0) {
                    // read viewModel.scheduledAmount
                    ObservableField<java.lang.Double> ViewModelScheduledAmount = null;

                if (viewModel != null) {
                    // read viewModel.scheduledAmount
                    ViewModelScheduledAmount = viewModel.getScheduledAmount();
                }
                updateRegistration(10, ViewModelScheduledAmount);

                if (ViewModelScheduledAmount != null) {
                    // read viewModel.scheduledAmount.get()
                    viewModelScheduledAmountGet = ViewModelScheduledAmount.get();
                }
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scheduledAmount.get())) > (0.0D)
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelScheduledAmountGetInt0 = ViewDataBinding.safeUnbox(viewModelScheduledAmountGet) > 0.0D;
            if ((dirtyFlags & 0x6400L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelScheduledAmountGetInt0) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read ((androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scheduledAmount.get())) > (0.0D)) ? View.VISIBLE : View.GONE
                viewModelScheduledAmountGetInt0ViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelScheduledAmountGetInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // isTicket is a plain getter, not an ObservableField, so no listener is registered for
            // it. It is re-read only when a view model is set or invalidateAll runs, and a later
            // change to it shows only after one of those.
            if ((dirtyFlags & 0x6000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTicket
                    viewModelIsTicket = viewModel.getIsTicket();
                }
                if ((dirtyFlags & 0x6000L) != 0) {
                    if(viewModelIsTicket) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read viewModel.isTicket ? View.VISIBLE : View.GONE
                viewModelIsTicketViewVISIBLEViewGONE = viewModelIsTicket ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    // read viewModel.line1
                    ObservableField<java.lang.String> ViewModelLine1 = null;

                if (viewModel != null) {
                    // read viewModel.line1
                    ViewModelLine1 = viewModel.getLine1();
                }
                updateRegistration(11, ViewModelLine1);

                if (ViewModelLine1 != null) {
                    // read viewModel.line1.get()
                    viewModelLine1Get = ViewModelLine1.get();
                }
            }
            // A null background color unboxes to 0.
            if ((dirtyFlags & 0x7000L) != 0) {
                    // read viewModel.backgroundColor
                    ObservableField<java.lang.Integer> ViewModelBackgroundColor = null;

                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    ViewModelBackgroundColor = viewModel.getBackgroundColor();
                }
                updateRegistration(12, ViewModelBackgroundColor);

                if (ViewModelBackgroundColor != null) {
                    // read viewModel.backgroundColor.get()
                    viewModelBackgroundColorGet = ViewModelBackgroundColor.get();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.backgroundColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundColorGet = ViewDataBinding.safeUnbox(viewModelBackgroundColorGet);
            }
        }
        // This sits outside the 0x7fff block because its bits come from the conflict branch above,
        // not from mDirtyFlags. A conflicted row skips this read, since red is used instead.
        if ((dirtyFlags & 0x820000L) != 0) {
                // read viewModel.textColor
                ObservableField<java.lang.Integer> ViewModelTextColor = null;

                if (viewModel != null) {
                    // read viewModel.textColor
                    ViewModelTextColor = viewModel.getTextColor();
                }
                // Slot 7 matches case 7 in onFieldChange, so a later textColor change sets bit
                // 0x80.
                updateRegistration(7, ViewModelTextColor);


                if (ViewModelTextColor != null) {
                    // read viewModel.textColor.get()
                    viewModelTextColorGet = ViewModelTextColor.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textColor.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGet = ViewDataBinding.safeUnbox(viewModelTextColorGet);
        }

        // Both colors are chosen the same way; each getColorFromResource call is given its own
        // target view to reach resources. For example, isConflicted true gives conflictRed for
        // both. False with a null textColor gives 0, which as an ARGB color is fully transparent.
        if ((dirtyFlags & 0x6082L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isConflicted.get()) ? @color/conflictRed : viewModel.textColor
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsConflictedGetTextColor = androidxDatabindingViewDataBindingSafeUnboxViewModelIsConflictedGet ? getColorFromResource(agendaEntryScheduledTime, R.color.conflictRed) : androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGet;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isConflicted.get()) ? @color/conflictRed : viewModel.textColor
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsConflictedGetMboundView5Android = androidxDatabindingViewDataBindingSafeUnboxViewModelIsConflictedGet ? getColorFromResource(mboundView5, R.color.conflictRed) : androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGet;
        }

        // Visibility uses mask 0x6002, not 0x6082, so a change to textColor alone leaves the two
        // conflict views untouched.
        if ((dirtyFlags & 0x6002L) != 0) {

            this.agendaEntryConflict.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsConflictedGetViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsConflictedGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // The adapter's setText skips the update when the new text matches what the view
            // already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agendaEntryDuration, viewModelDurationGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agendaEntryLine1, viewModelLine1Get);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agendaEntryLine2, viewModelLine2Get);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            this.agendaEntryPhaseLayout.setVisibility(viewModelIsTextEmptyViewModelPhaseNameGetViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.agendaPhase, viewModelPhaseNameGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agendaEntryCompany, viewModelCompanyGet);
            this.agendaEntryCompanyLayout.setVisibility(viewModelIsTextEmptyViewModelCompanyGetViewVISIBLEViewGONE);
        }
        // line2 is shown only for ticket rows, whatever its text.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.agendaEntryLine2.setVisibility(viewModelIsTicketViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            this.agendaEntryProjectLayout.setVisibility(viewModelIsTextEmptyViewModelProjectNameGetViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.agendaProject, viewModelProjectNameGet);
        }
        // agendaEntryDuration takes its text from duration (mask 0x6001) but its visibility from
        // scheduledAmount, so a duration set while the amount is 0.0 stays hidden.
        if ((dirtyFlags & 0x6400L) != 0) {

            this.agendaEntryDuration.setVisibility(viewModelScheduledAmountGetInt0ViewVISIBLEViewGONE);
            this.agendaEntryScheduleLayout.setVisibility(viewModelScheduledAmountGetInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            TextViewBindingAdapter.setText(this.agendaEntryLocation, viewModelWhereGet1);
            this.agendaEntryLocationLayout.setVisibility(viewModelIsTextEmptyViewModelWhereGetViewVISIBLEViewGONE);
        }
        // The same conflict choice that colors the scheduled time text also tints mboundView5.
        if ((dirtyFlags & 0x6082L) != 0) {

            this.agendaEntryScheduledTime.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelIsConflictedGetTextColor);

            // setImageTintList exists only from API 21, so on older builds no tint is applied to
            // this image.
            if (getBuildSdkInt() >= 21) {
                this.mboundView5.setImageTintList(Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxViewModelIsConflictedGetMboundView5Android));
            }
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agendaEntryScheduledTime, viewModelScheduledTimeGet);
        }
        // The type icon takes both a tint and a drawable, each under its own bit. A new image does
        // not reapply the tint, and a new color does not reload the image.
        if ((dirtyFlags & 0x7000L) != 0) {

            BindingAdaptersKt.setBackgroundTint(this.agendaEntryTypeIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundColorGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            com.galritra.mobile.companion.adapters.BindingAdaptersKt.setImageDrawable(this.agendaEntryTypeIcon, viewModelImageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
