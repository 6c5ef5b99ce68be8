package jalvadex.listener3;

import android.view.View;

/**
 * ViewClickListener interface for view callbacks
 */
public interface ViewClickListener {
    /**
     * Called with the view that the click callback was registered on.
     */
    void onClick(View view);
}
