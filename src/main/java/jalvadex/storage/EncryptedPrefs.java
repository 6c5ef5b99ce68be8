/*
 * Reads and writes single string values in a named SharedPreferences file, encrypting with
 * CipherUtil's key on write and decrypting on read. Both methods lock on this class, so reads and
 * writes made through it do not interleave.
 */
package jalvadex.storage;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import jalvadex.common.StringUtils;
import jalvadex.crypto.CipherUtil;

public class EncryptedPrefs
{
  public static String getEncryptedValue(Context paramContext, String paramString1, String paramString2)
  {
    synchronized (EncryptedPrefs.class)
    {
      // A null context, an empty file name or an empty key yields null before storage is touched.
      if ((paramContext == null) || (StringUtils.isEmpty(paramString1)) || (StringUtils.isEmpty(paramString2)))
        return null;
      try
      {
        String str1 = PrefsHelper.getString2(paramContext, paramString1, paramString2, "");
        // A missing or empty stored value skips decryption and falls through to the final null.
        if (!StringUtils.isEmpty(str1))
        {
          return CipherUtil.decrypt(CipherUtil.getKey(), str1);
        }
      }
      catch (Throwable localThrowable)
      {
        // Storage or decryption errors come back as null, the same as a missing value.
        return null;
      }
    }
    return null;
  }

  public static void putEncryptedValue(Context paramContext, String paramString1, String paramString2, String paramString3)
  {
    synchronized (EncryptedPrefs.class)
    {
      // Invalid file name, key or context makes the write a silent no-op; the value itself is not
      // checked here.
      if ((StringUtils.isEmpty(paramString1)) || (StringUtils.isEmpty(paramString2)) || (paramContext == null))
        return;
      try
      {
        String str = CipherUtil.encrypt(CipherUtil.getKey(), paramString3);
        Map<String, String> localHashMap = new HashMap<String, String>();
        localHashMap.put(paramString2, str);
        // Encryption or write failures are swallowed, and the method returns normally either way.
        PrefsHelper.putStrings(paramContext, paramString1, localHashMap);
      }
      catch (Throwable localThrowable)
      {
      }
    }
  }
}
