/*
 * Profile screen. It underlines the cancel-account link and routes clicks to a logout
 * confirmation, the about screen, the cancellation screen or the grade picker popup. A grade
 * picked in the popup reaches MimeViewModel over RxBus.
 */
package com.belvelix.wsmh.ui.mime;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.TitleBarActivity;
import com.belvelix.wsmh.databinding.ActivityMimeBinding;
import com.belvelix.wsmh.helper.XPopHelper;
import com.belvelix.wsmh.ui.pop.GradeSelectView;

/**
 * 我的
 */
public class MimeActivity extends TitleBarActivity<ActivityMimeBinding, MimeViewModel> {
    @Override
    public void initData() {
        super.initData();
        binding.logOff.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.logout -> XPopHelper.showConfirm(view.getContext(), "退出", "确定退出登录？", () -> {
                viewModel.logOut();
            }, null);
            case R.id.about -> startActivity(AboutActivity.class);
            case R.id.logOff -> startActivity(LogOffActivity.class);
            // Each tap builds a new GradeSelectView, which loads the grade list again. A pick is
            // saved in the repository and posted on RxBus for MimeViewModel.
            case R.id.grade -> XPopHelper.showCustom(new GradeSelectView(view.getContext()), false);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mime;
    }

    @Override
    public int initVariableId() {
        return 6;
    }

}
