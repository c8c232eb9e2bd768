// Stands in for PagerBottomTabStrip's BaseTabItem (the library is not served here): a tab of the bottom bar,
// drawn by its subclass.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {
    public BaseTabItem(Context context) {
        super(context);
    }

    public abstract void setChecked(boolean checked);

    public abstract String getTitle();
}
