/*
 * Builds share requests for the WeChat open SDK and sends them through the wxApi held by the
 * application object. Each of the three entry points first checks that the WeChat app is
 * installed, and if it is not, shows a toast and returns. Otherwise it wraps its payload in a
 * WXMediaMessage, stamps the request with the current time as its transaction, and sends it to the
 * scene the caller gave or, for mini programs, to a chat.
 */
package com.belvelix.wsmh.helper;

import android.graphics.Bitmap;

import com.belvelix.wsmh.app.AppApplication;
import com.belvelix.wsmh.utils.CommonUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class WxShareHelper {

    /**
     * @param title 小程序标题
     * @param path 小程路径
     * @param bitmap 小程序缩略图 用于展示的小程序封面图片
     */
    public static void shareMiniProgram(String title, String path,  Bitmap bitmap){
        AppApplication instance = (AppApplication)AppApplication.getInstance();
        if (!instance.wxApi.isWXAppInstalled()){
            ToastUtils.showLong("微信未安装");
            return ;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "https://download.example/downloadApp/";
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_RELEASE;
        miniProgramObj.userName = "---";
        miniProgramObj.path = path;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;
        // The description reuses the title; this method takes no separate description.
        msg.description = msg.title;

        msg.setThumbImage(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // The scene is fixed to a chat session, while the other two methods take it from the
        // caller.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        instance.wxApi.sendReq(req);
    }

    /**
     * 分享图片，source 会被回收
     * @param scene WXSceneSession / WXSceneTimeline
     */
    public static void shareImageToWx(Bitmap source, int scene) {
        AppApplication instance = (AppApplication)AppApplication.getInstance();
        if (!instance.wxApi.isWXAppInstalled()){
            ToastUtils.showLong("微信未安装");
            return ;
        }
        // The full image goes into the media object, and a scaled copy becomes the thumbnail.
        WXImageObject imgObj = new WXImageObject(source);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The 150 by 150 thumbnail is made before source is recycled, since a recycled bitmap can
        // no longer be scaled; callers must not use source after this call.
        Bitmap thumb = Bitmap.createScaledBitmap(source, 150, 150, true);
        source.recycle();

        msg.thumbData = CommonUtils.bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        instance.wxApi.sendReq(req);
    }

    /**
     * @param reqUrl  文章的网页地址
     * 网页链接形式
     */
    public static void shareWebpage(String reqUrl, String title, String description, Bitmap thumb, int scene){

        AppApplication instance = (AppApplication)AppApplication.getInstance();
        if (!instance.wxApi.isWXAppInstalled()){
            ToastUtils.showLong("微信未安装");
            return ;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = reqUrl;
        //创建 WXMediaMessage, 分享时代表的是一个WeChat对象
        WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = title;//分享的标题
        msg.description = description;//分享的描述
        // setThumbImage turns the thumbnail bitmap into the message's thumbnail bytes.
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        instance.wxApi.sendReq(req);
    }


}
