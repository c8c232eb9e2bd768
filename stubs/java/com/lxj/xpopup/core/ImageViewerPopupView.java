// Stands in for XPopup's ImageViewerPopupView (XPopup is not served here): a full-screen pager of zoomable
// images loaded through the caller's XPopupImageLoader; a tap on an image closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;

import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    private final List<Object> urls;
    private final int position, bgColor;
    private final OnSrcViewUpdateListener srcViewUpdateListener;
    private final XPopupImageLoader loader;

    public ImageViewerPopupView(Context context, List<Object> urls, int position, int bgColor,
                                OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader loader) {
        super(context);
        this.urls = urls;
        this.position = position;
        this.bgColor = bgColor;
        this.srcViewUpdateListener = srcViewUpdateListener;
        this.loader = loader;
    }

    /** The viewer opens and closes without a transition from the thumbnail, so the thumbnail isn't needed. */
    public void updateSrcView(ImageView srcView) {
    }

    @Override
    protected LayoutParams cardParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onCreate() {
        setBackgroundColor(bgColor);
        ViewPager pager = new ViewPager(getContext());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                PhotoView photoView = new PhotoView(container.getContext());
                // Only a tap closes the viewer here, while XPopup's viewer also closes when the
                // image is dragged away.
                photoView.setOnClickListener(v -> dismiss());
                loader.loadImage(index, urls.get(index), photoView);
                container.addView(photoView);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position);
        card.addView(pager);
        TextView number = new TextView(getContext());
        number.setTextColor(Color.WHITE);
        number.setPadding(0, 0, 0, dp(24));
        number.setText((position + 1) + "/" + urls.size());
        number.setVisibility(urls.size() > 1 ? VISIBLE : GONE);
        card.addView(number, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                number.setText((index + 1) + "/" + urls.size());
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, index);
                }
            }
        });
    }
}
