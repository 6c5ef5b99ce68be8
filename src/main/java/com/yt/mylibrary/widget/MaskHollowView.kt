/*
 * Draws a translucent mask over the whole view with a rounded-rectangle hole cut out of it,
 * optionally outlined by a full border or by four corner brackets. Settings come from XML
 * attributes read in init or from updateAttributes. updateHollowLayout turns them, together with
 * the view size and gravity, into the hole rectangle and the border paths. onLayout allocates an
 * offscreen ARGB bitmap the size of the view and marks it dirty. onDraw repaints that bitmap only
 * while it is dirty, erasing the hole with a CLEAR-mode paint, and then copies the bitmap onto the
 * view canvas.
 */
package com.yt.mylibrary.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import com.yt.mylibrary.R
import kotlin.math.min

class MaskHollowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Becomes true once the first mask bitmap exists. After that, onLayout reallocates only when
     * the view size no longer matches the bitmap's size.
     */
    private var needsBitmap = false
    /**
     * The offscreen mask and the canvas that paints into it. Both stay null until a layout with
     * positive width and height, and onDraw draws nothing while they are null.
     */
    private var maskBitmap: Bitmap? = null
    private var maskCanvas: Canvas? = null
    private var hollowBorderColor = Color.WHITE
    /**
     * ARGB color: black with alpha 0x66, so content behind the view shows through dimmed.
     */
    private var maskBackground = 0x66000000
    private var gravity = Gravity.CENTER

    /**
     * outerFrame is the area erased to make the hole. innerFrame is erased only in corner-bracket
     * mode, to hollow out the filled corner squares.
     */
    private val outerFrame by lazy { HollowFrame() }
    private val innerFrame by lazy { HollowFrame() }
    /**
     * hollowAllBorder is the full rounded outline, used when hollowBorderRect is not positive. The
     * four corner paths are used otherwise.
     */
    private val hollowAllBorder by lazy { Path() }
    private val hollowTopLeftBorder by lazy { Path() }
    private val hollowTopRightBorder by lazy { Path() }
    private val hollowBottomLeftBorder by lazy { Path() }
    private val hollowBottomRightBorder by lazy { Path() }
    private val hollowBorderPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    /**
     * CLEAR mode sets covered pixels to fully transparent. Because it is applied on the mask
     * bitmap's own canvas, it punches the hole in the mask only.
     */
    private val transparentPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.TRANSPARENT
            style = Paint.Style.FILL
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }
    /**
     * Set whenever layout or attributes change. onDraw repaints the bitmap only while this is
     * true, and otherwise reuses the last result.
     */
    private var maskDirty = true
    private val maskPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    //hollow
    private var hollowWidthRatio: Float = 0F
    private var hollowHeightRatio: Float = 0F
    /**
     * Explicit hole size in pixels; 0 or less means derive it. updateHollowLayout writes derived
     * sizes back into these fields, so on later calls those sizes count as explicit.
     */
    private var hollowWidth: Float = 0F
    private var hollowHeight: Float = 0F
    /**
     * Expected form is "w,a:b" or "h,a:b", with the prefix matched case-insensitively. It is used
     * only when exactly one of width and height is still unknown.
     */
    private var hollowDimensionRatio: String? = null
    private var hollowMarginTop: Float = 0F
    private var hollowMarginBottom: Float = 0F
    private var hollowMarginLeft: Float = 0F
    private var hollowMarginRight: Float = 0F
    private var hollowRadius: Float = 0F
    private var hollowBorderSize: Float = 0F
    /**
     * Side length of each corner square. A positive value switches the border from a full outline
     * to four corner brackets.
     */
    private var hollowBorderRect: Float = 0F

    init {
        // In the layout editor no attributes are read and the defaults above stay in effect.
        if (!isInEditMode) {
            // A plain View skips onDraw unless this flag is cleared.
            setWillNotDraw(false)
            // getDimension returns pixels already converted from dp or sp. recycle runs in
            // finally, so the TypedArray is released even if a read throws.
            context.theme.obtainStyledAttributes(attrs, R.styleable.MaskHollowView, 0, 0).apply {
                try {
                    hollowWidthRatio = getFloat(R.styleable.MaskHollowView_hollowWidthRatio, 0F)
                    hollowHeightRatio = getFloat(R.styleable.MaskHollowView_hollowHeightRatio, 0f)
                    hollowWidth = getDimension(R.styleable.MaskHollowView_hollowWidth, 0F)
                    hollowHeight = getDimension(R.styleable.MaskHollowView_hollowHeight, 0F)

                    hollowDimensionRatio =
                        getString(R.styleable.MaskHollowView_hollowDimensionRatio)
                    hollowMarginTop = getDimension(R.styleable.MaskHollowView_hollowMarginTop, 0F)
                    hollowMarginBottom =
                        getDimension(R.styleable.MaskHollowView_hollowMarginBottom, 0F)
                    hollowMarginLeft = getDimension(R.styleable.MaskHollowView_hollowMarginLeft, 0F)
                    hollowMarginRight =
                        getDimension(R.styleable.MaskHollowView_hollowMarginRight, 0F)

                    hollowRadius = getDimension(R.styleable.MaskHollowView_hollowRadius, 0F)
                    hollowBorderSize = getDimension(R.styleable.MaskHollowView_hollowBorderSize, 0F)
                    hollowBorderColor =
                        getColor(R.styleable.MaskHollowView_hollowBorderColor, Color.WHITE)
                    hollowBorderRect = getDimension(R.styleable.MaskHollowView_hollowBorderRect, 0F)
                    maskBackground =
                        getColor(R.styleable.MaskHollowView_maskBackground, 0x66000000)
                    gravity =
                        getInt(R.styleable.MaskHollowView_gravity, Gravity.CENTER)
                } finally {
                    recycle()
                }
            }
        }
    }

    /**
     * 更新镂空布局
     * 手动计算暂不考虑横竖屏切换问题
     */
    private fun updateHollowLayout() {
        val hollowMinWidth =0
        val hollowMinHeight = 0
        // The ratio is capped at 1. For example, 0.8 on a view 1000 px wide gives a width of 800.
        if (hollowWidth <= hollowMinWidth && hollowWidthRatio > 0) {
            val ratio = min(1F, hollowWidthRatio)
            hollowWidth = width * ratio
        }
        if (hollowHeight <= hollowMinHeight && hollowHeightRatio > 0) {
            val ratio = min(1F, hollowHeightRatio)
            hollowHeight = height * ratio
        }
        // With neither size known, the width becomes half the view width and the height is derived
        // below, as a square by default.
        if (hollowWidth <= hollowMinWidth && hollowHeight <= hollowMinHeight) {
            hollowWidth = width * .5f
        }

        // Margins shrink the hole only when it spans the full view exactly. For example, ratio 1
        // on 1000 px with margins of 20 and 20 gives 960.
        if (hollowWidth == width.toFloat()) {
            hollowWidth -= hollowMarginLeft
            hollowWidth -= hollowMarginRight
        }

        if (hollowHeight == height.toFloat()) {
            hollowHeight -= hollowMarginTop
            hollowHeight -= hollowMarginBottom
        }
        // When one side is still missing, it is taken from the other through the dimension ratio.
        // The ratio defaults to 1, which gives a square.
        if (hollowWidth <= hollowMinWidth || hollowHeight <= hollowMinHeight) {
            var dimensionRatio = 1F
            // Five characters is the shortest well-formed value, for example "w,4:3".
            if ((hollowDimensionRatio?.length ?: 0) >= 5
                && ((hollowDimensionRatio?.startsWith("w,", true) == true)
                        || (hollowDimensionRatio?.startsWith("h,", true) == true))
            ) {
                // Parts that are non-numeric or not positive are dropped, so the ratio changes
                // only when exactly two valid numbers remain.
                hollowDimensionRatio?.substring(2)?.split(":")?.mapNotNull {
                    val ratio = it.toFloatOrNull()
                    if (ratio != null && ratio > 0F) {
                        ratio
                    } else {
                        null
                    }
                }?.apply {
                    if (size == 2) {
                        // "w,4:3" gives 4/3 and "h,4:3" gives 3/4. With a known width of 800,
                        // "w,4:3" yields a height of 800 / (4/3) = 600.
                        dimensionRatio = if (hollowDimensionRatio?.startsWith("w,", true) == true) {
                            first() / last()
                        } else {
                            last() / first()
                        }
                    }
                }
            }
            if (hollowWidth <= hollowMinWidth) {
                hollowWidth = hollowHeight * dimensionRatio
            } else {
                hollowHeight = hollowWidth / dimensionRatio
            }
        }

        // Integer division, so an odd size loses half a pixel, for example 1001 / 2 = 500.
        val widthCenter = width / 2
        val heightCenter = height / 2
        var hollowMarginTopActual = hollowMarginTop
        val hollowMarginBottomActual = hollowMarginBottom
        var hollowMarginLeftActual = hollowMarginLeft
        val hollowMarginRightActual = hollowMarginRight

        // BOTTOM places the top edge at height - hollowHeight - marginBottom. Any other value
        // centers it as marginTop + center - hollowHeight/2 - marginBottom; for example, height
        // 600, hole 300 and zero margins give 150.
        when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.TOP -> hollowMarginTopActual += 0
            Gravity.BOTTOM -> {
                hollowMarginTopActual = height - hollowHeight - hollowMarginBottomActual
            }

            else -> {
                hollowMarginTopActual += heightCenter - hollowHeight / 2 - hollowMarginBottomActual
            }
        }
        val hollowTop = hollowMarginTopActual
        val hollowBottom = hollowMarginTopActual + hollowHeight

        // Mirrors the vertical case: LEFT keeps marginLeft, RIGHT aligns to the right margin, and
        // anything else centers the hole with both margins applied.
        when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.LEFT -> hollowMarginLeftActual += 0
            Gravity.RIGHT -> hollowMarginLeftActual = width - hollowWidth - hollowMarginRightActual
            else -> hollowMarginLeftActual += widthCenter - hollowWidth / 2 - hollowMarginRightActual
        }
        val hollowLeft = hollowMarginLeftActual

        val hollowRight = hollowMarginLeftActual + hollowWidth
        // The inset is half the border, and only in corner-bracket mode. In outline mode the
        // erased hole is the full rectangle.
        val strokeWidth =
            if (hollowBorderSize > 0F && hollowBorderRect > 0F) {
                hollowBorderSize / 2
            } else {
                0F
            }
        outerFrame.apply {
            paint = transparentPaint
            radius = hollowRadius - strokeWidth
            rect.set(hollowLeft + strokeWidth, hollowTop + strokeWidth, hollowRight - strokeWidth, hollowBottom - strokeWidth)
        }
        // Without a positive border size, only the erased hole is drawn.
        if (hollowBorderSize > 0) {
            hollowBorderPaint.apply {
                color = hollowBorderColor
                this.strokeWidth = hollowBorderSize
            }
            // In outline mode the stroke straddles the hole edge, so half of it overlaps the
            // cleared area.
            if (hollowBorderRect <= 0F) {
                hollowBorderPaint.style = Paint.Style.STROKE
                hollowAllBorder.reset()
                hollowAllBorder.addRoundRect(
                    RectF(hollowLeft, hollowTop, hollowRight, hollowBottom),
                    hollowRadius, hollowRadius,
                    Path.Direction.CCW
                )
            } else {
                hollowBorderPaint.style = Paint.Style.FILL
                // Inset by the full border width. Erasing this area after the corner squares are
                // filled leaves L-shaped brackets that are hollowBorderSize thick.
                innerFrame.apply {
                    paint = transparentPaint
                    radius = hollowRadius - hollowBorderSize
                    rect.set(hollowLeft + hollowBorderSize, hollowTop + hollowBorderSize, hollowRight - hollowBorderSize, hollowBottom - hollowBorderSize)
                }
                // Paths are reused, so they must be reset before each rebuild, or shapes from
                // earlier calls would pile up.
                hollowTopLeftBorder.reset()
                hollowTopRightBorder.reset()
                hollowBottomLeftBorder.reset()
                hollowBottomRightBorder.reset()
                // The radii array holds x/y pairs in the order top-left, top-right, bottom-right,
                // bottom-left. Each square rounds only the corner it shares with the hole, here
                // the top-left one.
                hollowTopLeftBorder.addRoundRect(
                    RectF(
                        hollowLeft,
                        hollowTop,
                        hollowLeft + hollowBorderRect,
                        hollowTop + hollowBorderRect
                    ),
                    floatArrayOf(hollowRadius, hollowRadius, 0F, 0F, 0F, 0F, 0F, 0F),
                    Path.Direction.CCW
                )
                hollowTopRightBorder.addRoundRect(
                    RectF(
                        hollowRight - hollowBorderRect,
                        hollowTop,
                        hollowRight,
                        hollowTop + hollowBorderRect
                    ),
                    floatArrayOf(0F, 0F, hollowRadius, hollowRadius, 0F, 0F, 0F, 0F),
                    Path.Direction.CCW
                )
                hollowBottomLeftBorder.addRoundRect(
                    RectF(
                        hollowLeft,
                        hollowBottom - hollowBorderRect,
                        hollowLeft + hollowBorderRect,
                        hollowBottom
                    ),
                    floatArrayOf(0F, 0F, 0F, 0F, 0F, 0F, hollowRadius, hollowRadius),
                    Path.Direction.CCW
                )
                hollowBottomRightBorder.addRoundRect(
                    RectF(
                        hollowRight - hollowBorderRect,
                        hollowBottom - hollowBorderRect,
                        hollowRight,
                        hollowBottom
                    ),
                    floatArrayOf(0F, 0F, 0F, 0F, hollowRadius, hollowRadius, 0F, 0F),
                    Path.Direction.CCW
                )
            }
        }
    }

    /**
     * A null argument leaves that setting unchanged. The layout is then recomputed at once from
     * the current view size, and a repaint is requested.
     */
    fun updateAttributes(
        hollowWidthRatio: Float? = null,
        hollowHeightRatio: Float? = null,
        hollowWidth: Float? = null,
        hollowHeight: Float? = null,
        hollowDimensionRatio: String? = null,
        hollowMarginTop: Float? = null,
        hollowMarginBottom: Float? = null,
        hollowMarginLeft: Float? = null,
        hollowMarginRight: Float? = null,
        hollowRadius: Float? = null,
        hollowBorderSize: Float? = null,
        hollowBorderColor: Int? = null,
        hollowBorderRect: Float? = null,
        maskBackground: Int? = null,
        gravity: Int? = null,
    ) {
        hollowWidthRatio?.apply {
            this@MaskHollowView.hollowWidthRatio = this
        }
        hollowHeightRatio?.apply {
            this@MaskHollowView.hollowHeightRatio = this
        }
        hollowWidth?.apply {
            this@MaskHollowView.hollowWidth = this
        }
        hollowHeight?.apply {
            this@MaskHollowView.hollowHeight = this
        }
        hollowDimensionRatio?.apply {
            this@MaskHollowView.hollowDimensionRatio = this
        }
        hollowMarginTop?.apply {
            this@MaskHollowView.hollowMarginTop = this
        }
        hollowMarginBottom?.apply {
            this@MaskHollowView.hollowMarginBottom = this
        }
        hollowMarginLeft?.apply {
            this@MaskHollowView.hollowMarginLeft = this
        }
        hollowMarginRight?.apply {
            this@MaskHollowView.hollowMarginRight = this
        }
        hollowRadius?.apply {
            this@MaskHollowView.hollowRadius = this
        }
        hollowBorderSize?.apply {
            this@MaskHollowView.hollowBorderSize = this
        }
        hollowBorderColor?.apply {
            this@MaskHollowView.hollowBorderColor = this
        }
        hollowBorderRect?.apply {
            this@MaskHollowView.hollowBorderRect = this
        }
        maskBackground?.apply {
            this@MaskHollowView.maskBackground = this
        }
        gravity?.apply {
            this@MaskHollowView.gravity = this
        }
        updateHollowLayout()
        maskDirty = true
        invalidate()
    }

    /**
     * The mask is rebuilt only while it is dirty; every frame simply copies the cached bitmap.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.save()
        if (maskCanvas != null && maskBitmap != null) {
            if (maskDirty) {
                maskDirty = false
                // The bitmap is reused, so it is cleared to transparent before the background is
                // painted again.
                maskCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                // The fill comes first so that the CLEAR frame drawn next can erase the hole out
                // of it.
                maskCanvas?.drawColor(maskBackground)
                //外框
                outerFrame.drawFrame(maskCanvas)
                if (hollowBorderSize > 0F) {
                    // Order matters here: the corner squares are filled first, then innerFrame
                    // erases their inner parts to leave the brackets.
                    if (hollowBorderRect > 0) {
                        maskCanvas?.drawPath(hollowTopLeftBorder, hollowBorderPaint)
                        maskCanvas?.drawPath(hollowTopRightBorder, hollowBorderPaint)
                        maskCanvas?.drawPath(hollowBottomLeftBorder, hollowBorderPaint)
                        maskCanvas?.drawPath(hollowBottomRightBorder, hollowBorderPaint)
                        innerFrame.drawFrame(maskCanvas)
                    } else {
                        maskCanvas?.drawPath(hollowAllBorder, hollowBorderPaint)
                    }
                }
            }
            // Copied at the origin because the bitmap has the same size as the view.
            canvas.drawBitmap(maskBitmap!!, 0F, 0F, maskPaint)
        }
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The first layout with a positive size falls through and creates the bitmap. Later
        // layouts return unless a bitmap exists and its size differs from the new positive size. A
        // zero-size first layout returns because maskBitmap is still null.
        if (needsBitmap || width <= 0 || height <= 0) {
            // Only rebuild an existing mask whose size no longer matches the view
            val bitmap = maskBitmap ?: return
            if (width <= 0 || height <= 0 || (bitmap.width == width && bitmap.height == height)) {
                return
            }
        }
        needsBitmap = true
        maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        maskCanvas = Canvas(maskBitmap!!)
        // The hole is computed here because ratios and gravity need the real width and height.
        updateHollowLayout()
        maskDirty = true
    }

    /**
     * Holds a rounded rectangle, its corner radius and the paint used to draw it.
     */
    class HollowFrame(val rect: RectF = RectF(), var radius: Float = 0F, var paint: Paint? = null) {
        /**
         * Builds a rounded-rectangle path from rect and radius and excludes it from the canvas
         * clip. A null canvas does nothing.
         */
        fun clipOutPath(canvas: Canvas?) {
            canvas ?: return
            val clip = Path().apply {
                addRoundRect(rect, radius, radius, Path.Direction.CW)
            }
            canvas.clipOutPath(clip)
        }

        /**
         * Draws only when a paint has been assigned. With the CLEAR paint, the call erases the
         * rounded rectangle rather than filling it.
         */
        fun drawFrame(canvas: Canvas?) {
            if (paint != null) {
                canvas?.drawRoundRect(rect, radius, radius, paint!!)
            }
        }
    }
}
