// Stand-in for a window of the Alipay SDK's widget package (com.alipay.sdk.widget.e, an obfuscated
// name); part of the Alipay SDK, whose served aar is not used (see PayTask). The SDK's in-tree
// ActivityStack keeps these and closes them all with OooO0OO().
package com.alipay.sdk.widget;

import android.app.Activity;

public class e {
    private final Activity activity;

    public e(Activity activity) {
        this.activity = activity;
    }

    /** Closes the window's screen. */
    public void OooO0OO() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
