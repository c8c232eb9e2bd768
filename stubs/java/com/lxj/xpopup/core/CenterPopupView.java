// Stands in for XPopup's CenterPopupView (XPopup is not served here): the subclass's layout in the middle of the dimmed screen.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
