/*
 * Home screen with a title bar that sends taps to the feedback, search and profile screens. The
 * view model is also given the activity.
 */
package com.belvelix.wsmh.ui.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.Injection;
import com.belvelix.wsmh.app.TitleBarActivity;
import com.belvelix.wsmh.databinding.ActivityMainBinding;
import com.belvelix.wsmh.ui.feedback.CreateFeedBackActivity;
import com.belvelix.wsmh.ui.mime.MimeActivity;
import com.belvelix.wsmh.ui.search.SearchActivity;

public class MainActivity extends TitleBarActivity<ActivityMainBinding, MainViewModel> {

    @Override
    public MainViewModel initViewModel(Activity activity) {
        return new MainViewModel(getApplication(), Injection.provideDemoRepository(), activity);
    }

    public void feedbackClick(View view) {
        startActivity(CreateFeedBackActivity.class);
    }

    public void searchClick(View view) {
        // Only the book-name search view opens SearchActivity; any other view id passed here is
        // ignored.
        if (view.getId() == R.id.book_name_search) {//书名搜索
            startActivity(SearchActivity.class);
        }
    }

    public void nickNameClick(View view) {
        startActivity(MimeActivity.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 6;
    }
}
