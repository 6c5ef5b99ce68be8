// Stand-in for the Baidu location SDK's native bridge Jni (com.baidu.location, obfuscated member
// names as called), not served by any registry. The real one is a native library holding Baidu's
// request cipher and keys, which no machine here has. This one: converts coordinates with the
// published WGS-84 -> GCJ-02 -> BD-09 formulas, encodes request text as URL-safe Base64 (no
// secret), and has no AES key (OooOO0 answers null, so the in-tree AesCipher stays off).
package com.baidu.location;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class Jni {
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private Jni() {
    }

    /**
     * Converts (lng, lat) and answers {lng, lat}: "gps2gcj" from WGS-84 to GCJ-02, "bd09ll" from
     * GCJ-02 to BD-09; any other type leaves the point as it is.
     */
    public static double[] OooO00o(double lng, double lat, String type) {
        if ("gps2gcj".equals(type)) {
            double dLat = transformLat(lng - 105.0, lat - 35.0);
            double dLng = transformLng(lng - 105.0, lat - 35.0);
            double radLat = lat / 180.0 * Math.PI;
            double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
            double sqrtMagic = Math.sqrt(magic);
            dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
            dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
            return new double[]{lng + dLng, lat + dLat};
        }
        if ("bd09ll".equals(type)) {
            double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
            double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
            return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
        }
        return new double[]{lng, lat};
    }

    private static double transformLat(double x, double y) {
        double r = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        r += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        r += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        r += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return r;
    }

    private static double transformLng(double x, double y) {
        double r = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        r += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        r += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        r += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return r;
    }

    /** Encodes a request text for a query parameter. */
    public static String OooO0O0(String text) {
        return encode(text);
    }

    /** Encodes the location request body ("bloc"). */
    public static String OooO0oO(String text) {
        return encode(text);
    }

    /** The AES "key|iv" of the response cipher: none here. */
    public static String OooOO0() {
        return null;
    }

    private static String encode(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
