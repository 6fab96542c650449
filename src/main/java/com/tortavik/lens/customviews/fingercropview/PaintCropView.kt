package com.tortavik.lens.customviews.fingercropview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * Lets the user draw around a part of the image with a finger; when the finger lifts, the
 * bounds of the drawn path (clipped to the view) go to the listener as the crop rectangle.
 */
class PaintCropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.YELLOW
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }
    private var mListener: PaintCropViewListener? = null

    /** Sets the stroke width for the screen's density and clears any earlier drawing. */
    fun init(metrics: DisplayMetrics) {
        paint.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, metrics)
        path.reset()
        invalidate()
    }

    fun setMListener(listener: PaintCropViewListener?) {
        mListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                path.reset()
                path.moveTo(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                path.lineTo(event.x, event.y)
                val bounds = RectF()
                path.computeBounds(bounds, true)
                val rect = Rect(
                    bounds.left.toInt().coerceIn(0, width), bounds.top.toInt().coerceIn(0, height),
                    bounds.right.toInt().coerceIn(0, width), bounds.bottom.toInt().coerceIn(0, height)
                )
                if (rect.width() > 0 && rect.height() > 0) mListener?.onCropReady(rect)
            }
            else -> return false
        }
        invalidate()
        return true
    }
}
