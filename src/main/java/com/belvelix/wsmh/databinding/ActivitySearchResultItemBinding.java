/*
 * Abstract data-binding base for the activity_search_result_item layout. It holds two bindable
 * variables, a BookEntity and an OnItemClickListener, and offers static factories that inflate or
 * bind that layout through ViewDataBinding. The setters are abstract, so the subclass decides how
 * a new value marks the binding dirty and schedules a rebind; the getters return the protected
 * fields as they stand. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one.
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
import com.belvelix.wsmh.entity.response.BookEntity;

public abstract class ActivitySearchResultItemBinding extends ViewDataBinding {
    /**
     * Book shown by the row, written by the subclass's setEntity and read when bindings execute;
     * null is allowed and leaves the row's texts and image empty.
     */
    @Bindable
    protected BookEntity mEntity;

    /**
     * Listener the subclass calls on a row click with the clicked view and the current entity;
     * while it is null, clicks are ignored.
     */
    @Bindable
    protected OnItemClickListener mItemClickListener;

    protected ActivitySearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEntity(@Nullable BookEntity entity);

    public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

    @Nullable
    public BookEntity getEntity() {
        return mEntity;
    }

    @Nullable
    public OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    @NonNull
    public static ActivitySearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the row is added to root, when false root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_search_result_item and returns the binding
        // object created for that layout.
        return ViewDataBinding.<ActivitySearchResultItemBinding>inflateInternal(inflater, R.layout.activity_search_result_item, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is detached and the caller must add
        // it to a hierarchy.
        return ViewDataBinding.<ActivitySearchResultItemBinding>inflateInternal(inflater, R.layout.activity_search_result_item, null, false, component);
    }

    public static ActivitySearchResultItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchResultItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_search_result_item, so the binding
        // created for it is of this type.
        return (ActivitySearchResultItemBinding)bind(component, view, R.layout.activity_search_result_item);
    }
}
