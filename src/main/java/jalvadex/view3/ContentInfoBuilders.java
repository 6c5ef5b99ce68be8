/*
 * Starts a new ContentInfo.Builder from clip data, with the int passed unchanged as the builder's
 * source argument.
 */
package jalvadex.view3;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoBuilders {
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }
}
