/*
 * Walks the account cancellation screen. The logOff button stays disabled until the notice
 * checkbox is ticked, and the row's second child opens the notice page in WebActivity. Confirming
 * the dialog logs the user out, starts AuthActivity, shows a toast and finishes the screen.
 */
package com.belvelix.wsmh.ui.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.belvelix.wsmh.AppTest;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.ui.main.AuthActivity;
import com.belvelix.wsmh.ui.web.WebActivity;

import org.junit.Test;

public class LogOffActivityTest extends AppTest {

    @Test
    public void tickedNoticeLetsTheAccountGo() {
        login();
        LogOffActivity activity = start(LogOffActivity.class);
        View button = activity.findViewById(R.id.logOff);
        assertFalse(button.isEnabled());
        activity.findViewById(R.id.check_view).performClick();
        assertTrue(button.isEnabled());

        ViewGroup row = (ViewGroup) activity.findViewById(R.id.check_view).getParent();
        // The notice link is the sibling right after the checkbox in its row.
        row.getChildAt(1).performClick();
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/cancelNotice.html"));

        button.performClick();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The confirmation dialog is expected as the last child of the content view, so 确定 is
        // searched for only there.
        click(content.getChildAt(content.getChildCount() - 1), "确定");
        // A user id below 1 means the account is no longer logged in.
        assertTrue(repository().getUserId() < 1);
        assertEquals(AuthActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("注销成功", lastToast());
        assertTrue(activity.isFinishing());
    }
}
