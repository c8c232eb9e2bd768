// Stands in for the WeChat SDK's BaseReq (WeChat, a sign-in service, is not reachable here): a
// request sent to the WeChat stand-in.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
