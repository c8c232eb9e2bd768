// Stands in for XPopup's bottom list and attach list popups (XPopup is not served here): a column of items,
// tapping one closes the popup and reports it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class ListPopupView extends BottomPopupView {
    private final CharSequence title;
    private final String[] items;
    private final int[] icons;
    private final OnSelectListener listener;

    public ListPopupView(Context context, CharSequence title, String[] items, int[] icons, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.items = items;
        this.icons = icons;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackground(round(Color.WHITE, 8));
        for (int i = title == null ? 0 : -1; i < items.length; i++) {
            TextView row = new TextView(getContext());
            row.setText(i < 0 ? title : items[i]);
            row.setTextSize(16);
            row.setTextColor(i < 0 ? 0xFF999999 : Color.BLACK);
            row.setGravity(at == null ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
            row.setPadding(dp(20), dp(14), dp(20), dp(14));
            if (icons != null && i >= 0 && i < icons.length) {
                row.setCompoundDrawablesWithIntrinsicBounds(icons[i], 0, 0, 0);
                row.setCompoundDrawablePadding(dp(8));
            }
            int position = i;
            if (i >= 0) {
                row.setOnClickListener(v -> {
                    dismiss();
                    if (listener != null) {
                        listener.onSelect(position, items[position]);
                    }
                });
            }
            list.addView(row);
        }
        card.addView(list);
    }
}
