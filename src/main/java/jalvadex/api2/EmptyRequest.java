package jalvadex.api2;

import jalvadex.request.BaseRequest;

/**
 * @Description 空的Request
 */

public class EmptyRequest extends BaseRequest {
}
