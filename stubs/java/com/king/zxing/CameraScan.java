// Stands in for zxing-lite's CameraScan (zxing-lite needs CameraX, which is not served): what a
// barcode-scanning camera offers its screen.
package com.king.zxing;

import com.google.zxing.Result;

public abstract class CameraScan {

    public interface OnScanResultCallback {
        boolean onScanResultCallback(Result result);
    }

    public abstract CameraScan setOnScanResultCallback(OnScanResultCallback callback);

    public abstract CameraScan setVibrate(boolean vibrate);

    public abstract void startCamera();

    public abstract boolean isTorchEnabled();

    public abstract void enableTorch(boolean torch);

    public abstract void release();
}
