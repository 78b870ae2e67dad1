/*
 * Holds typed references to the views of the fragment_attachment layout and to the
 * AttachmentViewModel variable they display. Those views include image, video and text preview
 * areas, a placeholder, an error ribbon and label widgets. Static factories inflate that layout or
 * bind a view already inflated from it, all through the ViewDataBinding base, which builds the
 * concrete subclass. setViewModel is abstract so that the subclass can flag the view model as
 * dirty and request an update of the views.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.AttachmentViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwWidgetLabelValue;
import com.galritra.mobile.companion.widgets.CwWidgetTextArea;

public abstract class FragmentAttachmentBinding extends ViewDataBinding {
  /**
   * This frame, fileNameFrame and the preview and placeholder views have no binding expression;
   * the subclass finds them by id.
   */
  @NonNull
  public final CwContentFrame descriptionFrame;

  /**
   * Works both ways: it shows the title's value and sends edits back into that title.
   */
  @NonNull
  public final CwWidgetTextArea descriptionText;

  /**
   * Receives the view model's errorMessages list on each pass that touches it.
   */
  @NonNull
  public final InfoRibbon detailErrorRibbon;

  /**
   * Shows the view model's attachmentFileName.
   */
  @NonNull
  public final CwWidgetLabelValue fileName;

  @NonNull
  public final CwContentFrame fileNameFrame;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final FrameLayout placeholderFrame;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView textFileView;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final VideoView videoView;

  /**
   * Written by the subclass's setViewModel, and read by getViewModel, by each binding pass and by
   * the description listener whenever it fires.
   */
  @Bindable
  protected AttachmentViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observable
   * slots it may register.
   */
  protected FragmentAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CwContentFrame descriptionFrame, CwWidgetTextArea descriptionText,
      InfoRibbon detailErrorRibbon, CwWidgetLabelValue fileName, CwContentFrame fileNameFrame,
      ImageView imagePreview, FrameLayout placeholderFrame, ImageView placeholderImage,
      RelativeLayout previewLayout, NestedScrollView scrollview, TextView textFileView,
      FrameLayout videoFrame, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionFrame = descriptionFrame;
    this.descriptionText = descriptionText;
    this.detailErrorRibbon = detailErrorRibbon;
    this.fileName = fileName;
    this.fileNameFrame = fileNameFrame;
    this.imagePreview = imagePreview;
    this.placeholderFrame = placeholderFrame;
    this.placeholderImage = placeholderImage;
    this.previewLayout = previewLayout;
    this.scrollview = scrollview;
    this.textFileView = textFileView;
    this.videoFrame = videoFrame;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable AttachmentViewModel viewModel);

  @Nullable
  public AttachmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_attachment with the default binding component; when attachToRoot is false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttachmentBinding>inflateInternal(inflater, R.layout.fragment_attachment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAttachmentBinding>inflateInternal(inflater, R.layout.fragment_attachment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_attachment instead of inflating a new
   * one.
   */
  public static FragmentAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAttachmentBinding)bind(component, view, R.layout.fragment_attachment);
  }
}
