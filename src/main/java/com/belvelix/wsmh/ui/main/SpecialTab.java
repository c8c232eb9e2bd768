/*
 * Bottom navigation item built in code: a vertical layout with a 24dp icon above a 12sp title
 * fills the whole tab. initialize stores the two drawables and the title, then calls
 * setChecked(false) so the plain icon shows. setChecked swaps the icon and the text color and
 * records the state through setSelected. The two color setters read that state to decide whether
 * to recolor the title right away.
 */
package com.belvelix.wsmh.ui.main;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 底部导航项：上图标下文字，选中时切换图标和文字颜色
 */
public class SpecialTab extends BaseTabItem {
    private final ImageView icon;
    private final TextView title;
    private int defaultDrawable;
    private int checkedDrawable;
    private int textDefaultColor;
    private int textCheckedColor;

    public SpecialTab(Context context) {
        super(context);
        // Converts dp to pixels: at density 3.0, 24dp gives 72px.
        float density = getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        layout.addView(icon, new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setGravity(Gravity.CENTER);
        layout.addView(title, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(layout, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void initialize(int drawableRes, int checkedDrawableRes, String title) {
        defaultDrawable = drawableRes;
        checkedDrawable = checkedDrawableRes;
        this.title.setText(title);
        // Applies any colors set beforehand. If none were set, the text color is 0, which as ARGB
        // is fully transparent.
        setChecked(false);
    }

    public void setTextDefaultColor(int color) {
        textDefaultColor = color;
        // Recolors only when unchecked, so setting the default color never overwrites a visible
        // checked color.
        if (!isSelected()) {
            title.setTextColor(color);
        }
    }

    public void setTextCheckedColor(int color) {
        textCheckedColor = color;
        // Applies the color only while selected; otherwise it is stored until setChecked(true).
        if (isSelected()) {
            title.setTextColor(color);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        setSelected(checked);
        // A drawable id of 0, left when initialize has not run, sets no image.
        icon.setImageResource(checked ? checkedDrawable : defaultDrawable);
        title.setTextColor(checked ? textCheckedColor : textDefaultColor);
    }

    @Override
    public String getTitle() {
        return title.getText().toString();
    }
}
