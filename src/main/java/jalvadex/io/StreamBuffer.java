/*
 * Final class with no declared members; it can be instantiated but not extended.
 */
package jalvadex.io;

public final class StreamBuffer {
}
