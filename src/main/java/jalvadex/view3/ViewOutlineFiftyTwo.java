/*
 * Declares an empty final class; it has only the implicit public no-argument constructor.
 */
package jalvadex.view3;

public final class ViewOutlineFiftyTwo {}
