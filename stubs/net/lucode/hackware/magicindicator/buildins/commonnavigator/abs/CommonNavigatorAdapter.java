// Stand-in for MagicIndicator's CommonNavigatorAdapter (not served): gives the navigator its
// count, title views and indicator. BlindBoxActivity overrides the same three under obfuscated
// names (OooO00o, OooO0O0, OooO0OO), so each plain method falls back to its obfuscated twin.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * The library's three methods are abstract; here they fall back to methods giving 0 or null.
 */
public abstract class CommonNavigatorAdapter {

    public int getCount() {
        return OooO00o();
    }

    public IPagerTitleView getTitleView(Context context, int index) {
        return OooO0OO(context, index);
    }

    public IPagerIndicator getIndicator(Context context) {
        return OooO0O0(context);
    }

    public int OooO00o() {
        return 0;
    }

    public IPagerIndicator OooO0O0(Context context) {
        return null;
    }

    public IPagerTitleView OooO0OO(Context context, int index) {
        return null;
    }
}
