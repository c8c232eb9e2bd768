// Stands in for PagerBottomTabStrip's NavigationController (the library is not served here): shows the items
// in equal parts of the bar, checks the tapped one and reports the change; the first starts checked.
package me.majiajie.pagerbottomtabstrip;

import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class NavigationController {
    private final List<BaseTabItem> items;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    NavigationController(LinearLayout bar, List<BaseTabItem> items) {
        this.items = items;
        bar.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            int index = i;
            items.get(i).setOnClickListener(v -> select(index));
            bar.addView(items.get(i), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        select(0);
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    public String getItemTitle(int index) {
        return items.get(index).getTitle();
    }

    private void select(int index) {
        if (index == selected) {
            for (OnTabItemSelectedListener l : listeners) {
                l.onRepeat(index);
            }
            return;
        }
        int old = selected;
        selected = index;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked(i == index);
        }
        for (OnTabItemSelectedListener l : listeners) {
            l.onSelected(index, old);
        }
    }
}
