// Stand-in for the Alipay security SDK's log-upload RPC interface (com.alipay.tscenter), part of
// the Alipay SDK, whose served aar is not used (see com.alipay.sdk.app.PayTask). Calls go through
// the mrpc stand-in, which sends nothing.
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
    /** Answers a JSON text with a boolean "success". */
    String logCollect(String log);
}
