// Stands in for MagicIndicator's CommonNavigator (MagicIndicator is not served here): a horizontally scrolling
// row of the adapter's titles with the adapter's indicator behind the selected one.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public class CommonNavigator extends HorizontalScrollView implements IPagerNavigator {
    private final LinearLayout titles;
    private final FrameLayout box;
    private View indicator;
    private CommonNavigatorAdapter adapter;
    private float scrollPivotX;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        box = new FrameLayout(context) {
            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                super.onLayout(changed, l, t, r, b);
                View title = titles.getChildAt(selected);
                if (title == null || indicator == null) {
                    return;
                }
                // The indicator is just laid out over the selected title's bounds, so it jumps on
                // selection; in MagicIndicator the indicator draws itself from the titles'
                // position data and follows the drag.
                indicator.layout(title.getLeft(), title.getTop(), title.getRight(), title.getBottom());
                // Keeps the selected title at scrollPivotX of the visible width.
                CommonNavigator.this.scrollTo((int) ((title.getLeft() + title.getRight()) / 2f
                        - scrollPivotX * CommonNavigator.this.getWidth()), 0);
            }
        };
        titles = new LinearLayout(context);
        titles.setGravity(Gravity.CENTER_VERTICAL);
        box.addView(titles, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(box, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
        notifyDataSetChanged();
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void notifyDataSetChanged() {
        titles.removeAllViews();
        box.removeView(indicator);
        indicator = null;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            titles.addView((View) adapter.getTitleView(getContext(), i));
        }
        if (count > 0) {
            indicator = (View) adapter.getIndicator(getContext());
            box.addView(indicator, 0);
        }
        onPageSelected(Math.max(0, Math.min(selected, count - 1)));
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        for (int i = 0; i < titles.getChildCount(); i++) {
            titles.getChildAt(i).setSelected(i == position);
        }
        box.requestLayout();
    }
}
