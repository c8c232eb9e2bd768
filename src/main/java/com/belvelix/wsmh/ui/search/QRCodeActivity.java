/*
 * Scans codes through the camera preview and treats the decoded text as an ISBN. A result opens
 * SearchQRResultActivity with that text under the "isbn" key and closes the scanner. The camera
 * starts in initData and is released in onDestroy. The torch toggle flips the flash and the icon's
 * selected state together.
 */
package com.belvelix.wsmh.ui.search;

import android.os.Bundle;
import android.view.View;

import com.google.zxing.Result;
import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.databinding.ActivityQrcodeBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class QRCodeActivity extends BaseActivity<ActivityQrcodeBinding, BaseViewModel> implements CameraScan.OnScanResultCallback {
    private CameraScan mCameraScan;

    @Override
    public void initData() {
        super.initData();
        // The scanner draws into binding.previewView, reports results to this activity's
        // onScanResultCallback and vibrates on each successful scan.
        mCameraScan = new DefaultCameraScan(this, binding.previewView);
        mCameraScan.setOnScanResultCallback(this)
                .setVibrate(true)
                .startCamera();
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        Bundle bundle = new Bundle();
        bundle.putString("isbn", result.getText());
        startActivity(SearchQRResultActivity.class, bundle);
        finish();
        return false;
    }

    public void toggleTorchState(View view) {
        if (mCameraScan != null) {
            // The new state is the inverse of the current one, so the icon stays matched to the
            // torch: off becomes on and the icon becomes selected.
            boolean isTorch = mCameraScan.isTorchEnabled();
            mCameraScan.enableTorch(!isTorch);
            if (binding.ivFlash != null) {
                binding.ivFlash.setSelected(!isTorch);
            }
        }
    }

    public void backClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the camera and its helpers taken in initData.
        if (mCameraScan != null) {
            mCameraScan.release();
        }
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_qrcode;
    }

    @Override
    public int initVariableId() {
        return 6;
    }

    @Override
    public int statusColor() {
        return R.color.transparent_easy_photos;
    }
}
