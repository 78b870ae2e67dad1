/*
 * Gives typed access to the row_config_question_text_area layout: the text-area question widget,
 * its content frame, and a bindable view-model slot. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from it.
 * Both return a concrete subclass, since setViewModel is abstract here and the view is filled only
 * once a view model is set.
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
import com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel;
import com.galritra.mobile.companion.views.company.widgets.configQuestionTextArea.ConfigQuestionTextArea;
import com.galritra.mobile.companion.widgets.CwContentFrame;

public abstract class RowConfigQuestionTextAreaBinding extends ViewDataBinding {
    @NonNull
    public final ConfigQuestionTextArea configQuestionTextArea;

    @NonNull
    public final CwContentFrame configQuestionTextAreaFrame;

    @Bindable
    protected EditConfigQuestionRowViewModel mViewModel;

    /**
     * The subclass passes in views it has already resolved. _localFieldCount goes to
     * ViewDataBinding as the number of observable slots the subclass will register.
     */
    protected RowConfigQuestionTextAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConfigQuestionTextArea configQuestionTextArea, CwContentFrame configQuestionTextAreaFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.configQuestionTextArea = configQuestionTextArea;
        this.configQuestionTextAreaFrame = configQuestionTextAreaFrame;
    }

    public abstract void setViewModel(@Nullable EditConfigQuestionRowViewModel viewModel);

    @Nullable
    public EditConfigQuestionRowViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null until then.
        return mViewModel;
    }

    @NonNull
    public static RowConfigQuestionTextAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot false,
        // root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowConfigQuestionTextAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout id maps to this binding type; any other result
        // would throw ClassCastException.
        return (RowConfigQuestionTextAreaBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.row_config_question_text_area, root, attachToRoot, component);
    }

    @NonNull
    public static RowConfigQuestionTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowConfigQuestionTextAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Has no parent, so the returned root gets no layout params from a container.
        return (RowConfigQuestionTextAreaBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.row_config_question_text_area, null, false, component);
    }

    @NonNull
    public static RowConfigQuestionTextAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowConfigQuestionTextAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from row_config_question_text_area, or the cast fails.
        return (RowConfigQuestionTextAreaBinding) bind(component, view, R.layout.row_config_question_text_area);
    }
}
