/*
 * Covers the login screen and the agreement popup it shows until "privacy" is stored in SPUtils.
 * The popup's two links open WebActivity with fixed URLs, whether through their spans or a click
 * on the text. Agreeing stores the flag and ticks the checkbox, and cancelling exits the app.
 * WeChat login runs through WXEntryActivity, then stores the user and opens Home. It is refused
 * with a shake while the agreement box is unticked, and the server rejects a reused code.
 */
package com.belvelix.wsmh.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belvelix.wsmh.AppTest;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.ui.web.WebActivity;
import com.belvelix.wsmh.wxapi.WXEntryActivity;

import java.time.Duration;

import me.goldze.mvvmhabit.utils.SPUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * instrumentedPackages lets Robolectric apply the AppUtils shadow to that library package, so
 * exitApp calls reach ShadowAppUtils.
 */
@Config(shadows = AuthActivityTest.ShadowAppUtils.class, instrumentedPackages = "com.blankj.utilcode.util")
public class AuthActivityTest extends AppTest {

    /**
     * US is the user agreement page and PRIVACY the privacy policy page that the two links must
     * open.
     */
    private static final String US = "https://www.docs-portal.example/downloadApp/us.html",
            PRIVACY = "https://www.docs-portal.example/downloadApp/privacy.html";

    @Test
    public void agreementPopupLinksAgreeAndCancel() {
        AuthActivity auth = start(AuthActivity.class);
        AgreementView popup = find(auth, AgreementView.class);
        TextView text = popup.findViewById(R.id.content);
        // A tap fires the first clickable span at its offset, as LinkMovementMethod does.
        String[][] links = {{"《用户协议》", US}, {"《隐私政策》", PRIVACY}};
        for (String[] link : links) {
            // One past the start of the phrase lies inside its span; the bare start offset would
            // also match any span that ends there.
            int off = text.getText().toString().indexOf(link[0]) + 1;
            ((Spanned) text.getText()).getSpans(off, off, ClickableSpan.class)[0].onClick(text);
            assertWebOpened(link[1]);
        }
        // Clicking the text views themselves must open the same two pages as the spans.
        click(auth.findViewById(android.R.id.content), "《用户协议》");
        assertWebOpened(US);
        click(auth.findViewById(android.R.id.content), "《隐私政策》");
        assertWebOpened(PRIVACY);

        // Agreeing stores the flag, ticks the box and hides the popup, and a fresh AuthActivity
        // shows no popup.
        popup.findViewById(R.id.ok_btn).performClick();
        assertTrue(SPUtils.getInstance().contains("privacy"));
        assertTrue(((CheckBox) auth.findViewById(R.id.check_view)).isChecked());
        assertFalse(popup.isShow());
        assertNull(find(start(AuthActivity.class), AgreementView.class));

        SPUtils.getInstance().remove("privacy");
        auth = start(AuthActivity.class);
        // The static flag is cleared before the cancel click, so only this click can set it.
        ShadowAppUtils.exited = false;
        find(auth, AgreementView.class).findViewById(R.id.cancel_btn).performClick();
        assertTrue(ShadowAppUtils.exited);
        // The shadow's finishAllActivities is what marks the activity as finishing.
        assertTrue(auth.isFinishing());
    }

    @Test
    public void weChatLoginStoresUserAndOpensHome() {
        // agreed() stores the flag first, so no popup covers the login button.
        AuthActivity auth = agreed();
        ((CheckBox) auth.findViewById(R.id.check_view)).setChecked(true);
        click(auth.findViewById(android.R.id.content), "微信登录");
        // The WeChat entry activity gets the login request, and the user arrives in the repository
        // asynchronously.
        startNext(WXEntryActivity.class);
        waitFor(() -> repository().getUserId() != null && repository().getUserId() > 0);
        settle();
        // The first user has id 1, a name starting with "微信用户", an avatar URL and a six-character
        // invitation code.
        assertEquals(Integer.valueOf(1), repository().getUserId());
        assertTrue(repository().getUserName().startsWith("微信用户"));
        assertTrue(repository().getHeadimgurl().endsWith("avatar.png"));
        assertEquals(6, repository().getInvitationCode().length());
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(auth.isFinishing());
    }

    @Test
    public void weChatLoginRefusals() {
        AuthActivity auth = agreed();
        View checkLayout = auth.findViewById(R.id.check_layout);
        // With the choreographer paused and a 16 ms frame delay, each idleFor(16 ms) advances the
        // shake animation by one frame.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        click(auth.findViewById(android.R.id.content), "微信登录");
        assertEquals("请先阅读用户协议", lastToast());
        assertNull(nextStarted());
        float shake = 0;
        // 20 frames × 16 ms = 320 ms of the shake are sampled, and the largest horizontal offset
        // must exceed 5 pixels.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            shake = Math.max(shake, Math.abs(checkLayout.getTranslationX()));
        }
        assertTrue(shake > 5);
        ShadowChoreographer.setPaused(false);
        // Resuming frames and idling one second lets the animation end before the second login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // WeChat's code is good for one login: the same answer again is refused by the server.
        ((CheckBox) auth.findViewById(R.id.check_view)).setChecked(true);
        click(auth.findViewById(android.R.id.content), "微信登录");
        Intent answer = nextStarted();
        // The same answer intent is delivered twice; the first login succeeds, and the second must
        // get the invalid-code message.
        start(WXEntryActivity.class, answer);
        waitFor(() -> repository().getUserId() != null && repository().getUserId() > 0);
        start(WXEntryActivity.class, answer);
        waitFor(() -> "登录失败，code无效".equals(lastToast()));
    }

    /**
     * Stores the agreement flag before starting, so the popup is skipped.
     */
    private AuthActivity agreed() {
        SPUtils.getInstance().put("privacy", "OK");
        return start(AuthActivity.class);
    }

    /**
     * Checks that the next started activity is WebActivity and that its "url" extra is the given
     * URL.
     */
    private void assertWebOpened(String url) {
        Intent intent = nextStarted();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    /** AppUtils.exitApp finishes every activity, then ends the process: here the end is only recorded. */
    @Implements(AppUtils.class)
    public static class ShadowAppUtils {
        /**
         * Set by exitApp and read by the cancel test; static because the shadow's methods are
         * static.
         */
        static boolean exited;

        @Implementation
        protected static void exitApp() {
            // Finishing every activity here is what makes isFinishing true on the auth screen
            // after cancel.
            ActivityUtils.finishAllActivities();
            exited = true;
        }
    }
}
