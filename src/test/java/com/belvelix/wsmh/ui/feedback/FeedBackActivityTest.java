/*
 * Checks the feedback list for the logged-in user. It starts empty with a placeholder, then lists
 * entries newest first in pages of ten. A load-more that the server refuses stops the footer and
 * can be retried. After the last page, the footer reports no more data, and a refresh resets the
 * list to the first page.
 */
package com.belvelix.wsmh.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.belvelix.wsmh.AppTest;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.databinding.ActivityFeedBackBinding;
import com.belvelix.wsmh.entity.request.FeedBackRequest;
import com.belvelix.wsmh.entity.response.FeedBackEntity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.List;

import org.junit.Test;

public class FeedBackActivityTest extends AppTest {

    @Test
    public void listsOwnFeedbackTenAPage() {
        int uid = login();
        Activity activity = start(FeedBackActivity.class);
        frames();
        // A user with no feedback sees the "您未反馈过" placeholder.
        assertTrue(texts(activity).contains("您未反馈过"));

        // Eleven entries are saved one at a time through the repository, and each save is awaited,
        // so "反馈1" is the oldest and "反馈11" the newest.
        for (int i = 1; i <= 11; i++) {
            FeedBackRequest request = new FeedBackRequest();
            request.setUid(uid);
            request.setRemark("反馈" + i);
            boolean[] saved = {false};
            repository().saveFeedBack(request, o -> saved[0] = true, e -> { });
            waitFor(() -> saved[0]);
        }
        // The activity is restarted so the list loads the eleven entries from scratch.
        activity = start(FeedBackActivity.class);
        ActivityFeedBackBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        List<FeedBackEntity> list = binding.getViewModel().dataSource;
        frames();
        // The first page is capped at ten, and "反馈11" being shown means newest entries come first.
        assertEquals(10, list.size());
        assertTrue(texts(activity).contains("反馈11"));
        // the server refuses a user it does not know: the spinner stops and page 2 is asked for again
        repository().setUserId(uid + 100);
        binding.refreshView.autoLoadMore();
        frames();
        assertEquals("用户不存在", lastToast());
        // After the refused load, the footer returns to RefreshState.None, so load-more can be
        // triggered again.
        assertEquals(RefreshState.None, binding.refreshView.getState());
        repository().setUserId(uid);
        binding.refreshView.autoLoadMore();
        frames();
        // The retry adds the one remaining entry, so the oldest, "反馈1", ends up at index 10.
        assertEquals(11, list.size());
        assertEquals("反馈1", list.get(10).getRemark());
        // autoLoadMore returns false once no more data is expected, and the footer title says so.
        assertFalse(binding.refreshView.autoLoadMore());
        assertEquals("No More Data", ((TextView) activity.findViewById(R.id.srl_classics_title)).getText().toString());
        // A refresh reloads only page 1, giving 10 items, and load-more is allowed again.
        binding.refreshView.autoRefresh();
        frames();
        assertEquals(10, list.size());
        assertTrue(binding.refreshView.autoLoadMore());
    }
}
