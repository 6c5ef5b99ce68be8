/*
 * Declares a final class with no declared members.
 */
package jalvadex.parse;

public final class ParseMarker {}
