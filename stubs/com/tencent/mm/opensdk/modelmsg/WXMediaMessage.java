// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk; see WXAPIFactory for why not the served
// aar): the message that SendMessageToWX.Req carries (title, description, thumb and one media
// object).
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    /** What the message shows: a web page, a text or a mini program. */
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
    public String title;
    public String description;
    public byte[] thumbData;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
