// Stands in for Tiny (image compressor, not served): decodes a picture scaled down to a bounded long
// side and writes it as a smaller JPEG in the cache dir, off the main thread.
package com.zxy.tiny;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import me.goldze.mvvmhabit.base.BaseApplication;

public class Tiny {
    private static final int MAX_SIDE = 1920;
    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public Request source(String path) {
        return new Request(path);
    }

    public static class Request {
        private final String path;

        Request(String path) {
            this.path = path;
        }

        public Request asFile() {
            return this;
        }

        public void compress(FileCallback callback) {
            // The context comes from BaseApplication here, whereas Tiny takes its application from
            // Tiny.getInstance().init(...).
            Context context = BaseApplication.getInstance();
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    String out = compress(context.getCacheDir());
                    main.post(() -> callback.callback(true, out, null));
                } catch (Exception e) {
                    main.post(() -> callback.callback(false, null, e));
                }
            }).start();
        }

        private String compress(File dir) throws IOException {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(options);
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = decode(options);
            if (bitmap == null) {
                throw new IOException("无法解码图片: " + path);
            }
            int degrees;
            try (InputStream in = new FileInputStream(path)) {
                degrees = new ExifInterface(in).getRotationDegrees();
            }
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            File out = File.createTempFile("tiny", ".jpg", dir);
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, os);
            }
            bitmap.recycle();
            return out.getAbsolutePath();
        }

        private Bitmap decode(BitmapFactory.Options options) throws IOException {
            try (InputStream in = new FileInputStream(path)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        }
    }
}
