/*
 * An XBanner subclass that only forwards the three standard view constructors. It can be built in
 * code, inflated from XML, or inflated with a default style attribute.
 */
package com.yt.mylibrary.widget.xbanner;

import android.content.Context;
import android.util.AttributeSet;

import com.stx.xhb.xbanner.XBanner;

/** The library's banner view: an XBanner the layouts declare under this name. */
public class CustomXBanner extends XBanner {

    public CustomXBanner(Context context) {
        super(context);
    }

    public CustomXBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomXBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
