/*
 * Hosts the video list screen: it binds fragment_video to a VideoViewModel and gives that model
 * the host activity before the model's onCreate runs.
 */
package com.belvelix.wsmh.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.AppBaseFragment;
import com.belvelix.wsmh.databinding.FragmentVideoBinding;

public class VideoFragment extends AppBaseFragment<FragmentVideoBinding, VideoViewModel> {

    @Override
    public int initVariableId() {
        return 6;
    }

    @Override
    public VideoViewModel initViewModel() {
        VideoViewModel vm = super.initViewModel();
        // VideoViewModel's onCreate inflates its list header from this activity, so the activity
        // must be set here first.
        vm.setActivity(getActivity());
        return vm;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_video;
    }
}
