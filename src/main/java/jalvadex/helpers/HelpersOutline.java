/*
 * Declares an empty final class with no fields or methods, which cannot be subclassed.
 */
package jalvadex.helpers;

public final class HelpersOutline {}
