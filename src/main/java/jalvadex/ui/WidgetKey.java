/*
 * Declares a final class with no declared members; it cannot be extended.
 */
package jalvadex.ui;

public final class WidgetKey {
}
