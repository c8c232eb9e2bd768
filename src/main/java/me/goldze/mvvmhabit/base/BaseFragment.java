/*
 * Inflates the layout from initContentView into a binding in onCreateView. In onViewCreated it
 * attaches the view model from initViewModel, ties the binding and request delivery to the view
 * lifecycle, and registers the view model on the fragment's own lifecycle. initViewModel must
 * return a non-null model, because setVariable, addObserver and observeRequests all use it
 * directly.
 */
package me.goldze.mvvmhabit.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;


/**
 * The fragment form of BaseActivity: the view model's startActivity/finish requests act on the
 * hosting activity.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        // The view's owner rather than the fragment, so layout LiveData stops updating once the
        // view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // 此时 Fragment 已处于 CREATED，view model 的 onCreate 立即执行
        getLifecycle().addObserver(viewModel);
        // Queued requests run on the hosting activity only while the view is at least started.
        viewModel.observeRequests(getViewLifecycleOwner(), requireActivity());
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract VM initViewModel();

    public void initData() {
    }
}
