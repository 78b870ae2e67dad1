/*
 * Declares the typed binding for the fragment_config_questions layout, holding one RecyclerView
 * and a bindable ConfigQuestionListViewModel. Its static inflate and bind overloads create an
 * instance for that layout or attach one to an existing root view, and subclasses implement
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
import androidx.recyclerview.widget.RecyclerView;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.ConfigQuestionListViewModel;

public abstract class FragmentConfigQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView questionList;

  @Bindable
  protected ConfigQuestionListViewModel mViewModel;

  /**
   * The base class receives the observable slot count; questionList is stored once as a final
   * field.
   */
  protected FragmentConfigQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView questionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionList = questionList;
  }

  public abstract void setViewModel(@Nullable ConfigQuestionListViewModel viewModel);

  @Nullable
  public ConfigQuestionListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfigQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads fill in the default binding component and forward to the deprecated
    // ones, which do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigQuestionsBinding>inflateInternal(inflater, R.layout.fragment_config_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and the caller must add
    // it.
    return ViewDataBinding.<FragmentConfigQuestionsBinding>inflateInternal(inflater, R.layout.fragment_config_questions, null, false, component);
  }

  public static FragmentConfigQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view being the root of a fragment_config_questions layout.
    return (FragmentConfigQuestionsBinding)bind(component, view, R.layout.fragment_config_questions);
  }
}
