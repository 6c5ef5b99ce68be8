/*
 * Mutable holder for a key and value string pair, exposed both as public fields and through
 * getters and setters.
 */
package jalvadex.util;

public class PairInfo
{
  public String value;
  public String key;

  public String getValue()
  {
    return this.value;
  }

  public void setValue(String paramString)
  {
    this.value = paramString;
  }

  public String getKey()
  {
    return this.key;
  }

  public void setKey(String paramString)
  {
    this.key = paramString;
  }
}
