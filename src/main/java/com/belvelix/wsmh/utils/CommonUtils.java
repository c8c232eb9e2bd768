/*
 * Static helpers for bitmap conversion, saving images to shared pictures storage, joining strings
 * and a shake animation. The two save methods take different storage paths. saveImageToGallery2
 * inserts a MediaStore row and streams a PNG into it, while saveBitmap writes a JPEG file into the
 * public pictures folder and then asks the media scanner to index it. Both return false instead of
 * throwing when the write fails.
 */
package com.belvelix.wsmh.utils;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class CommonUtils {

    /**
     * Bitmap 转 PNG 字节；needRecycle 为 true 时回收原图
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The quality value of 100 has no effect for PNG, which is lossless.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            // Recycled only after compress has read the pixels, so the bytes are complete; the
            // bitmap must not be used afterwards.
            bmp.recycle();
        }
        return out.toByteArray();
    }

    /**
     * 以逗号连接
     */
    public static String arrayList2String(ArrayList<String> list) {
        // Example: a list of a, b and c gives "a,b,c", and a single element comes back unchanged.
        return TextUtils.join(",", list);
    }

    /**
     * 把 View 按当前大小绘制成图片
     */
    public static Bitmap view2Bitmap(View view) {
        // The view must already be laid out, because a width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the view at its current state into the new bitmap, which the caller now owns.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Android 10 及以上：写入 MediaStore 的 Pictures 目录
     */
    public static boolean saveImageToGallery2(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // The millisecond time gives each save a distinct name unless two saves fall in the same
        // millisecond.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when no row could be created, and in that case nothing is written.
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // Returns what compress reports, so an encoding failure also yields false.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // Removes the row that was just inserted so no empty or broken entry is left behind.
            resolver.delete(uri, null, null);
            return false;
        }
    }

    /**
     * Android 10 以下：写入公共 Pictures 目录并通知媒体库
     */
    public static boolean saveBitmap(Context context, String fileName, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, fileName);
        // The result of mkdirs is ignored, so a missing folder surfaces as the write exception
        // below.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            return false;
        }
        // The scan runs after try-with-resources has closed the file, so the indexed file is
        // complete.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        return true;
    }

    /**
     * 左右抖动提示
     */
    public static void propertyValuesHolderDown(View view) {
        // Offsets are in pixels and shrink from 20 down to 8, ending at 0 so the view returns to
        // its place.
        PropertyValuesHolder shake = PropertyValuesHolder.ofFloat("translationX", 0, -20, 20, -15, 15, -8, 8, 0);
        ObjectAnimator.ofPropertyValuesHolder(view, shake).setDuration(500).start();
    }
}
