/*
 * Binds R.layout.fragment_calendar. It exposes the WeekView and a bindable CalendarViewModel whose
 * setter the concrete subclass must supply. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The shorter overloads fill in the default
 * binding component, and the parentless ones pass a null root with attachToRoot false. bind wraps
 * a view that has already been inflated by looking it up against the same layout id.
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
import com.galritra.mobile.companion.calendar_weekview.WeekView;
import com.galritra.mobile.companion.viewmodels.CalendarViewModel;

/**
 * Binding for the fragment_calendar layout: the week view, and a progress bar the subclass drives
 * from the view model.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final WeekView weekView;

  /**
   * Subclasses write this field in setViewModel. The base class only reads it back.
   */
  @Bindable
  protected CalendarViewModel mViewModel;

  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeekView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view reference is fixed when the binding is built and never changes afterwards.
    this.weekView = weekView;
  }

  public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

  @Nullable
  public CalendarViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently has registered, so this matches
    // the deprecated overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned detached, and the caller decides where to add
    // it.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
  }

  public static FragmentCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to fragment_calendar before the result is cast to this type.
    return (FragmentCalendarBinding)bind(component, view, R.layout.fragment_calendar);
  }
}
