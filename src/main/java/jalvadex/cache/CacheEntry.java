/*
 * Declares a final class with no declared fields or methods, so it cannot be subclassed.
 */
package jalvadex.cache;

public final  class CacheEntry {
}
