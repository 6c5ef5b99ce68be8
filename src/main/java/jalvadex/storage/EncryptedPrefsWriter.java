/*
 * Stores one encrypted string under a key in a named SharedPreferences file, the same write as
 * EncryptedPrefs.putEncryptedValue but serialized on this class's own lock rather than on
 * EncryptedPrefs.
 */
package jalvadex.storage;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import jalvadex.common.StringUtils;
import jalvadex.crypto.CipherUtil;

public final class EncryptedPrefsWriter
{
  public static synchronized void storeEncryptedValue(Context paramContext, String paramString1, String paramString2, String paramString3)
  {
    // An empty file name or key, or a null context, skips the write, and any exception during
    // encryption or commit is swallowed.
    if ((!StringUtils.isEmpty(paramString1)) && (!StringUtils.isEmpty(paramString2)) && (paramContext != null))
    {
      try
      {
        String str = CipherUtil.encrypt(CipherUtil.getKey(), paramString3);
        Map<String, String> localHashMap = new HashMap<String, String>();
        localHashMap.put(paramString2, str);
        PrefsHelper.putStrings(paramContext, paramString1, localHashMap);
        return;
      }
      catch (Throwable localThrowable)
      {
        return;
      }
    }
  }
}
