/*
 * Checks MimeActivity for a logged-in user: the name and unset-grade text, and the about and
 * log-off entries each starting their activity. It also checks that the grade picker stores 三年级
 * both in the repository and on screen. Last comes the logout dialog, where cancel keeps the user
 * id and confirm clears the id and grade, starts AuthActivity and finishes the screen.
 */
package com.belvelix.wsmh.ui.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.belvelix.wsmh.AppTest;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.ui.main.AuthActivity;

import org.junit.Test;

public class MimeActivityTest extends AppTest {

    @Test
    public void showsProfileAndItsEntries() {
        int uid = login();
        MimeActivity mime = start(MimeActivity.class);
        View root = mime.getWindow().getDecorView();
        assertTrue(texts(mime).contains(repository().getUserName()));
        assertTrue(texts(mime).contains("年级未设置"));

        mime.findViewById(R.id.about).performClick();
        assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());
        mime.findViewById(R.id.logOff).performClick();
        assertEquals(LogOffActivity.class.getName(), nextStarted().getComponent().getClassName());
        mime.findViewById(R.id.grade).performClick();
        settle();
        click(root, "三年级");
        // The choice is written to the repository at once, before settle; the screen text is
        // checked only after settle.
        assertEquals("三年级", repository().getGradeName());
        settle();
        assertTrue(texts(mime).contains("三年级") && !texts(mime).contains("年级未设置"));

        // Logout asks first: cancel keeps the user, confirm logs out and opens Auth.
        mime.findViewById(R.id.logout).performClick();
        click(root, "取消");
        // Cancelling leaves the id returned by login in place.
        assertEquals(uid, (int) repository().getUserId());
        mime.findViewById(R.id.logout).performClick();
        // The dialog's question must be on screen before 确定 is clicked.
        assertTrue(texts(mime).contains("确定退出登录？"));
        click(root, "确定");
        settle();
        // Logged out shows as an id of zero or less.
        assertTrue(repository().getUserId() <= 0);
        assertEquals("", repository().getGradeName());
        startNext(AuthActivity.class);
        assertTrue(mime.isFinishing());
    }
}
