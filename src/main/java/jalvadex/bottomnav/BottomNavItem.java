/*
 * An immutable pair of tab title and drawable, set once in the constructor. Neither value is
 * checked, so either may be null.
 */
package jalvadex.bottomnav;

import android.graphics.drawable.Drawable;

/** One tab of the bottom navigation: its title and icon (a selector drawable). */
public class BottomNavItem {

    private final String title;
    private final Drawable drawable;

    public BottomNavItem(String title, Drawable drawable) {
        this.title = title;
        this.drawable = drawable;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
