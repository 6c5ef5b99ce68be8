/*
 * Holds one static method that takes no arguments, returns nothing and has no side effects.
 */
package jalvadex.view3;

public final class ViewOutlineThirtySeven {
    // Intentionally empty.
    public static void noop() {
    }
}
