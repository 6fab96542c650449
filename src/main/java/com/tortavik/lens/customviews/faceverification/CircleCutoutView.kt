/*
 * Dims the whole view except a centred circle whose size is a percentage of the smaller side, and
 * can tint that circle instead of leaving it clear. onSizeChanged works out the centre and radius,
 * onDraw paints the dimmed surround and then the circle, and failed and reset only swap the circle
 * paint's colour and blend mode before redrawing.
 */
package com.tortavik.lens.customviews.faceverification

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class CircleCutoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    /**
     * Stays 0 until the first size change, and onDraw treats 0 as nothing to draw.
     */
    private var cutoutRadius: Float = 0f
    private var centerX: Float = 0f
    private var centerY: Float = 0f

    // Cutout diameter as a percentage of the view's smaller side
    var diameter: Int = 80

    companion object {
        const val FAILED_COLOR = "#A6000000"
    }

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#171C3ACC")
        style = Paint.Style.FILL
    }
    private val cutoutPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.TRANSPARENT
        style = Paint.Style.FILL
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val path = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f
        // For example, diameter 80 on a 1000 x 800 view gives 0.8 * 800 / 2 = 320.
        cutoutRadius = diameter / 100f * min(w, h) / 2f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (cutoutRadius <= 0f) return
        path.addCircle(centerX, centerY, cutoutRadius, Path.Direction.CW)
        // The inverse fill makes drawPath cover everything outside the circle.
        path.fillType = Path.FillType.INVERSE_EVEN_ODD
        canvas.drawPath(path, backgroundPaint)
        // In the reset state CLEAR wipes the circle to transparent; after failed, SRC writes the
        // semi-transparent colour in place of what was there.
        canvas.drawCircle(centerX, centerY, cutoutRadius, cutoutPaint)
        canvas.clipPath(path)
    }

    fun failed(){
        cutoutPaint.color = Color.parseColor(FAILED_COLOR)
        cutoutPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        invalidate()
    }

    fun reset(){
        cutoutPaint.color = Color.TRANSPARENT
        cutoutPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        invalidate()
    }
}
