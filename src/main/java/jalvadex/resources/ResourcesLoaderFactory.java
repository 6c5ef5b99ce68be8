/*
 * Returns a new Android ResourcesLoader with no providers on each newLoader call.
 */
package jalvadex.resources;

import android.content.res.loader.ResourcesLoader;

public final  class ResourcesLoaderFactory {
public static ResourcesLoader newLoader(){

 return new ResourcesLoader();
  }

}
