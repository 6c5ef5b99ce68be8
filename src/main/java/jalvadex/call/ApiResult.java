package jalvadex.call;

/**
 * What an api3.ApiConverter makes of an ApiCall. Nothing in the tree reads one: the converter
 * only names the type.
 */
public interface ApiResult {
}
