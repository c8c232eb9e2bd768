package com.belvelix.wsmh.ui.mime;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.belvelix.wsmh.data.Repository;
import com.belvelix.wsmh.ui.main.AuthActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;

public class MimeViewModel extends BaseViewModel<Repository> {
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> gradeName = new ObservableField<>();

    /**
     * Names are read once here; nothing in this class updates them afterwards.
     */
    public MimeViewModel(Application application, Repository repository) {
        super(application, repository);
        nickName.set(repository.getUserName());
        gradeName.set(repository.getGradeName());
        gradeName.set(repository.getGradeName());
        // A blank or whitespace-only grade name shows "年级未设置" instead.
        if (StringUtils.isTrimEmpty(gradeName.get())) {
            gradeName.set("年级未设置");
        }
    }

    /**
     * Same order as log-off: clear the session, open AuthActivity, then finish.
     */
    public void logOut() {
        model.logout();
        startActivity(AuthActivity.class);
        finish();
    }
}
