/*
 * Callback reporting a fragment and whether it just became visible.
 */
package jalvadex.listener;

import androidx.fragment.app.Fragment;

public interface FragmentVisibilityListener {

    void onVisibilityChanged(Fragment fragment, boolean isVisible);
}
