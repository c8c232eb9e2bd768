/*
 * Button that replaces its background with a rounded fill whose color switches while it is
 * pressed; fill builds the drawable for each state.
 */
package com.belvelix.wsmh.component.statebutton;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 圆角按钮，按下时颜色加深
 */
public class StateButton extends AppCompatButton {

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, fill(0xFF0177C8));
        // The empty state set matches any state, so it must be added after the pressed entry or it
        // would always win.
        background.addState(new int[]{}, fill(0xFF0194FB));
        setBackground(background);
    }

    private GradientDrawable fill(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // Six density-independent pixels, e.g. 18px at density 3.
        drawable.setCornerRadius(6 * getResources().getDisplayMetrics().density);
        return drawable;
    }
}
