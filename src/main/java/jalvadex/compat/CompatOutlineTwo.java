/*
 * Declares an empty final class; it has only the implicit public no-argument constructor.
 */
package jalvadex.compat;

public final class CompatOutlineTwo {}
