// Stands in for MagicIndicator's SimplePagerTitleView (MagicIndicator is not served here): a title in the
// normal colour, or the selected colour while selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Recolours its text whenever setSelected runs and whenever either colour is set, whereas
 * MagicIndicator's SimplePagerTitleView recolours it in its onSelected and onDeselected callbacks.
 */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    private int normalColor, selectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        float d = getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
        setSingleLine();
        setTextSize(15);
        setPadding((int) (12 * d), (int) (5 * d), (int) (12 * d), (int) (5 * d));
    }

    public void setNormalColor(int color) {
        normalColor = color;
        setSelected(isSelected());
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        setSelected(isSelected());
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setTextColor(selected ? selectedColor : normalColor);
    }
}
