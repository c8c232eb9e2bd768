/*
 * Declares the typed binding for activity_main_video_item: it holds the VideoEntity variable and
 * offers static inflate and bind entry points. These pass either DataBindingUtil's default
 * component or a given one to ViewDataBinding, which returns the binding set up for that layout,
 * while the concrete subclass does the view writing.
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
import com.belvelix.wsmh.entity.response.VideoEntity;

/**
 * Video row bound by VideoAdapter through DataBindingUtil.bind on the BRVAH item view.
 */
public abstract class ActivityMainVideoItemBinding extends ViewDataBinding {
    /**
     * Read by getEntity without taking the lock that guards the subclass's dirty flags.
     */
    @Bindable
    protected VideoEntity mEntity;

    protected ActivityMainVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the entity, mark it dirty and request a rebind.
     */
    public abstract void setEntity(@Nullable VideoEntity entity);

    @Nullable
    public VideoEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static ActivityMainVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, the new view is added to root only when attachToRoot is true and
        // root is non-null.
        return ViewDataBinding.<ActivityMainVideoItemBinding>inflateInternal(inflater, R.layout.activity_main_video_item, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the view is not attached and its root layout params have no
        // parent to resolve against.
        return ViewDataBinding.<ActivityMainVideoItemBinding>inflateInternal(inflater, R.layout.activity_main_video_item, null, false, component);
    }

    public static ActivityMainVideoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_main_video_item; a view from another
        // layout fails the lookup or the cast.
        return (ActivityMainVideoItemBinding)bind(component, view, R.layout.activity_main_video_item);
    }
}
