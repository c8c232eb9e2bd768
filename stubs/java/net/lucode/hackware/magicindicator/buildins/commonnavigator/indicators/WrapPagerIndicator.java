// Stands in for MagicIndicator's WrapPagerIndicator (MagicIndicator is not served here): a rounded fill the
// navigator lays out around the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class WrapPagerIndicator extends View implements IPagerIndicator {
    public WrapPagerIndicator(Context context) {
        super(context);
    }

    public void setFillColor(int color) {
        GradientDrawable fill = new GradientDrawable();
        fill.setColor(color);
        // Larger than any title, so the ends are fully round.
        fill.setCornerRadius(1000);
        setBackground(fill);
    }
}
