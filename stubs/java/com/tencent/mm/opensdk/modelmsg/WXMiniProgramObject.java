// Stands in for the WeChat SDK's WXMiniProgramObject (WeChat is not reachable here; the served SDK
// spells the release constant differently): a shared mini program card.
package com.tencent.mm.opensdk.modelmsg;

public class WXMiniProgramObject implements WXMediaMessage.IMediaObject {
    public static final int MINIPROGRAM_TYPE_RELEASE = 0;
    public String webpageUrl;
    public String userName;
    public String path;
    public int miniprogramType;
}
