/*
 * Account cancellation screen. The cancel button's enabled state follows the consent check box,
 * and the notice link opens in WebActivity. Confirming the dialog calls LogOffViewModel.logOut,
 * which signs out and moves to AuthActivity.
 */
package com.belvelix.wsmh.ui.mime;

import android.os.Bundle;
import android.view.View;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.TitleBarActivity;
import com.belvelix.wsmh.databinding.ActivityLogOffBinding;
import com.belvelix.wsmh.helper.XPopHelper;
import com.belvelix.wsmh.ui.web.WebActivity;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 注销
 */
public class LogOffActivity extends TitleBarActivity<ActivityLogOffBinding, LogOffViewModel> {
    @Override
    public void initData() {
        super.initData();
        // Only changes of the box are tracked; the button's state before the first change is
        // whatever the layout gives it.
        binding.checkView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.logOff.setEnabled(isChecked);
        });
    }

    public void agreementClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://www.app.example/downloadApp/cancelNotice.html");
        startActivity(WebActivity.class, bundle);
    }

    public void logOffClick(View view) {
        // The action runs only after the user confirms. The success toast is shown after logOut
        // has already started AuthActivity and finished this screen.
        XPopHelper.showConfirm(view.getContext(), "注销账号", "确认要注销账号吗，注销后将不可恢复",
                () -> {
                    viewModel.logOut();
                    ToastUtils.showShort("注销成功");
                }, null);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_log_off;
    }

    @Override
    public int initVariableId() {
        return 6;
    }
}
