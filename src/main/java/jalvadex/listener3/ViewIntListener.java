package jalvadex.listener3;

import android.view.View;

/**
 * ViewIntListener interface for triple value callbacks with a view
 */
public interface ViewIntListener {
    /**
     * Receives the same three ints as TripleIntListener, plus a view.
     */
    void onValuesWithView(int first, int second, int third, View view);
}
