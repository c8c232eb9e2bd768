/*
 * Checks GuideActivity's three-page pager. The indicator is attached, and the start button is
 * visible only on the last page and hidden again after leaving it. Clicking start opens
 * AuthActivity when logged out and HomeActivity after login.
 */
package com.belvelix.wsmh.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.belvelix.wsmh.AppTest;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.ui.main.AuthActivity;
import com.belvelix.wsmh.ui.main.HomeActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.junit.Test;

public class GuideActivityTest extends AppTest {

    @Test
    public void threePagesThenStartOpensAuthOrHome() {
        GuideActivity guide = start(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.view_pager);
        View start = guide.findViewById(R.id.start);
        assertEquals(3, pager.getAdapter().getCount());
        // The indicator has exactly one child view.
        assertEquals(1, ((MagicIndicator) guide.findViewById(R.id.magic_indicator)).getChildCount());
        assertTrue(texts(guide).contains("快速搜书，作业大全"));
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page, false);
            // start is visible only when page == 2.
            assertEquals(page == 2, start.getVisibility() == View.VISIBLE);
        }
        pager.setCurrentItem(1, false);
        assertEquals(View.GONE, start.getVisibility());

        pager.setCurrentItem(2, false);
        start.performClick();
        assertEquals(AuthActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Logging in on the same guide changes where start leads, without restarting the guide.
        login();
        start.performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
