/*
 * Lets a screen inflate the config-question list layout, or attach to one already inflated, and
 * get typed access to its recycler view, error ribbon and swipe-refresh container. It also holds
 * the list view model that the concrete subclass reads when it fills those views. Callers first
 * get an instance from an inflate or bind factory, then pass the view model through setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.EditConfigQuestionListViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;

/**
 * Abstract, so every factory here hands back the concrete subclass that the data binding library
 * creates for the layout id.
 */
public abstract class FragmentEditConfigQuestionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView configQuestionsRecyclerView;

  @NonNull
  public final InfoRibbon detailErrorRibbon;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Protected so the subclass can store it in setViewModel; it stays null until a view model is
   * set.
   */
  @Bindable
  protected EditConfigQuestionListViewModel mViewModel;

  /**
   * The subclass passes the three views it found in the layout; _localFieldCount is how many
   * observable slots the binding tracks.
   */
  protected FragmentEditConfigQuestionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView configQuestionsRecyclerView, InfoRibbon detailErrorRibbon,
      SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.configQuestionsRecyclerView = configQuestionsRecyclerView;
    this.detailErrorRibbon = detailErrorRibbon;
    this.swipeLayout = swipeLayout;
  }

  /**
   * Implementations must store the model and schedule a rebind, or the views keep showing the old
   * values.
   */
  public abstract void setViewModel(@Nullable EditConfigQuestionListViewModel viewModel);

  @Nullable
  public EditConfigQuestionListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditConfigQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditConfigQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentEditConfigQuestionListBinding>inflateInternal(inflater, R.layout.fragment_edit_config_question_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEditConfigQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditConfigQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated root is detached and has no parent layout params.
    return ViewDataBinding.<FragmentEditConfigQuestionListBinding>inflateInternal(inflater, R.layout.fragment_edit_config_question_list, null, false, bindingComponent);
  }

  public static FragmentEditConfigQuestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditConfigQuestionListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only if the view was inflated from this same layout id.
    return (FragmentEditConfigQuestionListBinding)bind(bindingComponent, view, R.layout.fragment_edit_config_question_list);
  }
}
