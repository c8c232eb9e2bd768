/*
 * Keyword search screen. The view model is created through AppViewModelFactory and given the
 * refresh layout. Clearing the field sets isSearch back to true. A send, done or Enter press runs
 * SearchViewModel.actionSearch and hides the keyboard when the field has text, and shows a prompt
 * toast otherwise.
 */
package com.belvelix.wsmh.ui.search;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.AppViewModelFactory;
import com.belvelix.wsmh.databinding.ActivitySearchBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> {
    @Override
    public SearchViewModel initViewModel(Activity activity) {
        // Creates SearchViewModel through AppViewModelFactory rather than the default provider
        // factory.
        return new ViewModelProvider(this,
                AppViewModelFactory.getInstance(getApplication()))
                .get(SearchViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.initData(binding.refreshView);
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence value, int start, int before, int count) {
                // Only an empty field triggers this; typing text does not set isSearch to false
                // here.
                if (value.length() <= 0) {
                    viewModel.isSearch.set(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.searchEdit.setOnEditorActionListener((v, actionId, keyEvent) -> {
            // keyEvent is null for IME actions, so the Enter test checks it first. Only the
            // key-down of Enter counts, so one press does not search twice on down and up.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() &&
                    KeyEvent.ACTION_DOWN == keyEvent.getAction()) {
                // Length counts spaces, so a field holding a single space still searches.
                if (binding.searchEdit.getText().length() > 0) {
                    viewModel.actionSearch();
                    KeyboardUtils.hideSoftInput(v);
                } else {
                    ToastUtils.showShort("请输入关键字");
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling also
            // runs.
            return false;
        });
    }

    public void backClick(View view) {
        this.finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public int initVariableId() {
        return 6;
    }
}
