/*
 * Declares the two report operations: a blocking data report that returns its result, and a log
 * upload that reports a success flag.
 */
package jalvadex.report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public abstract interface ReportApi
{
  public abstract DataReportResult reportData(DataReportRequest paramDataReportRequest)
    throws InterruptedException;

  public abstract boolean logCollect(String paramString)
    throws JSONException;
}
