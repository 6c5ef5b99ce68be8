/*
 * Declares an empty final class; it has only the implicit public no-argument constructor.
 */
package jalvadex.internal;

public final class InternalOutlineOne {}
