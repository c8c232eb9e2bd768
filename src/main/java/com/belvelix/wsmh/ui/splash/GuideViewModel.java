/*
 * Holds the click action that leaves the guide: a stored user id above zero leads to the home
 * screen, and a missing or non-positive id leads to the auth screen.
 */
package com.belvelix.wsmh.ui.splash;

import android.app.Application;
import android.view.View;

import com.belvelix.wsmh.data.Repository;
import com.belvelix.wsmh.ui.main.AuthActivity;
import com.belvelix.wsmh.ui.main.HomeActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class GuideViewModel extends BaseViewModel<Repository> {


    public GuideViewModel(Application application, Repository model) {
        super(application, model);


    }

    public View.OnClickListener onClick = view -> {
        if (model.getUserId() != null && model.getUserId() > 0) {
            startActivity(HomeActivity.class);
        } else {
            startActivity(AuthActivity.class);
        }
    };

}
