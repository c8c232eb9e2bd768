/*
 * Drives the profile tab of HomeActivity through one logged-in user. As a non-member with no
 * grade, it checks the shown name and invitation code, that each row starts its own activity, and
 * that the support row copies a number to the clipboard. After the server grants membership and a
 * code and grade are stored, it reopens the tab to check the member line, changes the grade
 * through the picker and logs out. The tab is reopened through me() after the repository changes,
 * so it is rebuilt from the new state.
 */
package com.belvelix.wsmh.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.view.View;

import com.belvelix.wsmh.AppTest;
import com.belvelix.wsmh.ui.invitation.BindInvitationActivity;
import com.belvelix.wsmh.ui.invitation.InvitationActivity;
import com.belvelix.wsmh.ui.main.AuthActivity;
import com.belvelix.wsmh.ui.main.HomeActivity;
import com.belvelix.wsmh.ui.mime.AboutActivity;
import com.belvelix.wsmh.ui.mime.LogOffActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MeFragmentTest extends AppTest {

    @Test
    public void profileShowsTheUserAndItsRowsLeadOn() {
        // login returns the new user's id, which is later passed to the server to grant
        // membership.
        int uid = login();
        View root = me();
        List<String> texts = texts(root);
        // With no grade and no bound code, the unset-grade text and the 填写邀请码 row both show.
        assertTrue(texts.containsAll(Arrays.asList(repository().getUserName(), "年级未设置", repository().getInvitationCode(), "填写邀请码")));
        // A non-member has no expiry line.
        assertFalse(texts.stream().anyMatch(t -> t.startsWith("会员有效期")));
        String[][] rows = {{"邀请好友", InvitationActivity.class.getName()}, {"填写邀请码", BindInvitationActivity.class.getName()},
                {"关于我们", AboutActivity.class.getName()}, {"注销账号", LogOffActivity.class.getName()}};
        // Each click is expected to start exactly one activity, read back from nextStarted in the
        // same order as the rows.
        for (String[] row : rows) {
            click(root, row[0]);
            assertEquals(row[1], nextStarted().getComponent().getClassName());
        }
        click(root, "联系客服");
        // The support row asks first: the number reaches the clipboard only after 确定.
        click(root, "确定");
        assertEquals("123456789", app().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        assertEquals("已复制", lastToast());

        // a member who has bound a code and picked a grade
        server.grantMembership(uid, 3);
        // Once a bind code is stored, the 填写邀请码 row is expected to disappear.
        repository().setBindCode("ABCDEF");
        repository().setGradeId(2);
        repository().setGradeName("二年级");
        // The tab is reopened so it reads the membership and stored grade afresh.
        root = me();
        texts = texts(root);
        assertTrue(texts.contains("二年级") && !texts.contains("填写邀请码") && !texts.contains("选择年级"));
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("会员有效期：20")));
        click(root, "年级");
        // settle lets the grade picker appear before its rows are read.
        settle();
        assertTrue(texts(root).containsAll(Arrays.asList("选择年级", "四年级")));
        click(root, "四年级");
        // frames runs the pending frames so the label redraws with the new grade.
        frames();
        texts = texts(root);
        assertTrue(texts.contains("四年级") && !texts.contains("二年级"));
        click(root, "退出登录");
        click(root, "确定");
        // A logged-out repository reports a user id below 1, and the stored grade name is cleared
        // to an empty string.
        assertTrue(repository().getUserId() < 1);
        assertEquals("", repository().getGradeName());
        assertEquals(AuthActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Home on its profile tab. */
    private View me() {
        // Each call starts a fresh HomeActivity, so the returned decor view reflects the
        // repository as it is at that moment.
        View root = start(HomeActivity.class).getWindow().getDecorView();
        click(root, "个人中心");
        settle();
        return root;
    }
}
