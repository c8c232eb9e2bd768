// Stands in for the WeChat SDK's factory (WeChat, a sign-in service, is not reachable here): plays the
// installed WeChat app, answering requests by starting <package>.wxapi.WXEntryActivity.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.UUID;

public class WXAPIFactory {
    private static final String TYPE = "wx_stand_in_type", TRANSACTION = "wx_stand_in_transaction",
            CODE = "wx_stand_in_code", STATE = "wx_stand_in_state";

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        // The app id and checkSignature are ignored in this stub, unlike the WeChat SDK, which
        // ties the API to that app id.
        return new StandIn(context.getApplicationContext());
    }

    private static class StandIn implements IWXAPI {
        private final Context context;

        StandIn(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            // Always true here, unlike the WeChat SDK, which reports whether the WeChat app is
            // really installed.
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            Intent intent = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(TRANSACTION, req.transaction);
            if (req instanceof SendAuth.Req) {
                intent.putExtra(TYPE, "auth")
                        .putExtra(CODE, "wx-" + openId() + "-" + random())
                        .putExtra(STATE, ((SendAuth.Req) req).state);
            } else if (req instanceof SendMessageToWX.Req) {
                intent.putExtra(TYPE, "message");
            } else {
                return false;
            }
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            String type = intent == null ? null : intent.getStringExtra(TYPE);
            BaseResp resp;
            if ("auth".equals(type)) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(CODE);
                auth.state = intent.getStringExtra(STATE);
                resp = auth;
            } else if ("message".equals(type)) {
                resp = new SendMessageToWX.Resp();
            } else {
                return false;
            }
            // Every answer is a success in this stub; the WeChat SDK also reports cancelled or
            // denied requests through errCode.
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.transaction = intent.getStringExtra(TRANSACTION);
            handler.onResp(resp);
            return true;
        }

        /** This device's stand-in WeChat account, created once. */
        private String openId() {
            SharedPreferences sp = context.getSharedPreferences("wechat_stand_in", Context.MODE_PRIVATE);
            String id = sp.getString("openid", null);
            if (id == null) {
                id = random();
                sp.edit().putString("openid", id).apply();
            }
            return id;
        }

        private static String random() {
            return UUID.randomUUID().toString().replace("-", "");
        }
    }
}
