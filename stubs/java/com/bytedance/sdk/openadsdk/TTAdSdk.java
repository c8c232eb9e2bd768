// Stands in for the Pangle ad SDK (ads; not reachable here): starts at once, and no ad is ever
// available, so every load ends in the listener's error callback.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(android.content.Context context, TTAdConfig config, InitCallback callback) {
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return context -> (adSlot, listener) ->
                new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "暂无广告"));
    }
}
