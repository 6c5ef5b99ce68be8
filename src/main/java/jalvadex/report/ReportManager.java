/*
 * Singleton client for two remote services built from one RPC setup: a data report service and a
 * bug-track log service. reportData hands the request to a ReportTask on a new thread and then
 * polls the static lastResult field, which the task fills, so the caller blocks until a result
 * arrives or the time budget ends. logCollect calls the log service on the caller's thread and
 * reads the success flag from its JSON reply. Because lastResult is static, every caller shares
 * it, which is why reportData clears it before starting the task.
 */
package jalvadex.report;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

import jalvadex.common.StringUtils;

public class ReportManager
  implements ReportApi
{
  /**
   * Set once by getInstance; the arguments of later calls are ignored.
   */
  public static ReportManager instance;
  /**
   * Written by ReportTask and read by the polling loop in reportData; null means no result yet.
   */
  public static DataReportResult lastResult;
  public w rpcClient = null;
  public BugTrackMessageService bugTrackService = null;
  public DataReportService dataReportService = null;

  /**
   * Both service proxies come from the same client and the same config object, and that object is
   * handed the given string first.
   */
  public ReportManager(Context paramContext, String paramString)
  {
    aa rpcConfig = new aa();
    rpcConfig.a(paramString);
    this.rpcClient = new h(paramContext);
    this.bugTrackService = this.rpcClient.a(BugTrackMessageService.class, rpcConfig);
    this.dataReportService = this.rpcClient.a(DataReportService.class, rpcConfig);
  }

  /**
   * Lets ReportTask reach this instance's data report service.
   */
  public static DataReportService getDataReportService(ReportManager paramReportManager)
  {
    return paramReportManager.dataReportService;
  }

  public static DataReportResult getLastResult()
  {
    return lastResult;
  }

  public static DataReportResult setLastResult(DataReportResult paramDataReportResult)
  {
    lastResult = paramDataReportResult;
    return paramDataReportResult;
  }

  /**
   * Synchronized so that concurrent first calls build only one instance.
   */
  public static synchronized ReportManager getInstance(Context paramContext, String paramString)
  {
    if (instance == null)
      instance = new ReportManager(paramContext, paramString);
    return instance;
  }

  @Override
  public DataReportResult reportData(DataReportRequest paramDataReportRequest)
    throws InterruptedException
  {
    if (paramDataReportRequest == null)
      return null;
    if (this.dataReportService != null)
    {
      // Cleared before the task starts so the poll waits for this request's result instead of
      // returning an earlier one.
      lastResult = null;
      // The loop below sleeps 50 ms per step while i drops from 300000 by 50 until it goes below
      // 0, which is at most 6001 sleeps, about 300 seconds, before returning whatever lastResult
      // holds.
      new Thread(new ReportTask(this, paramDataReportRequest)).start();
      // poll until the background upload sets a result or the time budget runs out
      for (int i = 300000; (lastResult == null) && (i >= 0); i -= 50)
        Thread.sleep(50L);
    }
    // Null when the request is null, when the service is missing, or when the budget ran out
    // before the task published a result.
    return lastResult;
  }

  @Override
  public boolean logCollect(String paramString)
    throws JSONException
  {
    boolean bool = StringUtils.isEmpty(paramString);
    boolean success = false;
    // An empty log returns false without any remote call.
    if (bool)
      return false;
    BugTrackMessageService localService = this.bugTrackService;
    if (localService != null)
    {
      String str = null;
      try
      {
        str = localService.logCollect(StringUtils.prepareLog(paramString));
      }
      catch (Throwable localThrowable)
      {
        // a failed upload leaves no response and counts as not collected
      }
      // A non-empty reply must be a JSON object whose success value is a Boolean; a missing key
      // throws JSONException from get, and a non-Boolean value fails the cast.
      if (!StringUtils.isEmpty(str))
        success = ((Boolean)new JSONObject(str).get("success")).booleanValue();
    }
    return success;
  }
}
