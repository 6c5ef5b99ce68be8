/*
 * Declares an empty final class with no fields or methods of its own.
 */
package jalvadex.cell;

public final class PlaceholderI {
}
