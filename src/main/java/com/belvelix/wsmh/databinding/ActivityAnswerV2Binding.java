/*
 * Gives typed access to the views of the second answer screen layout and to the AnswerV2ViewModel
 * bound to it. Compared with ActivityAnswerBinding it adds a RecyclerView and targets
 * R.layout.activity_answer_v2, with the same inflate and bind paths. The plain overloads fetch
 * DataBindingUtil's default component and hand off to the deprecated ones, which call into
 * ViewDataBinding. The constructor stores the seven views in final fields, so only mViewModel
 * varies, through the abstract setViewModel a subclass provides.
 */
package com.belvelix.wsmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.component.DXViewPager;
import com.belvelix.wsmh.ui.answer.AnswerV2ViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityAnswerV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView collect;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DXViewPager viewPager;

  /**
   * Null until setViewModel assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected AnswerV2ViewModel mViewModel;

  protected ActivityAnswerV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView collect, ProgressBar loading, MagicIndicator magicIndicator,
      RecyclerView recyclerView, ImageView share, TitleBar titleBar, DXViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collect = collect;
    this.loading = loading;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.share = share;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable AnswerV2ViewModel viewModel);

  @Nullable
  public AnswerV2ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the layout is added to root. With false, a given root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static ActivityAnswerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerV2Binding>inflateInternal(inflater, R.layout.activity_answer_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerV2Binding>inflateInternal(inflater, R.layout.activity_answer_v2, null, false, component);
  }

  /**
   * Wraps a view that already has the activity_answer_v2 layout instead of inflating one, so the
   * cast assumes the view came from that layout.
   */
  public static ActivityAnswerV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnswerV2Binding)bind(component, view, R.layout.activity_answer_v2);
  }
}
