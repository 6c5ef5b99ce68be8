package jalvadex.response;

/**
 * What an api3.ApiConverter makes of an ApiRequest. Nothing in the tree reads one: the converter
 * only names the type.
 */
public interface ApiResponse {
}
