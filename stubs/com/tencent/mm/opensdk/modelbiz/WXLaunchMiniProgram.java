// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk; see WXAPIFactory for why not the served
// aar): the request that opens a mini program.
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXLaunchMiniProgram {
    public static final int TYPE = 3;

    private WXLaunchMiniProgram() {
    }

    /**
     * The SDK also defines MINIPROGRAM_TYPE_TEST (1), the development build.
     */
    public static class Req extends BaseReq {
        /** 正式版 */
        public static final int MINIPTOGRAM_TYPE_RELEASE = 0;
        /** 体验版 */
        public static final int MINIPROGRAM_TYPE_PREVIEW = 2;

        public String userName;
        public String path;
        public int miniprogramType;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
