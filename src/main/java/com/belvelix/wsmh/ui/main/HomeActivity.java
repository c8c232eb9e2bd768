/*
 * Main screen with three bottom tabs, each tied to one fragment in a shared container. Choosing a
 * tab sets the title to that tab's text and shows its fragment. A fragment is added the first time
 * its tab is shown, tagged with its index as a string. After that it is hidden and shown, never
 * removed, so it keeps its state. OpenInstall wake-up data from both the launch intent and later
 * intents is shown in a confirm dialog.
 */
package com.belvelix.wsmh.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.AppBaseActivity;
import com.belvelix.wsmh.databinding.ActivityHomeBinding;
import com.belvelix.wsmh.helper.XPopHelper;
import com.belvelix.wsmh.ui.main.fragment.AnswerFragment;
import com.belvelix.wsmh.ui.main.fragment.MeFragment;
import com.belvelix.wsmh.ui.main.fragment.VideoFragment;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class HomeActivity extends AppBaseActivity<ActivityHomeBinding, HomeViewModel> {

    /**
     * The list index is the tab index and also the fragment tag, for example index 2 is tagged
     * "2".
     */
    private List<Fragment> mFragments;
    NavigationController navigationController;

    /**
     * One adapter serves both the launch intent and every new intent.
     */
    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            Log.d("OpenInstall", "getWakeUp : wakeupData = " + appData.toString());
            String channelCode = appData.getChannel();
            String bindData = appData.getData();
            XPopHelper.showConfirm(HomeActivity.this, null, "channelCode:" + channelCode + ",bindData:" + bindData, null, null);
        }
    };

    @Override
    public void initData() {
        super.initData();
        // initFragment must run before initBottomTab, because the tab listener indexes into
        // mFragments.
        initFragment();
        initBottomTab();
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() still returns the old intent here, so the new intent is passed in directly.
        OpenInstall.getWakeUp(intent, wakeUpAdapter);
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new AnswerFragment());
        mFragments.add(new VideoFragment());
        mFragments.add(new MeFragment());
        // Shows tab 0 straight away, because no selection event has fired yet.
        switchFragment(0);
    }

    private void initBottomTab() {
        setTitle("首页");
        // Tab order must match the mFragments order: 0 is AnswerFragment, 1 is VideoFragment and 2
        // is MeFragment.
        navigationController = binding.pagerBottomTab.custom()
                .addItem(newItem(R.drawable.ic_tb_home, R.drawable.ic_tb_home_selected, "查答案"))
                .addItem(newItem(R.drawable.ic_tb_word, R.drawable.ic_tb_word_selected, "看视频"))
                .addItem(newItem(R.drawable.ic_tb_me, R.drawable.ic_tb_me_selected, "个人中心"))
                .build();
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                setTitle(navigationController.getItemTitle(index));
                switchFragment(index);
            }

            // Tapping the current tab again changes nothing.
            @Override
            public void onRepeat(int index) {

            }
        });
    }

    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        SpecialTab tab = new SpecialTab(this);
        tab.initialize(drawable, checkedDrawable, text);
        tab.setTextDefaultColor(Color.GRAY);
        tab.setTextCheckedColor(getResources().getColor(R.color.c_0194fb));
        return tab;
    }

    /**
     * 隐藏所有的fragment
     */
    private void hideAllFragment() {
        // Only tags "0" through size-1 are looked up; tabs never shown have no fragment and are
        // skipped.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(i + "");
            if (fragment != null) {
                fragmentTransaction.hide(fragment);
            }
        }
        // commitAllowingStateLoss lets a switch go ahead even after the activity state has been
        // saved.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 切换 fragment
     */
    private void switchFragment(int position) {
        // Switching from tab 0 to tab 2 for the first time: hide queues hiding "0", then the
        // lookup of "2" finds nothing, so MeFragment is added with tag "2". Going back later shows
        // the existing "0".
        hideAllFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(position + "");
        if (fragment != null) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(R.id.frameLayout, mFragments.get(position), position + "");
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wakeUpAdapter = null;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public int initVariableId() {
        return 6;
    }

}
