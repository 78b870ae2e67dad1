/*
 * Declares the typed holder for the row_attachment_list layout: three row views and an
 * AttachmentRowViewModel slot. Static factories either inflate that layout or wrap an
 * already-inflated view, then cast the result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(); the deprecated overloads take the component directly.
 * setViewModel is left to a subclass, and getViewModel returns whatever value mViewModel holds.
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

public abstract class RowAttachmentListBinding extends androidx.databinding.ViewDataBinding {

    @Nullable
    public final android.widget.TextView attachmentItemLastUpdated;

    @NonNull
    public final android.widget.TextView attachmentName;

    @NonNull
    public final android.widget.ImageView attachmentThumbnail;

    @Bindable
    protected com.galritra.mobile.companion.viewmodels.AttachmentRowViewModel mViewModel;

    protected RowAttachmentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView attachmentItemLastUpdated
        , android.widget.TextView attachmentName
        , android.widget.ImageView attachmentThumbnail
        ) {
        // _localFieldCount is the number of observable slots the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentItemLastUpdated = attachmentItemLastUpdated;
        this.attachmentName = attachmentName;
        this.attachmentThumbnail = attachmentThumbnail;
    }

    public abstract void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.AttachmentRowViewModel ViewModel);


    @Nullable
    public com.galritra.mobile.companion.viewmodels.AttachmentRowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RowAttachmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowAttachmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding built for row_attachment_list is of this type.
        return (RowAttachmentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_attachment_list, root, attachToRoot, component);
    }
    @NonNull
    public static RowAttachmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowAttachmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the row is inflated detached and its
        // root layout params are not taken from a parent.
        return (RowAttachmentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_attachment_list, null, false, component);
    }
    @NonNull
    public static RowAttachmentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowAttachmentListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing row view instead of inflating a new one.
        return (RowAttachmentListBinding)bind(component, view, R.layout.row_attachment_list);
    }
}
