/*
 * Shows the about screen and opens the privacy page or the about-us page in WebActivity, passing
 * the page address under the "url" key.
 */
package com.belvelix.wsmh.ui.mime;

import android.os.Bundle;
import android.view.View;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.TitleBarActivity;
import com.belvelix.wsmh.databinding.ActivityAboutBinding;
import com.belvelix.wsmh.ui.web.WebActivity;

/**
 * 关于我们
 */
public class AboutActivity extends TitleBarActivity<ActivityAboutBinding, AboutViewModel> {
    /**
     * Called with the clicked view. Each case fills a fresh Bundle; any id other than privacy or
     * us falls through the switch and nothing opens.
     */
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.privacy -> {
                bundle.putString("url", "https://www.app.example/downloadApp/privacy.html");
                startActivity(WebActivity.class, bundle);
            }
            case R.id.us -> {
                bundle.putString("url", "https://www.app.example/downloadApp/us.html");
                startActivity(WebActivity.class, bundle);
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public int initVariableId() {
        return 6;
    }
}
