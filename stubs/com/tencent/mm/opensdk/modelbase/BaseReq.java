// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk; see WXAPIFactory for why not the served
// aar): a request the app hands to WeChat through IWXAPI.sendReq.
package com.tencent.mm.opensdk.modelbase;

/**
 * No checkArgs or bundle methods here.
 */
public abstract class BaseReq {
    public String transaction;
    public String openId;

    /** Which kind of request this is (each request class answers its own number). */
    public abstract int getType();
}
