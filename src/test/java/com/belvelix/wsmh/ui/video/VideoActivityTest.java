/*
 * Covers VideoActivity, opened through open(id) with the same url and type and a name of 视频
 * followed by the id. The first test plays a video, counts a play in VideoHistoryDbHelper and
 * switches to a recommended video. It then goes to landscape and back through turn() and checks
 * the rewind at the end of playback. The second test traces refusals of the daily quota: by the
 * server, by this device's play history, and by the server's count once another device's visit is
 * added; the invitation button then leads to InvitationActivity. The third shows a member playing
 * past the limit once Constant.isVip is set. player() reads the platform VideoView inside the
 * player widget through its Robolectric shadow.
 */
package com.belvelix.wsmh.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvelix.wsmh.AppTest;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.Constant;
import com.belvelix.wsmh.helper.VideoHistoryDbHelper;
import com.belvelix.wsmh.ui.invitation.InvitationActivity;
import com.devbrackets.android.exomedia.ui.widget.VideoView;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowVideoView;

import stubs.server.StubServer;

public class VideoActivityTest extends AppTest {
    /**
     * Every open uses this url, so the player's path can be compared with it.
     */
    private static final String URL = StubServer.BASE + "files/video.mp4";
    /**
     * The refusal message, matched word for word.
     */
    private static final String INVITE = "今日观看次数已用完，邀请好友下载app可免费看视频，成功邀请一人，免费观看视频3天。";

    @Test
    public void playsSwitchesTurnsAndRewinds() {
        login();
        VideoActivity a = open(1);
        // The name is expected in exactly two places on screen.
        assertEquals(2, Collections.frequency(texts(a), "视频1"));
        assertEquals(URL, player(a).getVideoPath());
        // The play is recorded once under video id 1.
        assertEquals(1, VideoHistoryDbHelper.getCountById(1));

        // The recommended list is the third child of other_layout and holds eight entries.
        RecyclerView recommended = (RecyclerView) ((ViewGroup) a.findViewById(R.id.other_layout)).getChildAt(2);
        assertEquals(8, recommended.getAdapter().getItemCount());
        recommended.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        // Switching shows the recommended item's name and records a play for id 2.
        assertTrue(texts(a).contains("10以内的减法"));
        assertEquals(1, VideoHistoryDbHelper.getCountById(2));

        VideoView video = a.findViewById(R.id.video_view);
        ((ViewGroup) video.getVideoControls().getChildAt(1)).getChildAt(0).performClick();
        // The control clicked above asks for a new orientation; turn applies it the way the system
        // would.
        turn(a);
        // In landscape, the title bar and recommendations hide and the back layout shows.
        assertEquals(View.GONE, a.findViewById(R.id.title_bar).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.other_layout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.back_layout).getVisibility());
        // back_layout asks for portrait again.
        a.findViewById(R.id.back_layout).performClick();
        turn(a);
        assertEquals(View.VISIBLE, a.findViewById(R.id.title_bar).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.back_layout).getVisibility());

        android.widget.VideoView platform = (android.widget.VideoView) video.getChildAt(0);
        // The position is moved off zero so that the rewind to 0 on completion can be seen.
        platform.seekTo(5000);
        // Completion is fired directly through the listener the activity registered on the
        // platform view.
        shadowOf(platform).getOnCompletionListener().onCompletion(null);
        assertEquals(0, platform.getCurrentPosition());
        assertEquals(ShadowVideoView.PAUSE, player(a).getCurrentVideoState());
        assertEquals("播放完成", lastToast());
    }

    @Test
    public void quotaRefusalsOpenInvitation() {
        // Nobody is logged in: the server refuses the quota check, its message shows and the loading popup goes.
        VideoActivity refused = open(1);
        // The server's refusal message is shown as a toast.
        assertEquals("用户不存在", lastToast());
        assertFalse(texts(refused).contains("加载中"));
        // No path was set, so nothing played.
        assertNull(player(refused).getVideoPath());

        login();
        open(1);
        // Videos 1 and 2 are played today while logged in.
        open(2);
        // Two other videos played today on this device: refused here, though the server would still allow one.
        VideoActivity third = open(3);
        // The invitation text shows instead of playback.
        assertTrue(texts(third).contains(INVITE));
        assertNull(player(third).getVideoPath());

        // A visit from another device: with those of videos 1 and 2 the server's daily count is used up.
        repository().addVideoVisitInfo(9, 2, s -> { }, e -> { });
        // settle lets the recorded visit reach the server before the next open.
        settle();
        // Video 1 was played earlier today, yet it is now refused because the server's count is
        // used up.
        VideoActivity again = open(1);
        assertTrue(texts(again).contains(INVITE));
        assertNull(player(again).getVideoPath());
        TextView invite = again.findViewById(R.id.tv_confirm);
        // tv_confirm is the invite button; clicking it finishes the page and starts
        // InvitationActivity.
        assertEquals("邀请好友", invite.getText().toString());
        invite.performClick();
        assertTrue(again.isFinishing());
        startNext(InvitationActivity.class);
    }

    @Test
    public void memberPlays() {
        int uid = login();
        // two other videos played today as a non-member; a friend invited since makes this user a member
        open(1);
        open(2);
        server.grantMembership(uid, 3);
        // Constant.isVip is set from the server's answer, and the test waits for it before opening
        // a third video.
        repository().searchLookVideoTimeById(r -> Constant.isVip = r.getRecords(), e -> { });
        waitFor(() -> Constant.isVip);
        VideoActivity a = open(3);
        assertEquals(URL, player(a).getVideoPath());
        assertFalse(texts(a).contains("加载中"));
    }

    /**
     * Builds the intent VideoActivity reads: the shared URL, the name 视频 followed by the id, the
     * id, and type 2.
     */
    private VideoActivity open(int id) {
        Intent intent = new Intent(app(), VideoActivity.class).putExtra("videoUrl", URL)
                .putExtra("videoName", "视频" + id).putExtra("videoId", id).putExtra("videoType", 2);
        return start(VideoActivity.class, intent);
    }

    private static ShadowVideoView player(VideoActivity a) {
        // The platform VideoView is the first child of video_view; its shadow reports the path and
        // playback state.
        return shadowOf((android.widget.VideoView) ((ViewGroup) a.findViewById(R.id.video_view)).getChildAt(0));
    }

    /** The system applies the requested orientation; the activity handles the change itself (configChanges). */
    private static void turn(VideoActivity a) {
        // A copy of the current configuration is changed so that only the orientation differs; any
        // requested orientation other than landscape maps to portrait.
        Configuration c = new Configuration(a.getResources().getConfiguration());
        c.orientation = a.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
        a.onConfigurationChanged(c);
    }
}
