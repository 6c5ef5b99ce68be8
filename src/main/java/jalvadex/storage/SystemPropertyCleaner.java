/*
 * Removes the named JVM system property and returns an empty string on every path, whether or not
 * the removal succeeded.
 */
package jalvadex.storage;

public final class SystemPropertyCleaner
{
  public static String clearProperty(String paramString)
  {
    try
    {
      System.clearProperty(paramString);
      return "";
    }
    catch (Throwable localThrowable)
    {
    }
    return "";
  }
}
