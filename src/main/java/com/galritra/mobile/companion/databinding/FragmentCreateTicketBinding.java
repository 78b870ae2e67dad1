/*
 * Exposes the views of the create-ticket layout as final typed fields, together with the bound
 * CreateTicketViewModel, and provides inflate and bind factories tied to fragment_create_ticket.
 * Inflating creates a fresh view tree, while binding wraps a tree that already exists. Either way
 * the result is typed as this abstract class. The model sits in a protected @Bindable field whose
 * setter is abstract, so copying model values into the views is up to the subclass.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.CreateTicketViewModel;
import com.galritra.mobile.companion.views.company.widgets.site.SitePicker;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.views.service.widgets.boardPicker.BoardPicker;
import com.galritra.mobile.companion.views.service.widgets.statusPicker.StatusPicker;
import com.galritra.mobile.companion.widgets.AddResourceWidget;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwRoundButton;
import com.galritra.mobile.companion.widgets.CwWidgetTextArea;

public abstract class FragmentCreateTicketBinding extends ViewDataBinding {
  @NonNull
  public final CwRoundButton addNoteButton;

  @NonNull
  public final CwContentFrame boardFrame;

  @NonNull
  public final BoardPicker boardPicker;

  /**
   * Company and contact are plain TextViews, each with a matching ImageView and CwContentFrame
   * field, not picker widgets like board, status and site.
   */
  @NonNull
  public final TextView company;

  @NonNull
  public final CwContentFrame companyFrame;

  @NonNull
  public final ImageView companyIcon;

  @NonNull
  public final TextView contact;

  @NonNull
  public final CwContentFrame contactFrame;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final CwContentFrame customFieldsFrame;

  @NonNull
  public final ImageView customFieldsIcon;

  @NonNull
  public final TextView customFieldsLabel;

  /**
   * Two separate InfoRibbon instances, so each can be given its own messages without affecting the
   * other.
   */
  @NonNull
  public final InfoRibbon detailErrorRibbon;

  @NonNull
  public final InfoRibbon detailInfoRibbon;

  @NonNull
  public final CwContentFrame noteFrame;

  @NonNull
  public final AddResourceWidget schedule;

  @NonNull
  public final CwContentFrame scheduleFrame;

  /**
   * site is a TextView while siteData is the SitePicker, and both sit beside siteFrame, so code
   * touching the site row must pick the right field.
   */
  @NonNull
  public final TextView site;

  @NonNull
  public final SitePicker siteData;

  @NonNull
  public final CwContentFrame siteFrame;

  @NonNull
  public final StatusPicker status;

  @NonNull
  public final CwContentFrame statusFrame;

  @NonNull
  public final CwWidgetTextArea summary;

  @NonNull
  public final CwContentFrame summaryFrame;

  @Bindable
  protected CreateTicketViewModel mViewModel;

  /**
   * Stores each located view in field order after the base class is initialised; _localFieldCount
   * is the number of observable model fields the subclass will track.
   */
  protected FragmentCreateTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CwRoundButton addNoteButton, CwContentFrame boardFrame, BoardPicker boardPicker,
      TextView company, CwContentFrame companyFrame, ImageView companyIcon, TextView contact,
      CwContentFrame contactFrame, ImageView contactIcon, CwContentFrame customFieldsFrame,
      ImageView customFieldsIcon, TextView customFieldsLabel, InfoRibbon detailErrorRibbon,
      InfoRibbon detailInfoRibbon, CwContentFrame noteFrame, AddResourceWidget schedule,
      CwContentFrame scheduleFrame, TextView site, SitePicker siteData, CwContentFrame siteFrame,
      StatusPicker status, CwContentFrame statusFrame, CwWidgetTextArea summary,
      CwContentFrame summaryFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNoteButton = addNoteButton;
    this.boardFrame = boardFrame;
    this.boardPicker = boardPicker;
    this.company = company;
    this.companyFrame = companyFrame;
    this.companyIcon = companyIcon;
    this.contact = contact;
    this.contactFrame = contactFrame;
    this.contactIcon = contactIcon;
    this.customFieldsFrame = customFieldsFrame;
    this.customFieldsIcon = customFieldsIcon;
    this.customFieldsLabel = customFieldsLabel;
    this.detailErrorRibbon = detailErrorRibbon;
    this.detailInfoRibbon = detailInfoRibbon;
    this.noteFrame = noteFrame;
    this.schedule = schedule;
    this.scheduleFrame = scheduleFrame;
    this.site = site;
    this.siteData = siteData;
    this.siteFrame = siteFrame;
    this.status = status;
    this.statusFrame = statusFrame;
    this.summary = summary;
    this.summaryFrame = summaryFrame;
  }

  /**
   * Implemented by the subclass, which stores the model and arranges for the views to refresh;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable CreateTicketViewModel viewModel);

  /**
   * Returns the stored reference directly, null before any model is set.
   */
  @Nullable
  public CreateTicketViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default component; root supplies layout parameters, and the tree is added to it only when
   * attachToRoot is true and root is non-null.
   */
  @NonNull
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_ticket, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the returned root view still has to be placed in a container by
   * the caller.
   */
  @NonNull
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_ticket, null, false, component);
  }

  public static FragmentCreateTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing tree from fragment_create_ticket and narrows the base class's
   * ViewDataBinding result to this type by cast.
   */
  @Deprecated
  public static FragmentCreateTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateTicketBinding)bind(component, view, R.layout.fragment_create_ticket);
  }
}
