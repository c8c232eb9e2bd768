// Stands in for zxing-lite's DefaultCameraScan (no CameraX, no camera here): the "camera" sees the
// image file named by the system property "camera.image" and decodes it with zxing core.
package com.king.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

public class DefaultCameraScan extends CameraScan {
    private final FragmentActivity activity;
    private OnScanResultCallback callback;
    private boolean vibrate;
    private boolean torch;

    public DefaultCameraScan(FragmentActivity activity, PreviewView previewView) {
        this.activity = activity;
    }

    @Override
    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public CameraScan setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    /** Decodes the seen picture off the main thread; no picture or no code: nothing is reported. */
    @Override
    public void startCamera() {
        String file = System.getProperty("camera.image");
        if (file == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Result result = decode(file);
                main.post(() -> deliver(result));
            } catch (IOException | NotFoundException ignored) {
                // no picture or no code in it: like a camera that sees none
            }
        }).start();
    }

    private static Result decode(String file) throws IOException, NotFoundException {
        Bitmap bitmap;
        try (InputStream in = new FileInputStream(file)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
    }

    private void deliver(Result result) {
        if (callback == null || activity.isDestroyed()) {
            return;
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(150);
            }
        }
        callback.onScanResultCallback(result);
    }

    @Override
    public boolean isTorchEnabled() {
        return torch;
    }

    @Override
    public void enableTorch(boolean torch) {
        this.torch = torch;
    }

    /** Lets go of the "camera": the light goes off and a picture still being decoded is not reported. */
    @Override
    public void release() {
        torch = false;
        callback = null;
    }
}
