// Stand-in for the FrameSequence animated-image decoder's FrameSequenceDrawable
// (android.support.rastermill, not served): shows the first frame, decoded by BitmapFactory.
package android.support.rastermill;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.InputStream;

/**
 * Has no start or stop: the library's FrameSequenceDrawable implements Animatable.
 */
public class FrameSequenceDrawable extends BitmapDrawable {

    public FrameSequenceDrawable(Resources resources, Bitmap firstFrame) {
        super(resources, firstFrame);
    }

    public FrameSequenceDrawable(Resources resources, InputStream stream) {
        this(resources, BitmapFactory.decodeStream(stream));
    }
}
