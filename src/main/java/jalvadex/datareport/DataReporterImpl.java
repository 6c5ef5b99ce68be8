/*
 * Lazily builds one shared reporter and adapts ServiceRequest and ServiceResponse to the
 * ReportApi's own types through RequestConverter.
 */
package jalvadex.datareport;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

import jalvadex.model.RequestConverter;
import jalvadex.model3.ServiceRequest;
import jalvadex.model3.ServiceResponse;
import jalvadex.report.ReportApi;
import jalvadex.report.ReportFactory;

public class DataReporterImpl implements DataReporter {
    /**
     * Both statics are set together by the first getInstance call with a non-null context; later
     * calls return that same instance and keep the first appKey's reporter.
     */
    public static DataReporter instance;

    public static ReportApi reporter;

    public static DataReporter getInstance(Context context, String appKey) {
        // A null context returns null without creating anything, so callers must check the result.
        if(context == null){
            return null;
        }
        if (instance == null) {
            reporter = ReportFactory.getReportApi(context, appKey);
            instance = new DataReporterImpl();
        }

        return instance;
    }

    @Override
    public ServiceResponse sendRequest(ServiceRequest request) throws InterruptedException {
        // Converts to the API's request type, sends it, then converts the reply back; reporter
        // must already have been set by getInstance.
        DataReportRequest dataReportRequest = RequestConverter.toDataReportRequest(request);
        return RequestConverter.toServiceResponse(reporter.reportData(dataReportRequest));
    }

    @Override
    public boolean logCollect(String jsonLog) throws JSONException {
        return reporter.logCollect(jsonLog);
    }

}
