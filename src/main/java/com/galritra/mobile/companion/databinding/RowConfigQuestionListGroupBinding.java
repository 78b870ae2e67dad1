/*
 * Defines the typed binding for the list-group question row. It holds the answer picker and its
 * content frame as fields and keeps the bindable view model, whose setter subclasses implement.
 * Its static inflate and bind methods create or attach the binding for the
 * row_config_question_list_group layout.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

public abstract class RowConfigQuestionListGroupBinding extends ViewDataBinding {

    /**
     * _localFieldCount comes from the subclass and sets how many observer slots the base binding
     * keeps.
     */
    protected RowConfigQuestionListGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.galritra.mobile.companion.views.company.widgets.configQuestionAnswer.ConfigQuestionAnswerPicker configQuestionListGroup,
        com.galritra.mobile.companion.widgets.CwContentFrame configQuestionListGroupFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.configQuestionListGroup = configQuestionListGroup;
        this.configQuestionListGroupFrame = configQuestionListGroupFrame;
    }
    /**
     * Both views are final and set once in the constructor from the mapped views.
     */
    public final com.galritra.mobile.companion.views.company.widgets.configQuestionAnswer.ConfigQuestionAnswerPicker configQuestionListGroup;
    public final com.galritra.mobile.companion.widgets.CwContentFrame configQuestionListGroupFrame;
    /**
     * Read through getViewModel. Only the subclass setter changes it, and that setter also
     * schedules a rebind.
     */
    @Bindable
    protected com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel mViewModel;
    public abstract void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel viewModel);
    @Nullable
    public com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static RowConfigQuestionListGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; it may be null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowConfigQuestionListGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the row is added to root as well as inflated with root's
        // layout parameters.
        return (RowConfigQuestionListGroupBinding)ViewDataBinding.<RowConfigQuestionListGroupBinding>inflateInternal(inflater, R.layout.row_config_question_list_group, root, attachToRoot, component);
    }
    @NonNull
    public static RowConfigQuestionListGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowConfigQuestionListGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the row, so the caller must add it to a
        // parent.
        return (RowConfigQuestionListGroupBinding)ViewDataBinding.<RowConfigQuestionListGroupBinding>inflateInternal(inflater, R.layout.row_config_question_list_group, null, false, component);
    }
    @NonNull
    public static RowConfigQuestionListGroupBinding bind(@NonNull View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowConfigQuestionListGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from row_config_question_list_group for the cast to this type to
        // hold.
        return (RowConfigQuestionListGroupBinding)bind(component, view, R.layout.row_config_question_list_group);
    }
}
