// Stands in for XPopup's BasePopupView (XPopup is not served here): show() lays the popup over the activity's
// content as a dimmed full-screen view holding a card with the popup's own views; dismiss() takes it away.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public class BasePopupView extends FrameLayout {
    public boolean dismissOnTouchOutside = true, dismissOnBackPressed = true, destroyOnDismiss, clickThrough;
    /** Window position of the card's top-left corner for popups attached to a view, else null. */
    public int[] at;
    protected FrameLayout card;
    private final OnBackPressedCallback back = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (dismissOnBackPressed) {
                dismiss();
            }
        }
    };

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Called on the first show, once the layout is in place (again after a dismiss with isDestroyOnDismiss). */
    protected void onCreate() {
    }

    protected LayoutParams cardParams() {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // A layout as wide as the screen keeps a margin on either side.
        lp.leftMargin = lp.rightMargin = (int) (getResources().getDisplayMetrics().widthPixels * .075f);
        return lp;
    }

    public BasePopupView show() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof Activity) || getParent() != null) {
            return this;
        }
        ViewGroup content = ((Activity) c).findViewById(android.R.id.content);
        if (card == null) {
            card = new FrameLayout(getContext()) {
                @Override
                protected void onMeasure(int widthSpec, int heightSpec) {
                    int max = BasePopupView.this.getMaxHeight();
                    super.onMeasure(widthSpec, max <= 0 ? heightSpec : MeasureSpec.makeMeasureSpec(
                            Math.min(max, MeasureSpec.getSize(heightSpec)), MeasureSpec.AT_MOST));
                }
            };
            card.setClickable(true);
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), card);
            }
            LayoutParams lp = cardParams();
            if (at != null) {
                int[] origin = new int[2];
                content.getLocationInWindow(origin);
                lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.leftMargin = at[0] - origin[0];
                lp.topMargin = at[1] - origin[1];
            }
            addView(card, lp);
            setBackgroundColor(clickThrough ? 0 : 0x80000000);
            onCreate();
        }
        content.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (c instanceof ComponentActivity) {
            ((ComponentActivity) c).getOnBackPressedDispatcher().addCallback(back);
        }
        return this;
    }

    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        back.remove();
        if (destroyOnDismiss) {
            removeAllViews();
            card = null;
        }
    }

    public boolean isShow() {
        return getParent() != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The card takes its own touches, so only touches outside it arrive here. Click-through lets
        // them go on to the views underneath.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && dismissOnTouchOutside) {
            dismiss();
        }
        return !clickThrough;
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + .5f);
    }

    protected GradientDrawable round(int color, float radiusDp) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(dp(radiusDp));
        return d;
    }
}
