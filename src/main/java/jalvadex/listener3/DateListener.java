package jalvadex.listener3;

import java.util.Date;

/**
 * DateListener interface for date callbacks
 */
public interface DateListener {
    /**
     * Receives only the selected date, with no view attached.
     */
    void onDateSelected(Date date);
}
