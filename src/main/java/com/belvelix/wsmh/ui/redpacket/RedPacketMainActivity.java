/*
 * Red packet screen that inflates activity_red_packet_main with RedPacketMainViewModel and adds no
 * logic of its own beyond TitleBarActivity.
 */
package com.belvelix.wsmh.ui.redpacket;

import android.os.Bundle;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.TitleBarActivity;
import com.belvelix.wsmh.databinding.ActivityRedPacketMainBinding;

public class RedPacketMainActivity extends TitleBarActivity<ActivityRedPacketMainBinding, RedPacketMainViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_red_packet_main;
    }

    @Override
    public int initVariableId() {
        return 6;
    }
}
