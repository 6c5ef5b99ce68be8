/*
 * One shared stateless instance runs a box test whose four bounds are all inclusive, so a point
 * exactly on an edge, such as longitude 72.004 with latitude 30, counts as inside.
 */
package jalvadex.net;

/**
 * Tells whether a point lies in mainland China, where GCJ-02 applies: the usual bounding box
 * (longitude 72.004..137.8347, latitude 0.8293..55.8271).
 */
public final class RegionChecker {
    private static final RegionChecker INSTANCE = new RegionChecker();

    public static RegionChecker getInstance() {
        return INSTANCE;
    }

    public boolean isInChina(double longitude, double latitude) {
        return longitude >= 72.004 && longitude <= 137.8347
                && latitude >= 0.8293 && latitude <= 55.8271;
    }
}
