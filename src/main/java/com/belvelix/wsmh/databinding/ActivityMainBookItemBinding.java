/*
 * Abstract binding type for a book list row that exposes no views by id and carries only a
 * bindable BookEntity. Subclasses implement setEntity, and the static inflate and bind overloads
 * pass R.layout.activity_main_book_item to the library so the cast matches the row binding it
 * creates.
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
import com.belvelix.wsmh.entity.response.BookEntity;

/**
 * Book row bound by BookAdapter through DataBindingUtil.bind on the BRVAH item view.
 */
public abstract class ActivityMainBookItemBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setEntity stores a value; getEntity returns whatever was last
     * stored.
     */
    @Bindable
    protected BookEntity mEntity;

    /**
     * No view parameters, because the row has no views with ids to expose.
     */
    protected ActivityMainBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEntity(@Nullable BookEntity entity);

    @Nullable
    public BookEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static ActivityMainBookItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter overloads supply DataBindingUtil's default component and end in
        // inflateInternal with this row layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBookItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBookItemBinding>inflateInternal(inflater, R.layout.activity_main_book_item, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBookItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBookItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBookItemBinding>inflateInternal(inflater, R.layout.activity_main_book_item, null, false, component);
    }

    public static ActivityMainBookItemBinding bind(@NonNull View view) {
        // view must be the root of an inflated book row so that the binding class the library
        // builds matches this cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBookItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBookItemBinding)bind(component, view, R.layout.activity_main_book_item);
    }
}
