package jalvadex.request;

/**
 * A request that an api3.ApiConverter turns into a response of a given type. Nothing in the tree
 * builds one: the converter only names the type.
 */
public interface ApiRequest {
}
