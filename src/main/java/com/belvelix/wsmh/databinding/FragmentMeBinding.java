/*
 * Abstract binding for the fragment_me layout that exposes six LinearLayouts, two TextViews and a
 * TitleBar, plus a MeViewModel variable whose setter a subclass supplies. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_me and casts the
 * result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.belvelix.wsmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.ui.main.fragment.MeViewModel;

public abstract class FragmentMeBinding extends ViewDataBinding {
    @Bindable
    protected MeViewModel mViewModel;
    @NonNull
    public final android.widget.LinearLayout about;
    @NonNull
    public final android.widget.LinearLayout bindInvite;
    @NonNull
    public final android.widget.LinearLayout checkUpdate;
    @NonNull
    public final android.widget.LinearLayout grade;
    @NonNull
    public final android.widget.LinearLayout invite;
    @NonNull
    public final android.widget.TextView logOff;
    @NonNull
    public final android.widget.TextView logout;
    @NonNull
    public final android.widget.LinearLayout qq;
    @NonNull
    public final com.hjq.bar.TitleBar titleBar;
    /**
     * Arguments are stored in the order given; the subclass decides which inflated view fills each
     * one, and _localFieldCount is passed up for the observables it watches.
     */
    protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout about
        , android.widget.LinearLayout bindInvite
        , android.widget.LinearLayout checkUpdate
        , android.widget.LinearLayout grade
        , android.widget.LinearLayout invite
        , android.widget.TextView logOff
        , android.widget.TextView logout
        , android.widget.LinearLayout qq
        , com.hjq.bar.TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.about = about;
        this.bindInvite = bindInvite;
        this.checkUpdate = checkUpdate;
        this.grade = grade;
        this.invite = invite;
        this.logOff = logOff;
        this.logout = logout;
        this.qq = qq;
        this.titleBar = titleBar;
    }
    /**
     * Declared abstract so the subclass controls how the model is stored and when the views
     * refresh.
     */
    public abstract void setViewModel(@Nullable com.belvelix.wsmh.ui.main.fragment.MeViewModel ViewModel);

    @Nullable
    public com.belvelix.wsmh.ui.main.fragment.MeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching; the caller adds the root view.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_me rather than inflating a new one.
     */
    public static FragmentMeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component argument is handed straight to ViewDataBinding.bind along with the fragment_me
     * layout id.
     */
    @Deprecated
    public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
    }
}
