// Stand-in for XBanner's XBannerViewPager (com.stx.xhb.xbanner, not served): the ViewPager
// inside an XBanner.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class XBannerViewPager extends ViewPager {
    public XBannerViewPager(Context context) {
        super(context);
    }

    public XBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
