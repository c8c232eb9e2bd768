/*
 * Login screen that starts the WeChat SDK authorization. On first launch, when no "privacy"
 * preference exists, it shows AgreementView, and accepting ticks the checkbox. authClick refuses
 * to go on until the box is ticked. It then subscribes once to AuthEvent on RxBus and sends a
 * SendAuth request. When an AuthEvent arrives, its code goes to AuthViewModel.authRequest behind a
 * loading popup.
 */
package com.belvelix.wsmh.ui.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lxj.xpopup.enums.PopupType;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.AppApplication;
import com.belvelix.wsmh.app.Injection;
import com.belvelix.wsmh.databinding.ActivityAuthBinding;
import com.belvelix.wsmh.entity.event.AuthEvent;
import com.belvelix.wsmh.helper.XPopHelper;
import com.belvelix.wsmh.ui.web.WebActivity;
import com.belvelix.wsmh.utils.CommonUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AuthActivity extends BaseActivity<ActivityAuthBinding, AuthViewModel> {

    @Override
    public AuthViewModel initViewModel(Activity activity) {
        return new AuthViewModel(getApplication(), Injection.provideDemoRepository());
    }

    @Override
    public void initData() {
        super.initData();
        if (!SPUtils.getInstance().contains("privacy")) {
            AgreementView agreementView = new AgreementView(this);
            XPopHelper.showCustom(this, agreementView, PopupType.Center, false);
            // The listener is attached after the popup is shown, which still works because
            // AgreementView reads it only on a tap.
            agreementView.setOkListener(() -> binding.checkView.setChecked(true));
        }
    }

    public void authClick(View view) {
        if (!binding.checkView.isChecked()) {
            ToastUtils.showShort("请先阅读用户协议");
            CommonUtils.propertyValuesHolderDown(binding.checkLayout);
            return;
        }

        // The subscription is made only on the first tap and then reused, so repeated taps don't
        // add more subscribers and each AuthEvent starts exactly one request.
        if (disposable == null) {
            disposable = RxBus.getDefault().toObservable(AuthEvent.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(authEvent -> {
                        // AuthViewModel closes this loading popup on both success and failure.
                        XPopHelper.showLoading(this);
                        viewModel.authRequest(authEvent.getCode());
                    });
            RxSubscriptions.add(disposable);
        }

        // The auth code does not come back from this call; it arrives later through the AuthEvent
        // subscription above.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "dx_auth";
        ((AppApplication) AppApplication.getInstance()).wxApi.sendReq(req);
    }

    public void agreementClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://www.docs-portal.example/downloadApp/us.html");
        startActivity(WebActivity.class, bundle);
    }

    public void privacyClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://www.docs-portal.example/downloadApp/privacy.html");
        startActivity(WebActivity.class, bundle);
    }

    /**
     * Holds the single AuthEvent subscription and is null until the first permitted authClick.
     */
    private Disposable disposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            // Removing the subscription on destroy stops later AuthEvents from reaching this
            // destroyed activity and its view model.
            RxSubscriptions.remove(disposable);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_auth;
    }

    @Override
    public int initVariableId() {
        return 6;
    }
}
