// Stand-in for the Alipay SDK's statistics sender (renamed into jalvadex.sender in the first
// commit; the SDK is not served). Alipay's log gateway is an outside service that no machine here
// reaches: nothing is sent and no answer comes, so StatHelper keeps the record queued.
package jalvadex.sender;

import android.content.Context;

import jalvadex.biz.BizContext;
import jalvadex.envelope.Letter;
import jalvadex.envelope.StatDispatcher;

public class StatSenderV1 implements StatDispatcher {
    @Override
    public Letter dispatch(BizContext bizContext, Context context, String record) {
        return null;
    }
}
