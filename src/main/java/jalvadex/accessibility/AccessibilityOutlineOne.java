/*
 * Declares an empty final class; it has only the implicit public no-argument constructor.
 */
package jalvadex.accessibility;

public final class AccessibilityOutlineOne {}
