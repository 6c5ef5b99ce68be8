/*
 * Holds one cell observation in public fields and prints six of them as a comma-separated line;
 * cid is not printed.
 */
package jalvadex.cell;

import java.util.Locale;

public class CellRecord2 {
    public int type = 0;
    public String operator = null;
    public String network = null;
    public int signal = 0;
    public long timestamp = 0;
    public int lac = Integer.MAX_VALUE;
    public int cid = Integer.MAX_VALUE;

    @Override
    public String toString() {
        return String.format(Locale.CHINA, "%d,%s,%s,%d,%d,%d",
                type, operator, network, signal, timestamp, lac);
    }
}
