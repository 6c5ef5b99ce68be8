/*
 * Overrides only the drawing. The drawable that ImageSpan made from the bitmap is painted at the
 * run's x and shifted so it sits centred between the line's top and bottom.
 */
package jalvadex.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** A bitmap in place of characters, centred on the text line it stands in. */
public class BitmapImageSpan extends ImageSpan {

    public BitmapImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        // save and restore stop the translation from shifting whatever the canvas draws next.
        canvas.save();
        // Example: top 0, bottom 60 and a drawable 40 px high give 0 + (60 - 40) / 2 = 10. Integer
        // division drops a leftover half pixel.
        int transY = top + (bottom - top - drawable.getBounds().height()) / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
