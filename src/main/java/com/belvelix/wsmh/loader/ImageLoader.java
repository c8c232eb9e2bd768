/*
 * Supplies images to the XPopup image viewer through Glide: loadImage draws an item into the
 * viewer's ImageView, and getImageFile fetches the file behind an item when the viewer asks for
 * it.
 */
package com.belvelix.wsmh.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.belvelix.wsmh.entity.SelectImageItem;

import java.io.File;

public class ImageLoader implements XPopupImageLoader {
    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        //Glide 加载图片简单用法
        if(uri instanceof Drawable) {
            imageView.setImageDrawable((Drawable) uri);
        }else if(uri instanceof SelectImageItem) {
            // A SelectImageItem is unwrapped to its source; SIZE_ORIGINAL loads the full image
            // rather than one sized to the view, so zooming stays sharp.
            Glide.with(imageView)
                    .load(((SelectImageItem) uri).getSource())
                    .apply(new RequestOptions().override(Target.SIZE_ORIGINAL))
                    .into(imageView);
        }else{
            Glide.with(imageView).load(uri).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageView);
        }
    }

    //返回uri对应的缓存文件，可以是任意uri，如果你没有缓存，可以返回null
    //比如uri是网络图片，返回Glide的缓存文件，如果是本地图片，返回本地文件
    //如果找不到，返回null
    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        File file = null;
        if(uri != null) {
            try {
                // get() blocks until the download finishes, so this must run off the main thread;
                // any failure is printed and null is returned, the same result as for a null uri.
                file = Glide.with(context).downloadOnly().load(uri).submit().get();
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

}
