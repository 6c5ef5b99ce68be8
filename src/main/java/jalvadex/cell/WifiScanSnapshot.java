/*
 * Holds one Wi-Fi scan, sorts its results strongest first and turns them into a query-style report
 * string. The constructor sorts the caller's list in place. buildReport and its wrappers then walk
 * that order, writing each entry as BSSID;RSSI; with optional SSIDs, result ages and trailer
 * fields taken from WifiScanner and LocationUtils. The age helpers derive seconds from the boot
 * clock and each result's timestamp. The match helpers compare two snapshots position by position,
 * so both must be sorted the same way. buildReport also sets the connectedSecured and
 * encryptionAppended fields, and isEncryptionAppended reads the latter.
 */
package jalvadex.cell;

import android.annotation.SuppressLint;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jalvadex.net.LocationUtils;

public class WifiScanSnapshot {
    /**
     * Security of the connected network, set by buildReport when a scanned BSSID matches it and
     * written out as wf_en.
     */
    private boolean connectedSecured;

    /**
     * Wall-clock milliseconds at construction; it is reported as wf_et and used by the recency
     * checks.
     */
    private long creationTime = 0;

    /**
     * The capture time handed to the constructor, reported unchanged as wf_st.
     */
    private long scanTime;
    /**
     * The caller's list itself, reordered in place by sortByLevel; every method reads this shared
     * order.
     */
    public List<ScanResult> results;

    /**
     * Becomes true once any buildReport call appends wf_en, and it is never reset.
     */
    private boolean encryptionAppended = false;


    /**
     * Sorting here means every later method sees the results strongest first. A failure while
     * sorting is printed and may leave the list partly ordered, but construction still succeeds.
     */
    public WifiScanSnapshot(List<ScanResult> wifiList, long captureTime) {
        scanTime = captureTime;
        results = wifiList;
        creationTime = System.currentTimeMillis();
        try {
            sortByLevel();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replaces & and ; because they separate parameters and fields in the report, so "a&b;c"
     * becomes "a_b_c"; null passes through unchanged.
     */
    private String xml(String data) {
        if (data != null && (data.contains("&") || data.contains(";"))) {
            data = data.replace("&", "_").replace(";", "_");
        }
        return data;
    }

    /**
     * Runs a case-insensitive search for "wpa" or "wep" anywhere in the string, so
     * "[WPA2-PSK-CCMP]" counts as secured; null or empty counts as unsecured.
     */
    private boolean isSecured(String capabilities) {
        if (TextUtils.isEmpty(capabilities)) {
            return false;
        }
        Pattern pattern = Pattern.compile("wpa|wep", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(capabilities);
        return matcher.find();
    }

    private int getSize() {
        return results == null ? 0 : results.size();
    }

    // Bubble sort, strongest signal first
    private void sortByLevel() {
        if (getSize() < 1) {
            return;
        }

        boolean swapped = true;
        // Levels are negative dBm, so -40 sorts before -70, and the outer loop stops after a pass
        // with no swap. A pair with a null on either side is never swapped, so a null entry stays
        // in place and no entry can move past it.
        for (int size = results.size() - 1; size >= 1 && swapped; --size) {
            swapped = false;
            for (int i = 0; i < size; ++i) {
                if (results.get(i) != null && results.get(i + 1) != null &&
                        results.get(i).level < results.get(i + 1).level) {
                    ScanResult old = results.get(i + 1);
                    results.set(i + 1, results.get(i));
                    results.set(i, old);
                    swapped = true;
                }
            }
        }
    }

    public int getResultCount() {
        return results == null ? 0 : results.size();
    }

    /**
     * Builds a report without ages or SSIDs, capped at maxResults primary entries.
     */
    public String buildShortReport(int maxResults) {
        return buildReport(maxResults, false, false);
    }

    /**
     * Returns null when there are no results, when no primary entry has a nonzero level, or when
     * any step throws. Otherwise the output starts with &wf= entries of the form BSSID without
     * colons;positive RSSI;optional SSID joined by |, then any &wf2= overflow entries, then the
     * trailer fields.
     */
    @SuppressLint("NewApi")
    public String buildReport(int maxResults, boolean includeAge, boolean includeSsid) {
        if (getResultCount() < 1) {
            return null;
        }

        Random random = new Random();
        int ssidSampleState = 0;
        String bssid = null;
        int signal = -1;
        String gatewayIp = null;
        long timestamp = 0;
        boolean hasGps;
        try {
            // The connected BSSID is stripped of colons so it can be compared with scanned BSSIDs,
            // and its RSSI is made positive, so -58 becomes 58.
            WifiInfo currentConnection = WifiScanner.getInstance().getConnectedWifi();

            if (currentConnection != null && currentConnection.getBSSID() != null) {
                bssid = currentConnection.getBSSID().replace(":", "");
                signal = currentConnection.getRssi();
                gatewayIp = WifiScanner.getInstance().getGatewayIp();
                if (signal < 0) {
                    signal = -signal;
                }
            }
        } catch (Error | Exception ex) {
            return null;
        }

        try {
            // Microseconds since boot, the same base as ScanResult.timestamp, so a difference
            // divided by 1000000 gives whole seconds.
            timestamp = SystemClock.elapsedRealtimeNanos() / 1000;
        } catch (Error ignored) {
        } catch (Exception ex) {
            return null;
        }
        try {
            // hasGps ends true only when the clock read is positive and includeAge was asked for;
            // it gates all age collection below.
            hasGps = timestamp > 0;
            if (hasGps) {
                hasGps = includeAge;
            }
        } catch (Error | Exception ex) {
            return null;
        }
        boolean addCacheData = false;
        try {
            // Example: with 20 results, maxResults 15 and cacheCapacity 25, there are 15 primary
            // entries and the &wf2= section covers indexes 15 to 19.
            maxResults = results.size() > maxResults ? maxResults : results.size();
            if (maxResults < LocationUtils.cacheCapacity && results.size() > maxResults) {
                addCacheData = true;
            }
        } catch (Error | Exception ex) {
            return null;
        }
        boolean first = true;
        int wiFiCount = 0;
        int networkIndex = 0;
        int connectedIndex = 0;
        StringBuffer multiChannelIndexes = null;
        List<Long> ages = new ArrayList<>();
        long maxAge = 0;
        try {
            StringBuffer data = new StringBuffer(512);
            for (int i = 0; i < maxResults; ++i) {
                // wiFiCount counts every index visited in both loops, skipped ones included, so
                // the cap in the cache loop is on positions, not on written entries.
                wiFiCount++;
                if (results.get(i) == null || results.get(i).level == 0) {
                    continue;
                }
                if (hasGps) {
                    long age;
                    try {
                        // A result 12500000 microseconds old gives 12. The age is recorded before
                        // the BSSID check, so ages stay aligned with the separator slots of &wf=.
                        age = (timestamp - results.get(i).timestamp) / 1000000;
                    } catch (Exception ex) {
                        age = 0;
                    }
                    ages.add(age);
                    if (age > maxAge) {
                        maxAge = age;
                    }
                }
                try {
                    // Records the sorted-list index i, not networkIndex. Throwable is caught
                    // because is80211mcResponder is missing on platform levels below 23.
                    if (results.get(i).is80211mcResponder()) {
                        if (multiChannelIndexes == null) {
                            multiChannelIndexes = new StringBuffer();
                        }
                        multiChannelIndexes.append(i);
                        multiChannelIndexes.append("|");
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                // The separator is written before the null BSSID check, so such an entry leaves an
                // empty slot between pipes and is not counted in networkIndex.
                if (first) {
                    data.append("&wf=");
                    first = false;
                } else {
                    data.append("|");
                }

                if (results.get(i).BSSID == null) {
                    continue;
                }
                String currentBssid = results.get(i).BSSID.replace(":", "");
                data.append(currentBssid);
                int rssi = results.get(i).level;
                if (rssi < 0) {
                    rssi = -rssi;
                }
                data.append(String.format(Locale.CHINA, ";%d;", rssi));

                // networkIndex is the 1-based count of written BSSIDs; connectedIndex keeps that
                // count for the connected network and stays 0 when the network is not seen.
                networkIndex++;
                boolean matchesConnected = false;
                if (bssid != null && bssid.equals(currentBssid)) {
                    connectedIndex = networkIndex;
                    connectedSecured = isSecured(results.get(i).capabilities);
                    matchesConnected = true;
                }

                // The connected network's SSID is added whenever includeSsid is set.
                if (matchesConnected && includeSsid) {
                    data.append(xml(results.get(i).SSID));
                } else if (includeSsid) {
                    // Occasionally include the SSID of another network, at most twice
                    try {
                        // State 0 adds an SSID with a 1 in 10 chance and state 1 with a 1 in 20
                        // chance; SSIDs of 30 or more characters are never sampled.
                        if (ssidSampleState == 0) {
                            if (random.nextInt(10) == 2 && results.get(i).SSID != null &&
                                    results.get(i).SSID.length() < 30) {
                                data.append(xml(results.get(i).SSID));
                                ssidSampleState = 1;
                            }
                        } else if (ssidSampleState == 1) {
                            if (random.nextInt(20) == 1 && results.get(i).SSID != null &&
                                    results.get(i).SSID.length() < 30) {
                                data.append(xml(results.get(i).SSID));
                                ssidSampleState = 2;
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
            // Overflow entries carry no SSID. The loop breaks once wiFiCount reaches cacheCapacity
            // after a write, so cacheCapacity 18 with 15 primary positions writes at most indexes
            // 15, 16 and 17.
            if (addCacheData) {
                boolean firstCached = true;
                for (int i = maxResults; i < results.size(); ++i) {
                    wiFiCount++;
                    if (results.get(i) == null || results.get(i).level == 0) {
                        continue;
                    }
                    if (firstCached) {
                        data.append("&wf2=");
                        firstCached = false;
                    } else {
                        data.append("|");
                    }
                    String currentBssid = results.get(i).BSSID;
                    if (currentBssid != null) {
                        currentBssid = currentBssid.replace(":", "");
                        data.append(currentBssid);
                        int rssi = results.get(i).level;
                        if (rssi < 0) {
                            rssi = -rssi;
                        }
                        data.append(String.format(Locale.CHINA, ";%d;", rssi));
                    }
                    if (wiFiCount >= LocationUtils.cacheCapacity) {
                        break;
                    }
                }
            }
            // first is still true only if no primary entry was non-null with a nonzero level. In
            // that case the whole report is dropped, including any &wf2= part.
            if (!first) {
                data.append("&wf_n=" + connectedIndex);

                if (multiChannelIndexes != null) {
                    data.append("&wf_mc=");
                    data.append(multiChannelIndexes.toString());
                }

                if (bssid != null && signal != -1) {
                    data.append("&wf_rs=" + signal);
                }
                // Ages are written only when the oldest exceeds 10 seconds and the first is
                // positive. The first age is written in full, then each difference from it with
                // zero left empty, each ending in |, so ages 12, 12 and 15 give &wf_ut=12||3|.
                if (maxAge > 10 && ages.size() > 0 && ages.get(0) > 0) {
                    StringBuffer ageData = new StringBuffer(128);
                    ageData.append("&wf_ut=");
                    long base = ages.get(0);
                    // first is reused here as the flag for the age list; it was false after the
                    // main loop.
                    first = true;
                    for (Long age : ages) {
                        if (first) {
                            ageData.append(age);
                            first = false;
                        } else {
                            long delta = age - base;
                            if (delta != 0) {
                                ageData.append("" + delta);
                            }
                        }
                        ageData.append("|");
                    }
                    data.append(ageData.toString());
                }

                data.append("&wf_st=");
                data.append(this.scanTime);

                data.append("&wf_et=");
                data.append(this.creationTime);

                data.append("&wf_vt=");
                data.append(WifiScanner.lastScanSeconds);

                // Sets encryptionAppended as a side effect whenever the connected network is among
                // the written entries.
                if (connectedIndex > 0) {
                    encryptionAppended = true;
                    data.append("&wf_en=");
                    data.append(connectedSecured ? 1 : 0);
                }

                if (gatewayIp != null) {
                    data.append("&wf_gw=");
                    data.append(gatewayIp);
                }

                return data.toString();
            } else {
                return null;
            }
        } catch (Error | Exception ignored) {
        }
        return null;
    }

    /**
     * Returns false unless the boot clock read is positive and there are results. It examines up
     * to the first 16, strongest, results; ages are seconds and are multiplied by 1000 before the
     * comparison with threeshold. The average divides by every position examined, skipped ones
     * included. Example: threeshold 30000 and ages 40, 5 and 5 give 40000 > 30000, so the result
     * is true.
     */
    public boolean isOutdated(long threeshold) {
        boolean hasGps = false;
        long timestamp = 0;
        try {
            timestamp = SystemClock.elapsedRealtimeNanos() / 1000;
        } catch (Error | Exception ex) {
        }
        try {
            hasGps = timestamp > 0;
        } catch (Error | Exception ignored) {
        }
        if (hasGps == false) {
            return false;
        }
        if (results == null) {
            return false;
        }
        if (results.size() == 0) {
            return false;
        }
        int max = results.size();
        if (max > 16) {
            max = 16;
        }
        long totalAge = 0;
        long maxAge = 0;
        for (int i = 0; i < max; ++i) {
            if (results.get(i) == null) {
                continue;
            }
            if (results.get(i).level == 0) {
                continue;
            }
            if (hasGps) {
                long age = 0;
                try {
                    age = (timestamp - results.get(i).timestamp) / 1000000;
                } catch (Exception | Error ignored) {
                }
                totalAge += age;
                if (age > maxAge) {
                    maxAge = age;
                }
            }
        }
        long averageAge = totalAge / max;
        return maxAge * 1000 > threeshold || averageAge * 1000 > threeshold;
    }

    /**
     * Compares BSSIDs at equal positions up to the shorter list, so the same networks in a
     * different strength order do not match. A null own entry or an empty own BSSID matches
     * anything, and an empty list on either side gives true.
     */
    public boolean matchesBssids(WifiScanSnapshot sample) {
        if (results == null || sample == null || sample.results == null) {
            return false;
        }

        int matchCount;
        if (results.size() < sample.results.size()) {
            matchCount = results.size();
        } else {
            matchCount = sample.results.size();
        }
        for (int i = 0; i < matchCount; ++i) {
            if (results.get(i) != null) {
                String bssidA = results.get(i).BSSID;
                String bssidB = sample.results.get(i).BSSID;
                if (!TextUtils.isEmpty(bssidA) && !bssidA.equals(bssidB)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds up to LocationUtils.gridSize primary entries, with ages and sampled SSIDs.
     */
    public String buildDefaultReport() {
        try {
            return buildReport(LocationUtils.gridSize, true, true);
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Bit k of mask picks the k-th non-null result among the first gridSize, so mask 5 (binary
     * 101) picks the first and third. The output is &ssid= followed by BSSID;SSID pairs joined by
     * |, or an empty string when no picked entry has a BSSID.
     */
    public String buildSsidReport(int mask) {
        if (mask == 0) {
            return null;
        }
        if (getResultCount() < 1) {
            return null;
        }

        StringBuffer data = new StringBuffer(256);
        int bit = 1;
        int counter = 0;
        int limit = results.size();
        if (limit > LocationUtils.gridSize) {
            limit = LocationUtils.gridSize;
        }
        for (int i = 0; i < limit; ++i) {
            if (results.get(i) != null) {
                if ((bit & mask) != 0) {
                    if (results.get(i).BSSID != null) {
                        data.append(counter == 0 ? "&ssid=" : "|");
                        data.append(results.get(i).BSSID.replace(":", ""));
                        data.append(";");
                        data.append(xml(results.get(i).SSID));
                        ++counter;
                    }
                }
                // The bit advances only past non-null entries; after 32 shifts it becomes 0, so
                // later entries are never picked.
                bit = bit << 1;
            }
        }
        return data.toString();
    }

    /**
     * Uses the same positional walk as matchesBssids, but a level difference at any position fails
     * even where the own BSSID is empty, because && binds tighter than || in the check.
     */
    public boolean matchesBssidsAndLevels(WifiScanSnapshot sample) {
        if (results == null || sample == null || sample.results == null) {
            return false;
        }
        int matchCount;
        if (results.size() < sample.results.size()) {
            matchCount = results.size();
        } else {
            matchCount = sample.results.size();
        }
        for (int i = 0; i < matchCount; ++i) {
            if (results.get(i) != null) {
                String bssidA = results.get(i).BSSID;
                int signalA = results.get(i).level;
                String bssidB = sample.results.get(i).BSSID;
                int signalB = sample.results.get(i).level;
                if (!TextUtils.isEmpty(bssidA) && !bssidA.equals(bssidB) || signalA != signalB) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Works like buildDefaultReport but without SSIDs.
     */
    public String buildCompactReport() {
        try {
            return buildReport(LocationUtils.gridSize, true, false);
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Passes this snapshot as the second argument to WifiScanner.isSimilarScan.
     */
    public boolean isSameAs(WifiScanSnapshot sample) {
        return WifiScanner.isSimilarScan(sample, this);
    }

    /**
     * Uses LocationUtils.maxValue as the threshold for isOutdated.
     */
    public boolean isExpired() {
        return isOutdated(LocationUtils.maxValue);
    }

    /**
     * Builds up to 15 primary entries, with no ages or SSIDs.
     */
    public String buildFullReport() {
        try {
            return buildShortReport(15);
        } catch (Exception ignored) {
        }
        return null;
    }

    @SuppressLint("NewApi")
    public long getScanTime() {
        return scanTime;
    }

    /**
     * Returns the smallest age in whole seconds among the first 16 results with a nonzero level,
     * floored at 0. It returns 0 for an empty list or a non-positive clock read. If every examined
     * entry is null or zero-level, it returns 2147483647, the starting value.
     */
    public long getMinAgeMs() {
        if (results == null) {
            return 0;
        }
        if (results.size() == 0) {
            return 0;
        }
        long timestamp = 0;
        try {
            timestamp = SystemClock.elapsedRealtimeNanos() / 1000;
        } catch (Error | Exception ignored) {
        }
        boolean hasGps;
        try {
            hasGps = timestamp > 0;
        } catch (Error | Exception ignored) {
            return 0;
        }
        int max = results.size();
        if (max > 16) {
            max = 16;
        }
        long minAge = Integer.MAX_VALUE;
        for (int i = 0; i < max; ++i) {
            if (results.get(i) == null) {
                continue;
            }
            if (results.get(i).level == 0) {
                continue;
            }
            if (hasGps) {
                long age = 0;
                try {
                    age = (timestamp - results.get(i).timestamp) / 1000000;
                } catch (Exception | Error ignored) {
                }

                if (age < minAge) {
                    minAge = age;
                }
            }
        }
        if (!hasGps) {
            minAge = 0;
        }
        if (minAge < 0) {
            minAge = 0;
        }
        return minAge;
    }

    /**
     * Ages are whole seconds over the first 16 usable results. Ages 3, 4 and 20 give (27 - 20) / 2
     * = 3; one usable entry returns its own age, and none returns 0.
     */
    @SuppressLint("NewApi")
    public long getAverageAgeMs() {
        if (results == null) {
            return 0;
        }
        if (results.size() == 0) {
            return 0;
        }
        long timestamp = 0;
        try {
            timestamp = SystemClock.elapsedRealtimeNanos() / 1000;
        } catch (Error | Exception ignored) {
        }
        boolean hasGps;
        try {
            hasGps = timestamp > 0;
        } catch (Error | Exception ignored) {
            return 0;
        }
        int max = results.size();
        if (max > 16) {
            max = 16;
        }
        long totalAge = 0;
        long levels = 0;
        long maxAge = 0;
        for (int i = 0; i < max; ++i) {
            if (results.get(i) == null) {
                continue;
            }
            if (results.get(i).level == 0) {
                continue;
            }
            if (hasGps) {
                long age = 0;
                try {
                    age = (timestamp - results.get(i).timestamp) / 1000000;
                } catch (Exception | Error ignored) {
                }
                totalAge += age;
                ++levels;
                if (age > maxAge) {
                    maxAge = age;
                }
            }
        }
        // Average age without the oldest entry
        return levels > 1 ? (totalAge - maxAge) / (levels - 1) : maxAge;
    }

    public boolean isEncryptionAppended() {
        return encryptionAppended;
    }

    /**
     * Relies on the strongest-first order: the first non-null entry with a negative level wins, so
     * level -42 returns 42; the result is 0 if no level is negative.
     */
    public int getMaxSignalStrength() {
        for (int i = 0; i < getResultCount(); ++i) {
            if (results.get(i) == null) {
                continue;
            }
            int value = 0 - results.get(i).level;
            if (value > 0) {
                return value;
            }
        }
        return 0;
    }

    /**
     * True only within 5000 ms after construction, and false in the same millisecond as
     * construction; isRecentlyCreated computes the same.
     */
    public boolean isRecent() {
        return System.currentTimeMillis() - creationTime > 0 &&
                System.currentTimeMillis() - creationTime < 5000;
    }

    /**
     * Measures scanTime against System.currentTimeMillis, so the result only makes sense when the
     * capture time came from that clock.
     */
    public boolean isScanTimeRecent() {
        return System.currentTimeMillis() - creationTime > 0 &&
                System.currentTimeMillis() - scanTime < 5000;
    }

    public boolean isRecentlyCreated() {
        return System.currentTimeMillis() - creationTime > 0 &&
                System.currentTimeMillis() - creationTime < 5000;
    }
}
