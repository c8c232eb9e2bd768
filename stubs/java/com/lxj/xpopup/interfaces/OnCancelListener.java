// Stands in for XPopup's OnCancelListener (XPopup is not served here).
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
