// Stands in for XPopup's PopupAnimation (XPopup is not served here); popups here show without animation.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromBottom
}
