/*
 * Base fragment that builds its ViewModel through the shared factory, using the same reflective
 * type lookup as the activity base.
 */
package com.belvelix.wsmh.app;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class AppBaseFragment<V extends ViewDataBinding,VM extends BaseViewModel> extends BaseFragment<V,VM> {

    @Override
    public VM initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        //使用ViewModelProvider创建BaseViewModel
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        VM vm = new ViewModelProvider(this, factory).get(vmClass);
        vm.setActivity(getActivity());
        return vm;
    }
}
