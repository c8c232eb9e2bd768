/*
 * Centered popup that shows the opened red packet layout; RedPacketPop shows it after a successful
 * open request.
 */
package com.belvelix.wsmh.ui.main.fragment;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belvelix.wsmh.R;

public class RedPacketOpenedPop extends CenterPopupView {
    public RedPacketOpenedPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_red_packet_opened;
    }

}
