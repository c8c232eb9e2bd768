/*
 * Launch screen that ends by opening the home screen: goMain starts HomeActivity and, two seconds
 * later, clears the ad container and closes the activity. showAd requests a full-screen splash ad
 * and shows its view in the container. It falls back to goMain on a load error, a timeout, a null
 * ad or view, or a finishing activity, and also when the ad is skipped or its time runs out. A
 * showLoading request also goes straight to goMain.
 */
package com.belvelix.wsmh.ui.splash;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.AppBaseActivity;
import com.belvelix.wsmh.databinding.ActivitySplashBinding;
import com.belvelix.wsmh.ui.main.HomeActivity;

public class SplashActivity extends AppBaseActivity<ActivitySplashBinding, SplashViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        super.initData();

    }

    private void showAd() {
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(this);
        int splashWidth = ScreenUtils.getScreenWidth();
        int splashHeight = ScreenUtils.getScreenHeight();
        // The image size is the full screen width by 80% of its height, so 1080x2400 px gives
        // 1080x1920. The express size is the full screen converted to dp.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID") //穿山甲广告位Id
                .setImageAcceptedSize(splashWidth, (int) (splashHeight * 0.8f))
                .setExpressViewAcceptedSize(SizeUtils.px2dp(splashWidth), SizeUtils.px2dp(splashHeight))
                .setSupportDeepLink(true)
                .build();


        //加载开屏广告
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                goMain();
            }

            @Override
            public void onTimeout() {
                goMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                if (ad == null) {
                    goMain();
                    return;
                }
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {

                    @Override
                    public void onAdClicked(View view, int type) {

                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onAdSkip() {
                        goMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        goMain();
                    }
                });
                final View splashView = ad.getSplashView();
                // This is checked after the ad arrives asynchronously, since the activity may
                // already be closing by then.
                if (splashView == null || binding.splashContainer == null || isFinishing()) {
                    goMain();
                    return;
                }
                binding.splashContainer.removeAllViews();
                binding.splashContainer.addView(splashView);
            }
        });
    }

    @Override
    public void showLoading(String message) {
        goMain();
    }

    private void goMain() {
        startActivity(HomeActivity.class);
        // The delayed step keeps the splash in place while HomeActivity opens; several callbacks
        // can each reach goMain.
        ViewUtils.runOnUiThreadDelayed(() -> {
            binding.splashContainer.removeAllViews();
            finish();
        }, 2000);
    }

    @Override
    public int initVariableId() {
        return 6;
    }
}
