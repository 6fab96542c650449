package com.telmedor.ui.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

/**
 * Indents a list item by [wrapWidth] pixels and draws [marker] in that margin on its first line;
 * wrapped lines keep the indent.
 */
class ListItemSpan(
    private val marker: String,
    private val wrapWidth: Int,
) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = wrapWidth

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        if (first) {
            canvas.drawText(marker, x.toFloat(), baseline.toFloat(), paint)
        }
    }
}
