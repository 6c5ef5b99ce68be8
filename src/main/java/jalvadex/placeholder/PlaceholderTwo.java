/*
 * Empty final class with no fields, constructors or methods declared.
 */
package jalvadex.placeholder;

public final class PlaceholderTwo {
}
