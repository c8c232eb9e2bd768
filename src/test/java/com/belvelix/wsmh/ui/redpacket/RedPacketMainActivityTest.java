/*
 * Checks that RedPacketMainActivity opens showing 拆红包, and that clicking the title bar's first
 * child finishes the activity.
 */
package com.belvelix.wsmh.ui.redpacket;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.belvelix.wsmh.AppTest;
import com.belvelix.wsmh.R;

import org.junit.Test;

public class RedPacketMainActivityTest extends AppTest {

    @Test
    public void opensWithTitleBar() {
        RedPacketMainActivity activity = start(RedPacketMainActivity.class);
        assertTrue(texts(activity).contains("拆红包"));
        // The title bar's left icon goes back.
        ((ViewGroup) activity.findViewById(R.id.title_bar)).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
