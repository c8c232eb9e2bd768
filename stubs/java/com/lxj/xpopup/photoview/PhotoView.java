// Stands in for XPopup's PhotoView (XPopup is not served here): an ImageView that zooms by double tap or pinch
// (up to 4x) and pans while zoomed; a single tap counts as a click.
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private final Matrix matrix = new Matrix();
    private float scale = 1;
    private final GestureDetector taps;
    private final ScaleGestureDetector pinch;

    public PhotoView(Context context) {
        super(context);
        taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoom(scale > 1 ? 1 / scale : 2, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale > 1) {
                    matrix.postTranslate(-dx, -dy);
                    setImageMatrix(matrix);
                }
                return true;
            }
        });
        pinch = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    private void zoom(float factor, float x, float y) {
        factor = Math.max(1 / scale, Math.min(factor, 4 / scale));
        if (scale == 1) {
            // Start from the fitted image as it is drawn now.
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        scale *= factor;
        if (scale < 1.01f) {
            scale = 1;
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        matrix.postScale(factor, factor, x, y);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        pinch.onTouchEvent(event);
        taps.onTouchEvent(event);
        // While zoomed, a drag pans the image instead of turning the pager's page.
        getParent().requestDisallowInterceptTouchEvent(scale > 1);
        return true;
    }
}
