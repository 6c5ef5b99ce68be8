/*
 * Formats log lines as [tag][message] and forwards them, with a time stamp prefixed, to a callback
 * set through setLogger; with no callback nothing is written. Every level method goes through
 * writeLog, so the level does not appear in the output. writeLog swallows any error from
 * formatting or from the callback.
 */
package jalvadex.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jalvadex.report2.StatThrottle;

public class Logger
{
  public static final String TAG = "alipaysdk";
  /**
   * Null until setLogger is called; writeLog copies it into a local first, so a concurrent reset
   * cannot null it between the check and the call.
   */
  public static StatThrottle.StatCallback logger;

  public static void logError(String paramString1, String paramString2, Throwable paramThrowable)
  {
    // The stack trace is appended after a space; a null throwable makes getStackTrace throw before
    // writeLog is reached.
    writeLog(formatMessage(paramString1, paramString2) + " " + getStackTrace(paramThrowable));
  }

  public static void logDebug(String paramString1, String paramString2)
  {
    writeLog(formatMessage(paramString1, paramString2));
  }

  public static void logVerbose(String paramString1, String paramString2)
  {
    writeLog(formatMessage(paramString1, paramString2));
  }

  public static void logInfo(String paramString1, String paramString2)
  {
    writeLog(formatMessage(paramString1, paramString2));
  }

  public static void logWarn(String paramString1, String paramString2)
  {
    writeLog(formatMessage(paramString1, paramString2));
  }

  public static String formatMessage(String paramString1, String paramString2)
  {
    Object[] arrayOfObject = new Object[2];
    // Null parts become empty, so formatMessage(null, "x") gives "[][x]".
    if (paramString1 == null)
      paramString1 = "";
    arrayOfObject[0] = paramString1;
    if (paramString2 == null)
      paramString2 = "";
    arrayOfObject[1] = paramString2;
    return String.format("[%s][%s]", arrayOfObject);
  }

  public static void writeLog(String paramString)
  {
    try
    {
      StatThrottle.StatCallback localStatCallback = logger;
      if (localStatCallback != null)
      {
        Object[] arrayOfObject = new Object[2];
        // The hh pattern is a 12-hour clock with no AM/PM marker, giving for example 01:05:09.123.
        arrayOfObject[0] = new SimpleDateFormat("hh:mm:ss.SSS", Locale.getDefault()).format(new Date());
        arrayOfObject[1] = paramString;
        localStatCallback.onStat(String.format("[AlipaySDK] %s %s", arrayOfObject));
      }
    }
    catch (Throwable localThrowable)
    {
    }
  }

  public static void logThrowable(Throwable paramThrowable)
  {
    // Null is ignored; writeLog already catches its own errors, so the outer catch guards
    // getStackTrace.
    if (paramThrowable == null)
      return;
    try
    {
      writeLog(getStackTrace(paramThrowable));
    }
    catch (Throwable localThrowable)
    {
    }
  }

  public static String getStackTrace(Throwable paramThrowable)
  {
    StringWriter localStringWriter = new StringWriter();
    paramThrowable.printStackTrace(new PrintWriter(localStringWriter));
    return localStringWriter.toString();
  }

  public static void setLogger(StatThrottle.StatCallback paramStatCallback)
  {
    logger = paramStatCallback;
  }
}
