/*
 * Hosts the answer list page by inflating fragment_answer and pairing it with AnswerViewModel.
 * Before the view model is used, it hands the view model the hosting activity; that view model's
 * onCreate needs it to inflate the list header and to open the grade picker.
 */
package com.belvelix.wsmh.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.AppBaseFragment;
import com.belvelix.wsmh.databinding.FragmentAnswerBinding;

public class AnswerFragment extends AppBaseFragment<FragmentAnswerBinding, AnswerViewModel> {

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public AnswerViewModel initViewModel() {
        AnswerViewModel viewModel = super.initViewModel();
        // Must run before the view model's onCreate, which uses this activity.
        viewModel.setActivity(getActivity());
        return viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_answer;
    }

    @Override
    public int initVariableId() {
        return 6;
    }
}
