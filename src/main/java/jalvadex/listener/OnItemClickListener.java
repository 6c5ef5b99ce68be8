/*
 * Receives a tapped row's view and its position in the list.
 */
package jalvadex.listener;

import android.view.View;

/** A tap on a list row. */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
