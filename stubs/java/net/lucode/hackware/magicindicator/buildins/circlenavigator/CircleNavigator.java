// Stands in for MagicIndicator's CircleNavigator (MagicIndicator is not served here): one dot per page,
// the current page's dot filled.
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class CircleNavigator extends View implements IPagerNavigator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count, current;

    public CircleNavigator(Context context) {
        super(context);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setCircleCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setCircleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // The filled dot jumps only when a page is selected; MagicIndicator's CircleNavigator also
        // slides it while the page is dragged.
        current = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density, r = 3.5f * d, step = 2 * r + 8 * d;
        float x = (getWidth() - (count - 1) * step) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setStyle(i == current ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(x + i * step, getHeight() / 2f, r, paint);
        }
    }
}
