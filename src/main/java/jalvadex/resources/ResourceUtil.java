/*
 * Final class whose only declared method, the static prepare, has an empty body.
 */
package jalvadex.resources;

public final  class ResourceUtil {
public static void prepare() {
  }   }
