/*
 * Adds eleven int fields to CellRecord2 and prints all seventeen values as one comma-separated
 * line, again leaving out cid.
 */
package jalvadex.cell;

import java.util.Locale;

public class ExtendedCellRecord extends CellRecord2 {
    /**
     * Every extra value starts at Integer.MAX_VALUE, so a value that is never set prints as
     * 2147483647.
     */
    public int extraValue1 = Integer.MAX_VALUE;
    public int extraValue2 = Integer.MAX_VALUE;
    public int extraValue3 = Integer.MAX_VALUE;
    public int extraValue4 = Integer.MAX_VALUE;
    public int extraValue5 = Integer.MAX_VALUE;
    public int extraValue6 = Integer.MAX_VALUE;
    public int extraValue7 = Integer.MAX_VALUE;
    public int extraValue8 = Integer.MAX_VALUE;
    public int extraValue9 = Integer.MAX_VALUE;
    public int extraValue10 = Integer.MAX_VALUE;
    public int extraValue11 = Integer.MAX_VALUE;

    @Override
    public String toString() {
        return String.format(Locale.CHINA, "%d,%s,%s,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d",
                type, operator, network, signal, timestamp, lac,
                extraValue1, extraValue2, extraValue3, extraValue4, extraValue5,
                extraValue6, extraValue7, extraValue8, extraValue9, extraValue10, extraValue11);
    }
}
