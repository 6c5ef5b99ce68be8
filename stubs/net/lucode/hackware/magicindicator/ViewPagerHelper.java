// Stand-in for MagicIndicator's ViewPagerHelper (not served): ties a MagicIndicator to a
// ViewPager so the indicator follows the pages.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerHelper {
    private ViewPagerHelper() {
    }

    public static void bind(final MagicIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
        // This initial onPageSelected call is extra here; the library's bind only adds the
        // listener.
        indicator.onPageSelected(viewPager.getCurrentItem());
    }

    /** bind under the obfuscated name that BlindBoxActivity calls. */
    public static void OooO00o(MagicIndicator indicator, ViewPager viewPager) {
        bind(indicator, viewPager);
    }
}
