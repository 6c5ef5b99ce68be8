// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk; see WXAPIFactory for why not the served
// aar): a mini program card inside a WXMediaMessage.
package com.tencent.mm.opensdk.modelmsg;

public class WXMiniProgramObject implements WXMediaMessage.IMediaObject {
    /** Link for old WeChat versions that can't open mini programs. */
    public String webpageUrl;
    /** 正式版:0，测试版:1，体验版:2 */
    public int miniprogramType;
    public String userName;
    public String path;
}
