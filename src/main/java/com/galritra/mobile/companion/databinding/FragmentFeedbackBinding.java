/*
 * Holds the views of the feedback form layout and its FeedbackViewModel slot, and provides static
 * inflate and bind factories. The views are three CwTextInputLayout fields, one
 * CwTextInputEditText, an IssuePicker, a UserRolePicker, a progress bar, a save layout and a send
 * button. inflate builds the view tree from R.layout.fragment_feedback, while bind wraps a view
 * already inflated from that layout. Overloads without a component pass DataBindingUtil's default
 * component. Keeping the views in step with the model is left to the subclass that implements
 * setViewModel.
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
import com.galritra.mobile.companion.viewmodels.FeedbackViewModel;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {

    /**
     * Every view field is final, non-null and assigned once in the constructor from the views the
     * subclass has located.
     */
    @NonNull
    public final com.galritra.mobile.companion.widgets.CwTextInputLayout feedbackComments;
    @NonNull
    public final com.galritra.mobile.companion.widgets.CwTextInputEditText feedbackCommentsText;
    @NonNull
    public final com.galritra.mobile.companion.widgets.CwTextInputLayout feedbackIssue;
    @NonNull
    public final com.galritra.mobile.companion.views.feedback.widgets.IssuePicker feedbackIssuePicker;
    @NonNull
    public final com.galritra.mobile.companion.widgets.CwTextInputLayout feedbackRole;
    @NonNull
    public final com.galritra.mobile.companion.views.feedback.widgets.UserRolePicker feedbackRolePicker;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.LinearLayout saveLayout;
    @NonNull
    public final android.widget.Button sendButton;
    // variables
    @Bindable
    protected FeedbackViewModel mViewModel;

    /**
     * The subclass must pass the views in exactly this parameter order, because each argument is
     * stored in the field of the same position. _localFieldCount sizes the base class's observable
     * slots.
     */
    protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galritra.mobile.companion.widgets.CwTextInputLayout feedbackComments
        , com.galritra.mobile.companion.widgets.CwTextInputEditText feedbackCommentsText
        , com.galritra.mobile.companion.widgets.CwTextInputLayout feedbackIssue
        , com.galritra.mobile.companion.views.feedback.widgets.IssuePicker feedbackIssuePicker
        , com.galritra.mobile.companion.widgets.CwTextInputLayout feedbackRole
        , com.galritra.mobile.companion.views.feedback.widgets.UserRolePicker feedbackRolePicker
        , android.widget.ProgressBar progressBar
        , android.widget.LinearLayout saveLayout
        , android.widget.Button sendButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackComments = feedbackComments;
        this.feedbackCommentsText = feedbackCommentsText;
        this.feedbackIssue = feedbackIssue;
        this.feedbackIssuePicker = feedbackIssuePicker;
        this.feedbackRole = feedbackRole;
        this.feedbackRolePicker = feedbackRolePicker;
        this.progressBar = progressBar;
        this.saveLayout = saveLayout;
        this.sendButton = sendButton;
    }

    /**
     * Abstract so that the subclass can mark its dirty flags and schedule a rebind rather than
     * only store the model.
     */
    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

    @Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so that callers need no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.fragment_feedback producing a binding of this type. root and
        // attachToRoot pass straight through to the inflation.
        return (FragmentFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view
        // to a hierarchy.
        return (FragmentFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
    }

    @NonNull
    public static FragmentFeedbackBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_feedback layout for the cast to hold.
        return (FragmentFeedbackBinding) bind(component, view, R.layout.fragment_feedback);
    }
}
