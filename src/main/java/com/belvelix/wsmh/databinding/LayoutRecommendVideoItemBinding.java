/*
 * Abstract data-binding base for the layout_recommend_video_item layout. It holds two bindable
 * variables, an OnItemClickListener and a VideoEntity, and offers static factories that inflate or
 * bind the layout through ViewDataBinding. The setters are abstract, so the subclass decides how a
 * new value marks the binding dirty and schedules a rebind. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() on to the overload that takes one.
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
import com.belvelix.wsmh.binding.OnItemClickListener;
import com.belvelix.wsmh.entity.response.VideoEntity;

public abstract class LayoutRecommendVideoItemBinding extends ViewDataBinding {
    /**
     * Listener the subclass calls on an item click with the clicked view and the current entity;
     * while it is null, clicks are ignored.
     */
    @Bindable
    protected OnItemClickListener mClickListener;

    /**
     * Video shown by the item, written by the subclass's setEntity; null is allowed and leaves the
     * image and name empty.
     */
    @Bindable
    protected VideoEntity mEntity;

    protected LayoutRecommendVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickListener(@Nullable OnItemClickListener clickListener);

    public abstract void setEntity(@Nullable VideoEntity entity);

    @Nullable
    public OnItemClickListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public VideoEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static LayoutRecommendVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the item is added to root, when false
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRecommendVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.layout_recommend_video_item and returns the binding
        // object created for that layout.
        return ViewDataBinding.<LayoutRecommendVideoItemBinding>inflateInternal(inflater, R.layout.layout_recommend_video_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRecommendVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRecommendVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is detached and the caller must add
        // it to a hierarchy.
        return ViewDataBinding.<LayoutRecommendVideoItemBinding>inflateInternal(inflater, R.layout.layout_recommend_video_item, null, false, component);
    }

    public static LayoutRecommendVideoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRecommendVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_recommend_video_item.
        return (LayoutRecommendVideoItemBinding)bind(component, view, R.layout.layout_recommend_video_item);
    }
}
