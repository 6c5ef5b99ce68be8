// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk; see WXAPIFactory for why not the served
// aar): the request that opens a customer-service chat.
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXOpenCustomerServiceChat {
    public static final int TYPE = 4;

    private WXOpenCustomerServiceChat() {
    }

    public static class Req extends BaseReq {
        public String corpId;
        public String url;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
