// Stands in for AndroidTagView's TagView (the library is not served here): one rounded tag; its listener hears
// taps and long presses (this stand-in has no drag or cross, so the other two are never called).
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.TextView;

public class TagView extends TextView {
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }

    public TagView(Context context, String text) {
        super(context);
        float d = getResources().getDisplayMetrics().density;
        setText(text);
        setTextSize(14);
        setTextColor(0xFF333333);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        setPadding((int) (12 * d), (int) (6 * d), (int) (12 * d), (int) (6 * d));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFF2F2F2);
        bg.setCornerRadius(15 * d);
        setBackground(bg);
    }
}
