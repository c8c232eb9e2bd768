/*
 * Declares the typed binding for activity_qrcode and exposes the camera PreviewView and a flash
 * ImageView as public final fields. The layout has no variables, so there is no setter. The static
 * inflate and bind methods hand the activity_qrcode layout id to ViewDataBinding.
 */
package com.belvelix.wsmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvelix.wsmh.R;

public abstract class ActivityQrcodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFlash;

    @NonNull
    public final PreviewView previewView;

    /**
     * The subclass supplies both views from slots it maps by id, and the constructor just stores
     * them.
     */
    protected ActivityQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFlash,
            PreviewView previewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlash = ivFlash;
        this.previewView = previewView;
    }

    @NonNull
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view joins root only when attachToRoot is true and root is non-null.
        return ViewDataBinding.<ActivityQrcodeBinding>inflateInternal(inflater, R.layout.activity_qrcode, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root's layout params are not resolved against one.
        return ViewDataBinding.<ActivityQrcodeBinding>inflateInternal(inflater, R.layout.activity_qrcode, null, false, component);
    }

    public static ActivityQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_qrcode, or the lookup or the cast fails.
        return (ActivityQrcodeBinding)bind(component, view, R.layout.activity_qrcode);
    }
}
