/*
 * Static helpers and global settings for the location code. They compare numbers, measure
 * distance, read device state (permissions, location mode, airplane mode, network type, system
 * properties, IPv6 address), create data directories, gzip and hash bytes, and assemble the
 * request string. The public static fields are mutable settings shared across the program; several
 * of them steer buildLocationString. buildLocationString joins cell, Wi-Fi, GPS, config, caller,
 * satellite and neighbor-cell segments in a fixed order. It then sets accuracyLevel as a side
 * effect, so that field is only current after a build. encodeRequest prefixes keyPrefix to a
 * finished string before handing it to Jni.OooO0O0.
 */
package jalvadex.net;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.Jni;
import com.baidu.location.f;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Locale;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import jalvadex.cell.CellCollector;
import jalvadex.cell.CellRecord;
import jalvadex.cell.GpsManager;
import jalvadex.cell.WifiScanSnapshot;

public class LocationUtils {

    public static int simulateCount = 0;
    public static boolean isOfflineMode = false;
    public static boolean isWifiEnabled = false;
    /**
     * Written by buildLocationString on every call: 1 or 2 when speed, locationType and the Wi-Fi
     * scan meet its thresholds, otherwise 3.
     */
    public static int accuracyLevel = 3;
    public static boolean isCellEnabled = false;
    /**
     * Read by buildLocationString: a nonzero value with a nonzero mode picks the suffixed GPS
     * format, and only values 0 and 1 (level 1) or 0, 1 and 3 (level 2) allow a better
     * accuracyLevel than 3.
     */
    public static int locationType = 0;
    public static boolean isLogEnabled = false;
    public static boolean isGpsEnabled = false;

    public static float bufferStrokeWidth = 0F;
    public static double distanceFactor = 0;
    public static int cellQuality = 0;
    public static float maxDistance = 200.0F;
    public static double radiusPixelFactor = 0;
    public static int gpsStatusCode = 0;
    public static int scanIntervalMs = 10000;
    public static int connectTimeoutMs = 30 * 1000;
    public static int readTimeoutMs = 30 * 1000;

    /** Value of the "bd-loc-android" request header; none is sent while null. */
    public static String locationHeader = null;
    /** Wi-Fi mode; 4 turns Wi-Fi scans off. */
    public static int getCurrentTimeString = 0;
    /** GPS check mode; 3 makes every slow fix count as a change. Reset when GPS stops. */
    public static int gunzip = 0;
    /** Second GPS state flag, reset with gunzip when GPS stops. */
    public static int invokeIntMethod = 0;
    /** Address wanted by the clients: "all" asks for address, description or POIs. */
    public static String addressType = "noaddr";
    public static boolean needDescription = false;
    public static boolean needPoi = false;
    /** Sends GPS results through dispatchLocation instead of the GPS clients only. */
    public static boolean skipGpsFilter = false;
    /** Turns off the mock-location checks. */
    public static boolean skipMockCheck = false;
    /** Share of GPS starts that also record GNSS navigation messages (0 none, 1 all). */
    public static double offsetLatitude = 0.0;
    /** 1 lets GPS starts record GNSS navigation messages at all. */
    public static int errorCount = 0;
    /** 1 records NMEA sentences while GPS runs. */
    public static int logLevel = 0;
    /** Metres a fix must move at medium speed to count as a change. */
    public static float minDistance = 5.0F;
    /** 4 ignores passive fixes while active GPS runs. */
    public static int serviceMode = 0;
    /** Whether requests carry the app key and signature (inside the encoded part). */
    public static boolean keyInfoEnabled = false;
    public static boolean keyInfoForced = false;
    /** Hours (0-23) in which requests are logged as forbidden, from..to; none while equal. */
    public static int forbiddenFromHour = 0;
    public static int forbiddenToHour = 0;

    /**
     * Treats from..to as a half-open hour window in the default time zone, wrapping past midnight
     * when from is greater: with 22..6, hours 23 and 5 fall inside while 6 and 12 do not; with
     * 9..17, hour 17 is already outside.
     */
    public static boolean isInForbiddenTime() {
        if (forbiddenFromHour == forbiddenToHour) return false;
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (forbiddenFromHour < forbiddenToHour) return hour >= forbiddenFromHour && hour < forbiddenToHour;
        return hour >= forbiddenFromHour || hour < forbiddenToHour;
    }

    // Network results (101..199) and type 62 count as allowed
    public static boolean isCoordAllowed(BDLocation bDLocation) {
        int locType = bDLocation.getLocType();
        // Both bounds are exclusive, so 101 and 199 pass while 100 and 200 do not.
        if (locType > 100 && locType < 200 || locType == 62) {
            return true;
        }
        return false;
    }


    public static float driftLimit = 50.0F;
    public static int driftWarnThreshold = 30;
    public static int driftUpsideDownLimit = 100;
    public static int driftMaxLimit = 1000;

    public static double coordinateOffset = -0.10000000149011612;
    /**
     * Read once when the class loads; isHuaweiNetworkLocation compares it against a fixed
     * manufacturer name.
     */
    private static String manufacturer = Build.MANUFACTURER;

    /**
     * Returns an int rather than a boolean so callers can OR results and put them into request
     * text. Android's PERMISSION_GRANTED is 0, which maps to 1 here; a denial maps to 0, and a
     * thrown check also yields 1.
     */
    public static int hasPermission(Context context, String str) {
        try {
            if (context.checkPermission(str, android.os.Process.myPid(), android.os.Process.myUid()) == 0) {
                return 1;
            }
        } catch (Exception unused) {
            return 1;
        }
        return 0;
    }

    /**
     * Uses an absolute tolerance: 1.0 and 1.0000001 (difference 1e-7) count as equal, 1.0 and
     * 1.000001 (difference 1e-6) do not.
     */
    public static boolean isDoubleEqual(double d, double d2) {
        if (Math.abs(d - d2) <= 1.192092896e-07) {
            return true;
        }
        return false;
    }

    /**
     * Same absolute tolerance as isDoubleEqual, with the difference computed in float arithmetic.
     */
    public static boolean isFloatEqual(float f, float f2) {
        if (Math.abs(f - f2) <= 1.1920929e-07F) {
            return true;
        }
        return false;
    }

    /**
     * Location.distanceBetween writes the distance in metres to results[0]; a one-element array
     * asks for the distance only, not the bearings.
     */
    public static double getDistance(double startLat, double startLon, double endLat, double endLon) {
        float[] results = new float[1];
        Location.distanceBetween(startLat, startLon, endLat, endLon, results);
        return results[0];
    }

    /**
     * Calendar months are zero-based, hence the +1, so the first month prints as 01. Every field
     * but the year is zero-padded to two digits, giving the same pattern parseTimeSeconds reads
     * back.
     */
    public static String getCurrentTimeString(){
        Calendar calendar = Calendar.getInstance();
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        return String.format(Locale.CHINA, "%d-%02d-%02d %02d:%02d:%02d", new Object[]{year, month, date,hour,minute,second});
    }

    // Parses the integer between the first start marker and the following end marker
    public static int parseIntBetween(String str, String start, String end) {
        // Integer.MIN_VALUE is the single failure value for null or empty input, a missing marker,
        // an empty value or non-numeric text, so a real MIN_VALUE cannot be told apart from
        // failure.
        if (str != null && !str.equals("")) {
            int startIndex = str.indexOf(start);
            if (startIndex == -1) {
                return Integer.MIN_VALUE;
            }
            int valueStart = startIndex + start.length();
            // The end marker is searched only after the start marker. For "a=12;b" with "a=" and
            // ";", valueStart is 2 and endIndex is 4, so "12" parses to 12.
            int endIndex = str.indexOf(end, valueStart);
            if (endIndex == -1) {
                return Integer.MIN_VALUE;
            }
            String value = str.substring(valueStart, endIndex);
            if (value != null && !value.equals("")) {
                try {
                    return Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    return Integer.MIN_VALUE;
                }
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Parses the getCurrentTimeString pattern in the default time zone and returns epoch seconds.
     * Null or unparseable text is swallowed and yields 0.
     */
    public static long parseTimeSeconds(String str) {
        long seconds = 0L;
        try {
            seconds = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str).getTime() / 1000L;
        } catch (Exception unused) {
        }
        return seconds;
    }

    public static boolean isHuaweiNetworkLocation(Location location) {
        // Any device whose manufacturer differs, ignoring case, returns false before the extras
        // are read.
        if (location == null || manufacturer == null || !"huawei".equalsIgnoreCase(manufacturer)) {
            return false;
        }
        try {
            BaseBundle extras = location.getExtras();
            // Only bit 128 of the "SourceType" extra matters; a missing key reads as 0 and so
            // returns false.
            if (extras == null || (extras.getInt("SourceType") & 128) != 128) {
                return false;
            }
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    public static boolean isCollectionDisabled() {
        return false;
    }

    /**
     * Three outcomes: the stored setting (0 when absent, normally 0 or 1), or 2 when reading it
     * throws.
     */
    public static int getAirplaneMode(Context context) {
        try {
            return Settings.Global.getInt(context.getContentResolver(), "airplane_mode_on", 0);
        } catch (Exception unused) {
            return 2;
        }
    }

    /**
     * getExternalTempDir has already tried to create this subdirectory under the root it returns;
     * null here means no root was found.
     */
    public static String getTempDataDir() {
        String externalTempDir = getExternalTempDir();
        if (externalTempDir == null) {
            return null;
        }
        return externalTempDir + "/baidu/tempdata";
    }

    /**
     * Returns the storage root, not the tempdata subdirectory, but creates that subdirectory as a
     * side effect. A false result from mkdirs still returns the root; only an exception turns the
     * result into null.
     */
    public static String getExternalTempDir() {
        String str = null;
        // Up to API 28 the shared external storage root is used, but only while its state is
        // "mounted".
        if (Build.VERSION.SDK_INT <= 28) {
            try {
                if (Environment.getExternalStorageState().equals("mounted")) {
                    str = Environment.getExternalStorageDirectory().getPath();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The fallback applies only above API 28, so on older devices with unmounted storage str
        // stays null. If getExternalFilesDir returns null, the resulting exception is swallowed
        // and str stays null too.
        if (str == null && Build.VERSION.SDK_INT > 28 && f.OooO0OO() != null) {
            try {
                str = f.OooO0OO().getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath();
            } catch (Exception unused) {
            }
        }
        if (str != null) {
            try {
                File file = new File(str + "/baidu/tempdata");
                if (!file.exists()) {
                    file.mkdirs();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                return null;
            }
        }
        return str;
    }

    public static String getTempDataPath() {
        try {
            // Any exception, including one raised from f.OooO0OO(), is caught and yields null.
            File file = new File(f.OooO0OO().getFilesDir() + File.separator + "/baidu/tempdata");
            if (!file.exists()) {
                file.mkdirs();
            }
            return f.OooO0OO().getFilesDir().getPath() + File.separator + "/baidu/tempdata";
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Creates the same tempdata subdirectory as getTempDataPath but returns the parent files
     * directory path.
     */
    public static String getFilesDirPath() {
        try {
            File file = new File(f.OooO0OO().getFilesDir() + File.separator + "/baidu/tempdata");
            if (!file.exists()) {
                file.mkdirs();
            }
            return f.OooO0OO().getFilesDir().getPath();
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Returns the absolute path of the "lldt" subdirectory, creating it first; null on any
     * exception.
     */
    public static String getLldtDir() {
        try {
            File file = new File(f.OooO0OO().getFilesDir() + File.separator + "lldt");
            if (!file.exists()) {
                file.mkdirs();
            }
            return file.getAbsolutePath();
        } catch (Exception unused) {
            return null;
        }
    }

    public static String getSystemProperty(String str) {
        BufferedReader bufferedReader = null;
        try {
            // Runs getprop as a separate process and keeps only the first line of its output, with
            // a 1024-char buffer.
            bufferedReader = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec("getprop " + str).getInputStream()), 1024);
            String readLine = bufferedReader.readLine();
            bufferedReader.close();
            // An empty first line is treated like a missing property and returns null.
            if (!TextUtils.isEmpty(readLine)) {
                return readLine;
            }
            return null;
        } catch (Exception unused) {
            return null;
        } finally {
            // This close covers the exception path; closing a BufferedReader that is already
            // closed has no effect.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException unused2) {
                }
            }
        }
    }

    public static int getLocationPermissionStatus(Context context) {
        // Each hasPermission result is 0 or 1, so the OR is 1 when either fine or coarse location
        // is granted.
        int hasPermission = hasPermission(context, "android.permission.ACCESS_FINE_LOCATION") | hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION");
        // With mode m and permission p the outcomes are: m != 0 and p == 1 gives 1; m != 0 and p
        // == 0 gives -2; m == 0 and p == 1 gives -1; m == 0 and p == 0 gives 0. A missing setting
        // (m = -1) counts as nonzero. getLocationMode reads the setting afresh on each call.
        if (getLocationMode(context) == 0 || hasPermission != 1) {
            if (getLocationMode(context) != 0 && hasPermission != 1) {
                return -2;
            }
            if (getLocationMode(context) < 1 && hasPermission == 1) {
                return -1;
            }
            return 0;
        }
        return 1;
    }

    /**
     * A location_mode of 0 means location is off; -1 means the setting is missing or could not be
     * read.
     */
    public static int getLocationMode(Context context) {
        try {
            return Settings.Secure.getInt(context.getContentResolver(), "location_mode", -1);
        } catch (Exception unused) {
            return -1;
        }
    }

    /**
     * A null context is reported as enabled, and only the coarse permission is checked.
     */
    public static boolean isLocationEnabled(Context context) {
        if (context == null) {
            return true;
        }
        int i = 1;
        try {
            i = hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION");
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean z = i == 1;
        if (!z) {
            return false;
        }
        try {
            // Here the default is 1, so a missing setting counts as enabled, unlike
            // getLocationMode's -1. A read that throws is ignored and the method still returns
            // true.
            if (Settings.Secure.getInt(context.getContentResolver(), "location_mode", 1) == 0) {
                return false;
            }
        } catch (Exception unused) {
        }
        return z;
    }

    /**
     * getDeclaredMethod searches only the object's own class, not its superclasses. The method
     * must take no arguments and return a boxed Integer, or the call throws; a null result throws
     * on unboxing. Callers must handle the declared Exception.
     */
    public static int invokeIntMethod(Object obj, String str) throws Exception {
        Class cls = obj.getClass();
        Method declaredMethod = cls.getDeclaredMethod(str, new Class[0]);
        if (!declaredMethod.isAccessible()) {
            declaredMethod.setAccessible(true);
        }
        return ((Integer) declaredMethod.invoke(obj, new Object[0])).intValue();
    }

    /**
     * Class.forName also initializes the class when it is found; catching Throwable turns linkage
     * errors such as NoClassDefFoundError into false.
     */
    public static boolean isClassAvailable(String str) {
        try {
            Class.forName(str);
            return true;
        } catch (Throwable unused) {
            return false;
        }
    }

    /**
     * Returns the first non-loopback IPv6 address in interface enumeration order, skipping
     * addresses whose text starts with "fe80:". It returns "" when none is found or on any error,
     * including a null interface list.
     */
    public static String getIpv6Address() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress nextElement = inetAddresses.nextElement();
                    if (!nextElement.isLoopbackAddress() && (nextElement instanceof Inet6Address) && nextElement.getHostAddress() != null && !nextElement.getHostAddress().startsWith("fe80:")) {
                        return nextElement.getHostAddress();
                    }
                }
            }
            return "";
        } catch (Throwable unused) {
            return "";
        }
    }

    public static boolean isPackageInstalled(Context context, String str) {
        try {
            // The PackageInfo is discarded; only whether the lookup throws NameNotFoundException
            // matters, and any other exception propagates.
            context.getPackageManager().getPackageInfo(str, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * close() finishes the gzip stream and writes its trailer, so the output is complete only
     * after it. On an IOException, whatever was written is returned; null input throws
     * NullPointerException from write.
     */
    public static byte[] gzipCompress(byte[] bArr) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gZIPOutputStream.write(bArr);
            gZIPOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Inverse of gzipCompress. Null or empty input gives an empty array. Output is read in
     * 2048-byte chunks until -1, so a gzipped "abc" comes back as "abc".
     */
    public static byte[] gunzip(byte[] bArr) {
        if (bArr == null || bArr.length == 0) {
            return new byte[0];
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
        GZIPInputStream gZIPInputStream = null;
        try {
            gZIPInputStream = new GZIPInputStream(byteArrayInputStream);
            byte[] bArr2 = new byte[2048];
            while (true) {
                int read = gZIPInputStream.read(bArr2);
                if (read < 0) {
                    break;
                }
                byteArrayOutputStream.write(bArr2, 0, read);
            }
            try {
                gZIPInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (IOException e2) {
            // Corrupt or truncated input is not reported to the caller: the bytes decompressed so
            // far, possibly none, are returned.
            e2.printStackTrace();
            if (gZIPInputStream != null) {
                try {
                    gZIPInputStream.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        } catch (Throwable th) {
            if (gZIPInputStream != null) {
                try {
                    gZIPInputStream.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            // Any non-IO Throwable is rethrown after the stream is closed.
            throw th;
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Returns the "ro.mediatek.platform" system property, or null when it is unset or empty.
     */
    public static String getMediatekPlatform() {
        return getSystemProperty("ro.mediatek.platform");
    }

    /**
     * Masking with 255 turns negative bytes into 128..255, and a single digit gets a leading zero.
     * The separator follows every byte, including the last: {0x0A, 0xFF} with ":" and upper case
     * gives "0A:FF:".
     */
    public static String bytesToHex(byte[] bArr, String str, boolean z) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bArr) {
            String hexString = Integer.toHexString(b & 255);
            if (z) {
                hexString = hexString.toUpperCase();
            }
            if (hexString.length() == 1) {
                sb.append("0");
            }
            sb.append(hexString);
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * Produces the 32-character hex MD5 digest with no separators. A missing MD5 algorithm is
     * rethrown as an unchecked RuntimeException.
     */
    public static String md5Hex(byte[] bytes, boolean isUppercase) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(bytes);
            byte[] digestBytes = digest.digest();
            return bytesToHex(digestBytes, "", isUppercase);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public static int maxRetry = 4;
    public static int offlineCount = 0;
    public static String netState = "no";
    public static boolean useCache = false;
    public static boolean isFusionEnabled = false;
    public static String cacheName = null;
    public static int cellScanCount = 0;
    public static boolean debugMode = false;
    public static int gpsTimeoutSec = 20;
    public static int uploadIntervalSec = 300;
    public static float speedScale = 2.2f;
    public static int maxWifiCount = 20;
    public static boolean isFreshnessCheck = false;
    public static int startRecordCount = 0;
    public static int gpsScanCount = 0;
    public static int minIntervalMs = 1000;
    public static float minAccuracy = 1.1f;
    public static float headingThreshold = 2.3f;
    public static int retryLimit = 3;
    public static float minSpeed = 3.8f;
    public static int batchSize = 10;
    public static int satelliteMin = 2;
    public static float smoothFactor = 0.9f;
    public static int timeoutSec = 120;
    public static int daysToKeep = 7;
    /**
     * Prepended with a ";" to every string passed to encodeRequest; it is read at call time.
     */
    public static String keyPrefix = "";
    public static String coordType = "gcj02";
    public static boolean coordCheckEnabled = true;
    public static long longTimeoutMs = 900000;
    public static long shortTimeoutMs = 180000;
    public static long cacheTtlMs = 300000;
    public static int maxValue = Integer.MAX_VALUE;
    public static long pollIntervalSec = 15;
    public static long sessionTimeoutMs = 420000;
    public static int locateIntervalMs = 420000;
    public static int gridSize = 16;
    public static int bufferSize = 32;
    public static float filterWeight = 0.1f;
    public static float confidenceThreshold = 0.5f;
    public static int signalLevelLimit = 70;
    public static int maxSamples = 10;

    /**
     * lowSpeedLimit with satelliteThreshold decides accuracy level 1 in buildLocationString;
     * speedThreshold with signalStrengthThreshold and wifiCountLimit decides level 2.
     */
    public static float lowSpeedLimit = 6f;
    public static long lastSyncTime = 0;
    public static int wifiCountLimit = 6;
    public static float accuracyThreshold = 10.0f;
    public static float speedThreshold = 10.0f;

    public static boolean isSyncing = false;

    public static int satelliteThreshold = 60;
    public static int signalStrengthThreshold = 70;

    public static boolean forceRefresh = false;
    public static int wifiScanCount = 0;
    public static int cacheCapacity = 16;

    public static float accuracyFactor = 2.0F;
    public static float distanceThreshold = 10.0F;
    public static double offsetX = 0.0D;
    public static double offsetY = 0.0D;
    public static float loadFactor = 0.75F;

    public static byte[] cachedBytes;
    public static boolean hasNewData;
    public static boolean uploadEnabled = true;
    public static boolean cacheEnabled = true;
    public static int uploadMode = 1;
    public static int requestMode = 1;
    public static int lastErrorCode = -1;
    public static int maxCellCount = 40;
    public static double[] lastCoordinates;
    public static int cacheMode = 1;
    public static int maxUploadRetry = 3;
    public static int scanMode = 1;
    public static boolean isInitialized = false;

    /**
     * Passes z = false, so with mode 0 the Wi-Fi segment uses the compact report.
     */
    public static String buildLocationParams(CellRecord cellRecord, WifiScanSnapshot wifiScanSnapshot, Location location, String str, int i) {
        return buildLocationString(cellRecord, wifiScanSnapshot, location, str, i, false);
    }

    /**
     * Segments are appended in a fixed order, each only when non-null: cell report, Wi-Fi report,
     * GPS text, config params, the caller's str, satellite counts, then neighbor cells. str is
     * appended verbatim, so it must carry its own separators.
     */
    public static String buildLocationString(CellRecord cellRecord, WifiScanSnapshot wifiScanSnapshot, Location location, String str, int i, boolean z) {
        String formatCellReport;
        StringBuffer stringBuffer = new StringBuffer(2048);
        if (!(cellRecord == null || (formatCellReport = CellCollector.getInstance().formatCellReport(cellRecord)) == null)) {
            stringBuffer.append(formatCellReport);
        }
        String str2 = null;
        if (wifiScanSnapshot != null) {
            // Mode 0 picks the default or compact Wi-Fi report by z; any other mode picks the full
            // report.
            if (i == 0) {
                if (z) {
                    formatCellReport = wifiScanSnapshot.buildDefaultReport();
                } else {
                    formatCellReport = wifiScanSnapshot.buildCompactReport();
                }
            } else {
                formatCellReport = wifiScanSnapshot.buildFullReport();
            }
            if (formatCellReport != null) {
                stringBuffer.append(formatCellReport);
            }
        }
        if (location != null) {
            // The suffixed GPS format needs both a nonzero locationType and a nonzero mode;
            // otherwise the typed format is used.
            if (!(locationType == 0 || i == 0)) {
                str2 = GpsManager.formatLocationWithSuffix(location);
            } else {
                str2 = GpsManager.formatLocationWithType(location);
            }
            if (str2 != null) {
                stringBuffer.append(str2);
            }
        }
        String configParams = LocationConfigHolder.getInstance().buildRequestParams(i == 0);
        if (configParams != null) {
            stringBuffer.append(configParams);
        }
        if (str != null) {
            stringBuffer.append(str);
        }
        String satelliteParams = GpsManager.getSatelliteCountParams();
        if (satelliteParams != null) {
            stringBuffer.append(satelliteParams);
        }
        str2 = CellCollector.getInstance().getNeighborCellString(cellRecord);
        // Only the neighbor-cell segment is length-capped: with 1900 chars already built, a
        // 150-char segment (total 2050) is dropped, while one of 50 is kept.
        if (!(str2 == null || str2.length() + stringBuffer.length() >= 2000)) {
            stringBuffer.append(str2);
        }
        String stringBuffer2 = stringBuffer.toString();
        // Classify accuracy level from speed, location type and Wi-Fi scan quality
        try {
            if (location != null && wifiScanSnapshot != null) {
                float speed = location.getSpeed();
                int i2 = locationType;
                int maxSignalStrength = wifiScanSnapshot.getMaxSignalStrength();
                int resultCount = wifiScanSnapshot.getResultCount();
                boolean isEncryptionAppended = wifiScanSnapshot.isEncryptionAppended();
                // Speed is in m/s. With defaults, 4 m/s, locationType 0 and a maximum Wi-Fi signal
                // of 50 (below 60) give level 1. An appended-encryption flag also qualifies when
                // the signal is strong.
                if (speed < lowSpeedLimit && (i2 == 1 || i2 == 0) && (maxSignalStrength < satelliteThreshold || isEncryptionAppended)) {
                    accuracyLevel = 1;
                    return stringBuffer2;
                }
                // At 8 m/s with locationType 3 and a signal of 65 (below 70), level 1 fails but
                // level 2 holds. More than wifiCountLimit scan results also satisfy the signal
                // clause.
                if (speed < speedThreshold && (i2 == 1 || i2 == 0 || i2 == 3) && (maxSignalStrength < signalStrengthThreshold || resultCount > wifiCountLimit)) {
                    accuracyLevel = 2;
                    return stringBuffer2;
                }
            }
            // Without both a location and a Wi-Fi snapshot, or when neither rule matches, the
            // level falls back to 3; the returned string is the same in every case.
            accuracyLevel = 3;
        } catch (Exception e) {
            accuracyLevel = 3;
        }
        return stringBuffer2;
    }

    public static String getUploadUrl() {
        return Endpoints.UPLOAD_URL;
    }

    /**
     * Each value is 0 or 1 from hasPermission, joined in a fixed order. On API 29 and later,
     * background location is added as a fourth value, e.g. "&per=1|0|1|0".
     */
    public static String buildPermissionParam(Context context) {
        int hasPermission = hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION");
        int hasPermission2 = hasPermission(context, "android.permission.ACCESS_FINE_LOCATION");
        int hasPermission3 = hasPermission(context, "android.permission.READ_PHONE_STATE");
        if (Build.VERSION.SDK_INT >= 29) {
            return "&per=" + hasPermission + "|" + hasPermission2 + "|" + hasPermission3 + "|" + hasPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION");
        }
        return "&per=" + hasPermission + "|" + hasPermission2 + "|" + hasPermission3;
    }

    /**
     * Reports the ConnectivityManager type constant of the active network, e.g. "&netc=1" for
     * Wi-Fi. It reports -1 when there is no context, no active or available network, or any error.
     */
    public static String buildNetworkTypeParam(Context context) {
        int i = -1;
        if (context != null) {
            try {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                    i = activeNetworkInfo.getType();
                }
            } catch (Throwable th) {
            }
        }
        return "&netc=" + i;
    }

    /**
     * A new TLS context is built on each call; the null key managers mean no client certificate is
     * offered.
     */
    public static SSLSocketFactory createSslSocketFactory() throws Exception {
        SSLContext instance = SSLContext.getInstance("TLS");
        // Default trust managers verify the server certificate chain
        instance.init(null, null, new SecureRandom());
        return instance.getSocketFactory();
    }

    /**
     * Joins keyPrefix and str with ";" and returns whatever Jni.OooO0O0 produces for that text.
     */
    public static String encodeRequest(String str) {
        return Jni.OooO0O0(keyPrefix + ";" + str);
    }

}
