/*
 * Signs the user out through the repository, then opens AuthActivity, then closes the current
 * screen, in that order.
 */
package com.belvelix.wsmh.ui.mime;

import android.app.Application;

import com.belvelix.wsmh.data.Repository;
import com.belvelix.wsmh.ui.main.AuthActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class LogOffViewModel extends BaseViewModel<Repository> {
    public LogOffViewModel(Application application, Repository repository) {
        super(application, repository);
    }

    public void logOut() {
        model.logout();
        startActivity(AuthActivity.class);
        finish();
    }
}
