/*
 * Supplies the profile's nickname and grade labels and the logout action. Both labels are read
 * from the repository on construction, with a fallback text when no grade is stored. After that,
 * the grade label follows GradeEntity events posted on RxBus, through a subscription that lives
 * from onCreate to onDestroy.
 */
package com.belvelix.wsmh.ui.mime;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.belvelix.wsmh.data.Repository;
import com.belvelix.wsmh.entity.response.GradeEntity;
import com.belvelix.wsmh.ui.main.AuthActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.StringUtils;

public class MimeViewModel extends BaseViewModel<Repository> {
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> gradeName = new ObservableField<>();
    private Disposable disposable;

    /**
     * Names are read once here; a grade picked later updates gradeName through onCreate's
     * subscription.
     */
    public MimeViewModel(Application application, Repository repository) {
        super(application, repository);
        nickName.set(repository.getUserName());
        gradeName.set(repository.getGradeName());
        // isTrimEmpty treats null, empty and whitespace-only names alike, so a stored name of two
        // spaces also shows the placeholder.
        if (StringUtils.isTrimEmpty(gradeName.get())) {
            gradeName.set("年级未设置");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A grade chosen in GradeSelectView arrives over RxBus and updates the label.
        disposable = RxBus.getDefault().toObservable(GradeEntity.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(gradeEntity -> gradeName.set(gradeEntity.getGradeName()));
        RxSubscriptions.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the disposable from RxSubscriptions disposes it, so no grade label is set once
        // the screen is gone.
        RxSubscriptions.remove(disposable);
    }

    public void logOut() {
        // Same sequence as LogOffViewModel.logOut: repository logout first, then AuthActivity,
        // then finish.
        model.logout();
        startActivity(AuthActivity.class);
        finish();
    }
}
