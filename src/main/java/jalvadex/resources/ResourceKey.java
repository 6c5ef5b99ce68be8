/*
 * Declares an empty final class that holds no state.
 */
package jalvadex.resources;

public final class ResourceKey {

}
