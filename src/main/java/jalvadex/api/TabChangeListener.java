/*
 * Callback for a tab switch that gets the new index, the previous position and the previous tab's
 * string.
 */
package jalvadex.api;

public interface TabChangeListener {

    void onTabChange(int tabIndex, int oldPosition, String oldTab);
}
