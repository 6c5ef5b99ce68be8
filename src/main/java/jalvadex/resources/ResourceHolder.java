/*
 * Final class with no fields or methods; only the implicit constructor exists.
 */
package jalvadex.resources;

public final class ResourceHolder {
}
