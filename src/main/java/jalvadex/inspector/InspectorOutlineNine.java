/*
 * Declares an empty final class; it has only the implicit public no-argument constructor.
 */
package jalvadex.inspector;

public final class InspectorOutlineNine {}
