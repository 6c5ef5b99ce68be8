// Stand-in for the Alipay SDK's start-up holder (renamed into jalvadex.biz in the first commit;
// the SDK is not served): keeps the application context that the SDK's device helpers read.
package jalvadex.biz;

import android.content.Context;

public class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();

    private volatile Context context;

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /** Inits on the first call only. */
    public void ensureInitialized(Context context) {
        if (this.context == null) {
            init(context);
        }
    }

    public Context getContext() {
        return context;
    }
}
