/*
 * Final class with an empty body; it cannot be extended.
 */
package jalvadex.net2;

public final class NetMarker {
}
