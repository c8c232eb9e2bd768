/*
 * Declares the binding for the layout_answer_vidoe_item layout, which holds two bound values: an
 * OnItemClickListener and an AuxiliaryMediaSubEntity. Both live in protected fields that the
 * subclass's setters fill and the getters return; each is null until set. Every static inflate and
 * bind overload targets layout_answer_vidoe_item, and those without a component use
 * DataBindingUtil's default.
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
import com.belvelix.wsmh.entity.response.AnswerDetailEntity;

public abstract class LayoutAnswerVidoeItemBinding extends ViewDataBinding {

    @Bindable
    protected OnItemClickListener mClickListener;

    @Bindable
    protected AnswerDetailEntity.AuxiliaryMediaSubEntity mEntity;

    /**
     * No views are exposed as fields; the subclass passes 0 observable slots.
     */
    protected LayoutAnswerVidoeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickListener(@Nullable OnItemClickListener clickListener);

    public abstract void setEntity(@Nullable AnswerDetailEntity.AuxiliaryMediaSubEntity entity);

    @Nullable
    public AnswerDetailEntity.AuxiliaryMediaSubEntity getEntity() {
        return mEntity;
    }

    @Nullable
    public OnItemClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * With attachToRoot true the inflated view is added to root; root may be null.
     */
    public static LayoutAnswerVidoeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAnswerVidoeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAnswerVidoeItemBinding>inflateInternal(inflater, R.layout.layout_answer_vidoe_item, root, attachToRoot, component);
    }

    public static LayoutAnswerVidoeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAnswerVidoeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<LayoutAnswerVidoeItemBinding>inflateInternal(inflater, R.layout.layout_answer_vidoe_item, null, false, component);
    }

    public static LayoutAnswerVidoeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAnswerVidoeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from layout_answer_vidoe_item.
        return (LayoutAnswerVidoeItemBinding)bind(component, view, R.layout.layout_answer_vidoe_item);
    }
}
