/*
 * Holds the version label for the about screen, set once from the installed app's version name
 * when the view model is created.
 */
package com.belvelix.wsmh.ui.mime;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.AppUtils;
import com.belvelix.wsmh.data.Repository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class AboutViewModel extends BaseViewModel<Repository> {

    public ObservableField<String> versionName = new ObservableField<>();

    public AboutViewModel(Application application, Repository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Prefixes the version name with V, so a version name of x.y is shown as Vx.y.
        versionName.set("V" + AppUtils.getAppVersionName());
    }
}
