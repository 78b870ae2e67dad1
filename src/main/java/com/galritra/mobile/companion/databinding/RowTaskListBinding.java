/*
 * Abstract binding for the task list row layout. It holds the bindable view model and the three
 * views with ids, and offers static factories that inflate or bind R.layout.row_task_list. A
 * concrete subclass supplies setViewModel and the binding logic, and each factory casts what the
 * base class returns for this layout to this type.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.TaskRowViewModel;

public abstract class RowTaskListBinding extends ViewDataBinding {

    /**
     * Bindable, so its changes are reported under a property id; it is written through the
     * subclass's setViewModel.
     */
    @Bindable
    protected TaskRowViewModel mViewModel;

    public final LinearLayout content;
    public final TextView taskListNotes;
    public final TextView taskListSequenceNumber;

    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected RowTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout content, TextView taskListNotes, TextView taskListSequenceNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.taskListNotes = taskListNotes;
        this.taskListSequenceNumber = taskListSequenceNumber;
    }

    public abstract void setViewModel(@Nullable TaskRowViewModel viewModel);
    @Nullable
    public TaskRowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RowTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return (RowTaskListBinding)inflateInternal(inflater, R.layout.row_task_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated root gets no layout parameters from a container.
        return (RowTaskListBinding)inflateInternal(inflater, R.layout.row_task_list, null, false, bindingComponent);
    }
    @NonNull
    public static RowTaskListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowTaskListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view already inflated from row_task_list; the cast relies on the layout
        // matching this binding.
        return (RowTaskListBinding)bind(bindingComponent, view, R.layout.row_task_list);
    }
}
