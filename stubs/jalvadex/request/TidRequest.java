// Stand-in for the Alipay SDK's device-id (tid) request (renamed into jalvadex.request in the first
// commit; the SDK is not served). Alipay's gateway is an outside service that no machine here
// reaches: no tid is handed out, so TidHelper finds none and keeps the stored one.
package jalvadex.request;

import android.content.Context;

import jalvadex.biz.BizContext;
import jalvadex.envelope.Letter;

public class TidRequest {
    public Letter request(BizContext bizContext, Context context) {
        return null;
    }
}
