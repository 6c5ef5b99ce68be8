/*
 * Declares an empty final class with no fields or methods, which cannot be subclassed.
 */
package jalvadex.common;

public final class CommonOutlineThree {}
