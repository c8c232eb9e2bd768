/*
 * Declares the typed binding for activity_mime: five id-bearing views are exposed as public final
 * fields that the constructor sets once, and the MimeViewModel variable is stored for the concrete
 * subclass to bind. Every static inflate and bind method ends in ViewDataBinding with the
 * activity_mime layout id.
 */
package com.belvelix.wsmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.ui.mime.MimeViewModel;
import com.hjq.bar.TitleBar;

public abstract class ActivityMimeBinding extends ViewDataBinding {
    @NonNull
    public final TextView about;

    @NonNull
    public final LinearLayout grade;

    @NonNull
    public final TextView logOff;

    @NonNull
    public final TextView logout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Written by the subclass's setViewModel and read by getViewModel without the dirty-flag lock.
     */
    @Bindable
    protected MimeViewModel mViewModel;

    /**
     * The subclass passes views in this parameter order from the slots it maps by id; swapping two
     * parameters of the same type, such as the TextViews, would compile but point the fields at
     * the wrong views.
     */
    protected ActivityMimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView about,
            LinearLayout grade,
            TextView logOff,
            TextView logout,
            TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.about = about;
        this.grade = grade;
        this.logOff = logOff;
        this.logout = logout;
        this.titleBar = titleBar;
    }

    /**
     * The implementation stores the model, marks it dirty so both text bindings run again, and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable MimeViewModel viewModel);

    @Nullable
    public MimeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the view to root only when attachToRoot is true and root is non-null.
        return ViewDataBinding.<ActivityMimeBinding>inflateInternal(inflater, R.layout.activity_mime, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMimeBinding>inflateInternal(inflater, R.layout.activity_mime, null, false, component);
    }

    public static ActivityMimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from activity_mime; any other view fails the lookup or the
        // cast.
        return (ActivityMimeBinding)bind(component, view, R.layout.activity_mime);
    }
}
