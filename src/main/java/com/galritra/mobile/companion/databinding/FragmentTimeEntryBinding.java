/*
 * Declares the binding for the time entry form: final references to the views of the
 * fragment_time_entry layout, such as date and time pickers, hours and deduct number fields, work
 * type, work role and charge-to pickers, custom-field and notes frames and error and info ribbons,
 * plus the TimeEntryViewModel they are bound to. Every static inflate and bind overload ends in a
 * ViewDataBinding call with this layout id. The overloads without a component fill in
 * DataBindingUtil's default component. A concrete subclass implements setViewModel and is the
 * route to the protected constructor.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.TimeEntryViewModel;

public abstract class FragmentTimeEntryBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Null until a model is stored by the subclass's setViewModel; getViewModel returns it
     * unchanged.
     */
    @androidx.databinding.Bindable
    protected TimeEntryViewModel mViewModel;
    @NonNull
    public final com.galritra.mobile.companion.widgets.CwContentFrame actualHoursFrame;
    @NonNull
    public final com.galritra.mobile.companion.widgets.CwRoundButton addNoteButton;
    @NonNull
    public final com.galritra.mobile.companion.widgets.CwContentFrame chargeToFrame;
    @NonNull
    public final com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPicker chargeToPicker;
    @NonNull
    public final com.galritra.mobile.companion.widgets.CwContentFrame customFieldsFrame;
    @NonNull
    public final android.widget.ImageView customFieldsIcon;
    @NonNull
    public final android.widget.TextView customFieldsLabel;
    @NonNull
    public final com.galritra.mobile.companion.widgets.CwContentFrame dateAndTimeFrame;
    @NonNull
    public final com.galritra.mobile.companion.widgets.CwContentFrame deductFrame;
    @NonNull
    public final com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon detailErrorRibbon;
    @NonNull
    public final com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon detailInfoRibbon;
    @NonNull
    public final com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker timeDate;
    @NonNull
    public final com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker timeEnd;
    @NonNull
    public final com.galritra.mobile.companion.widgets.CwWidgetNumberEdit timeEntryActualHours;
    @NonNull
    public final com.galritra.mobile.companion.widgets.CwWidgetNumberEdit timeEntryDeduct;
    @NonNull
    public final com.galritra.mobile.companion.widgets.CwContentFrame timeEntryNotes;
    @NonNull
    public final com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker timeStart;
    @NonNull
    public final com.galritra.mobile.companion.widgets.CwContentFrame workRoleFrame;
    @NonNull
    public final com.galritra.mobile.companion.views.time.widgets.WorkRolePicker workRolePicker;
    @NonNull
    public final com.galritra.mobile.companion.widgets.CwContentFrame workTypeFrame;
    @NonNull
    public final com.galritra.mobile.companion.views.time.widgets.WorkTypePicker workTypePicker;

    /**
     * localFieldCount is forwarded to ViewDataBinding to size its observable slots; each view
     * argument is stored once in its matching final field, so these references never change for
     * the life of the binding.
     */
    protected FragmentTimeEntryBinding(Object bindingComponent, View root, int localFieldCount
        , com.galritra.mobile.companion.widgets.CwContentFrame actualHoursFrame
        , com.galritra.mobile.companion.widgets.CwRoundButton addNoteButton
        , com.galritra.mobile.companion.widgets.CwContentFrame chargeToFrame
        , com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPicker chargeToPicker
        , com.galritra.mobile.companion.widgets.CwContentFrame customFieldsFrame
        , android.widget.ImageView customFieldsIcon
        , android.widget.TextView customFieldsLabel
        , com.galritra.mobile.companion.widgets.CwContentFrame dateAndTimeFrame
        , com.galritra.mobile.companion.widgets.CwContentFrame deductFrame
        , com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon detailErrorRibbon
        , com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon detailInfoRibbon
        , com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker timeDate
        , com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker timeEnd
        , com.galritra.mobile.companion.widgets.CwWidgetNumberEdit timeEntryActualHours
        , com.galritra.mobile.companion.widgets.CwWidgetNumberEdit timeEntryDeduct
        , com.galritra.mobile.companion.widgets.CwContentFrame timeEntryNotes
        , com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker timeStart
        , com.galritra.mobile.companion.widgets.CwContentFrame workRoleFrame
        , com.galritra.mobile.companion.views.time.widgets.WorkRolePicker workRolePicker
        , com.galritra.mobile.companion.widgets.CwContentFrame workTypeFrame
        , com.galritra.mobile.companion.views.time.widgets.WorkTypePicker workTypePicker
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actualHoursFrame = actualHoursFrame;
        this.addNoteButton = addNoteButton;
        this.chargeToFrame = chargeToFrame;
        this.chargeToPicker = chargeToPicker;
        this.customFieldsFrame = customFieldsFrame;
        this.customFieldsIcon = customFieldsIcon;
        this.customFieldsLabel = customFieldsLabel;
        this.dateAndTimeFrame = dateAndTimeFrame;
        this.deductFrame = deductFrame;
        this.detailErrorRibbon = detailErrorRibbon;
        this.detailInfoRibbon = detailInfoRibbon;
        this.timeDate = timeDate;
        this.timeEnd = timeEnd;
        this.timeEntryActualHours = timeEntryActualHours;
        this.timeEntryDeduct = timeEntryDeduct;
        this.timeEntryNotes = timeEntryNotes;
        this.timeStart = timeStart;
        this.workRoleFrame = workRoleFrame;
        this.workRolePicker = workRolePicker;
        this.workTypeFrame = workTypeFrame;
        this.workTypePicker = workTypePicker;
    }

    @NonNull
    public static FragmentTimeEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_time_entry against root; as with LayoutInflater, attachToRoot decides
        // whether the new tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit binding component; the non-deprecated ones forward
     * here with the default component.
     */
    @Deprecated
    @NonNull
    public static FragmentTimeEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast target is fixed by the layout id, so the layout passed here must be the one
        // this binding class describes.
        return androidx.databinding.ViewDataBinding.<FragmentTimeEntryBinding>inflateInternal(inflater, R.layout.fragment_time_entry, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTimeEntryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the overload below inflates with a null root and attachToRoot
        // false and returns a detached tree.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTimeEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentTimeEntryBinding>inflateInternal(inflater, R.layout.fragment_time_entry, null, false, component);
    }

    /**
     * Binds a view that was already inflated from fragment_time_entry instead of inflating a new
     * one.
     */
    @NonNull
    public static FragmentTimeEntryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTimeEntryBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for whichever layout id is passed, so the result
        // is cast to this type.
        return (FragmentTimeEntryBinding)bind(component, view, R.layout.fragment_time_entry);
    }

    /**
     * Implemented by the concrete binding; getViewModel below only reads mViewModel, so it
     * reflects whatever that implementation stores.
     */
    public abstract void setViewModel(@Nullable TimeEntryViewModel ViewModel);
    @Nullable
    public TimeEntryViewModel getViewModel() {
        return mViewModel;
    }
}
