/*
 * Builds a new JSON object holding the keys of both inputs and leaves the inputs unchanged.
 */
package jalvadex.util;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil
{
  public static JSONObject mergeJson(JSONObject paramJSONObject1, JSONObject paramJSONObject2)
  {
    JSONObject localJSONObject = new JSONObject();
    try
    {
      JSONObject[] arrayOfJSONObject = new JSONObject[2];
      arrayOfJSONObject[0] = paramJSONObject1;
      arrayOfJSONObject[1] = paramJSONObject2;
      // The second object is copied after the first, so its value wins on a duplicate key; for
      // example {a:1} and {a:2,b:3} give {a:2,b:3}. A null input is skipped.
      for (int i = 0; i < 2; i++)
      {
        JSONObject localJSONObject1 = arrayOfJSONObject[i];
        if (localJSONObject1 != null)
        {
          Iterator<String> localIterator = localJSONObject1.keys();
          while (localIterator.hasNext())
          {
            String str = localIterator.next();
            localJSONObject.put(str, localJSONObject1.get(str));
          }
        }
      }
    }
    catch (JSONException localJSONException)
    {
      // On an error the partly filled object is returned, not null.
      Logger.logThrowable(localJSONException);
    }
    return localJSONObject;
  }
}
