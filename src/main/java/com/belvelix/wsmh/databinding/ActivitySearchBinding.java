/*
 * Gives typed access to the activity_search layout. Inflate overloads create the views and the
 * binding together, bind overloads wrap an already inflated root, and both routes reach
 * ViewDataBinding with R.layout.activity_search. The four public final view fields are filled once
 * by the constructor with views passed in from the subclass. That subclass also implements
 * setViewModel. Overloads without a component forward DataBindingUtil.getDefaultComponent().
 */
package com.belvelix.wsmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.component.CleanableEditText;
import com.belvelix.wsmh.ui.search.SearchViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last installed, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root at once; false uses root only for layout
    // params.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned tree has no parent and no parent layout params.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_search inflation, since the layout id picks the binding
    // that is created.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }

  /**
   * Views with ids that callers reach directly; all four are assigned in the constructor and never
   * change.
   */
  @NonNull
  public final TextView historyLabel;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final CleanableEditText searchEdit;

  @NonNull
  public final LinearLayout topLayout;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the view
   * arguments arrive in whatever order the subclass pulls them from its bindings array.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView historyLabel, SmartRefreshLayout refreshView, CleanableEditText searchEdit,
      LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyLabel = historyLabel;
    this.refreshView = refreshView;
    this.searchEdit = searchEdit;
    this.topLayout = topLayout;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    // Null until setViewModel stores a model, or after null is passed.
    return mViewModel;
  }
}
