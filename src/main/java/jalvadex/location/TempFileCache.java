package jalvadex.location;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import jalvadex.net.LocationUtils;
import jalvadex.net.TempDirCache;

/**
 * File layout: a 12-byte header of three ints (head, tail, max), then 1024-byte slots numbered
 * from 1. Each slot holds a 4-byte length followed by that many bytes.
 */
public class TempFileCache {

    private static TempFileCache instance;

    private static String fileName = "Temp_in.dat";
    private static File cacheFile = new File(TempDirCache.tempDirPath,
            fileName);
    private static StringBuffer buffer = null;

    private static boolean firstRun = true;
    private static int readCount = 0;

    private static int writeCount = 0;

    private static long startTime = 0;
    private static long endTime = 0;
    private static long timeSpan = 0;
    private static double latitude = 0.0;
    private static double longitude = 0.0;
    private static int satelliteCount = 0;
    private static int fixCount = 0;
    private static int errorCount = 0;

    @SuppressWarnings({"finally", "resource"})
    public static String readCache() {
        String result = null;
        if (cacheFile == null) {
            return null;
        }
        if (!cacheFile.exists())
            return result;
        try {
            RandomAccessFile raf = new RandomAccessFile(cacheFile, "rw");
            raf.seek(0);
            int head = raf.readInt();
            int tail = raf.readInt();
            int max = raf.readInt();
            // A header that breaks the range rules causes the file to be recreated empty, and null
            // is returned.
            if (!isValidHeader(head, tail, max)) {
                raf.close();
                createCacheFile();
                return result;
            }
            // When tail is 0 or equals max, there is nothing to read.
            if (tail == 0 || tail == max) {
                raf.close();
                return result;
            }
            int cutPoint = 0;
            // Slot n starts at 12 + (n - 1) * 1024, so tail 3 gives offset 2060. The payload
            // starts 4 bytes later.
            long startPoint = 12 + (tail - 1) * 1024 + cutPoint;
            raf.seek(startPoint);
            int len = raf.readInt();
            int read = 0;
            byte[] buffs = new byte[len];
            raf.seek(startPoint + 4);
            while (read < len) {
                buffs[read] = raf.readByte();
                read++;
            }
            result = new String(buffs);
            // The read position advances by one. It becomes 1 when tail equals
            // LocationUtils.minIntervalMs and head is not below that value.
            int next = tail + 1;
            if (head < LocationUtils.minIntervalMs) {
                next = tail + 1;
            } else if (tail == LocationUtils.minIntervalMs) {
                next = 1;
            }
            // Offset 4 is the tail field, so the next read starts at the following slot.
            raf.seek(4);
            raf.writeInt(next);
            raf.close();
            return result;
        } catch (final IOException e) {
        }
        return null;
    }

    private static boolean isValidHeader(int head, int tail, int max) {
        // Valid ranges: 0 <= head <= minIntervalMs, 0 <= tail <= head + 1, and 1 <= max <=
        // min(head + 1, minIntervalMs).
        if (head < 0 || head > LocationUtils.minIntervalMs) {
            return false;
        }
        if (tail < 0 || tail > head + 1) {
            return false;
        }
        if (max < 1 || max > head + 1 || max > LocationUtils.minIntervalMs) {
            return false;
        }
        return true;
    }

    private static void resetState() {
        firstRun = true;
        buffer = null;
        readCount = 0;
        writeCount = 0;
        startTime = 0;
        endTime = 0;
        timeSpan = 0;
        latitude = 0.0;
        longitude = 0.0;
        satelliteCount = 0;
        fixCount = 0;
        errorCount = 0;
    }

    @SuppressWarnings("resource")
    private static boolean createCacheFile() {
        boolean created = false;
        // Any existing file is discarded. The new header is head 0, tail 0, max 1, and all static
        // counters are reset.
        if (cacheFile.exists()) {
            cacheFile.delete();
        }
        if (!cacheFile.getParentFile().exists()) {
            cacheFile.getParentFile().mkdirs();
        }
        try {
            cacheFile.createNewFile();
            RandomAccessFile raf = new RandomAccessFile(cacheFile, "rw");
            raf.seek(0);
            raf.writeInt(0);
            raf.writeInt(0);
            raf.writeInt(1);
            raf.close();
            resetState();
        } catch (final IOException e) {
            // An IO failure returns false and leaves the static state untouched.
            return created;
        }
        if (cacheFile.exists()) {
            created = true;
        }
        return created;
    }
}
