// Stand-in for MagicIndicator's LinePagerIndicator (not served): a rounded line at the bottom of
// the navigator under the selected title, sliding to the next title as the pages scroll.
// mode: MODE_MATCH_EDGE = the title's width, MODE_WRAP_CONTENT = its text's width,
// MODE_EXACTLY = lineWidth, centred under the title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private List<RectF> titles = new ArrayList<>();
    private List<RectF> contents = new ArrayList<>();
    private List<Integer> colors;
    private Interpolator startInterpolator = new LinearInterpolator();
    /**
     * Always linear here with no setter, unlike the library's setEndInterpolator.
     */
    private final Interpolator endInterpolator = new LinearInterpolator();
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        lineWidth = 10 * density;
        paint.setStyle(Paint.Style.FILL);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    /** The line's colour per page; between two pages it blends from one to the next. */
    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<RectF> titleBounds, List<RectF> contentBounds) {
        titles = titleBounds;
        contents = contentBounds;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.offset = 0f;
        invalidate();
    }

    private RectF span(int index) {
        RectF r = mode == MODE_WRAP_CONTENT ? contents.get(index) : titles.get(index);
        if (mode != MODE_EXACTLY) return r;
        float cx = r.centerX();
        return new RectF(cx - lineWidth / 2, r.top, cx + lineWidth / 2, r.bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles.isEmpty() || lineHeight <= 0) return;
        int from = Math.max(0, Math.min(position, titles.size() - 1));
        int to = Math.min(from + 1, titles.size() - 1);
        RectF a = span(from);
        RectF b = span(to);
        float left = a.left + (b.left - a.left) * startInterpolator.getInterpolation(offset);
        float right = a.right + (b.right - a.right) * endInterpolator.getInterpolation(offset);
        // The line always sits flush at the bottom; the library also offers xOffset and yOffset.
        line.set(left, getHeight() - lineHeight, right, getHeight());
        paint.setColor(color(from, to));
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }

    private int color(int from, int to) {
        if (colors == null || colors.isEmpty()) return 0xff000000;
        int c1 = colors.get(from % colors.size());
        int c2 = colors.get(to % colors.size());
        return blend(c1, c2, offset);
    }

    static int blend(int c1, int c2, float f) {
        int a = (int) (((c1 >>> 24) & 0xff) + (((c2 >>> 24) & 0xff) - ((c1 >>> 24) & 0xff)) * f);
        int r = (int) (((c1 >> 16) & 0xff) + (((c2 >> 16) & 0xff) - ((c1 >> 16) & 0xff)) * f);
        int g = (int) (((c1 >> 8) & 0xff) + (((c2 >> 8) & 0xff) - ((c1 >> 8) & 0xff)) * f);
        int b = (int) ((c1 & 0xff) + ((c2 & 0xff) - (c1 & 0xff)) * f);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
