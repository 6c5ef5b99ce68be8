// Stand-in for XBanner's BasePageTransformer (not served): splits ViewPager.transformPage by
// position. Its three hooks keep the obfuscated names that ScaleXYPageTransformer overrides:
// OooO0OO for a page out of sight (position < -1 or > 1), OooO0Oo for the left page (-1..0),
// OooO0o0 for the right page (0..1].
package com.stx.xhb.xbanner.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class BasePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position < -1f || position > 1f) {
            OooO0OO(page, position);
        } else if (position <= 0f) {
            OooO0Oo(page, position);
        } else {
            OooO0o0(page, position);
        }
    }

    public abstract void OooO0OO(View page, float position);

    public abstract void OooO0Oo(View page, float position);

    public abstract void OooO0o0(View page, float position);
}
