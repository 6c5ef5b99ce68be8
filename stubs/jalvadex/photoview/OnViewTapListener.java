// Stand-in for PhotoView's OnViewTapListener (not served): any tap on the view, in view pixels.
package jalvadex.photoview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
