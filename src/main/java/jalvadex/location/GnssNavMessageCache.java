/*
 * Collects raw GNSS navigation-message subframes per satellite and turns each satellite's
 * completed set into a text report. addMessage keys a SatelliteRecord by a constellation prefix
 * plus svid and passes the message on; the record stores each subframe's bytes in a slot and, for
 * TYPE_GAL_I, also decodes week and time fields. buildReports asks every record for its report and
 * marks it reported, so the next subframe for that record starts a fresh set. It returns only
 * reports whose first 100 characters differ from the last one returned for that key. Neither
 * public method is synchronized, though both use the two shared maps.
 */
package jalvadex.location;

import android.annotation.TargetApi;
import android.location.GnssNavigationMessage;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GnssNavMessageCache {
    /**
     * Keyed by prefix plus svid, e.g. "G12" or "CT7"; a record is created on the first message for
     * its key and is never removed.
     */
    private HashMap<String, SatelliteRecord> satellites = new HashMap<>();
    /**
     * Holds the last report returned for each key; only its first 100 characters are compared with
     * new reports.
     */
    private HashMap<String, String> lastSnapshots = new HashMap<>();

    /**
     * Holds year, month, day, hour, minute and second for dateToGpsTime; toGpsTime counts weeks
     * from this date.
     */
    private static final double[] gpsEpoch = new double[]{
            1999, 8, 22, 0, 0, 0 };

    /**
     * Whole seconds since 1970-01-01 plus the leftover fraction of a second.
     */
    private class GpsTime {
        int seconds = 0;
        double fraction = 0;
    }

    /**
     * Holds one satellite's current subframe set: subframeWords has one slot per expected
     * subframe, holding "None" until filled, and receivedIndexes lists BeiDou slots in arrival
     * order. The remaining fields are filled only for TYPE_GAL_I and feed clockTime.
     */
    private class SatelliteRecord {
        private int svid;
        private int messageType;
        private boolean reported;
        private boolean complete;
        private long lastTime;
        private ArrayList<String> subframeWords;
        private ArrayList<Integer> receivedIndexes;

        private int week;
        private double clockBias;
        private double toeSeconds;
        private double toc;
        private int issueOfData;
        private int extendedWeek;
        private GpsTime clockTime;

        /**
         * reset runs while messageType still holds its default 0, which matches no switch case, so
         * the record starts with no slots. The first addSubframe sees the empty list and resets
         * again, this time sized for the real type.
         */
        public SatelliteRecord(int svid, int messageType) {
            this.reset(svid, messageType);
            this.week = 0;
            this.clockBias = 0;
            this.toeSeconds = 0;
            this.toc = 0;
            this.issueOfData = 0;
            this.extendedWeek = 0;
            this.clockTime = new GpsTime();
        }

        private void reset(int svid, int messageType) {
            int size = 0;
            // sized by the type stored before this reset
            switch (this.messageType) {
                case GnssNavigationMessage.TYPE_GPS_L1CA:
                case GnssNavigationMessage.TYPE_GLO_L1CA:
                    size = 5;
                    break;
                case GnssNavigationMessage.TYPE_GAL_I:
                    size = 6;
                    break;
                case GnssNavigationMessage.TYPE_BDS_D1:
                    size = 3;
                    break;
                case GnssNavigationMessage.TYPE_BDS_D2:
                    size = 10;
                    break;
            }
            if (this.subframeWords != null) {
                this.subframeWords.clear();
            } else {
                this.subframeWords = new ArrayList<>();
            }
            if (this.receivedIndexes != null) {
                this.receivedIndexes.clear();
            } else {
                this.receivedIndexes = new ArrayList<>();
            }
            // Slot counts are 5 for GPS and GLONASS L1 C/A, 6 for TYPE_GAL_I, 3 for BDS D1, 10 for
            // BDS D2, and 0 for any other type.
            for (int i = 0; i < size; ++i){
                this.subframeWords.add("None");
            }
            this.svid = svid;
            this.messageType = messageType;
            this.reported = false;
            this.complete = false;
            this.lastTime = 0;
        }

        /**
         * Complete means at least one slot and no slot still holding "None"; filled slots hold
         * comma-separated decimals, which never contain that text.
         */
        private void updateComplete() {
            boolean complete = true;

            if (this.subframeWords.size() == 0) {
                complete = false;
            } else {
                for (int i = 0; i < this.subframeWords.size(); ++i) {
                    if (this.subframeWords.get(i).contains("None")) {
                        complete = false;
                        break;
                    }
                }
            }
            if (complete) {
                this.complete = true;
            } else {
                this.complete = false;
            }
        }

        @TargetApi(Build.VERSION_CODES.N)
        private String toBitString(GnssNavigationMessage message) {
            StringBuilder builder = new StringBuilder();
            for (byte b: message.getData()) {
                // b & 0xFF stops sign extension, and %8s with the space replacement pads to 8
                // bits, so byte -1 becomes "11111111" and byte 5 becomes "00000101".
                String s = String.format("%8s", Integer.toBinaryString(b & 0xFF)).replace(' ', '0');
                builder.append(s);
            }
            return builder.toString();
        }

        @TargetApi(Build.VERSION_CODES.N)
        private String toTrimmedBitString(GnssNavigationMessage message) {
            StringBuilder builder = new StringBuilder();
            int i = 0;
            for (byte b: message.getData()) {
                String s = String.format("%8s", Integer.toBinaryString(b & 0xFF)).replace(' ', '0');
                // The first byte of every 4-byte group keeps only its low 6 bits, so each 4-byte
                // word gives 30 bits (6+8+8+8).
                if (i % 4 == 0) {
                    s = s.substring(2, 8);
                }
                builder.append(s);
                ++i;
            }
            return builder.toString();
        }

        private void parseClockWords(String msg72) {
            // Reads from the 128 bits built by parseSubframe: a 12-bit week at bits 96..107 and a
            // 20-bit value at bits 108..127, which is stored in clockBias.
            this.week = Integer.parseInt(msg72.substring(96, 108), 2);
            this.clockBias = Long.parseLong(msg72.substring(108, 128), 2);
        }

        private void parseOrbitWords(String msg72) {
            // Takes the 14-bit field at bits 16..29 and multiplies it by 60, e.g. 10 becomes
            // 600.0.
            long source = Long.parseLong(msg72.substring(16, 30), 2);
            this.toeSeconds = source * 60.0;
        }

        private void parseAlmanacWords(String msg72) {
            // Takes the 14-bit field at bits 54..67 and multiplies it by 60; adjustWeek later
            // turns this toc into clockTime.
            long source = Long.parseLong(msg72.substring(54, 68), 2);
            this.toc = source * 60L;
        }

        private void parseIssueOfData(String msg72) {
            // Reads 4 bits of the trimmed 30-bits-per-word stream, giving 0..15; addSubframe uses
            // this as the BeiDou D2 slot number.
            this.issueOfData = Integer.parseInt(msg72.substring(42, 46), 2);
        }

        private void parseSubframe(String msg72) {
            String data;
            String msgType = msg72.substring(0, 1);
            String crc = msg72.substring(120, 121);
            // Bit 0 and bit 120 must differ, and either order joins 16 and 112 bits into 128 bits
            // of data. Any other pair leaves all fields unchanged.
            if (msgType.equals("1") && crc.equals("0")) {
                data = msg72.substring(2, 18) + msg72.substring(122, 234);
            } else if (msgType.equals("0") && crc.equals("1")) {
                data = msg72.substring(2, 114) + msg72.substring(122, 138);
            } else {
                return;
            }
            // The first 6 data bits select the word: 0 sets week and clockBias, 1 sets toeSeconds,
            // and 4 sets toc; other values are ignored.
            int subframeId = Integer.parseInt(data.substring(0, 6), 2);
            switch (subframeId) {
                case 0:
                    this.parseClockWords(data);
                    break;
                case 1:
                    this.parseOrbitWords(data);
                    break;
                case 4:
                    this.parseAlmanacWords(data);
                    break;
                default:
                    break;
            }
        }

        private void adjustWeek(){
            GpsTime gpsClockTime = this.toGpsTime(this.week, this.clockBias);
            GpsTime gpsEphemTime = this.toGpsTime(this.week, this.toeSeconds);
            double deltaTime = ((double)(gpsEphemTime.seconds -
                    gpsClockTime.seconds)) + gpsEphemTime.fraction -
                    gpsClockTime.fraction;
            // The week cancels out of deltaTime, which is toe minus the clock value. Beyond half a
            // week (302400 = 604800 / 2) the week moves by one, e.g. a delta of 400000 lowers it
            // by 1.
            if (deltaTime > 302400) {
                this.week -= 1;
            } else if (deltaTime < -302400) {
                this.week += 1;
            }
            // clockTime uses the corrected week, so it must be computed after the adjustment.
            this.clockTime = this.toGpsTime(this.week, this.toc);
            this.extendedWeek = this.week + 1024;
        }

        private GpsTime dateToGpsTime(double []date) {
            int []epochs = new int[]{
                    1, 32, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335
            };
            GpsTime gpsTime = new GpsTime();
            int year = (int) date[0];
            int month = (int) date[1];
            int day = (int) date[2];

            // Years outside 1970..2099 or months outside 1..12 give a zero time instead of reading
            // past epochs.
            if (year < 1970 || 2099 < year || month < 1 || 12 < month) {
                return gpsTime;
            }
            // epochs gives the day-of-year of each month's first day in a common year, (year -
            // 1969) / 4 counts leap days before the year, and one more day is added from March of
            // a leap year. For 1999-08-22 this gives 29*365 + 7 + 213 + 22 - 2 = 10825 days, or
            // 935280000 seconds.
            int tdays = (year - 1970) * 365 + (year - 1969) / 4 + epochs[month - 1] +
                day - 2 + (year % 4 == 0 && month >= 3 ? 1 : 0);
            int sec = (int) Math.floor(date[5]);
            gpsTime.seconds = tdays * 86400 + (int) date[3] * 3600 +
                (int) date[4] * 60 + sec;
            gpsTime.fraction = date[5] - sec;
            return gpsTime;
        }

        private boolean allIndexesReceived() {
            // True only when receivedIndexes reads 0, 1, 2, ... in order; an empty list counts as
            // true, while [0, 2] is false.
            if (this.receivedIndexes == null) {
                return false;
            }
            for (int i = 0; i < this.receivedIndexes.size(); ++i) {
                if (this.receivedIndexes.get(i) != i)
                    return false;
            }
            return true;
        }

        private GpsTime toGpsTime(int week, double seconds){
            GpsTime gpsTime = this.dateToGpsTime(gpsEpoch);
            // Seconds outside ±1e9 count as 0. For week 2 and 100.5 seconds: 935280000 + 2*604800
            // + 100 = 936489700, with fraction 0.5.
            if (seconds < -1e9 || 1e9 < seconds) {
                seconds = 0;
            }
            int tsecond = (int)seconds;
            gpsTime.seconds = gpsTime.seconds + (week * (86400 * 7)) + tsecond;
            gpsTime.fraction = seconds - tsecond;
            return gpsTime;
        }

        /**
         * Returns "" until the set is complete; otherwise clockTime seconds, '|', then the slots
         * joined by ','. Only TYPE_GAL_I runs adjustWeek, and only before its first report; other
         * types keep the zero clockTime from the constructor.
         */
        private String buildReport() {
            boolean first = true;
            StringBuilder builder = new StringBuilder();
            if (!this.complete)
                return builder.toString();
            if (this.messageType == GnssNavigationMessage.TYPE_GAL_I && !this.reported) {
                this.adjustWeek();
            }
            builder.append(this.clockTime.seconds);
            builder.append('|');
            for (int i = 0; i < this.subframeWords.size(); ++i) {
                if (first) {
                    first = false;
                } else {
                    builder.append(',');
                }
                builder.append(this.subframeWords.get(i));
            }
            // After this, the next addSubframe call resets the slots and starts a new set.
            this.reported = true;
            return builder.toString();
        }

        @TargetApi(Build.VERSION_CODES.N)
        private void addSubframe(GnssNavigationMessage message, long now) {
            int messageType = message.getType();
            int svid = message.getSvid();
            int subframeIndex = message.getSubmessageId();
            byte []data = message.getData();
            int index;
            String words;

            // Starts a new set when more than 1200 units of now have passed since the last stored
            // subframe, after a report, when there are no slots, or when the type or svid differs
            // from the record's.
            if (now - this.lastTime > 1200 || this.reported || 
                this.subframeWords.size() == 0 || messageType != this.messageType || svid != this.svid) {
                this.reset(svid, messageType);
            }
            // BeiDou slots must fill in order from 0; if an earlier arrival broke that order, the
            // set is discarded before this subframe is stored.
            if ((messageType == GnssNavigationMessage.TYPE_BDS_D2 || messageType == GnssNavigationMessage.TYPE_BDS_D1) && !this.allIndexesReceived()) {
                this.reset(svid, messageType);
            }
            if (this.subframeWords.size() == 0) {
                return;
            }
            // TYPE_GAL_I submessage ids map straight to slots; other types are 1-based, so GPS
            // subframe 3 goes to slot 2.
            index = this.messageType == GnssNavigationMessage.TYPE_GAL_I ? 0 : 1;
            // For BeiDou D2, only submessage 1 is stored, and its slot is the 4-bit value from its
            // data minus 1.
            if (this.messageType == GnssNavigationMessage.TYPE_BDS_D2) {
                if (subframeIndex != 1) {
                    return;
                }
                this.parseIssueOfData(toTrimmedBitString(message));
                subframeIndex = this.issueOfData;
            }
            index = subframeIndex - index;
            // Ids past the slot count are dropped, e.g. GPS subframe 6 when there are 5 slots.
            if (index >= this.subframeWords.size()) {
                return;
            }

            StringBuilder builder = new StringBuilder();
            boolean first = true;
            for (byte b: data) {
                if (first) {
                    first = false;
                } else {
                    builder.append(',');
                }
                builder.append(b);
            }
            // A slot holds the raw bytes as signed decimals joined by commas, e.g. "12,-3,0".
            words = builder.toString();
            this.subframeWords.set(index, words);
            if (messageType == GnssNavigationMessage.TYPE_BDS_D1 ||
                messageType == GnssNavigationMessage.TYPE_BDS_D2) {
                this.receivedIndexes.add(index);
            }
            if (this.messageType == GnssNavigationMessage.TYPE_GAL_I) {
                String msg72 = this.toBitString(message);
                this.parseSubframe(msg72);
            }
            this.updateComplete();
            // lastTime advances only when a subframe is stored, so dropped messages never keep an
            // old set from expiring.
            this.lastTime = now;
        }
    }


    private static class InstanceHolder {
        private static GnssNavMessageCache instance = new GnssNavMessageCache();
    }

    //单例模式
    public static GnssNavMessageCache getInstance() {
        return InstanceHolder.instance;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public void addMessage(GnssNavigationMessage message, long now){
        // Unknown types return before any record is created; the separate prefixes keep BeiDou D1
        // and D2 from one svid in different records.
        int svid = message.getSvid();
        int messageType = message.getType();
        String constellation;
        String key = "none";
        switch (messageType) {
            case GnssNavigationMessage.TYPE_BDS_D2:
                key = "CT";
                break;
            case GnssNavigationMessage.TYPE_BDS_D1:
                key = "CO";
                break;
            case GnssNavigationMessage.TYPE_GAL_I:
                key = "E";
                break;
            case GnssNavigationMessage.TYPE_GLO_L1CA:
                key = "R";
                break;
            case GnssNavigationMessage.TYPE_GPS_L1CA:
                key = "G";
        }
        constellation = key + svid;
        if (key.contains("none")) {
            return;
        }
        if (this.satellites == null)
            return;
        if (!this.satellites.containsKey(constellation)) {
            SatelliteRecord satellite = new SatelliteRecord(svid, messageType);
            satellites.put(constellation, satellite);
        }
        this.satellites.get(constellation).addSubframe(message, now);        
    }

    public ArrayList<String> buildReports(){
        // Calling this changes state: each complete record is marked reported, and lastSnapshots
        // is updated for every report it returns.
        ArrayList<String> finalReports = new ArrayList<>();
        for (Map.Entry<String, SatelliteRecord> entry: satellites.entrySet()){
            String key = entry.getKey();
            SatelliteRecord satellteRecord = entry.getValue();
            String report = satellteRecord.buildReport();
            if (report == null || report.length() == 0) {
                // nothing complete to report yet
            } else  {
                boolean isGetReport = false;
                // A key seen for the first time is always returned. Later reports are returned
                // only if their first 100 characters differ from the stored snapshot, so changes
                // only after that point are held back.
                if(!lastSnapshots.containsKey(key)) {
                    lastSnapshots.put(key, report);
                    isGetReport = true;
                }else{
                    String lastReport = lastSnapshots.get(key);
                    String currentHeader = report.substring(0,100);
                    String lastHeader = lastReport.substring(0,100);
                    if(!currentHeader.equals(lastHeader)){
                        lastSnapshots.put(key, report);
                        isGetReport = true;
                    }
                }
                if(isGetReport){
                    // Entries take the form key, '|', clock seconds, '|', slots, e.g.
                    // "E11|936489700|1,2,...".
                    finalReports.add(key + "|" + report);
                }

            }
        }
        return finalReports;
    }

}
