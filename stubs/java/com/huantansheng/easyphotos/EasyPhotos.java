// Stands in for EasyPhotos (not served): starts the album picker or the system camera through
// ui.EasyPhotosActivity, whose result reaches the caller's onActivityResult.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class EasyPhotos {
    private final Activity activity;
    private int count = 1;
    private boolean camera;
    private String authority;

    private EasyPhotos(Activity activity) {
        this.activity = activity;
    }

    /**
     * isShowCamera and useWidth are ignored, so the album has no camera entry; EasyPhotos adds one
     * when isShowCamera is true.
     */
    public static EasyPhotos createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        EasyPhotosActivity.imageEngine = imageEngine;
        return new EasyPhotos(activity);
    }

    public static EasyPhotos createCamera(Activity activity, boolean useWidth) {
        EasyPhotos builder = new EasyPhotos(activity);
        builder.camera = true;
        return builder;
    }

    public EasyPhotos setCount(int count) {
        this.count = count;
        return this;
    }

    public EasyPhotos setFileProviderAuthority(String authority) {
        this.authority = authority;
        return this;
    }

    public void start(int requestCode) {
        Intent intent = new Intent(activity, EasyPhotosActivity.class).putExtra("count", count);
        if (camera) {
            intent.putExtra("authority", authority);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
