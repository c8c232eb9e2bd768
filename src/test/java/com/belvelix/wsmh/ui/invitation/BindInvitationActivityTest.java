/*
 * Checks the invitation-code form: an empty code is refused on the spot, the user's own code is
 * refused by the server, and another user's code is stored as the bind code. Two logins separated
 * by a logout supply the two codes. The code field and the submit button are taken by their
 * positions in the form, child 1 and child 2.
 */
package com.belvelix.wsmh.ui.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belvelix.wsmh.AppTest;

import org.junit.Test;

public class BindInvitationActivityTest extends AppTest {

    @Test
    public void bindsAnotherUsersCodeOnly() {
        login();
        String inviterCode = repository().getInvitationCode();
        repository().logout();
        login();
        BindInvitationActivity activity = start(BindInvitationActivity.class);
        ViewGroup form = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        EditText code = (EditText) form.getChildAt(1);
        View submit = form.getChildAt(2);
        // An empty field only shows a toast; no request is made.
        submit.performClick();
        assertEquals("请输入邀请码", lastToast());

        code.setText(repository().getInvitationCode());
        submit.performClick();
        // The refusal of the user's own code comes back asynchronously, so the toast is polled;
        // the screen stays open and nothing is bound.
        waitFor(() -> "不能绑定自己的邀请码".equals(lastToast()));
        assertFalse(activity.isFinishing());
        assertTrue(TextUtils.isEmpty(repository().getBindCode()));

        code.setText(inviterCode);
        submit.performClick();
        // A valid code finishes the screen, and the repository then returns it as the bind code.
        waitFor(activity::isFinishing);
        assertEquals(inviterCode, repository().getBindCode());
    }
}
