/*
 * Abstract binding for one feedback list row. It has no public view fields, only the bindable
 * entity. Its inflate and bind helpers pass this row layout's id to the data-binding framework,
 * which returns the concrete subclass.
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
import com.belvelix.wsmh.entity.response.FeedBackEntity;

/**
 * Row of the feedback list; its only variable is the FeedBackEntity.
 */
public abstract class ActivityFeedBackItemBinding extends ViewDataBinding {
    @Bindable
    protected FeedBackEntity mEntity;

    /**
     * The subclass passes zero here, as the row watches no observables.
     */
    protected ActivityFeedBackItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the entity, marks it dirty and schedules a rebind.
     */
    public abstract void setEntity(@Nullable FeedBackEntity entity);

    @Nullable
    public FeedBackEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static ActivityFeedBackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default one and forward to the deprecated
        // variants.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedBackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedBackItemBinding>inflateInternal(inflater, R.layout.activity_feed_back_item, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeedBackItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedBackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so no parent layout params are applied and the caller
        // attaches the view.
        return ViewDataBinding.<ActivityFeedBackItemBinding>inflateInternal(inflater, R.layout.activity_feed_back_item, null, false, component);
    }

    public static ActivityFeedBackItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedBackItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from the row layout instead of creating one.
        return (ActivityFeedBackItemBinding)bind(component, view, R.layout.activity_feed_back_item);
    }
}
