/*
 * A text view that paints a filled circle behind its text and measures itself as a square.
 * onMeasure picks the side length, onDraw paints the circle with the shared Paint before the
 * normal text drawing, and setColor updates that Paint and redraws.
 */
package com.yt.mylibrary.widget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomRoundText extends AppCompatTextView {

    private Paint paint;
    private Rect bounds;

    private int color = Color.RED;
    /**
     * Side length in pixels used when neither dimension is EXACTLY.
     */
    private int size = 20;

    public CustomRoundText(Context context) {
        super(context);
        initPaint();
    }

    public CustomRoundText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CustomRoundText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        bounds = new Rect();
        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Radius is half the larger side, with integer division; since onMeasure makes the view
        // square, the circle touches all four edges. It is drawn before super.onDraw so the text
        // sits on top.
        canvas.drawCircle(getWidth()/2, getHeight()/2, Math.max(getWidth(), getHeight())/2, paint);
        super.onDraw(canvas);
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidate();
    }

    public void setSize(int size) {
        // Only stored; it is read on the next measure pass.
        this.size = size;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int resultSize = size;
        // Either exact dimension makes the square as large as the bigger spec size; e.g. width
        // EXACTLY 100 with height AT_MOST 300 gives 300 x 300. The text content never affects the
        // size.
        if (widthMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.EXACTLY) {
            // 当控件的宽度或高度被设置为match_parent或者具体值时
            resultSize = Math.max(widthSize, heightSize);
        }

        setMeasuredDimension(resultSize, resultSize);
    }
}
