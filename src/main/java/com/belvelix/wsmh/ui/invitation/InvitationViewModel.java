/*
 * Exposes the repository's invitation code as an observable field. onCreate reads it once, and the
 * invitation screen uses it when copying its link.
 */
package com.belvelix.wsmh.ui.invitation;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.belvelix.wsmh.data.Repository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class InvitationViewModel extends BaseViewModel<Repository> {

    public InvitationViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }

    public ObservableField<String> invitationCode = new ObservableField<>();

    @Override
    public void onCreate() {
        super.onCreate();
        invitationCode.set(model.getInvitationCode());
    }
}
