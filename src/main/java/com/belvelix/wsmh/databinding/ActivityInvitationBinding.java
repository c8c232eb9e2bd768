/*
 * Abstract binding type for the invitation layout: it holds final references to the copy and save
 * text views, the invite image, the share container and the title bar, plus the bindable view
 * model field that subclasses fill. Every static inflate and bind factory ends in the library's
 * inflateInternal or bind with R.layout.activity_invitation, so callers get the binding class
 * chosen for that layout id. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.belvelix.wsmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.ui.invitation.InvitationViewModel;
import com.hjq.bar.TitleBar;

/**
 * Binding for activity_invitation. share is the card saved as the share image; inviteView shows
 * the QR code.
 */
public abstract class ActivityInvitationBinding extends ViewDataBinding {
    @NonNull
    public final TextView copy;

    @NonNull
    public final ImageView inviteView;

    @NonNull
    public final TextView save;

    @NonNull
    public final LinearLayout share;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Read through getViewModel; only the subclass setter assigns it, so it stays null until
     * setViewModel is called.
     */
    @Bindable
    protected InvitationViewModel mViewModel;

    /**
     * Takes views already cast by the subclass from its bindings array; _localFieldCount is the
     * number of observable fields the subclass watches.
     */
    protected ActivityInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView copy,
            ImageView inviteView,
            TextView save,
            LinearLayout share,
            TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copy = copy;
        this.inviteView = inviteView;
        this.save = save;
        this.share = share;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable InvitationViewModel viewModel);

    @Nullable
    public InvitationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout detached, so the caller must
        // add the root view itself.
        return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, null, false, component);
    }

    public static ActivityInvitationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvitationBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_invitation layout, since the layout id selects the
        // binding class that is cast here.
        return (ActivityInvitationBinding)bind(component, view, R.layout.activity_invitation);
    }
}
