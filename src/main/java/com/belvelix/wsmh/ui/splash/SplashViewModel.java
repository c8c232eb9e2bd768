/*
 * Decides where the launch screen leads each time it resumes, and shows the app version as "V"
 * followed by the version name.
 */
package com.belvelix.wsmh.ui.splash;

import android.app.Application;
import android.os.Handler;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.AppUtils;
import com.belvelix.wsmh.data.Repository;
import com.belvelix.wsmh.ui.main.AuthActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

public class SplashViewModel extends BaseViewModel<Repository> {
    public ObservableField<String> versionName = new ObservableField<>();
    public SplashViewModel(Application application, Repository model) {
        super(application, model);
    }

    @Override
    public void onResume() {
        weChatAuth();
    }

    public void weChatAuth(){
        String version = AppUtils.getAppVersionName();
        versionName.set("V" + version);
        // show the guide once per app version
        if (!SPUtils.getInstance().getString("first_start").equals(version)) {
            startActivity(GuideActivity.class);
            // The version is saved after the guide starts, so later resumes on the same version
            // take the user-id branch instead.
            SPUtils.getInstance().put("first_start", version);
        } else if (model.getUserId()!=null && model.getUserId()>0) {
            // A positive stored user id asks for the dialog; with no such id the auth screen
            // opens.
            showDialog();
        } else {
            startActivity(AuthActivity.class);
        }
    }
    @Override
    public void finish() {
        // super.finish runs 500 ms later, posted through a Handler on the current thread's looper.
        new Handler().postDelayed(()->{
            super.finish();
        },500);
    }
}
