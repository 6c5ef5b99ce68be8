/*
 * Thin SharedPreferences access: a getter that returns the given default when the key is absent,
 * and a batch writer that puts every map entry into one editor and commits them together.
 */
package jalvadex.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class PrefsHelper
{
  public static String getString2(Context paramContext, String paramString1, String paramString2, String paramString3)
  {
    // Mode 0 is Context.MODE_PRIVATE, the same mode putStrings uses.
    return paramContext.getSharedPreferences(paramString1, 0).getString(paramString2, paramString3);
  }

  public static void putStrings(Context paramContext, String paramString, Map<String, String> paramMap)
  {
    SharedPreferences.Editor localEditor = paramContext.getSharedPreferences(paramString, Context.MODE_PRIVATE).edit();
    if (localEditor != null)
    {
      for (String str : paramMap.keySet())
      {
        localEditor.putString(str, paramMap.get(str));
      }
      // commit writes synchronously, so the values are stored by the time this returns.
      localEditor.commit();
    }
  }
}
