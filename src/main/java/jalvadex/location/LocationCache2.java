/*
 * Keeps three short histories of recent location fixes (Wi-Fi, cell and GPS), stores them in
 * SharedPreferences and turns them into query parameters. init reads the stored histories once.
 * recordLocation then pushes each accepted result onto the head of one deque, trims that deque to
 * five entries and writes it back. getHistoryParams and getHistoryParamsSync encode each history
 * as differences from its newest entry, giving the ll_pre, cl_pre and wf_pre parameters. The
 * deques are shared between recording and encoding, and only recordLocation and
 * getHistoryParamsSync hold the object lock.
 */
package jalvadex.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.util.Base64;

import com.baidu.location.BDLocation;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;

import jalvadex.net.LocationUtils;

public class LocationCache2 {

    /**
     * Set after the first init call that has preferences, even when restoring threw, so stored
     * history is read at most once per instance.
     */
    private boolean historyLoaded = false;
    /**
     * Every deque keeps its newest entry at the head, because recordLocation uses offerFirst and
     * restore appends in stored order.
     */
    private Deque<String> cellDeque = new LinkedList<String>();
    private Deque<String> wifiDeque = new LinkedList<String>();
    private Deque<String> locationDeque = new LinkedList<String>();
    /**
     * saveLocationHistory trims locationDeque with maxNetEntries, and saveDeque trims the Wi-Fi
     * and cell deques with maxLocEntries; both are 5 here.
     */
    private int maxNetEntries = 5;
    /**
     * Stays null until init finds preferences; a save before then throws inside its try block, so
     * that write is dropped.
     */
    private SharedPreferences prefs = null;
    private int maxLocEntries = 5;
    /**
     * Only the value 1 enables: collectEnabled gates Wi-Fi/cell recording and the cl_pre/wf_pre
     * parameters, locationEnabled gates GPS recording and ll_pre. Nothing in this class changes
     * either value.
     */
    private int collectEnabled = 1;
    private int locationEnabled = 1;

    /**
     * Delta-encode three-field history entries (cell and Wi-Fi): the first entry is
     * written as is, later ones as differences from it, the first two fields scaled
     * by 10^6. Entries that do not have three fields are skipped.
     */
    private String encodeLocationDeltas(Deque<String> records) {
        if (records != null && !records.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            String base = records.peekFirst();
            if (base != null) {
                try {
                    String[] baseParts = base.split(",");
                    Iterator<String> it = records.iterator();
                    int idx = 0;
                    while (it.hasNext()) {
                        String entry = it.next();
                        // If the base entry lacks exactly three fields, this breaks on the first
                        // pass before anything is appended, so "" is returned and the parameter is
                        // omitted.
                        if (baseParts.length != 3) {
                            break;
                        }
                        String[] cur = entry.split(",");
                        // The newest entry is written unchanged, so later deltas can be added back
                        // to it to recover absolute values.
                        if (idx == 0) {
                            sb.append(base);
                        } else {
                            // A malformed entry advances the index but adds no separator of its
                            // own.
                            if (cur.length != 3) {
                                idx++;
                                continue;
                            }
                            try {
                                // Deltas are base minus current. For example, base
                                // "116.5,39.5,1000" and entry "116.25,39.75,940" give
                                // "250000,-250000,60".
                                double latDiff = (Double.parseDouble(baseParts[0]) - Double.parseDouble(cur[0])) * Math.pow(10.0, 6.0);
                                // The int cast truncates toward zero and drops anything below a
                                // millionth. Floating-point error in the subtraction can also move
                                // the result by one.
                                sb.append((int) latDiff);
                                sb.append(",");
                                double lonDiff = (Double.parseDouble(baseParts[1]) - Double.parseDouble(cur[1])) * Math.pow(10.0, 6.0);
                                sb.append((int) lonDiff);
                                sb.append(",");
                                long timeDiff = Long.parseLong(baseParts[2]) - Long.parseLong(cur[2]);
                                sb.append(timeDiff);
                            } catch (Exception ignored) {
                            }
                        }
                        // The index is compared against the current deque size, so a "|" goes
                        // between entries but not after the last one.
                        if (idx != records.size() - 1) {
                            sb.append("|");
                        }
                        idx++;
                    }
                } catch (Exception ignored) {
                }
            }
            // If a parse failed partway, the text built so far is still returned.
            return sb.toString();
        }
        return "";
    }

    /**
     * Build history params from the enabled histories.
     *
     * @param withLocation 1 = include the GPS history
     * @param withNetwork  1 = include the cell and Wi-Fi histories
     */
    private String buildHistoryParams(int withLocation, int withNetwork) {
        String params = "";

        // Parameters are appended in the order ll_pre, cl_pre, wf_pre, each with a leading "&".
        // The result is "" when every history is empty.
        if (withLocation == 1) {
            // The GPS deque goes through the seven-field encoder, which matches the records that
            // recordLocation writes for GPS fixes.
            String encoded = encodeCellDeltas(locationDeque);
            if (!"".equals(encoded)) {
                params = params + "&ll_pre=" + encoded;
            }
        }

        if (withNetwork == 1) {
            String encoded = encodeLocationDeltas(cellDeque);
            if (!"".equals(encoded)) {
                params = params + "&cl_pre=" + encoded;
            }

            encoded = encodeLocationDeltas(wifiDeque);
            if (!"".equals(encoded)) {
                params = params + "&wf_pre=" + encoded;
            }
        }

        return params;
    }

    /**
     * Singleton holder — lazily initialized on first access.
     */
    private static class SingletonHolder {
        /**
         * The JVM initializes the holder class on the first getInstance call, so exactly one
         * instance is created.
         */
        private static LocationCache2 instance = new LocationCache2();
    }

    /**
     * Persist the GPS history to SharedPreferences.
     * Enforces the entry cap before encoding.
     */
    private void saveLocationHistory(Deque<String> records) {
        if (records != null && !records.isEmpty()) {
            // pollLast drops the oldest entries, because new ones are pushed at the head. For
            // example, six entries leave the newest five.
            while (records.size() > this.maxNetEntries) {
                records.pollLast();
            }

            StringBuilder sb = new StringBuilder();
            Iterator<String> it = records.iterator();
            int idx = 0;
            while (it.hasNext()) {
                String entry = it.next();
                sb.append(entry);
                if (idx != records.size() - 1) {
                    sb.append("|");
                }
                idx++;
            }

            try {
                // Flag 0 is Base64.DEFAULT. restoreLocationHistory decodes with the same flag, and
                // both directions use the platform default charset.
                byte[] encoded = Base64.encode(sb.toString().getBytes(), 0);
                String str = new String(encoded);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("ll_pre", str);
                // commit writes synchronously on the calling thread; when called from
                // recordLocation, that thread holds the object lock.
                editor.commit();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Restore historical cell/Wi-Fi entries from a Base64-encoded SharedPreferences string.
     */
    private void restoreDeque(String raw, Deque<String> target) {
        if (raw != null && !"".equals(raw)) {
            // Base64.decode throws IllegalArgumentException on malformed input. It is not caught
            // here but in init's try block, which then skips any restores that come after it.
            String decoded = new String(Base64.decode(raw.getBytes(), 0));
            String[] parts = decoded.split("\\|");
            // Appending at the tail keeps the stored newest-first order. No cap is applied here,
            // so extra entries stay until the next save trims them.
            target.addAll(Arrays.asList(parts));
        }
    }

    /**
     * Persist historical wifi/cell entries to SharedPreferences.
     * Enforces the entry cap before encoding.
     *
     * @param records   wifiDeque or cellDeque to persist
     * @param storeType "wf" or "cl"
     */
    private void saveDeque(Deque<String> records, String storeType) {
        if (records != null && !records.isEmpty()) {
            // Same trimming as for GPS history: the oldest entries are removed until at most five
            // remain.
            while (records.size() > this.maxLocEntries) {
                records.pollLast();
            }

            StringBuilder sb = new StringBuilder();
            Iterator<String> it = records.iterator();
            int idx = 0;
            while (it.hasNext()) {
                String entry = it.next();
                sb.append(entry);
                if (idx != records.size() - 1) {
                    sb.append("|");
                }
                idx++;
            }

            try {
                byte[] encoded = Base64.encode(sb.toString().getBytes(), 0);
                String str = new String(encoded);
                SharedPreferences.Editor editor = prefs.edit();
                // The key becomes "wf_pre" or "cl_pre", which are the keys init reads back.
                editor.putString(storeType + "_pre", str);
                editor.commit();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Restore historical GPS entries from a Base64-encoded SharedPreferences string.
     */
    private void restoreLocationHistory(String raw, Deque<String> target) {
        if (raw != null && !"".equals(raw)) {
            String decoded = new String(Base64.decode(raw.getBytes(), 0));
            String[] parts = decoded.split("\\|");
            target.addAll(Arrays.asList(parts));
        }
    }

    /**
     * Delta-encode seven-field GPS history entries against the first entry; the last
     * two fields (longitude, latitude) are scaled by 10^6. Entries that do not have
     * seven fields are skipped.
     *
     * @return "" if empty
     */
    private String encodeCellDeltas(Deque<String> records) {
        if (records != null && !records.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            String base = records.peekFirst();
            if (base != null) {
                try {
                    String[] baseParts = base.split(",");
                    Iterator<String> it = records.iterator();
                    int idx = 0;
                    while (it.hasNext()) {
                        String entry = it.next();
                        // As in the three-field encoder, a base entry without exactly seven fields
                        // yields "".
                        if (baseParts.length != 7) {
                            break;
                        }
                        String[] cur = entry.split(",");
                        if (idx == 0) {
                            sb.append(base);
                        } else {
                            // An entry without seven fields is skipped, with no separator of its
                            // own.
                            if (cur.length != 7) {
                                idx++;
                                continue;
                            }
                            // If any parse fails, the fields already appended stay in place and
                            // the entry still gets its separator.
                            try {
                                // Worked example: base "8,12,45.30,1700,90.5,116.500000,39.500000"
                                // and entry "7,20,44.80,1640,88.0,116.250000,39.750000" encode as
                                // "1,-8,0.50,60,2.5,250000,-250000".
                                int mccDiff = Integer.parseInt(baseParts[0]) - Integer.parseInt(cur[0]);
                                sb.append(mccDiff);
                                sb.append(",");

                                int mncDiff = Integer.parseInt(baseParts[1]) - Integer.parseInt(cur[1]);
                                sb.append(mncDiff);
                                sb.append(",");

                                // BigDecimal subtraction keeps the decimal scale exactly. For
                                // example, "45.30" minus "44.80" prints as 0.50.
                                BigDecimal latDiff = new BigDecimal(baseParts[2]).subtract(
                                        new BigDecimal(cur[2]));
                                sb.append(latDiff);
                                sb.append(",");

                                long alcDiff = Long.parseLong(baseParts[3]) - Long.parseLong(cur[3]);
                                sb.append(alcDiff);
                                sb.append(",");

                                BigDecimal clcDiff = new BigDecimal(baseParts[4]).subtract(
                                        new BigDecimal(cur[4]));
                                sb.append(clcDiff);
                                sb.append(",");

                                // The last two fields are subtracted exactly, then converted to
                                // double and scaled by 10^6 with the int cast truncating, like the
                                // three-field encoder.
                                double lonDelta = new BigDecimal(baseParts[5]).subtract(
                                        new BigDecimal(cur[5])).doubleValue();
                                double latDelta = new BigDecimal(baseParts[6]).subtract(
                                        new BigDecimal(cur[6])).doubleValue();
                                try {
                                    double lonScaled = lonDelta * Math.pow(10.0, 6.0);
                                    sb.append((int) lonScaled);
                                    sb.append(",");
                                    double latScaled = latDelta * Math.pow(10.0, 6.0);
                                    sb.append((int) latScaled);
                                } catch (Exception ignored) {
                                }
                            } catch (Exception ignored) {
                            }
                        }
                        if (idx != records.size() - 1) {
                            sb.append("|");
                        }
                        idx++;
                    }
                } catch (Exception ignored) {
                }
            }
            return sb.toString();
        }
        return "";
    }

    // ---------- public API ----------

    /**
     * Singleton instance.
     */
    public static LocationCache2 getInstance() {
        return LocationCache2.SingletonHolder.instance;
    }

    /**
     * Load persisted history from SharedPreferences into in-memory deques.
     * Safe to call repeatedly; only loads once.
     */
    public void init(Context context) {
        if (this.prefs == null) {
            // The preferences lookup is retried on each call until it returns non-null; until then
            // historyLoaded stays false, so loading can still happen later.
            this.prefs = PrefsCache.getInstance().getPregckPrefs(context);
        }

        if (this.prefs != null && !this.historyLoaded) {
            try {
                // Missing keys default to "", which the restore methods skip.
                String cellRaw = this.prefs.getString("cl_pre", "");
                String wifiRaw = this.prefs.getString("wf_pre", "");
                String locRaw = this.prefs.getString("ll_pre", "");
                this.restoreDeque(cellRaw, this.cellDeque);
                this.restoreDeque(wifiRaw, this.wifiDeque);
                this.restoreLocationHistory(locRaw, this.locationDeque);
            } catch (Exception ignored) {
            }
            // This is set even when restoring threw partway, so a later call never retries the
            // remaining histories.
            this.historyLoaded = true;
        }
    }

    /**
     * Record a location result into the Wi-Fi, cell or GPS history.
     *
     * @param bdLoc            resolved BDLocation result
     * @param coordType        only "gcj02" results are recorded
     * @param gpsLocation      raw GPS fix (may be null)
     */
    public synchronized void recordLocation(BDLocation bdLoc, String coordType, Location gpsLocation) {
        // Results in any other coordinate type, and null results, are ignored.
        if (bdLoc != null && "gcj02".equals(coordType)) {
            String locTypeStr = bdLoc.getNetworkLocationType();
            int locType = bdLoc.getLocType();
            // Only location types 61 and 161 are recorded; every other type leaves all histories
            // unchanged.
            boolean goodLoc = locType == 61 || locType == 161;
            if (goodLoc) {
                if (locTypeStr == null) {
                    // The substitute string "null" contains neither "wf" nor "cl", so only the GPS
                    // branch can apply.
                    locTypeStr = "null";
                }

                try {
                    // "wf" is tested first, so a type string that contains both "wf" and "cl" goes
                    // to the Wi-Fi history.
                    if (locTypeStr.contains("wf") && this.collectEnabled == 1) {
                        // Record format: longitude, latitude and time as three comma-separated
                        // fields, matching what encodeLocationDeltas expects.
                        String record = bdLoc.getLongitude() + ","
                                + bdLoc.getLatitude() + ","
                                + LocationUtils.parseTimeSeconds(bdLoc.getTime());
                        this.wifiDeque.offerFirst(record);
                        // The whole deque is trimmed and rewritten to preferences after every new
                        // entry.
                        this.saveDeque(this.wifiDeque, "wf");
                    } else if (locTypeStr.contains("cl") && this.collectEnabled == 1) {
                        String record = bdLoc.getLongitude() + ","
                                + bdLoc.getLatitude() + ","
                                + LocationUtils.parseTimeSeconds(bdLoc.getTime());
                        this.cellDeque.offerFirst(record);
                        this.saveDeque(this.cellDeque, "cl");
                    } else if (locType == 61 && this.locationEnabled == 1 && gpsLocation != null) {
                        int gpsGpsSpeed = (int) bdLoc.getRadius();
                        // Locale.US forces "." as the decimal point. A comma separator would add
                        // fields to this comma-split record, and the encoder would then skip it.
                        NumberFormat df2 = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                        NumberFormat dfGpsTemp = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US));
                        NumberFormat df6 = new DecimalFormat("0.000000", new DecimalFormatSymbols(Locale.US));
                        double gpsLon = gpsLocation.getLongitude();
                        double gpsLat = gpsLocation.getLatitude();
                        // The seven fields are: satellite count, radius as an int, altitude to 2
                        // decimals, time, direction to 1 decimal, then the raw GPS longitude and
                        // latitude to 6 decimals.
                        String record = bdLoc.getSatelliteNumber() + ","
                                + gpsGpsSpeed + ","
                                + df2.format(bdLoc.getAltitude()) + ","
                                + LocationUtils.parseTimeSeconds(bdLoc.getTime()) + ","
                                + dfGpsTemp.format(bdLoc.getDirection()) + ","
                                + df6.format(gpsLon) + ","
                                + df6.format(gpsLat);
                        this.locationDeque.offerFirst(record);
                        this.saveLocationHistory(this.locationDeque);
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Return the current history parameters for request building.
     */
    public String getHistoryParams() {
        // This variant takes no lock. getHistoryParamsSync shares the lock with recordLocation, so
        // no entry can be added while it encodes.
        return this.buildHistoryParams(this.locationEnabled, this.collectEnabled);
    }

    /**
     * Return the current history parameters (synchronized variant).
     */
    public synchronized String getHistoryParamsSync() {
        return this.buildHistoryParams(this.locationEnabled, this.collectEnabled);
    }
}
