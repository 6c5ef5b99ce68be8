// Stand-in for the Alipay security SDK's request converter (renamed into jalvadex.model in the
// first commit; the SDK is not served): turns the SDK's ServiceRequest into the data-report RPC's
// request, and the RPC's result into the SDK's ServiceResponse.
package jalvadex.model;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.util.HashMap;
import java.util.Map;

import jalvadex.model3.ServiceRequest;
import jalvadex.model3.ServiceResponse;

public final class RequestConverter {
    private RequestConverter() {
    }

    /** The method names the report; every other field that is set, and each header, goes along. */
    public static DataReportRequest toDataReportRequest(ServiceRequest request) {
        if (request == null) {
            return null;
        }
        DataReportRequest out = new DataReportRequest();
        out.bizType = request.method;
        Map<String, String> data = new HashMap<>();
        if (request.headers != null) {
            data.putAll(request.headers);
        }
        put(data, "token", request.token);
        put(data, "sign", request.sign);
        put(data, "charset", request.charset);
        put(data, "timestamp", request.timestamp);
        put(data, "format", request.format);
        put(data, "version", request.version);
        put(data, "appId", request.appId);
        put(data, "bizContent", request.bizContent);
        out.bizData = data;
        return out;
    }

    /** No result (the upload gave none in time) gives no response. */
    public static ServiceResponse toServiceResponse(DataReportResult result) {
        if (result == null) {
            return null;
        }
        ServiceResponse out = new ServiceResponse();
        out.success = result.success;
        out.resultCode = result.resultCode;
        return out;
    }

    private static void put(Map<String, String> data, String key, String value) {
        if (value != null) {
            data.put(key, value);
        }
    }
}
