/*
 * Parses result strings of the form name={value};name={value} into maps or single fields, and
 * supplies a cancelled result map for use when parsing fails. parseResultSafely starts from the
 * cancelled map and replaces it only if parseResult completes; otherwise it logs the exception
 * through StatHelper.
 */
package jalvadex.util;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jalvadex.biz.BizContext;
import jalvadex.stat.StatHelper;
import jalvadex.config.ResultCode;

public class ResultParser
{
  public static final String KEY_RESULT = "result";
  public static final String KEY_RESULT_STATUS = "resultStatus";
  public static final String KEY_MEMO = "memo";

  public static String extractField(String paramString1, String paramString2)
  {
    try
    {
      // The name must start the string or follow a semicolon, and the value stops at the first
      // closing brace; for example extractField("a={1};b={x}", "b") gives "x". Regex
      // metacharacters in the name act as pattern syntax.
      Matcher localMatcher = Pattern.compile("(^|;)" + paramString2 + "=\\{([^}]*?)\\}").matcher(paramString1);
      if (localMatcher.find())
      {
        return localMatcher.group(2);
      }
    }
    catch (Throwable localThrowable)
    {
      Logger.logThrowable(localThrowable);
    }
    // "?" is returned both when the field is absent and when matching throws.
    return "?";
  }

  public static Map<String, String> createCancelledResult()
  {
    // The map has resultStatus as the CANCELED code in decimal, its memo, and an empty result.
    ResultCode localResultCode = ResultCode.fromCode(ResultCode.CANCELED.getCode());
    Map<String, String> localHashMap = new HashMap<String, String>();
    localHashMap.put("resultStatus", Integer.toString(localResultCode.getCode()));
    localHashMap.put("memo", localResultCode.getMemo());
    localHashMap.put("result", "");
    return localHashMap;
  }

  public static Map<String, String> parseResult(String paramString)
  {
    // Every segment must contain "={"; otherwise indexOf gives -1, substring throws, and
    // parseResultSafely falls back to the cancelled result.
    String[] arrayOfString = paramString.split(";");
    Map<String, String> localHashMap = new HashMap<String, String>();
    int i = arrayOfString.length;
    for (int j = 0; j < i; j++)
    {
      String str1 = arrayOfString[j];
      String str2 = str1.substring(0, str1.indexOf("={"));
      // A repeated name keeps the value of its last segment.
      localHashMap.put(str2, extractBlock(str1, str2));
    }
    return localHashMap;
  }

  public static Map<String, String> parseResultSafely(BizContext paramBizContext, String paramString)
  {
    Map<String, String> localMap = createCancelledResult();
    try
    {
      localMap = parseResult(paramString);
    }
    catch (Throwable localThrowable)
    {
      StatHelper.logException(paramBizContext, "biz", "FormatResultEx", localThrowable);
    }
    return localMap;
  }

  public static String extractBlock(String paramString1, String paramString2)
  {
    String str = paramString2 + "={";
    // Takes the text after the first name={ up to the last closing brace, so memo={ok} yields ok,
    // and inner braces are kept.
    return paramString1.substring(str.length() + paramString1.indexOf(str), paramString1.lastIndexOf("}"));
  }
}
