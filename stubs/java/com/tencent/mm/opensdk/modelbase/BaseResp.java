// Stands in for the WeChat SDK's BaseResp (WeChat, a sign-in service, is not reachable here): the
// answer of the WeChat stand-in.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;

    public interface ErrCode {
        int ERR_OK = 0;
    }
}
