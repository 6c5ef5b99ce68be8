/*
 * Serializable wrapper holding one string value that is set at construction.
 */
package jalvadex.util;

import java.io.Serializable;

public class SerializableValue
  implements Serializable
{
  public String value;

  public SerializableValue(String paramString)
  {
    this.value = paramString;
  }
}
