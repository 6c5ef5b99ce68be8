/*
 * Holds the string keys that name fields of a bridged request: the parameter wrapper, namespace,
 * API name and version, status and message, plus form-related and host fields.
 */
package jalvadex.constant;

public class BridgeParamKeys
{
    /**
     * Each constant is the literal key text, so changing a value changes what the other side must
     * send or read.
     */
    public static final String REQUEST_PARAM = "request_param";
    public static final String NAMESPACE_FIELD = "namespace";
    public static final String API_NAME_FIELD = "apiName";
    public static final String API_VERSION_FIELD = "apiVersion";
    public static final String STATUS_FIELD = "status";
    public static final String MSG_FIELD = "msg";
    public static final String VALIDATE_FIELD = "validate";
    public static final String FORM_FIELD = "form";
    public static final String ONLOAD_FIELD = "onload";
    public static final String NAME_FIELD = "name";
    public static final String ENCTYPE_FIELD = "enctype";
    public static final String FORM_SUBMIT_FIELD = "formSubmit";
    public static final String HOST_FIELD = "host";
    public static final String PARAMS_FIELD = "params";
}
