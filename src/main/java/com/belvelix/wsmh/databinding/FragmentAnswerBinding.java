/*
 * Abstract binding for the fragment_answer layout that holds five views with ids plus the
 * AnswerViewModel variable, whose setter is left to the subclass. Static inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or bind with R.layout.fragment_answer and
 * cast the result to this type. Overloads without a component argument use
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
import com.belvelix.wsmh.ui.main.fragment.AnswerViewModel;

public abstract class FragmentAnswerBinding extends ViewDataBinding {
    @Bindable
    protected AnswerViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView bookNameSearch;
    @NonNull
    public final com.belvelix.wsmh.component.statebutton.StateButton feedback;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final android.widget.TextView nickName;
    @NonNull
    public final android.widget.ImageView scanSearch;
    /**
     * The five views are kept as given; _localFieldCount tells the base class how many observables
     * the subclass registers.
     */
    protected FragmentAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bookNameSearch
        , com.belvelix.wsmh.component.statebutton.StateButton feedback
        , android.widget.ProgressBar loading
        , android.widget.TextView nickName
        , android.widget.ImageView scanSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookNameSearch = bookNameSearch;
        this.feedback = feedback;
        this.loading = loading;
        this.nickName = nickName;
        this.scanSearch = scanSearch;
    }
    /**
     * FragmentAnswerBindingImpl stores the model, marks its bit dirty and requests a rebind; null
     * is accepted.
     */
    public abstract void setViewModel(@Nullable com.belvelix.wsmh.ui.main.fragment.AnswerViewModel ViewModel);

    @Nullable
    public com.belvelix.wsmh.ui.main.fragment.AnswerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentAnswerBinding>inflateInternal(inflater, R.layout.fragment_answer, root, attachToRoot, component);
    }
    /**
     * Inflates detached from any parent; the caller attaches the returned root view.
     */
    @NonNull
    public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentAnswerBinding>inflateInternal(inflater, R.layout.fragment_answer, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_answer instead of inflating a new one.
     */
    public static FragmentAnswerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAnswerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAnswerBinding)bind(component, view, R.layout.fragment_answer);
    }
}
