/*
 * Stores and reads single string values encrypted with the key from CipherUtil.getKey, either in
 * named preference stores reached through a Context or as fields of JSON objects held in named
 * system configs. Each method returns null, or does nothing, when a name or key is empty, and it
 * swallows any exception. The two system-config methods lock on the class, so they never run at
 * the same time as each other.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import jalvadex.crypto.CipherUtil;
import jalvadex.storage.PrefsHelper;
import jalvadex.storage.StorageUtil;
import jalvadex.storage.SystemConfigReader;
import jalvadex.common.StringUtils;

public class a
{
  /**
   * Returns null when the context is null, a name is empty, nothing is stored under the key (the
   * empty default), or decryption throws.
   */
  public static String a(Context context, String storeName, String key)
  {
    if ((context == null) || (StringUtils.isEmpty(storeName)) || (StringUtils.isEmpty(key))) {
      return null;
    }
    try
    {
      String str = PrefsHelper.getString2(context, storeName, key, "");
      if (StringUtils.isEmpty(str)) {
        return null;
      }
      return CipherUtil.decrypt(CipherUtil.getKey(), str);
    }
    catch (Throwable localThrowable) {}
    return null;
  }
  
  /**
   * Parses the named system config as a JSON object and decrypts the string under key; a missing
   * key makes getString throw, which ends in null like any other failure.
   */
  public static String a(String obj, String key)
  {
    synchronized (a.class)
    {
      if ((StringUtils.isEmpty(obj)) || (StringUtils.isEmpty(key))) {
        return null;
      }
      try
      {
        obj = SystemConfigReader.readSystemConfig(obj);
        if (StringUtils.isEmpty(obj)) {
          return null;
        }
        obj = new JSONObject(obj).getString(key);
        if (StringUtils.isEmpty(obj)) {
          return null;
        }
        return CipherUtil.decrypt(CipherUtil.getKey(), obj);
      }
      catch (Throwable localThrowable) {}
    }
    return null;
  }
  
  /**
   * A one-entry map is passed to putStrings; if encryption or the write fails, the error is
   * dropped and the caller cannot tell that nothing was stored.
   */
  public static void a(Context context, String storeName, String key, String value)
  {
    if ((StringUtils.isEmpty(storeName)) || (StringUtils.isEmpty(key)) || (context == null)) {
      return;
    }
    try
    {
      value = CipherUtil.encrypt(CipherUtil.getKey(), value);
      Map<String, String> localMap = new HashMap();
      localMap.put(key, value);
      PrefsHelper.putStrings(context, storeName, localMap);
    }
    catch (Throwable localThrowable) {}
  }
  
  /**
   * Merges the encrypted value into the config's JSON, clears the system property named fileName,
   * and deletes .SystemConfig/fileName on external storage if it is a regular file.
   */
  public static void a(String fileName, String key, String value)
  {
    synchronized (a.class)
    {
      if ((StringUtils.isEmpty(fileName)) || (StringUtils.isEmpty(key))) {
        return;
      }
      try
      {
        JSONObject localObject;
        String str = SystemConfigReader.readSystemConfig(fileName);
        localObject = new JSONObject();
        // If the stored text is not valid JSON, the value goes into a fresh empty object and the
        // old contents are dropped.
        if (StringUtils.isNotEmpty(str)) {
          try
          {
            JSONObject loadedObject = new JSONObject(str);
            localObject = loadedObject;
          }
          catch (Exception localException) {}
        }
        value = CipherUtil.encrypt(CipherUtil.getKey(), value);
        localObject.put(key, value);
        value = localObject.toString();
        // The built JSON is not written; only the system property and the external copy are removed
        try
        {
          System.clearProperty(fileName);
        }
        catch (Throwable localThrowable4) {}
        if (StorageUtil.isStorageReady())
        {
          String str2 = ".SystemConfig" + File.separator + fileName;
          try
          {
            if (StorageUtil.isStorageReady())
            {
              File localFile = new File(Environment.getExternalStorageDirectory(), str2);
              if ((localFile.exists()) && (localFile.isFile())) {
                localFile.delete();
              }
            }
          }
          catch (Exception localException2) {}
        }
      }
      catch (Throwable localThrowable3) {}
    }
  }
}
