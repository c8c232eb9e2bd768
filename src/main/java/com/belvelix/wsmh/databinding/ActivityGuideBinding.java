/*
 * Abstract binding for the guide screen. It exposes the pager, its indicator and the start text
 * view as public fields next to the bindable view model. Its static inflate and bind helpers pass
 * this layout's id to the data-binding framework, which returns the concrete subclass.
 */
package com.belvelix.wsmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.ui.splash.GuideViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for activity_guide: the pager, its dot indicator and the start button.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TextView start;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected GuideViewModel mViewModel;

    /**
     * The views arrive from the subclass, already cast out of the mapped bindings array.
     */
    protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MagicIndicator magicIndicator,
            TextView start,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.start = start;
        this.viewPager = viewPager;
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind of the start
     * button.
     */
    public abstract void setViewModel(@Nullable GuideViewModel viewModel);

    @Nullable
    public GuideViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the deprecated overload that names the
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
    }

    public static ActivityGuideBinding bind(@NonNull View view) {
        // Binds an already inflated guide view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the framework returning the subclass registered for this layout.
        return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
    }
}
