/*
 * Declares an empty final class; it has only the implicit public no-argument constructor.
 */
package jalvadex.back;

public final class BackOutlineTwo {}
