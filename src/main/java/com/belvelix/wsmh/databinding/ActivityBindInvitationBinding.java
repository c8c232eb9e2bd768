/*
 * Gives typed access to the activity_bind_invitation layout: a title bar field and a bindable slot
 * for a BindInvitationViewModel. getViewModel returns mViewModel, which the subclass's
 * setViewModel writes. Static inflate and bind overloads that take no component fall back to
 * DataBindingUtil's default component and then inflate or attach
 * R.layout.activity_bind_invitation.
 */
package com.belvelix.wsmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.ui.invitation.BindInvitationViewModel;

public abstract class ActivityBindInvitationBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  /**
   * Null until setViewModel is called. The bindable mark ties it to the viewModel variable id used
   * by setVariable.
   */
  @Bindable
  protected BindInvitationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches.
   */
  protected ActivityBindInvitationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable BindInvitationViewModel viewModel);

  @Nullable
  public BindInvitationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindInvitationBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityBindInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_bind_invitation with the given component.
    return ViewDataBinding.<ActivityBindInvitationBinding>inflateInternal(inflater, R.layout.activity_bind_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBindInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and so with no parent layout parameters.
    return ViewDataBinding.<ActivityBindInvitationBinding>inflateInternal(inflater, R.layout.activity_bind_invitation, null, false, component);
  }

  public static ActivityBindInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityBindInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_bind_invitation.
    return (ActivityBindInvitationBinding)bind(component, view, R.layout.activity_bind_invitation);
  }
}
