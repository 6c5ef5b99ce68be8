/*
 * Compares a Uri's authority with one fixed provider authority per method. The checks are
 * independent, and a Uri whose authority is null matches none of them, because the constant's
 * equals(null) is false.
 */
package jalvadex.media;

import android.net.Uri;

/**
 * Tells which documents provider a document Uri comes from, by its authority.
 */
final class UriHelper {

    private UriHelper() {
    }

    static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }
}
