/*
 * Gives typed access to the views of the answer screen layout, including a title bar, a
 * MagicIndicator tab strip and a DXViewPager, plus the AnswerViewModel bound to it. Each inflate
 * and bind overload reaches ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_answer. The ones without a component argument use DataBindingUtil's default
 * component. A subclass implements setViewModel, which both stores mViewModel and schedules a
 * rebind.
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

import com.hjq.bar.TitleBar;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.component.DXViewPager;
import com.belvelix.wsmh.ui.answer.AnswerViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityAnswerBinding extends ViewDataBinding {
  /**
   * The subclass gives collect and share the view model's click listener and gives collect its
   * icon value, while loading's visibility follows the view model's flag.
   */
  @NonNull
  public final ImageView collect;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DXViewPager viewPager;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected AnswerViewModel mViewModel;

  protected ActivityAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView collect, ProgressBar loading, MagicIndicator magicIndicator, ImageView share,
      TitleBar titleBar, DXViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collect = collect;
    this.loading = loading;
    this.magicIndicator = magicIndicator;
    this.share = share;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable AnswerViewModel viewModel);

  @Nullable
  public AnswerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument becomes the binding's DataBindingComponent. The layout id is fixed, so
   * these methods only build bindings for activity_answer.
   */
  @NonNull
  @Deprecated
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerBinding>inflateInternal(inflater, R.layout.activity_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerBinding>inflateInternal(inflater, R.layout.activity_answer, null, false, component);
  }

  public static ActivityAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnswerBinding)bind(component, view, R.layout.activity_answer);
  }
}
