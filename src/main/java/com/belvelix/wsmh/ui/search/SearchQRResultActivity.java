/*
 * Shows the books found for a scanned ISBN. It reads the "isbn" extra set by QRCodeActivity, hands
 * it to the view model and starts a refresh of the result list.
 */
package com.belvelix.wsmh.ui.search;

import android.os.Bundle;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.TitleBarActivity;
import com.belvelix.wsmh.databinding.ActivitySearchQrResultBinding;

/**
 * 扫码搜索答案结果
 */
public class SearchQRResultActivity extends TitleBarActivity<ActivitySearchQrResultBinding, SearchQRResultViewModel> {
    @Override
    public void initData() {
        super.initData();
        binding.refreshView.autoRefresh();
        String isbn = getIntent().getStringExtra("isbn");
        viewModel.setIsbn(isbn);

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_qr_result;
    }

    @Override
    public int initVariableId() {
        return 6;
    }
}
