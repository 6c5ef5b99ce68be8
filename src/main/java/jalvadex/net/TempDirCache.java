/*
 * Holds the tempdata directory path from LocationUtils.getTempDataDir, computed once at class
 * initialization; null when no storage root exists.
 */
package jalvadex.net;

public final class TempDirCache {
    private static volatile TempDirCache instance;
    public static String tempDirPath = LocationUtils.getTempDataDir();
}
