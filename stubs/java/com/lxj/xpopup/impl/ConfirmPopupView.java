// Stands in for XPopup's confirm popup (XPopup is not served here): title, content, cancel and confirm, either built
// here or from the caller's layout, whose TextViews tv_title, tv_content, tv_cancel and tv_confirm it fills.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private static final String[] IDS = {"tv_title", "tv_content", "tv_cancel", "tv_confirm"};
    private final CharSequence title, content, cancelText, confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean hideCancel;
    private final int layoutId;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean hideCancel, int layoutId) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.hideCancel = hideCancel;
        this.layoutId = layoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    @Override
    protected void onCreate() {
        TextView[] v = new TextView[4];
        if (layoutId != 0) {
            // The ids belong to the app's R, so they are looked up by name.
            for (int i = 0; i < 4; i++) {
                v[i] = findViewById(getResources().getIdentifier(IDS[i], "id", getContext().getPackageName()));
            }
        } else {
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setPadding(dp(20), dp(20), dp(12), dp(8));
            box.setBackground(round(Color.WHITE, 10));
            LinearLayout buttons = new LinearLayout(getContext());
            buttons.setGravity(Gravity.END);
            for (int i = 0; i < 4; i++) {
                v[i] = new TextView(getContext());
                v[i].setTextSize(i == 0 ? 18 : 15);
                v[i].setTextColor(i == 3 ? 0xFF0194FB : i == 0 ? Color.BLACK : 0xFF666666);
                v[i].setPadding(i < 2 ? 0 : dp(16), dp(8), i < 2 ? dp(8) : dp(16), dp(8));
                (i < 2 ? box : buttons).addView(v[i]);
            }
            v[0].setTypeface(Typeface.DEFAULT_BOLD);
            box.addView(buttons);
            card.addView(box, new LayoutParams((int) (getResources().getDisplayMetrics().widthPixels * .8f),
                    LayoutParams.WRAP_CONTENT));
        }
        v[0].setText(title);
        v[0].setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        v[1].setText(content);
        // With no text given, cancel and confirm fall back to fixed Chinese labels, whatever the
        // device language, while XPopup takes these defaults from its own string resources.
        v[2].setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
        v[2].setVisibility(hideCancel ? GONE : VISIBLE);
        v[3].setText(TextUtils.isEmpty(confirmText) ? "确定" : confirmText);
        v[2].setOnClickListener(view -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });
        v[3].setOnClickListener(view -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
    }
}
