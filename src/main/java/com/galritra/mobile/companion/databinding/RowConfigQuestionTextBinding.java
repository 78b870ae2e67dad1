/*
 * Gives typed access to the row_config_question_text layout: the question widget, its surrounding
 * content frame, and a bindable view-model slot. Static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. A
 * subclass supplies setViewModel, which is what fills the widgets.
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
import com.galritra.mobile.companion.views.company.widgets.configQuestionText.ConfigQuestionText;
import com.galritra.mobile.companion.widgets.CwContentFrame;

public abstract class RowConfigQuestionTextBinding extends ViewDataBinding {
    @NonNull
    public final ConfigQuestionText configQuestionText;

    @NonNull
    public final CwContentFrame configQuestionTextFrame;

    @Bindable
    protected EditConfigQuestionRowViewModel mViewModel;

    /**
     * Stores views the subclass has already looked up; _localFieldCount tells ViewDataBinding how
     * many observable slots the subclass registers.
     */
    protected RowConfigQuestionTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConfigQuestionText configQuestionText, CwContentFrame configQuestionTextFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.configQuestionText = configQuestionText;
        this.configQuestionTextFrame = configQuestionTextFrame;
    }

    public abstract void setViewModel(@Nullable EditConfigQuestionRowViewModel viewModel);

    @Nullable
    public EditConfigQuestionRowViewModel getViewModel() {
        // Null until a subclass's setViewModel assigns mViewModel.
        return mViewModel;
    }

    @NonNull
    public static RowConfigQuestionTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default DataBindingComponent; when attachToRoot is false, root only
        // provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowConfigQuestionTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Relies on row_config_question_text mapping to this binding type, otherwise the cast
        // throws ClassCastException.
        return (RowConfigQuestionTextBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.row_config_question_text, root, attachToRoot, component);
    }

    @NonNull
    public static RowConfigQuestionTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowConfigQuestionTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root carries no container layout
        // params.
        return (RowConfigQuestionTextBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.row_config_question_text, null, false, component);
    }

    @NonNull
    public static RowConfigQuestionTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowConfigQuestionTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Only views inflated from row_config_question_text can be bound here without the cast
        // failing.
        return (RowConfigQuestionTextBinding) bind(component, view, R.layout.row_config_question_text);
    }
}
