/*
 * Declares an empty final class with no fields or methods, which cannot be subclassed.
 */
package jalvadex.platform;

public final class PlatformOutlineEight {}
