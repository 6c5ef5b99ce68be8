/*
 * Declares an empty final class with no state or behavior of its own.
 */
package jalvadex.event;

public final class EventHub {
}
