/*
 * Runnable that performs one data report upload for ReportManager.reportData on a background
 * thread and publishes the outcome through ReportManager's static lastResult, which the waiting
 * caller polls.
 */
package jalvadex.report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import jalvadex.common.StringUtils;

public class ReportTask
  implements Runnable
{
  public final ReportManager manager;
  public final DataReportRequest request;

  public ReportTask(ReportManager manager, DataReportRequest request)
  {
    this.manager = manager;
    this.request = request;
  }

  @Override
  public void run()
  {
    try
    {
      // A null reply from the service leaves lastResult null, so the caller keeps polling until
      // its budget runs out.
      ReportManager.setLastResult(ReportManager.getDataReportService(this.manager).reportData(this.request));
      return;
    }
    catch (Throwable e)
    {
      // Any failure becomes a non-null result with success false, so the polling caller stops
      // waiting and finds the error text in resultCode.
      ReportManager.setLastResult(new DataReportResult());
      ReportManager.getLastResult().success = false;
      ReportManager.getLastResult().resultCode = ("static data rpc upload error, " + StringUtils.throwableToString(e));
      StringUtils.throwableToString(e);
    }
  }
}
