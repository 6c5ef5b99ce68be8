// Stand-in for XBanner's Transformer (not served): the page-change effects callers pick.
// Default is the ViewPager's plain slide.
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    /**
     * XBanner offers more effects.
     */
    Default
}
