/*
 * Declares two conversions into a caller-given class: a call into a result, and a request into a
 * response.
 */
package jalvadex.api3;

import jalvadex.request.ApiRequest;
import jalvadex.response.ApiResponse;
import jalvadex.call.ApiCall;
import jalvadex.call.ApiResult;

public interface ApiConverter
{

    public abstract ApiResult convertResult(ApiCall apicall, Class class1);

    public abstract ApiResponse convertResponse( ApiRequest apirequest, Class class1 );
}
