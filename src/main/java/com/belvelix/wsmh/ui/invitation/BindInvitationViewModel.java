/*
 * Binds an invitation code to the current user. The entered code is sent with the user id. On
 * success it is stored through the repository's setBindCode and the screen closes. On failure the
 * server message is shown and the user stays on the screen.
 */
package com.belvelix.wsmh.ui.invitation;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.belvelix.wsmh.data.Repository;
import com.belvelix.wsmh.helper.XPopHelper;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class BindInvitationViewModel extends BaseViewModel<Repository> {
    public BindInvitationViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }

    public ObservableField<String> inviteCode = new ObservableField<>();

    /**
     * Only an empty or null code is rejected here. The loading dialog is dismissed in both the
     * success and error callbacks.
     */
    public View.OnClickListener clickListener = (v) -> {
        if(StringUtils.isEmpty(inviteCode.get())){
            ToastUtils.showLong("请输入邀请码");
            return;
        }
        XPopHelper.showLoading(v.getContext());
        Map map = new HashMap<>();
        map.put("id", model.getUserId());
        map.put("invitationCode", inviteCode.get());
        //发起请求
        model.saveInvitationCode(map, s -> {
            XPopHelper.loadingDismiss();
            //绑定成功
            model.setBindCode(inviteCode.get());
            finish();
        }, error -> {
            ToastUtils.showLong(error.getMessage());
            XPopHelper.loadingDismiss();
        });
    };

}
