// Stands in for XPopup's PopupType (XPopup is not served here); placement follows the popup's class.
package com.lxj.xpopup.enums;

public enum PopupType {
    Center, Bottom
}
