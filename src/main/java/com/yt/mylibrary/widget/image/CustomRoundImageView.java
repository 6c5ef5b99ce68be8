/*
 * Clips an image view to a rounded rectangle whose four corner radii come from XML attributes or
 * from setRadius. init works out the radii at construction. onLayout caches the view size, and
 * onDraw builds a clip path from those cached sizes before the parent draws the image. If the
 * radii do not fit the cached size, clipping is skipped and the image draws with square corners.
 */
package com.yt.mylibrary.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.yt.mylibrary.ResourceIds;

/**
 * 圆角图片
 */

public class CustomRoundImageView extends CustomImageView {

    /**
     * Set only in onLayout, so both stay 0 until the first layout; any draw before then skips
     * clipping, because a height of 0 can never exceed the vertical radius sum.
     */
    float viewWidth;// 当前图片宽
    float viewHeight;// 当前图片高

    private Paint paint;// 画笔
    /**
     * Zero marks a radius as unset, so an explicit 0 on one corner cannot override a nonzero
     * shared radius: radius 12 with topLeftRadius 0 still gives the top-left corner 12.
     */
    private int unsetValue = 0;// 未设置值
    private int radius;// 圆角统一半径
    private int topLeftRadius;// 左上角圆角半径
    private int topRightRadius;// 右上角圆角半径
    private int bottomRightRadius;// 右下角圆角半径
    private int bottomLeftRadius;// 左下角圆角半径


    public CustomRoundImageView(Context context) {
        super(context, null);
        init(context, null);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.roundImageView);
            // At construction radius is still 0, so the shared radius is always read here; the
            // per-corner values read next fall back to it wherever they come out as 0.
            if (radius == unsetValue) {
                radius = typedArray.getDimensionPixelSize(ResourceIds.Styleable.roundImageView_radius, radius);
            }
            topLeftRadius = typedArray.getDimensionPixelSize(ResourceIds.Styleable.roundImageView_topLeftRadius, topLeftRadius);
            bottomLeftRadius = typedArray.getDimensionPixelSize(ResourceIds.Styleable.roundImageView_bottomLeftRadius, bottomLeftRadius);
            topRightRadius = typedArray.getDimensionPixelSize(ResourceIds.Styleable.roundImageView_topRightRadius, topRightRadius);
            bottomRightRadius = typedArray.getDimensionPixelSize(ResourceIds.Styleable.roundImageView_bottomRightRadius, bottomRightRadius);
            if (unsetValue == topLeftRadius) {
                topLeftRadius = radius;
            }
            if (unsetValue == topRightRadius) {
                topRightRadius = radius;
            }
            if (unsetValue == bottomRightRadius) {
                bottomRightRadius = radius;
            }
            if (unsetValue == bottomLeftRadius) {
                bottomLeftRadius = radius;
            }
            typedArray.recycle();
        }
        // Rebuilt on every init call, including each setRadius call, with anti-aliasing and bitmap
        // filtering turned on.
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
    }

    @Override
    public void draw(Canvas canvas) {
        // An exception thrown while drawing is printed and swallowed, so the frame goes on instead
        // of crashing.
        try {
            super.draw(canvas);
        } catch (Exception errors) {
            errors.printStackTrace();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 左边两个角圆角 + 右边两个角圆角，只要大于image宽度，圆角显示就会有错误
        int horizontalRadiusSum = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        // 上边两个角圆角 + 下边两个角，只要大于image高度，圆角显示就会有错误
        int verticalRadiusSum = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        // 没有超过宽高，需要绘制圆角
        if (viewWidth >= horizontalRadiusSum && viewHeight > verticalRadiusSum) {
            // Example: a 100 x 80 view with every radius 20 gives sums of 40 and 40, so it is
            // clipped; radius 50 gives a vertical sum of 100, which is more than 80, so no clip is
            // applied. Each corner is a quadratic curve whose control point sits on the rectangle
            // corner, so it approximates a circular arc rather than tracing one.
            Path path = new Path();
            paint.setAntiAlias(true);
            path.moveTo(topLeftRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            // The clip holds on this canvas for the rest of this draw, so super.onDraw paints the
            // image only inside the path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The sizes are read after the parent has laid out, so onDraw always uses the bounds from
        // the latest layout.
        super.onLayout(changed, left, top, right, bottom);
        // 佈局改变的时候赋值
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    /**
     * init receives null attrs, so the XML attribute block is not run again; every corner takes
     * the new radius and the view is redrawn.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        topLeftRadius = topRightRadius = bottomRightRadius = bottomLeftRadius = radius;
        init(this.getContext(),null);
        invalidate();
    }
}
