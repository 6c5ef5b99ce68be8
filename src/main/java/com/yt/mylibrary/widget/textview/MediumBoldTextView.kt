/*
 * Paints the text of a standard text view with a fill-and-stroke style, so glyphs look heavier
 * than regular weight. The stroke width comes from a styled attribute, defaults to 0.9 and can be
 * changed in code.
 */
package com.yt.mylibrary.widget.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.yt.mylibrary.ResourceIds

class MediumBoldTextView : AppCompatTextView {
    /**
     * Stroke width in pixels drawn around each glyph outline.
     */
    private var mediumWidth = 0.9f
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet):super(context, attrs){
        loadAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        loadAttributes(context, attrs)
    }

    /**
     * The one-argument constructor skips this, so it keeps the default width.
     */
    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.MediumBoldTextView).run {
            mediumWidth = getFloat(ResourceIds.StyleableIds.mediumWidth, mediumWidth)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Applied on every draw, so a value from setMediumWidth shows on the next redraw.
        paint.strokeWidth = mediumWidth
        paint.style = Paint.Style.FILL_AND_STROKE//空心变实心
        super.onDraw(canvas)
    }

    fun setMediumWidth(width: Float) {
        mediumWidth = width
    }
}
