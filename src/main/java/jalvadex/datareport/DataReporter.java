/*
 * Contract for sending a service request and for submitting a JSON log string; DataReporterImpl
 * routes both to a ReportApi.
 */
package jalvadex.datareport;

import org.json.JSONException;

import jalvadex.model3.ServiceRequest;
import jalvadex.model3.ServiceResponse;

public interface DataReporter {
    /**
     * 上报请求
     *
     * @param request
     *            请求
     * @return 服务返回
     * @throws InterruptedException
     */
    ServiceResponse sendRequest(ServiceRequest request) throws InterruptedException;

    boolean logCollect(String jsonLog) throws JSONException;
}
