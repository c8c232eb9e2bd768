// Stands in for the Pangle ad SDK's TTAdNative (ads; not reachable here): loads ads for a slot.
package com.bytedance.sdk.openadsdk;

public interface TTAdNative {

    interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    void loadSplashAd(AdSlot adSlot, SplashAdListener listener);
}
