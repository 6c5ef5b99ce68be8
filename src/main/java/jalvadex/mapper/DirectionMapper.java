package jalvadex.mapper;

import jalvadex.resources.R;

/**
 * Returns one of two resources for code 80 (Gravity.BOTTOM), or -1 for any other code.
 */
public class DirectionMapper {

    private static final int INVALID = -1;

    /**
     * A long press gives the slide-in animation and a short press gives slide-out; only code 80
     * maps to either.
     */
    public static int toDirection(int keyCode, boolean longPress) {
        if (keyCode != 80) {
            return INVALID;
        }
        return longPress ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
    }

}
