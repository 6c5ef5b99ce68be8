/*
 * Final class with an empty body; only the implicit default constructor exists.
 */
package jalvadex.cache;

public final  class CacheKey {
}
