// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk; see WXAPIFactory for why not the served
// aar): an answer from WeChat. The stand-in never makes one; only a test builds it and hands it in
// through IWXAPI.handleIntent (see WXAPIFactory.StandInApi.answerNext).
package com.tencent.mm.opensdk.modelbase;

/**
 * Lacks the SDK's ErrCode constants and bundle methods.
 */
public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    /** The type of the request this answers. */
    public abstract int getType();
}
