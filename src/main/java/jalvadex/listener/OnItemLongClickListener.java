/*
 * Receives a long-pressed row's view and its position in the list.
 */
package jalvadex.listener;

import android.view.View;

/** A long press on a list row. */
public interface OnItemLongClickListener {
    void onItemLongClick(View view, int position);
}
