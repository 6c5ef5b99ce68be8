/*
 * Builds every address by appending a path to one base. System.getProperty reads that base once,
 * when the class is initialised, so setting the property after the class is first used changes
 * none of the fields.
 */
package jalvadex.net;

/**
 * Addresses of the location servers. They come from the system property
 * "jalvadex.location.server" (a base URL; the SDK speaks HTTPS), which defaults to this machine, so requests and
 * reports never leave it.
 */
public final class Endpoints {
    /**
     * With no property set, each field is the default base plus its path, so GNSS_URL ends in
     * /locnu.
     */
    public static final String SERVER =
            System.getProperty("jalvadex.location.server", "https://127.0.0.1:8089");

    /** Location requests (LocationClient.LocationRequest). */
    public static String locationUrl = SERVER + "/sdk.php";

    /** Fallback target of HttpRequestTask when no URL was set. */
    public static final String LOCATION_URL = SERVER + "/sdk.php";

    /** GNSS navigation message reports (GnssUploader). */
    public static final String GNSS_URL = SERVER + "/locnu";

    /** Collected data reports (LocationUtils.getUploadUrl). */
    public static final String UPLOAD_URL = SERVER + "/cltr/rcvr";

    private Endpoints() {
    }
}
