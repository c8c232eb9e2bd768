package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;

/**
 * Binds the layout of initContentView to the view model of initViewModel, hooks the view model to
 * this activity's lifecycle and runs its startActivity/finish/showDialog requests.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel(this);
        if (viewModel == null) {
            // 没有自定义时按第二个泛型参数创建（需要 (Application) 构造方法）
            Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
            viewModel = new ViewModelProvider(this).get(vmClass);
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.observeRequests(this, this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }

    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * The BR id of the layout's view model variable.
     */
    public abstract int initVariableId();

    /**
     * Null lets the base create the view model from the second type argument.
     */
    public VM initViewModel(Activity activity) {
        return null;
    }

    public void initData() {
    }

    public void initStatusBar() {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, statusColor()));
    }

    /**
     * A color resource id.
     */
    public int statusColor() {
        return android.R.color.white;
    }

    /**
     * What the view model's showDialog() shows.
     */
    public void showLoading(String message) {
        ProgressDialog.show(this, null, message);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
