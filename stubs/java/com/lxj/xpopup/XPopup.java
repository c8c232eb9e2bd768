// Stands in for XPopup's entry point and Builder (XPopup is not served here): builds this directory's popups,
// which show as overlays on the activity's content (see core.BasePopupView).
package com.lxj.xpopup;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.ListPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.Collections;
import java.util.List;

/**
 * Builder gathers options, and apply() copies only the dismiss, destroy, click-through and atView
 * ones onto each popup it builds; the builder itself is left unchanged, so it can build several
 * popups. fixLongClick keeps a single press, for the whole app, in static fields. Its listener
 * returns false, so the view still runs its own click and long-click handling.
 */
public class XPopup {
    private static int pressedView;
    private static float pressX, pressY;

    /** Remembers where the view is pressed, so a popup attached to it opens at the press point. */
    public static void fixLongClick(View view) {
        view.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                pressedView = System.identityHashCode(v);
                pressX = event.getX();
                pressY = event.getY();
            }
            return false;
        });
    }

    public static class Builder {
        private final Context context;
        private Boolean touchOutside, backPressed;
        private boolean destroyOnDismiss, clickThrough;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        // Popups here show at once, without animation or status-bar shade, never open the keyboard and
        // are placed by their class, so these four change nothing.
        public Builder popupAnimation(PopupAnimation animation) {
            return this;
        }

        public Builder hasStatusBarShadow(boolean shadow) {
            return this;
        }

        public Builder autoOpenSoftInput(boolean open) {
            return this;
        }

        public Builder popupType(PopupType type) {
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            destroyOnDismiss = destroy;
            return this;
        }

        public Builder isClickThrough(boolean through) {
            clickThrough = through;
            return this;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            touchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            backPressed = dismiss;
            return this;
        }

        private <T extends BasePopupView> T apply(T popup) {
            if (touchOutside != null) {
                popup.dismissOnTouchOutside = touchOutside;
            }
            if (backPressed != null) {
                popup.dismissOnBackPressed = backPressed;
            }
            popup.destroyOnDismiss = destroyOnDismiss;
            popup.clickThrough = clickThrough;
            // XPopup's attach popups choose to open above or below the view depending on the room
            // around it, whereas here the card always goes below the view's left edge or at the
            // recorded press point.
            if (atView != null) {
                // Below the view's left edge, or at the press point when fixLongClick saw one on it.
                int[] at = new int[2];
                atView.getLocationInWindow(at);
                boolean pressed = pressedView == System.identityHashCode(atView);
                at[0] += pressed ? (int) pressX : 0;
                at[1] += pressed ? (int) pressY : atView.getHeight();
                popup.at = at;
            }
            return popup;
        }

        public LoadingPopupView asLoading() {
            return apply(new LoadingPopupView(context));
        }

        public BasePopupView asBottomList(CharSequence title, String[] items, OnSelectListener listener) {
            return apply(new ListPopupView(context, title, items, null, listener));
        }

        public BasePopupView asAttachList(String[] items, int[] icons, OnSelectListener listener) {
            return apply(new ListPopupView(context, null, items, icons, listener));
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return apply(popupView);
        }

        // The display options between the source view and bgColor (infinite paging, placeholder look,
        // save button) are not offered by this viewer.
        public BasePopupView asImageViewer(ImageView srcView, Object url, boolean isInfinite, int placeholderColor,
                                           int placeholderStroke, int placeholderRadius, boolean isShowSaveBtn,
                                           int bgColor, XPopupImageLoader loader) {
            return apply(new ImageViewerPopupView(context, Collections.singletonList(url), 0, bgColor, null, loader));
        }

        public BasePopupView asImageViewer(ImageView srcView, int position, List<Object> urls, boolean isInfinite,
                                           boolean isShowPlaceholder, int placeholderColor, int placeholderStroke,
                                           int placeholderRadius, boolean isShowSaveBtn, int bgColor,
                                           OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
            return apply(new ImageViewerPopupView(context, urls, position, bgColor, listener, loader));
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener,
                                       OnCancelListener cancelListener) {
            return asConfirm(title, content, null, null, confirmListener, cancelListener, false, 0);
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                       CharSequence confirmText, OnConfirmListener confirmListener,
                                       OnCancelListener cancelListener, boolean isHideCancel) {
            return asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel, 0);
        }

        /** layoutId: a layout holding TextViews tv_title, tv_content, tv_cancel and tv_confirm; 0 builds one. */
        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                       CharSequence confirmText, OnConfirmListener confirmListener,
                                       OnCancelListener cancelListener, boolean isHideCancel, int layoutId) {
            return apply(new ConfirmPopupView(context, title, content, cancelText, confirmText, confirmListener,
                    cancelListener, isHideCancel, layoutId));
        }
    }
}
