/*
 * Gives typed access to the activity_search_qr_result layout. Inflate overloads create the view
 * tree with its binding, bind overloads wrap an existing root, and every route passes
 * R.layout.activity_search_qr_result to ViewDataBinding. The refresh container and the title bar
 * are exposed as fields set once in the constructor. A SearchQRResultViewModel is held, and a
 * subclass must supply its setter.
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
import com.belvelix.wsmh.ui.search.SearchQRResultViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchQrResultBinding extends ViewDataBinding {
  @NonNull
  public static ActivitySearchQrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last installed, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchQrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root at once; false uses root only for layout params.
    return ViewDataBinding.<ActivitySearchQrResultBinding>inflateInternal(inflater, R.layout.activity_search_qr_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchQrResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchQrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the tree is returned detached and without parent layout params.
    return ViewDataBinding.<ActivitySearchQrResultBinding>inflateInternal(inflater, R.layout.activity_search_qr_result, null, false, component);
  }

  public static ActivitySearchQrResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchQrResultBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflation of this layout, since the layout id chooses the
    // binding that is created.
    return (ActivitySearchQrResultBinding)bind(component, view, R.layout.activity_search_qr_result);
  }

  /**
   * Views with ids that callers use directly; they are fixed for the binding's lifetime.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected SearchQRResultViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
   */
  protected ActivitySearchQrResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshView = refreshView;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable SearchQRResultViewModel viewModel);

  @Nullable
  public SearchQRResultViewModel getViewModel() {
    // Null until a model is set, or after null is passed.
    return mViewModel;
  }
}
