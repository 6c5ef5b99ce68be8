/*
 * Final class with no members; nothing in it can be called or set.
 */
package jalvadex.placeholder;

public final class PlaceholderOne {
}
