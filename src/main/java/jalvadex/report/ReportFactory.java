/*
 * Static entry points that return the shared reporter or report client for a context, or null when
 * the context is null.
 */
package jalvadex.report;

import android.content.Context;

import jalvadex.datareport.DataReporter;
import jalvadex.datareport.DataReporterImpl;

public class ReportFactory
{
  public static DataReporter getCipher(Context paramContext, String paramString)
  {
    if (paramContext == null)
      return null;
    return DataReporterImpl.getInstance(paramContext, paramString);
  }

  public static String getFallbackValue()
  {
    return null;
  }

  public static ReportApi getReportApi(Context paramContext, String paramString)
  {
    if (paramContext == null)
      return null;
    // The context and string only matter on the first call; later calls get the existing singleton
    // back.
    return ReportManager.getInstance(paramContext, paramString);
  }
}
