/*
 * Static data-binding adapters that let layout XML attributes set banner adapters and indicators,
 * a RecyclerView adapter, images, tags and tag clicks, and a video path.
 */
package com.belvelix.wsmh.binding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.bumptech.glide.Glide;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.Indicator;

import java.util.List;

public class BannerAdapterBinding {

    @BindingAdapter("bannerAdapter")
    public static void setBannerAdapter(Banner banner, BannerAdapter adapter) {
        banner.setAdapter(adapter);
    }

    @BindingAdapter("bannerIndicator")
    public static void setBannerIndicator(Banner banner, Indicator indicator) {
        banner.setIndicator(indicator);
    }

    @BindingAdapter("setRecyclerAdapter")
    public static void setRecyclerAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * A Bitmap or Drawable is set directly. Any other value, such as a URL string or a resource
     * id, is loaded asynchronously by Glide into the view.
     */
    @BindingAdapter("setImageUrl")
    public static void setImageUrl(ImageView imageView, Object  url) {
        if (url instanceof Bitmap){
            imageView.setImageBitmap((Bitmap) url);
        }else if (url instanceof Drawable){
            imageView.setImageDrawable((Drawable) url);
        }else {
            Glide.with(imageView).load(url).into(imageView);
        }

    }

    @BindingAdapter("drawableSrc")
    public static void drawableSrc(ImageView imageView,@DrawableRes int id ) {
        imageView.setImageResource(id);
    }

    @BindingAdapter("tags")
    public static void  setTags(TagContainerLayout layout, List<String> tags){
        layout.setTags(tags);
    }

    @BindingAdapter("tagClickListener")
    public static void setTagClickListener(TagContainerLayout layout, TagView.OnTagClickListener listener){
        layout.setOnTagClickListener(listener);
    }

    @BindingAdapter("videoUrl")
    public static void videoUrl(VideoView videoView, String url) {
        // A null URL leaves the player's current source unchanged.
        if (url !=null){
            videoView.setVideoPath(url);
        }
    }
}
