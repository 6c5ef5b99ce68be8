// Stand-in for the Alipay SDK's statistics sender type (renamed into jalvadex.envelope in the first
// commit; the SDK is not served): sends one statistics record; null means it was not delivered.
package jalvadex.envelope;

import android.content.Context;

import jalvadex.biz.BizContext;

public interface StatDispatcher {
    Letter dispatch(BizContext bizContext, Context context, String record);
}
