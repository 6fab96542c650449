/*
 * Draws one blue 5 px rectangle outline, using whichever rectangle either setBoundingBox overload
 * last stored; each setter stores the rectangle and requests a redraw.
 */
package com.tortavik.lens.customviews.faceverification

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class BoundingBoxView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {
    /**
     * Null until the first setBoundingBox call, so nothing is drawn before then.
     */
    private var boundingBoxRect: Rect? = null
    private val paint = Paint().apply {
        color = Color.BLUE
        style = Paint.Style.STROKE
        strokeWidth = 5f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        boundingBoxRect?.let {
            canvas.drawRect(it, paint)
        }
    }

    fun setBoundingBox(left: Int, top: Int, right: Int, bottom: Int) {
        boundingBoxRect = Rect(left, top, right, bottom)
        invalidate() // Request a redraw
    }

    /**
     * Keeps the caller's Rect object itself rather than a copy.
     */
    fun setBoundingBox(rect: Rect) {
        boundingBoxRect = rect
        invalidate()
    }
}
