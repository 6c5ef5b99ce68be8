package jalvadex.call;

/**
 * A call that an api3.ApiConverter turns into an ApiResult of a given type. Nothing in the tree
 * makes one: the converter only names the type.
 */
public interface ApiCall {
}
