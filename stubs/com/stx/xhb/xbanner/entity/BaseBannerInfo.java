// Stand-in for XBanner's BaseBannerInfo (com.stx.xhb.xbanner.entity, not served): what a banner
// model gives for its page, the image (URL or drawable id) and a title.
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
