/*
 * Encrypts string values with AesCipher before storing them in the app's default SharedPreferences
 * and decrypts them on read. The cipher key is a 24-character string derived from the package name
 * and cached in a static field. Each storage method is synchronized on the class and catches its
 * own errors, logging them through Logger. When a stored value fails to decrypt, or an input fails
 * to encrypt, StatHelper records an event with the preference key.
 */
package jalvadex.util;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import jalvadex.biz.BizContext;
import jalvadex.crypto.AesCipher;
import jalvadex.stat.StatHelper;

public class SecurePrefs
{
  /**
   * Computed once on first use and reused for every later context.
   */
  public static String cacheKey;

  public static String getCacheKey(Context paramContext)
  {
    // A package name of 24 characters or more is cut to its first 24, and the cached result stays
    // even when later calls pass another context.
    if (TextUtils.isEmpty(cacheKey))
    {
      String str;
      try
      {
        str = paramContext.getApplicationContext().getPackageName();
      }
      catch (Throwable localThrowable)
      {
        Logger.logThrowable(localThrowable);
        str = "";
      }
      // key is the package name padded with zeros to 24 characters
      cacheKey = (str + "0000000000000000000000000000").substring(0, 24);
    }
    return cacheKey;
  }

  public static synchronized String getEncryptedPref(BizContext paramBizContext, Context paramContext, String paramString1, String paramString2)
  {
    String str2 = null;
    try
    {
      // The second argument is the default for an absent key, and a non-empty default is decrypted
      // just like a stored value.
      String str1 = PreferenceManager.getDefaultSharedPreferences(paramContext).getString(paramString1, paramString2);
      if (!TextUtils.isEmpty(str1))
        str2 = AesCipher.decrypt(getCacheKey(paramContext), str1, paramString1);
      // A non-empty stored value that decrypts to empty is recorded with both the key and the raw
      // stored string.
      if ((!TextUtils.isEmpty(str1)) && (TextUtils.isEmpty(str2)))
        StatHelper.logEvent(paramBizContext, "cp", "TriDesEncryptError", String.format("%s,%s", new Object[] { paramString1, str1 }));
    }
    catch (Exception localException)
    {
      Logger.logThrowable(localException);
    }
    return str2;
  }

  public static synchronized void putEncryptedPref(BizContext paramBizContext, Context paramContext, String paramString1, String paramString2)
  {
    try
    {
      // The key is passed to AesCipher along with the value and key; a non-empty value that
      // encrypts to empty is recorded with its length only, and the result is stored regardless.
      String str = AesCipher.encrypt(getCacheKey(paramContext), paramString2, paramString1);
      if ((!TextUtils.isEmpty(paramString2)) && (TextUtils.isEmpty(str)))
        StatHelper.logEvent(paramBizContext, "cp", "TriDesDecryptError", String.format("%s,%s", new Object[] { paramString1, Integer.valueOf(paramString2.length()) }));
      // apply writes asynchronously, unlike the commit in PrefsHelper.
      PreferenceManager.getDefaultSharedPreferences(paramContext).edit().putString(paramString1, str).apply();
    }
    catch (Throwable localThrowable)
    {
      Logger.logThrowable(localThrowable);
    }
  }

  public static synchronized boolean containsPref(Context paramContext, String paramString)
  {
    boolean bool;
    try
    {
      // Any error reads as absent.
      bool = PreferenceManager.getDefaultSharedPreferences(paramContext).contains(paramString);
    }
    catch (Throwable localThrowable)
    {
      Logger.logThrowable(localThrowable);
      bool = false;
    }
    return bool;
  }

  public static synchronized void removePref(Context paramContext, String paramString)
  {
    try
    {
      // Removal also uses apply, and errors are logged, not thrown.
      PreferenceManager.getDefaultSharedPreferences(paramContext).edit().remove(paramString).apply();
    }
    catch (Throwable localThrowable)
    {
      Logger.logThrowable(localThrowable);
    }
  }
}
