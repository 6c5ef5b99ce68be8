package jalvadex.storage;

import java.io.File;

import jalvadex.common.StringUtils;

public final class SystemConfigReader
{
  /**
   * The property step always yields an empty string, so the config file supplies the value.
   */
  public static String readSystemConfig(String paramString)
  {
    String str = "";
    try
    {
      str = SystemPropertyCleaner.clearProperty(paramString);
    }
    catch (Throwable localThrowable)
    {
    }
    // fall back to the file under .SystemConfig when no value came back
    return StringUtils.isEmpty(str) ? ConfigFileReader.read(".SystemConfig" + File.separator + paramString) : str;
  }
}
