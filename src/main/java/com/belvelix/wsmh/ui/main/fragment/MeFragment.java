/*
 * Shows the profile tab by inflating fragment_me and pairing it with MeViewModel through the app's
 * base fragment; it adds no setup beyond the layout and the variable id.
 */
package com.belvelix.wsmh.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.AppBaseFragment;
import com.belvelix.wsmh.databinding.FragmentMeBinding;

public class MeFragment extends AppBaseFragment<FragmentMeBinding, MeViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_me;
    }

    @Override
    public int initVariableId() {
        return 6;
    }
}
