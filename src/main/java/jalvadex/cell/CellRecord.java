/*
 * Holds one cell-tower observation and turns it into query-string fragments or a pipe-joined key.
 * The fields are public and are read or set directly. A value of -1 marks an unknown lac, cid, mcc
 * or mnc, and 2147483647 marks an unset cellSignal, which both serializers then leave out. Both
 * value constructors stamp timestamp with the current time. The copy constructor instead carries
 * over the source's timestamp, extraInfo, cellPosition, neighborList, apiLevel and cellKey, but
 * leaves newCell false.
 */
package jalvadex.cell;

import java.util.Locale;

public class CellRecord {
   public int lac;
   public long cid;
   public int mcc;
   public int mnc;
   public int lacSet;
   public int cidSet;
   public long timestamp;
   public int signalStrength;
   public char networkType;
   public int cellSignal;
   public int cellPosition;
   public int apiLevel;
   public String extraInfo;
   public String cellKey;
   public String neighborList;
   /**
    * Set only by markNewCell and never copied; when true, toQueryString adds &newcl=1.
    */
   private boolean newCell;

   public CellRecord() {
      this.lac = -1;
      this.cid = -1L;
      this.mcc = -1;
      this.mnc = -1;
      this.lacSet = 2147483647;
      this.cidSet = 2147483647;
      this.timestamp = 0L;
      this.signalStrength = -1;
      this.networkType = '0';
      this.cellSignal = 2147483647;
      this.cellPosition = 0;
      this.apiLevel = 0;
      this.extraInfo = null;
      this.cellKey = null;
      this.neighborList = null;
      this.newCell = false;
      this.timestamp = System.currentTimeMillis();
   }

   /**
    * mcc, mnc, lac and cid are stored as given; a cellSignal of 2147483647 counts as unset.
    */
   public CellRecord(int lac, long cid, int mcc, int mnc, int signalStrength, char networkType, int cellSignal) {
      this.lacSet = 2147483647;
      this.cidSet = 2147483647;
      this.timestamp = 0L;
      this.cellSignal = 2147483647;
      this.cellPosition = 0;
      this.apiLevel = 0;
      this.extraInfo = null;
      this.cellKey = null;
      this.neighborList = null;
      this.newCell = false;
      this.lac = lac;
      this.cid = cid;
      this.mcc = mcc;
      this.mnc = mnc;
      this.signalStrength = signalStrength;
      this.networkType = networkType;
      this.timestamp = System.currentTimeMillis();
      this.cellSignal = cellSignal;
   }

   public CellRecord(CellRecord other) {
      this(other.lac, other.cid, other.mcc, other.mnc, other.signalStrength, other.networkType, other.cellSignal);
      this.timestamp = other.timestamp;
      this.extraInfo = other.extraInfo;
      this.cellPosition = other.cellPosition;
      this.neighborList = other.neighborList;
      this.apiLevel = other.apiLevel;
      this.cellKey = other.cellKey;
   }

   /**
    * Example: networkType g, mcc 100, mnc 2, lac 4101, cid 12345, signal 20, position 0, apiLevel
    * 28 and an unset cellSignal give
    * &nw=g&cl=100|2|4101|12345&cl_s=20&clp=0&cl_t=<timestamp>&cl_api=28&cl_list=<list>. Numbers
    * are formatted with a fixed locale rather than the device default.
    */
   public String toQueryString() {
      StringBuffer query = new StringBuffer(128);
      query.append("&nw=");
      query.append(this.networkType);
      query.append(String.format(Locale.CHINA, "&cl=%d|%d|%d|%d&cl_s=%d&clp=%d", this.mcc, this.mnc, this.lac, this.cid, this.signalStrength, this.cellPosition));
      query.append("&cl_t=");
      query.append(this.timestamp);
      if(this.cellSignal != 2147483647) {
         query.append("&cl_cs=");
         query.append(this.cellSignal);
      }

      if(this.newCell) {
         query.append("&newcl=1");
      }

      query.append("&cl_api=");
      query.append(this.apiLevel);
      if(this.neighborList != null) {
         query.append("&clnrs=");
         query.append(this.neighborList);
      }

      // The output also depends on the shared state behind CellCollector.getCellListString, not
      // only on this record.
      query.append("&cl_list=").append(CellCollector.getCellListString());

      return query.toString();
   }

   /**
    * True only when timestamp lies strictly between 0 and 3000 ms in the past, so a timestamp in
    * the future gives false.
    */
   public boolean isRecent() {
      long now = System.currentTimeMillis();
      return now - this.timestamp > 0L && now - this.timestamp < 3000L;
   }

   public boolean isSameCell(CellRecord other) {
      // Two null cellKeys count as equal. A null other throws NullPointerException.
      return this.lac == other.lac && this.cid == other.cid && this.mnc == other.mnc && this.mcc == other.mcc && (this.cellKey != null && this.cellKey.equals(other.cellKey) || this.cellKey == null && other.cellKey == null);
   }

   /**
    * Stricter than isComplete on cid, since cid 0 fails here but passes there; mcc and mnc are not
    * checked.
    */
   public boolean isValidCell() {
      return this.lac > -1 && this.cid > 0L;
   }

   public boolean isEmpty() {
      return this.lac == -1 && this.cid == -1L && this.mnc == -1 && this.mcc == -1;
   }

   public boolean isComplete() {
      return this.lac > -1 && this.cid > -1L && this.mnc > -1 && this.mcc > -1;
   }

   public boolean hasLacAndCidOnly() {
      return this.lac > -1 && this.cid > -1L && this.mnc == -1 && this.mcc == -1;
   }

   public void markNewCell() {
      this.newCell = true;
   }

   /**
    * Example: mcc 100, mnc 2, lac 4101 and cid 12345 give 100|2|4101|12345; unknown fields appear
    * as -1.
    */
   public String toCellKey() {
      return String.format(Locale.CHINA, "%d|%d|%d|%d", this.mcc, this.mnc, this.lac, this.cid);
   }

   /**
    * Writes the same values under names ending in 2, without newcl, cl_api or cl_list.
    */
   public String toLegacyQueryString() {
      StringBuffer query = new StringBuffer(128);
      query.append("&nw2=");
      query.append(this.networkType);
      query.append(String.format(Locale.CHINA, "&cl2=%d|%d|%d|%d&cl_s2=%d&clp2=%d&cl_t2=%d", this.mcc, this.mnc, this.lac, this.cid, this.signalStrength, this.cellPosition, this.timestamp));
      if(this.cellSignal != 2147483647) {
         query.append("&cl_cs2=");
         query.append(this.cellSignal);
      }

      if(this.neighborList != null) {
         query.append("&clnrs2=");
         query.append(this.neighborList);
      }

      return query.toString();
   }
}
