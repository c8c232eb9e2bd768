/*
 * Base activity that builds its ViewModel through the shared AppViewModelFactory and reports
 * resume and pause to Baidu analytics.
 */
package com.belvelix.wsmh.app;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.mobstat.StatService;

import java.lang.reflect.ParameterizedType;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class AppBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {
    @Override
    public VM initViewModel(Activity activity) {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        //使用ViewModelProvider创建BaseViewModel
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        // Scoped to this activity, so the provider returns the same instance across configuration
        // changes.
        VM vm = new ViewModelProvider(this, factory).get(vmClass);
        vm.setActivity(activity);
        return vm;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Must pair with the onPause call so analytics can measure page time.
        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }
}
