package com.belvelix.wsmh.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.belvelix.wsmh.AppTest;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.Constant;

import org.junit.Test;

public class HomeActivityTest extends AppTest {

    @Test
    public void tabsSwitchFragmentsAndTitleLoadsMembershipAndShowsWakeUp() {
        server.grantMembership(login(), 3);
        // The channel and data query values must appear as "channelCode:c7,bindData:inviter42".
        Intent wakeUp = new Intent(Intent.ACTION_VIEW, Uri.parse("wsmh://open?channel=c7&data=inviter42"), app(), HomeActivity.class);
        HomeActivity home = start(HomeActivity.class, wakeUp);
        waitFor(() -> Constant.isVip);
        assertTrue(texts(home).contains("channelCode:c7,bindData:inviter42"));
        assertFalse(texts(home).contains("更新提醒"));

        FragmentManager fm = home.getSupportFragmentManager();
        ViewGroup tabs = home.findViewById(R.id.pager_bottom_tab);
        assertEquals("首页", home.getTitle().toString());
        assertTrue(fm.findFragmentByTag("0").isVisible());
        String[] titles = {"查答案", "看视频", "个人中心"};
        // Returning to tab 0 last checks that a fragment hidden earlier is shown again.
        for (int i : new int[]{1, 2, 0}) {
            tabs.getChildAt(i).performClick();
            settle();
            assertEquals(titles[i], home.getTitle().toString());
            for (int j = 0; j < 3; j++) {
                // A fragment not created yet is null, which counts as not visible.
                assertEquals(i == j, fm.findFragmentByTag(j + "") != null && fm.findFragmentByTag(j + "").isVisible());
            }
        }
    }
}
