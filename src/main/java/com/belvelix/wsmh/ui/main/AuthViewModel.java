/*
 * Trades an authorization code for a user record through the repository. On success it saves the
 * returned id, nickname, avatar URL, invitation code and bind code, then opens HomeActivity and
 * closes the current screen. On failure it shows the error message. Both paths close the loading
 * popup that AuthActivity opened.
 */
package com.belvelix.wsmh.ui.main;

import android.app.Application;

import com.belvelix.wsmh.data.Repository;
import com.belvelix.wsmh.helper.XPopHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AuthViewModel extends BaseViewModel<Repository> {

    public AuthViewModel(Application application, Repository repository) {
        super(application, repository);
    }

    public void authRequest(String code) {
        model.weChatLogin(code,
                authEntity -> {
                    XPopHelper.loadingDismiss();
                    // The profile fields are saved before navigating, so they are already stored
                    // when HomeActivity starts.
                    model.setUserId(authEntity.getId());
                    model.setUserName(authEntity.getNickname());
                    model.setHeadimageurl(authEntity.getHeadimgurl());
                    model.setInvitationCode(authEntity.getInvitationCode());
                    model.setBindCode(authEntity.getBindCode());
                    startActivity(HomeActivity.class);
                    finish();
                },
                e -> {
                    XPopHelper.loadingDismiss();
                    ToastUtils.showLong(e.getMessage());
                });
    }
}
