/*
 * Binding base for the layout_select_img layout: it exposes a delete TextView and an image view
 * and holds a bindable url value, while LayoutSelectImgBindingImpl supplies setUrl and the image
 * update. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.belvelix.wsmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvelix.wsmh.R;

public abstract class LayoutSelectImgBinding extends ViewDataBinding {
    /**
     * Found through its id del_img. executeBindings in LayoutSelectImgBindingImpl never writes to
     * it, so callers set its text or listeners themselves.
     */
    @NonNull
    public final TextView delImg;

    @NonNull
    public final ImageView imageView;

    /**
     * Holds the last value given to setUrl, and getUrl returns it unchanged; it stays null until a
     * url is set.
     */
    @Bindable
    protected Object mUrl;

    protected LayoutSelectImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView delImg,
            ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delImg = delImg;
        this.imageView = imageView;
    }

    /**
     * LayoutSelectImgBindingImpl stores the value in mUrl, marks it dirty and requests a rebind.
     */
    public abstract void setUrl(@Nullable Object url);

    @Nullable
    public Object getUrl() {
        return mUrl;
    }

    @NonNull
    public static LayoutSelectImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSelectImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<LayoutSelectImgBinding>inflateInternal(inflater, R.layout.layout_select_img, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSelectImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSelectImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the root view comes back unattached and without parent layout
        // parameters.
        return ViewDataBinding.<LayoutSelectImgBinding>inflateInternal(inflater, R.layout.layout_select_img, null, false, component);
    }

    public static LayoutSelectImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSelectImgBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating a new one; the cast expects
        // the binding for layout_select_img.
        return (LayoutSelectImgBinding)bind(component, view, R.layout.layout_select_img);
    }
}
