/*
 * Gives typed access to the activity_red_packet_main layout. The static inflate overloads create
 * the view tree and the binding together, and the bind overloads wrap a view that is already
 * inflated. A concrete subclass supplies setViewModel. Overloads without a component argument
 * forward to the deprecated ones with DataBindingUtil.getDefaultComponent(), so every inflate path
 * ends in inflateInternal with the same layout id.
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

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.ui.redpacket.RedPacketMainViewModel;

public abstract class ActivityRedPacketMainBinding extends ViewDataBinding {
  @NonNull
  public static ActivityRedPacketMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root at once; false uses root only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedPacketMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedPacketMainBinding>inflateInternal(inflater, R.layout.activity_red_packet_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedPacketMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedPacketMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRedPacketMainBinding>inflateInternal(inflater, R.layout.activity_red_packet_main, null, false, component);
  }

  public static ActivityRedPacketMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedPacketMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_red_packet_main inflation, because the layout id passed
    // here selects the binding that is created.
    return (ActivityRedPacketMainBinding)bind(component, view, R.layout.activity_red_packet_main);
  }

  @Bindable
  protected RedPacketMainViewModel mViewModel;

  protected ActivityRedPacketMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RedPacketMainViewModel viewModel);

  @Nullable
  public RedPacketMainViewModel getViewModel() {
    // Null until setViewModel stores a model, or after null is passed.
    return mViewModel;
  }
}
