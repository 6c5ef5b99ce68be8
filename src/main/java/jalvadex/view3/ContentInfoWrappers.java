/*
 * Starts a ContentInfo.Builder seeded from an existing ContentInfo, so callers can derive a
 * modified copy.
 */
package jalvadex.view3;

import android.view.ContentInfo;

public final class ContentInfoWrappers {
    public static ContentInfo.Builder wrapContentInfoBuilder(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }
}
