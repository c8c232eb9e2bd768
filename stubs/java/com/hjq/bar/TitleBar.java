// Stands in for com.hjq.bar's TitleBar (not served here): a left icon, a centred title (android:title)
// and a right area, built in code; taps are reported to the OnTitleBarListener.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final ImageView leftView;
    private final TextView titleView;
    private final int size;
    private OnTitleBarListener listener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        size = (int) (48 * getResources().getDisplayMetrics().density);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        // No icon shows on the left until setLeftIcon is called, whereas TitleBar shows a back
        // arrow by default.
        leftView = new ImageView(context);
        leftView.setScaleType(ImageView.ScaleType.CENTER);
        addView(leftView, new LayoutParams(size, LayoutParams.MATCH_PARENT, Gravity.START));
        titleView = new TextView(context);
        titleView.setTextSize(17);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // Only android:title is read here; TitleBar's own attributes for icons, texts and colors
        // are ignored.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
        titleView.setText(a.getText(0));
        a.recycle();
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        lp.leftMargin = lp.rightMargin = size;
        addView(titleView, lp);
        // The right area stays blank, since this stub has no right text or icon.
        View rightView = new View(context);
        addView(rightView, new LayoutParams(size, LayoutParams.MATCH_PARENT, Gravity.END));
        leftView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick(this);
            }
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTitleClick(this);
            }
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightClick(this);
            }
        });
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // 48dp high unless the layout gives an exact height.
        super.onMeasure(widthSpec, MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY ? heightSpec
                : MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }

    public void setLeftIcon(int drawableRes) {
        leftView.setImageResource(drawableRes);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleSize(int unit, float size) {
        titleView.setTextSize(unit, size);
    }

    public void setTitleStyle(int style) {
        titleView.setTypeface(null, style);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }
}
