// Stand-in for the Alipay SDK's business context (renamed into jalvadex.biz in the first commit;
// the SDK is not served): the one context of the SDK's calls, holding their statistics log.
package jalvadex.biz;

import jalvadex.stat.StatLogger;

public class BizContext {
    private static final BizContext INSTANCE = new BizContext();

    public final StatLogger statLogger = new StatLogger();

    public static BizContext getInstance() {
        return INSTANCE;
    }
}
