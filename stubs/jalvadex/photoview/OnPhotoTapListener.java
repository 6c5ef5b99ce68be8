// Stand-in for PhotoView's OnPhotoTapListener (not served): a tap on the drawn image, x and y as
// fractions (0..1) of the image.
package jalvadex.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
