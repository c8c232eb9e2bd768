/*
 * Gives typed access to the activity_create_feed_back layout: a myFeedBack text view, a title bar
 * and a bindable slot for a CreateFeedBackViewModel. getViewModel returns mViewModel, which a
 * subclass's setViewModel is expected to set. Static inflate and bind overloads that take no
 * component fall back to DataBindingUtil's default component before they inflate or attach
 * R.layout.activity_create_feed_back.
 */
package com.belvelix.wsmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.ui.feedback.CreateFeedBackViewModel;

public abstract class ActivityCreateFeedBackBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the inflated hierarchy, like titleBar.
   */
  @NonNull
  public final TextView myFeedBack;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Null until setViewModel is called. The bindable mark ties it to the viewModel variable id.
   */
  @Bindable
  protected CreateFeedBackViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches. The views arrive already
   * resolved.
   */
  protected ActivityCreateFeedBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView myFeedBack, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myFeedBack = myFeedBack;
    this.titleBar = titleBar;
  }

  /**
   * A subclass must supply this method to store the model and rebind its views.
   */
  public abstract void setViewModel(@Nullable CreateFeedBackViewModel viewModel);

  @Nullable
  public CreateFeedBackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_create_feed_back with the given component.
    return ViewDataBinding.<ActivityCreateFeedBackBinding>inflateInternal(inflater, R.layout.activity_create_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and so with no parent layout parameters.
    return ViewDataBinding.<ActivityCreateFeedBackBinding>inflateInternal(inflater, R.layout.activity_create_feed_back, null, false, component);
  }

  public static ActivityCreateFeedBackBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityCreateFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_create_feed_back.
    return (ActivityCreateFeedBackBinding)bind(component, view, R.layout.activity_create_feed_back);
  }
}
