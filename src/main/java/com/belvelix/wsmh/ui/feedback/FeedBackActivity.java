/*
 * Lists the user's past feedback, with paging and data handled by FeedBackViewModel through the
 * bound refresh layout.
 */
package com.belvelix.wsmh.ui.feedback;

import android.os.Bundle;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.TitleBarActivity;
import com.belvelix.wsmh.databinding.ActivityFeedBackBinding;

public class FeedBackActivity extends TitleBarActivity<ActivityFeedBackBinding, FeedBackViewModel> {

    @Override
    public void initData() {
        super.initData();
        // Starts a refresh, which runs the bound refresh command so the first page loads on open.
        binding.refreshView.autoRefresh();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public int initVariableId() {
        return 6;
    }
}
