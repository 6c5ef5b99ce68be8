/*
 * Draws a title of at most two lines straight onto the canvas, optionally followed by a fixed tag
 * label, and resizes itself to a one- or two-line height to fit. Callers pass text through
 * setTitle, which creates the paints and invalidates. onDraw then runs drawTitle, which splits the
 * title character by character, places the tag after the last line or on the next line, records
 * the tag bounds and calls setLines. onTouchEvent reads those bounds, so a tag tap only registers
 * after a draw with showTag set and once a listener has been given.
 */
package com.yt.mylibrary.widget.textview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.yt.mylibrary.ResourceIds
import com.yt.mylibrary.utils.Recycler
import com.yt.mylibrary.utils.system.SysUtil

/**
 * 有话题标签的TextView
 * 标题最多显示两行，标签跟随在文字末尾
 */
class EndTagTextView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val TAG = "EndTagTextView"

    private var showTag = false

    private var title: String? = null

    private lateinit var paintTitle: Paint
    private lateinit var paintTag: Paint
    private lateinit var paintShadow: Paint

    private var tagBitmap: Bitmap? = null

    /**
     * Whether the current gesture began inside the tag bounds; set on ACTION_DOWN and checked
     * again on ACTION_UP.
     */
    private var pressed = false
    /**
     * Tag hit rectangle in view coordinates, written by drawTitle; -1 until a draw with the tag
     * has run.
     */
    private var tagLeft = -1f
    private var tagTop = -1f
    private var tagRight = -1f
    private var tagBottom = -1f

    /**
     * Last line count handed to setLines, kept so the layout height is only reset when it changes;
     * it starts at 0, so the first call always applies.
     */
    private var lineCount = 0
    private var tagClickListener: OnClickListener? = null

    private fun drawTitle(canvas: Canvas) {
        if (title.isNullOrEmpty() || width == 0) {
            return
        }

        val firstLine = StringBuilder()
        val secondLine = StringBuilder()
        var line = 1
        // Running width of the current line; after a wrap it restarts from the width of the
        // character that wrapped.
        var lastWidth = 0
        val ellipsisWidth = SysUtil.getTextLength("...", paintTitle)
        val tagWidth = resources.getDimensionPixelSize(ResourceIds.DimenIds.tagMarginStart)
        val tagOffset = resources.getDimensionPixelSize(ResourceIds.DimenIds.tagGap)
        // Room left on the second line once the tag and its gap are reserved; with width 1000,
        // tagWidth 200 and tagOffset 20 this is 780.
        val firstLineRestWidth = width - tagWidth - tagOffset

        title?.let {
            // Decides up front whether the text cannot fit. With the tag, the limit is one full
            // line plus the reduced second line (1000 + 780 = 1780 in the example above); without
            // it, the limit is two full lines.
            val firstLineNeedEllipsis = if (showTag) {
                SysUtil.getTextLength(it, paintTitle) > width + firstLineRestWidth
            } else {
                SysUtil.getTextLength(it, paintTitle) > width * 2
            }

            it.length.let {len ->
                for (i in 0 until len) {
                    val item = title!!.substring(i, i + 1)
                    val itemWidth = SysUtil.getTextLength(item, paintTitle)
                    var mixedWidth = lastWidth + itemWidth
                    lastWidth = itemWidth
                    if (line == 1) {
                        if (mixedWidth > width) {
                            // 第二行从当前字符的宽度重新开始累计
                            secondLine.append(item)
                            // The continue skips the update at the bottom of the loop, so
                            // lastWidth keeps only this character's width and the second line is
                            // measured from it.
                            line = 2
                            continue
                        } else {
                            firstLine.append(item)
                        }
                    } else if (line == 2) {
                        var isContinue = true
                        if (showTag) {
                            if (firstLineNeedEllipsis) {
                                // Stops once the second line would reach the reduced width less
                                // the ellipsis, and appends the ellipsis in place of that
                                // character; with a rest of 780 and an ellipsis of 30, the
                                // character that brings the total to 750 is replaced.
                                if (mixedWidth >= firstLineRestWidth - ellipsisWidth) {
                                    isContinue = false
                                    secondLine.append("...")
                                } else {
                                    secondLine.append(item)
                                }
                            } else {
                                if (mixedWidth >= firstLineRestWidth) {
                                    isContinue = false
                                } else {
                                    secondLine.append(item)
                                }
                            }
                        } else {
                            if (firstLineNeedEllipsis) {
                                if (mixedWidth > width - ellipsisWidth) {
                                    isContinue = false
                                    secondLine.append("...")
                                } else {
                                    secondLine.append(item)
                                }
                            } else {
                                if (mixedWidth > width) {
                                    isContinue = false
                                } else {
                                    secondLine.append(item)
                                }
                            }
                        }
                        if (!isContinue) {
                            break
                        }
                    }
                    lastWidth = mixedWidth
                }
            }
        }

        val lineHeight = SysUtil.getTextHeight(paintTitle).toFloat()
        val firstString = firstLine.toString()
        val secondString = secondLine.toString()
        var lastX = 0f
        var currentMaxY = lineHeight
        // line is still 1 when the whole title fit on the first row.
        if (line == 1) { // 当前只有1行
            //第一行标题
            canvas.drawText(firstString, 0f, lineHeight, paintTitle)
        } else if (line == 2) {
            //第二行标题
            canvas.drawText(firstString, 0f, lineHeight, paintTitle)
            canvas.drawText(secondString, 0f, lineHeight * 2, paintTitle)
            currentMaxY = lineHeight * 2
            // An empty second line is treated as a single row for the height decision below.
            if (secondString.isEmpty()) {
                currentMaxY = lineHeight
            }
        }
        if (showTag) { // 需要显示话题
            val tagHeight = resources.getDimensionPixelSize(ResourceIds.DimenIds.tagHeight)
            val tagShadowOffset = resources.getDimensionPixelSize(ResourceIds.DimenIds.tagTextOffset)
            // On a single row, the tag follows the text only if text, gap and tag together fit in
            // the width; otherwise it moves to the start of the second row.
            if (line == 1) {
                // 1行话题
                if (tagWidth + tagOffset + SysUtil.getTextLength(firstString, paintTitle) > width) {
                    // 当剩余文字长度超过屏幕宽度时候，认定为这些剩余的文字需要换到第二行显示
                    tagLeft = 0f
                    tagTop = lineHeight
                } else {
                    // 当剩余文字长度，不超过屏幕宽度时候，认定为这些剩余的文字还能在第一行显示完全
                    lastX = SysUtil.getTextLength(firstString, paintTitle).toFloat()
                    tagLeft = lastX + tagOffset
                    if (tagWidth + tagOffset + SysUtil.getTextLength(firstString, paintTitle) > width) {
                        // 当剩余文字长度超过屏幕宽度时候，认定为这些剩余的文字需要换到第二行显示
                        tagTop = lineHeight
                    } else {
                        tagTop = 0f
                    }
                }
            } else {
                // With two rows the tag always follows the second row, which was already shortened
                // to leave room for it.
                lastX = SysUtil.getTextLength(secondString, paintTitle).toFloat()
                tagLeft = lastX + tagOffset
                tagTop = lineHeight
            }
            // Shifts the tag down by half the text size and derives the right and bottom edges
            // that isInTagArea tests.
            tagTop += paintTitle.textSize / 2
            tagRight = tagLeft + tagWidth
            tagBottom = tagTop + tagHeight

            // Decodes the tag icon when Recycler reports it as recycled, as happens after
            // onDetachedFromWindow.
            if (Recycler.isRecycled(tagBitmap)) {
                tagBitmap = BitmapFactory.decodeResource(resources, ResourceIds.DrawableIds2.tagIcon)
            }
            val cPaddingEnd = resources.getDimensionPixelSize(ResourceIds.DimenIds.tagPaddingEnd)
            val cIconSize = resources.getDimensionPixelSize(ResourceIds.DimenIds.tagGap)
            val tagGap = resources.getDimensionPixelSize(ResourceIds.DimenIds.tagGap)
            // 画文字
            // 计算tag的总宽
            val tagTextWidth = SysUtil.getTextLength("#买家秀#", paintTag) + cPaddingEnd + tagGap
            // Centres the label group horizontally in the tag width: with tagWidth 200 and a group
            // 140 wide, it starts 30 pixels in.
            val lastTextX = tagLeft + (tagWidth - tagTextWidth).div(2f)
            val imageStartY = tagTop + (tagHeight - cIconSize).div(2f)
            val tagTextStartX = lastTextX + tagGap
            // Baseline that centres the label vertically in the tag height, lifted by the
            // tagTextOffset dimension.
            val tagTextStartY =
                tagTop + (tagHeight - SysUtil.getTextHeight(paintTag)).div(2f) + paintTag.textSize - resources.getDimensionPixelOffset(ResourceIds.DimenIds
                    .tagTextOffset)
            // The tag baseline becomes the lowest drawn point, so a tag pushed to the second row
            // makes the height decision pick two lines.
            currentMaxY = tagTextStartY
            val from = Rect(0, 0, tagBitmap!!.width, tagBitmap!!.height)
            val to = Rect(lastTextX.toInt(), imageStartY.toInt(), lastTextX.toInt() + cPaddingEnd, imageStartY.toInt() + cIconSize)
            canvas.drawText("#买家秀#", tagTextStartX, tagTextStartY, paintTag)
        }
        // Anything drawn below one and a half line heights counts as a second line; lineHeight 40
        // gives a threshold of 60, so a second-row baseline at 80 selects two lines.
        if (currentMaxY > (lineHeight * 1.5f)) {
            setLines(2)
        } else {
            setLines(1)
        }
    }

    /**
     * True only when the tag is shown, a listener is set and the point lies within the bounds from
     * the last draw, edges included.
     */
    private fun isInTagArea(event: MotionEvent): Boolean {
        return showTag && tagClickListener != null && event.x >= tagLeft && event.x <= tagRight && event.y >= tagTop && event.y <= tagBottom
    }

    /**
     * Sets the layout height to the one- or two-line dimension; any other value leaves the height
     * as it was. layoutParams must exist, which holds once the view has a parent; an error here
     * during drawing is caught by onDraw.
     */
    private fun setLines(line: Int) {
        if (lineCount == line) {
            return
        }
        lineCount = line
        val params = layoutParams
        when (line) {
            2 -> params.height = resources.getDimensionPixelSize(ResourceIds.DimenIds.twoLineHeight)
            1 -> params.height = resources.getDimensionPixelSize(ResourceIds.DimenIds.oneLineHeight)
            else -> { /* nothing */
            }
        }
        // Reassigning layoutParams is what makes the new height take effect through a new layout
        // pass.
        layoutParams = params
    }

    /**
     * Must run before any title can be drawn, since it creates the lateinit paints; until then
     * title is null and drawTitle returns early.
     */
    fun setTitle(title: String?, showTag: Boolean) {
        // A null title is stored as empty, which draws nothing and leaves the height unchanged.
        this.title = title ?: ""
        this.showTag = showTag
        paintTitle = Paint().apply {
            color = Color.WHITE
            textSize = resources.getDimensionPixelSize(ResourceIds.DimenIds.titleTextSize).toFloat()
        }
        paintTag = Paint().apply {
            color = Color.WHITE
            textSize = resources.getDimensionPixelSize(ResourceIds.DimenIds.titleTextSize).toFloat()
        }
        paintShadow = Paint().apply {
            color = Color.BLACK
            alpha = 153
        }
        invalidate()
    }

    fun setTagClickListener(listener: OnClickListener) {
        tagClickListener = listener
    }

    /**
     * Releases the tag bitmap when the view leaves the window; the next draw with the tag decodes
     * it again.
     */
    override fun onDetachedFromWindow() {
        Recycler.recycle(tagBitmap)
        super.onDetachedFromWindow()
    }

    /**
     * Any error while laying out or drawing the title is printed and swallowed, so drawing does
     * not crash.
     */
    override fun onDraw(canvas: Canvas) {
        try {
            drawTitle(canvas)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        invalidate()
    }

    /**
     * Claims the gesture only when it starts on the tag, and fires the listener only if it also
     * ends there; all other events go to the default View handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressed = isInTagArea(event)
                if (pressed) {
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                if (pressed && isInTagArea(event)) {
                    tagClickListener?.onClick(this)
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
