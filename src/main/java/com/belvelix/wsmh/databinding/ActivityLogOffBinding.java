/*
 * Abstract binding type for the log-off layout, exposing the check box, the log-off button and the
 * title bar as final fields and holding the bindable LogOffViewModel for subclasses to fill. Every
 * inflate and bind overload funnels into the library with R.layout.activity_log_off, and the
 * shorter ones supply DataBindingUtil's default component.
 */
package com.belvelix.wsmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.ui.mime.LogOffViewModel;
import com.hjq.bar.TitleBar;

/**
 * Binding for activity_log_off: the consent box and the log-off button it enables.
 */
public abstract class ActivityLogOffBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkView;

    @NonNull
    public final Button logOff;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Stays null until a subclass setter stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected LogOffViewModel mViewModel;

    /**
     * View arguments arrive already cast from the subclass's bindings array, in the order
     * CheckBox, Button, TitleBar.
     */
    protected ActivityLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkView,
            Button logOff,
            TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkView = checkView;
        this.logOff = logOff;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable LogOffViewModel viewModel);

    @Nullable
    public LogOffViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated root view
        // and does not become its parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLogOffBinding>inflateInternal(inflater, R.layout.activity_log_off, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLogOffBinding>inflateInternal(inflater, R.layout.activity_log_off, null, false, component);
    }

    public static ActivityLogOffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLogOffBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the library creates for view before this cast.
        return (ActivityLogOffBinding)bind(component, view, R.layout.activity_log_off);
    }
}
