// Stands in for XPopup's OnSrcViewUpdateListener (XPopup is not served here): told when the viewer changes page.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
