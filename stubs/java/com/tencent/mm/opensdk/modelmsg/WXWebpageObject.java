// Stands in for the WeChat SDK's WXWebpageObject (WeChat is not reachable here): a shared link.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
