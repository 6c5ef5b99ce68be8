/*
 * Extends CellRecord2 with ten radio measurement fields. toString formats sixteen values as one
 * comma-separated line: six read from the superclass, then the ten declared here.
 */
package jalvadex.cell;

import java.util.Locale;

public class CellSignal extends CellRecord2 {
   /**
    * Each field here starts at its type's MAX_VALUE, so a field that is never assigned prints as
    * 2147483647, or as Long.MAX_VALUE for timestamp2.
    */
   public long timestamp2 = Long.MAX_VALUE;
   public int signalStrength = Integer.MAX_VALUE;
   public int psc = Integer.MAX_VALUE;
   public int arfcn = Integer.MAX_VALUE;
   public int bsic = Integer.MAX_VALUE;
   public int asu = Integer.MAX_VALUE;
   public int rat = Integer.MAX_VALUE;
   public int lac2 = Integer.MAX_VALUE;
   public int cid2 = Integer.MAX_VALUE;
   public int pci = Integer.MAX_VALUE;

   @Override
   public String toString() {
      return String.format(Locale.CHINA, "%d,%s,%s,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d", new Object[]{Integer.valueOf(this.type), this.operator, this.network, Integer.valueOf(this.signal), Long.valueOf(this.timestamp), Integer.valueOf(this.lac), Long.valueOf(this.timestamp2), Integer.valueOf(this.signalStrength), Integer.valueOf(this.psc), Integer.valueOf(this.arfcn), Integer.valueOf(this.bsic), Integer.valueOf(this.asu), Integer.valueOf(this.rat), Integer.valueOf(this.lac2), Integer.valueOf(this.cid2), Integer.valueOf(this.pci)});
   }
}
