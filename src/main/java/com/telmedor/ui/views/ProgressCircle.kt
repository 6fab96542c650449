/*
 * Draws a circular progress ring with an optional centered image. Changing progress, imgSrc or
 * drawable redraws the view. onDraw paints a background disk, then a pie wedge sized by progress,
 * then a foreground disk over the middle, so only a ring of the wedge shows.
 */
package com.telmedor.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.telmedor.ui.R

class ProgressCircle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val paint = Paint()
    private var progressColor: Int
    private var fgColor: Int
    private var bgColor: Int
    private var strokeWidth: Float = 0f

    var drawable: Drawable? = null
        set(value) {
            if (value != field) {
                field = value
                invalidate()
            }
        }

    var imgSrc: Int = 0
        set(value) {
            if (value != field) {
                field = value
                // Resource ids of 0 or below clear the image. The drawable setter then redraws.
                drawable = if (value > 0) ContextCompat.getDrawable(context, value) else null
            }
        }

    var progress: Double = 0.0
        set(value) {
            field = value
            invalidate()
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ProgressCircle, 0, 0).apply {
            try {
                progressColor = getColor(R.styleable.ProgressCircle_android_progressTint, 0)
                fgColor = getColor(R.styleable.ProgressCircle_android_foregroundTint, 0)
                bgColor = getColor(R.styleable.ProgressCircle_android_backgroundTint, 0)
                progress = getFloat(R.styleable.ProgressCircle_progress, 0f).toDouble()
                // The image is read as a resource reference; 0 means no image.
                imgSrc = getResourceId(R.styleable.ProgressCircle_imgSrc, 0)
                strokeWidth =
                    getDimension(R.styleable.ProgressCircle_progressCircleStrokeWidth, 0f)
            } finally {
                recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is passed for both dimensions, so the view is measured square by its
        // height. onDraw takes the width as the diameter.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        val width = width.toFloat()
        val radius = width / 2
        // Without an XML stroke width, the ring is a 22nd of the width. For example, width 220
        // gives 10, radius 110 and inner radius 100.
        val sWidth = if (strokeWidth > 0) strokeWidth else width / 22f

        val innerRadius = radius - sWidth
        if (progress > 0) {
            paint.color = bgColor
            canvas.drawCircle(radius, radius, radius, paint)
            paint.color = progressColor
            // progress is a percentage: 25 sweeps 90 degrees clockwise from the top (-90). The
            // wedge includes the center so the inner disk drawn next cuts it down to a ring.
            canvas.drawArc(0f, 0f, width, width, -90f, (progress * 3.6).toFloat(), true, paint)
        } else {
            // At zero or negative progress, the whole disk takes the foreground color.
            paint.color = fgColor
            canvas.drawCircle(radius, radius, radius, paint)
        }
        paint.color = fgColor
        canvas.drawCircle(radius, radius, innerRadius, paint)

        if (drawable != null) {
            // The image is inset by half the inner radius on every side. For example, inner radius
            // 100 on width 220 gives bounds 50 to 170.
            val padding = (innerRadius / 2).toInt()
            drawable?.setBounds(padding, padding, (width - padding).toInt(), (width - padding).toInt())
            drawable?.draw(canvas)
        }
        super.onDraw(canvas)
    }
}
