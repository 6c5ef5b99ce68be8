/*
 * Declares an empty final class; it has only the implicit public no-argument constructor.
 */
package jalvadex.tools;

public final class ToolsOutlineFive {}
