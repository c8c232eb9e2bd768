/*
 * Exercises the video tab of HomeActivity, found as the fragment tagged "1" after tapping the
 * second bottom tab. It checks the banner count, the first page of twenty videos and the unset
 * grade label. It then stops the server so a load-more fails, restarts it and retries to reach
 * twenty-five items. Picking a grade reloads from page 1, and tapping a row starts VideoActivity
 * with its url, name, id and type as extras. Children are reached by index, so the checks depend
 * on the layout order: label row, banner, list container.
 */
package com.belvelix.wsmh.ui.main.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvelix.wsmh.AppTest;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.ui.main.HomeActivity;
import com.belvelix.wsmh.ui.video.VideoActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.youth.banner.Banner;

import org.junit.Test;

import stubs.server.StubServer;

public class VideoFragmentTest extends AppTest {

    @Test
    public void bannerGradeLabelVideosLoadMoreAndOpen() {
        login();
        HomeActivity home = start(HomeActivity.class);
        ((ViewGroup) home.findViewById(R.id.pager_bottom_tab)).getChildAt(1).performClick();
        settle();
        ViewGroup root = (ViewGroup) home.getSupportFragmentManager().findFragmentByTag("1").getView();
        // The banner holds two items.
        assertEquals(2, ((Banner) root.getChildAt(1)).getRealCount());
        RecyclerView list = (RecyclerView) ((ViewGroup) root.getChildAt(2)).getChildAt(0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(20, adapter.getData().size());

        TextView grade = (TextView) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        assertEquals("未设置", grade.getText().toString());

        // a load-more that fails with the server gone is marked failed; a tap asks for page 2 again
        server.stop();
        // Scrolling to the last item triggers the load-more module, which fails while the server
        // is down.
        list.scrollToPosition(adapter.getItemCount() - 1);
        waitFor(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        // The new server is assigned to the shared field so later requests reach it.
        server = StubServer.start();
        frames();
        // The last adapter position is the load-more footer; clicking it in the Fail state asks
        // for page 2 again.
        list.findViewHolderForAdapterPosition(adapter.getItemCount() - 1).itemView.performClick();
        list.scrollToPosition(adapter.getItemCount() - 1);
        // Twenty items from page 1 plus five from page 2 give 25.
        waitFor(() -> adapter.getData().size() == 25);
        // a grade picked here reloads the list from page 1
        grade.performClick();
        settle();
        click(home.findViewById(android.R.id.content), "二年级");
        // The list drops back to 20 because the new grade restarts at page 1.
        waitFor(() -> adapter.getData().size() == 20 && "二年级".contentEquals(grade.getText()));

        list.scrollToPosition(0);
        settle();
        // The row at adapter position 1 is the one whose extras are checked below: id 1, type 2.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = nextStarted();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(StubServer.BASE + "files/video.mp4", intent.getStringExtra("videoUrl"));
        assertEquals("10以内的加法", intent.getStringExtra("videoName"));
        assertEquals(1, intent.getIntExtra("videoId", 0));
        assertEquals(2, intent.getIntExtra("videoType", 0));
    }
}
