/*
 * Hosts the screen where the user enters an invitation code. The code is submitted through
 * BindInvitationViewModel's click listener.
 */
package com.belvelix.wsmh.ui.invitation;

import android.os.Bundle;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.TitleBarActivity;
import com.belvelix.wsmh.databinding.ActivityBindInvitationBinding;

public class BindInvitationActivity extends TitleBarActivity<ActivityBindInvitationBinding, BindInvitationViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_invitation;
    }

    @Override
    public int initVariableId() {
        return 6;
    }
}
