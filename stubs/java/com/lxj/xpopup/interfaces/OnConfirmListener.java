// Stands in for XPopup's OnConfirmListener (XPopup is not served here).
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
