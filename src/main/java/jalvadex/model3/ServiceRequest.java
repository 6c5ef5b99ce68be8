/*
 * Plain holder of request fields; DataReporterImpl hands it to RequestConverter to build the
 * outgoing report request.
 */
package jalvadex.model3;

import java.util.Map;

public class ServiceRequest {
    public String method;

    public String token;

    public String sign;

    public String charset;

    public String timestamp;

    public String format;

    public String version;

    public String appId;

    public String bizContent;

    public Map<String, String> headers;
}
