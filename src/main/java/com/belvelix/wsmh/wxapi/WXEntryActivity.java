/*
 * Receives WeChat SDK callbacks: onCreate passes the launching intent to the wxApi held by the
 * application, which calls back onReq or onResp on this activity. A successful login response is
 * forwarded as an AuthEvent on RxBus, while other outcomes show the SDK's error text.
 */
package com.belvelix.wsmh.wxapi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belvelix.wsmh.app.AppApplication;
import com.belvelix.wsmh.entity.event.AuthEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppApplication) AppApplication.getInstance()).wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                RxBus.getDefault().post(new AuthEvent(((SendAuth.Resp) resp).code));
            } else {
                ToastUtils.showLong(resp.errStr);
            }
        }
        // This runs for every response type, so the screen closes after any callback.
        finish();
    }

}
