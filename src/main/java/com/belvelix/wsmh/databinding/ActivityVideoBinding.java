/*
 * Abstract data-binding base for the activity_video layout. It exposes five views from that layout
 * as public final fields (two LinearLayouts, a TitleBar, a FrameLayout and an ExoMedia VideoView),
 * and holds a bindable VideoViewModel. It also offers static factories that inflate or bind the
 * layout through ViewDataBinding. The subclass supplies the views through the constructor and
 * decides how setViewModel triggers rebinding; each factory without a component passes
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one.
 */
package com.belvelix.wsmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.hjq.bar.TitleBar;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.ui.video.VideoViewModel;

public abstract class ActivityVideoBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned once in the constructor from the views the subclass mapped,
   * so callers can use them directly without findViewById.
   */
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout otherLayout;

  /**
   * TitleBar comes from the com.hjq.bar library and is exposed here like the platform views.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout videoLayout;

  /**
   * Video player widget from the ExoMedia library; the binding only holds the reference, and any
   * playback setup happens in the code that uses it.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * View model for this layout, written by the subclass's setViewModel; null is allowed.
   */
  @Bindable
  protected VideoViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register;
   * the remaining arguments are the five named views.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLayout, LinearLayout otherLayout, TitleBar titleBar, FrameLayout videoLayout,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.otherLayout = otherLayout;
    this.titleBar = titleBar;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  @Nullable
  public VideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the view is added to root, when false root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_video.
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
