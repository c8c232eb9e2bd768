/*
 * Shared image loader for the photo picker library: loadPhoto hands the uri to Glide, which loads
 * it into the given view and ties the request to the context's lifecycle.
 */
package com.belvelix.wsmh.loader;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * EasyPhotos 相册的 Glide 图片加载引擎
 */
public class GlideEngine implements ImageEngine {
    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine getInstance() {
        return INSTANCE;
    }

    private GlideEngine() {
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }
}
