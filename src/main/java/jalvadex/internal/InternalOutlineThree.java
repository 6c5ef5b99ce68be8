/*
 * Declares an empty final class with no fields or methods, which cannot be subclassed.
 */
package jalvadex.internal;

public final class InternalOutlineThree {}
