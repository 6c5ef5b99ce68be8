package jalvadex.listener3;

import android.view.View;

import java.util.Date;

/**
 * DateViewListener interface for view and date callbacks
 */
public interface DateViewListener {
    /**
     * Receives the selected date together with the view it came from.
     */
    void onDateSelected(Date date, View view);
}
