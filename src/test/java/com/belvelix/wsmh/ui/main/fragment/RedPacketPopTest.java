/*
 * Checks the red-packet popup against the server's open allowance. The active info is fetched into
 * Constant before the popup is built. The popup is then shown four times, and a different packet
 * is tapped each time. The first three opens close it; the fourth leaves it open with a toast. A
 * final fetch confirms that no opens remain, the pending amount, and that the logged-in user is
 * among the records.
 */
package com.belvelix.wsmh.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.belvelix.wsmh.AppTest;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.Constant;
import com.belvelix.wsmh.entity.response.OpenRedPacketActiveInfoEntity;
import com.belvelix.wsmh.helper.XPopHelper;
import com.belvelix.wsmh.ui.redpacket.RedPacketMainActivity;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class RedPacketPopTest extends AppTest {

    @Test
    public void opensPacketsWhileOpensAreLeft() {
        int uid = login();
        // The shared Constant field is filled before the popup is created, and the test waits
        // until it is set.
        repository().getOpenRedPacketActiveInfo(e -> Constant.redPacketActiveInfoEntity = e, e -> { });
        waitFor(() -> Constant.redPacketActiveInfoEntity != null);
        RedPacketMainActivity activity = start(RedPacketMainActivity.class);
        RedPacketPop pop = new RedPacketPop(activity);
        // The server allows three opens: each shows the result and closes the popup; the fourth is refused.
        for (int i = 0; i < 4; i++) {
            XPopHelper.showCustom(pop, false);
            settle();
            RecyclerView packets = pop.findViewById(R.id.recycler_view);
            // Nine packets are laid out on every showing.
            assertEquals(9, packets.getChildCount());
            // Index i picks a different packet in each round.
            packets.getChildAt(i).performClick();
            waitFor(() -> !texts(activity).contains("加载中"));
            // isShow is true only in round i == 3, where the refused open leaves the popup up.
            assertEquals(i == 3, pop.isShow());
        }
        assertEquals("红包次数已用完", lastToast());
        assertTrue(texts(activity).contains("红包已拆开"));

        AtomicReference<OpenRedPacketActiveInfoEntity> info = new AtomicReference<>();
        repository().getOpenRedPacketActiveInfo(info::set, e -> { });
        waitFor(() -> info.get() != null);
        assertEquals(0, info.get().getZaichaiCount());
        assertEquals(1.5f, info.get().getWeijiesuanAmount(), 0.001f);
        // The third record, at index 2, carries the logged-in user's id.
        assertEquals(uid, (int) info.get().getRecords().get(2).getId());
    }
}
