/*
 * Binding base for the layout_select_img_1 layout: it exposes that layout's image view and holds a
 * bindable url value, while LayoutSelectImg1BindingImpl supplies setUrl and the view update. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.belvelix.wsmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvelix.wsmh.R;

public abstract class LayoutSelectImg1Binding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    /**
     * Holds the last value given to setUrl, and getUrl returns it as is; it stays null until a url
     * is set.
     */
    @Bindable
    protected Object mUrl;

    protected LayoutSelectImg1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * LayoutSelectImg1BindingImpl stores the value in mUrl, marks it dirty and requests a rebind.
     */
    public abstract void setUrl(@Nullable Object url);

    @Nullable
    public Object getUrl() {
        return mUrl;
    }

    @NonNull
    public static LayoutSelectImg1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSelectImg1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<LayoutSelectImg1Binding>inflateInternal(inflater, R.layout.layout_select_img_1, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSelectImg1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSelectImg1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the returned root view is unattached and gets no parent layout
        // parameters.
        return ViewDataBinding.<LayoutSelectImg1Binding>inflateInternal(inflater, R.layout.layout_select_img_1, null, false, component);
    }

    public static LayoutSelectImg1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSelectImg1Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating a new one; the cast expects
        // the binding for layout_select_img_1.
        return (LayoutSelectImg1Binding)bind(component, view, R.layout.layout_select_img_1);
    }
}
