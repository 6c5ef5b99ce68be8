/*
 * Declares an empty final class; it has only the implicit public no-argument constructor.
 */
package jalvadex.platform;

public final class PlatformOutlineSix {}
