/*
 * Wraps the XPopup library so screens can open loading, list, attached-menu, custom, image-viewer
 * and confirm popups with one call each. Every method starts from a fresh XPopup.Builder for the
 * given context, applies its options and shows the result. Two of the methods return the shown
 * BasePopupView so the caller can dismiss it later. The loading popup is the only state kept:
 * showLoading stores it in a static field, and loadingDismiss closes and clears it.
 */
package com.belvelix.wsmh.helper;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.belvelix.wsmh.loader.ImageLoader;

import java.util.List;

public class XPopHelper {
    public static XPopup.Builder builder(Context context){
       return new XPopup.Builder(context);
    }

    /**
     * There is one static slot, so loadingDismiss only reaches the popup from the most recent
     * showLoading call.
     */
    private static LoadingPopupView loadingPopupView;


    public static void showLoading(Context context){
        loadingPopupView = XPopHelper.builder(context).asLoading();
        loadingPopupView.show();
    }
    /**
     * @description loading层关闭
     */
    public static void loadingDismiss() {
        // The reference is cleared only when the popup was still showing; if it had already
        // closed, the field keeps pointing at it until the next showLoading.
        if(loadingPopupView != null &&loadingPopupView.isShow()) {
            loadingPopupView.dismiss();
            loadingPopupView = null;
        }
    }


    public static void showMenuList(Context context , String title, String[] items, OnSelectListener selectListener){
       XPopup.Builder builder = builder(context);
       builder.asBottomList(title,  items,   selectListener).show();

    }

    /**
     * longClick
     * @param context
     * @param longClickView
     * @param items
     * @param imgs
     * @param selectListener
     */
    public static void showMenuAttach(Context context , View longClickView, String[] items,int[] imgs, OnSelectListener selectListener){
        // fixLongClick records the touch point on the view, so the attach list opens where the
        // user pressed on a long press.
        XPopup.fixLongClick(longClickView);
        XPopup.Builder builder = builder(context);
        builder.atView(longClickView).asAttachList(
                items,
                imgs,
                selectListener
        ).show();
    }

    /**
     * The popup's own context builds the popup. isDestroyOnDismiss=false keeps the popup view alive
     * after dismiss so it can be shown again.
     */
    public static void showCustom(BasePopupView popupView, boolean isDestroyOnDismiss) {
        // Takes the context from popupView itself and forces a bottom popup that slides in from
        // below, with no status bar shadow and no auto-opened keyboard.
        XPopHelper.builder(popupView.getContext())
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .hasStatusBarShadow(false)
                .autoOpenSoftInput(false)
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(isDestroyOnDismiss)
                .asCustom(popupView)
                .show();
    }

    /**
     * custom, attached to touchedView, click-through enabled
     */
    public static BasePopupView showCustom(Context context , View touchedView, BasePopupView popupView, boolean isDestroyOnDismiss) {
       // Click-through lets touches outside the popup reach the views beneath it; the shown popup
       // is returned so the caller can dismiss it later.
       return XPopHelper.builder(context)
                .atView(touchedView)
                .isClickThrough(true)
                .isDestroyOnDismiss(isDestroyOnDismiss)
                .asCustom(popupView)
                .show();
    }

    public static BasePopupView showCustom(Context context, BasePopupView popupView, PopupType popupType,  Boolean backPressedDismissable) {
        // One flag drives both outside-touch and back-press dismissal, so a popup that back cannot
        // close also cannot be closed by tapping outside.
        return XPopHelper.builder(context)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .hasStatusBarShadow(false)
                .autoOpenSoftInput(false)
                .popupType(popupType)
                .dismissOnTouchOutside(backPressedDismissable)
                .dismissOnBackPressed(backPressedDismissable)
                .asCustom(popupView)
                .show();
    }



    public static void showImageViewer(Context context, ImageView touchedView, Object url){
        // Shows a single image on a black background using the project ImageLoader, and discards
        // the viewer when it is dismissed.
        XPopHelper.builder(context)
               .isDestroyOnDismiss(true)
               .asImageViewer(
                       touchedView,
                       url,
                       true,
                       0,
                       -1,
                       0,
                       false,
                       Color.BLACK,
                       new ImageLoader()
               ).show();
    }
    public static void showImageViewer(Context context, ImageView touchedView, int position, List<Object> images, OnSrcViewUpdateListener updateListener){
        // position picks which entry of images opens first; the viewer calls updateListener when
        // the shown page changes, so the caller can point it at the matching thumbnail view.
        XPopHelper.builder(context)
               .asImageViewer(
                       touchedView,
                       position,
                       images,
                       false,
                       true,
                       -1,
                       -1,
                       -1,
                       true,
                       Color.BLACK,
                        updateListener,
                       new ImageLoader()
               ).show();
    }

    public static void showConfirm(Context context, String title, String content, OnConfirmListener confirmListener, OnCancelListener cancelListener){
        // A confirm dialog with the library's own button labels and both buttons shown.
        XPopHelper.builder(context)
                .asConfirm(
                        title,
                        content,
                        confirmListener,
                        cancelListener
                ).show();
    }

    public static void showConfirm(Context context, String title, String content, boolean isHideCancel, OnConfirmListener confirmListener, OnCancelListener cancelListener){
        // Passing null button texts keeps the library's labels; isHideCancel hides the cancel
        // button for a single-action dialog.
        XPopHelper.builder(context)
                .asConfirm(
                        title,
                        content,
                        null,
                        null,
                        confirmListener,
                        cancelListener,
                        isHideCancel
                ).show();
    }

    public static void showConfirm(Context context, String title, String content,CharSequence cancel, CharSequence confirm, boolean isHideCancel, int bindLayoutId, OnConfirmListener confirmListener, OnCancelListener cancelListener){

        // bindLayoutId gives the dialog a custom layout in place of the library's default one.
        XPopHelper.builder(context)
                .asConfirm(
                        title,
                        content,
                        cancel,
                        confirm,
                        confirmListener,
                        cancelListener,
                        isHideCancel,
                        bindLayoutId
                ).show();
    }

    public static void showConfirm(Context context, String title, String content, boolean isHideCancel, boolean backPressedDismissable, boolean touchOutSide, OnConfirmListener confirmListener, OnCancelListener cancelListener){
        // Unlike the other confirm variants, back-press and outside-touch dismissal are set
        // separately, for dialogs the user must answer.
        XPopHelper.builder(context)
                .dismissOnBackPressed(backPressedDismissable)
                .dismissOnTouchOutside(touchOutSide)
                .asConfirm(
                        title,
                        content,
                        null,
                        null,
                        confirmListener,
                        cancelListener,
                        isHideCancel
                ).show();
    }
}
