/*
 * Declares the binding for the fragment_video layout: the loading progress bar is exposed as a
 * field, and the VideoViewModel lives in mViewModel, which a subclass fills through setViewModel.
 * Every static inflate and bind overload resolves to fragment_video, either inflating it or
 * attaching to an existing view. The overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.belvelix.wsmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.ui.main.fragment.VideoViewModel;

public abstract class FragmentVideoBinding extends ViewDataBinding {

    public final ProgressBar loading;
    @Bindable
    protected VideoViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the subclass
     * passes 2.
     */
    protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
    }

    public abstract void setViewModel(@Nullable VideoViewModel viewModel);

    /**
     * Returns null until a view model has been set.
     */
    public VideoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; root may be null.
     */
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
    }

    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
    }

    public static FragmentVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must have been inflated from
        // fragment_video.
        return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
    }
}
