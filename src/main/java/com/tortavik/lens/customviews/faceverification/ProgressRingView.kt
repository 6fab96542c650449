/*
 * Draws a ring split into top, right, bottom and left segments. Each is a grey 84° track with a
 * green arc that grows outward from the segment's middle as its progress rises from 0 to 1.
 * onSizeChanged fixes the centre and radius, each setter stores one segment's progress and
 * redraws, and failed and reset change all four at once. A single paint colours every progress
 * arc, so a colour change affects all segments.
 */
package com.tortavik.lens.customviews.faceverification

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class ProgressRingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        const val FAILED_COLOR = "#FF0000"
        const val PROGRESS_COLOR = "#00FA6C"
        const val BACKGROUND_COLOR = "#A0A0A0"
        /**
         * Angles follow Canvas.drawArc, where 0° points right and angles grow clockwise, so 270°
         * is the top. Each track starts 42° before its segment's centre, so the top track runs
         * from 228° to 312°, leaving 6° gaps between tracks.
         */
        const val TOP_START_ANGLE = 228.0f
        const val RIGHT_START_ANGLE = 318.0f
        const val BOTTOM_START_ANGLE = 48.0f
        const val LEFT_START_ANGLE = 138.0f
        const val SWEEP_ANGLE = 42.0f
        const val ANGLE_PADDING = 3.0f
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 30f
        strokeCap = Paint.Cap.ROUND
    }

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 10f
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor(BACKGROUND_COLOR)
    }

    // Ring diameter as a percentage of the view's smaller side
    var diameter: Int = 80

    private var topProgress = 0f
    private var leftProgress = 0f
    private var rightProgress = 0f
    private var bottomProgress = 0f

    private var centerX = 0f
    private var centerY = 0f
    /**
     * Read by callers such as FaceVerificationView.isInsideCutout; stays 0 until the first size
     * change.
     */
    var radius = 0f

    init {
        progressPaint.color = Color.parseColor(PROGRESS_COLOR)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f
        // The ring sits 40 px outside the percentage circle, so diameter 80 on a 1000 x 800 view
        // gives 0.8 * 800 / 2 + 40 = 360.
        radius = diameter / 100f * min(w, h) / 2f + 40f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (radius <= 0f) return
        // Draw background for all segments
        drawSegmentBackground(canvas, TOP_START_ANGLE, SWEEP_ANGLE * 2)  // Top
        drawSegmentBackground(canvas, RIGHT_START_ANGLE, SWEEP_ANGLE * 2)  // Right
        drawSegmentBackground(canvas, BOTTOM_START_ANGLE, SWEEP_ANGLE * 2)  // Bottom
        drawSegmentBackground(canvas, LEFT_START_ANGLE, SWEEP_ANGLE * 2)  // Left

        // Draw progress for each segment
        drawSegmentProgress(canvas, 270f, -SWEEP_ANGLE, topProgress)      // Top - left part
        drawSegmentProgress(canvas, 270f, SWEEP_ANGLE, topProgress)       // Top - right part

        drawSegmentProgress(canvas, 360f, -SWEEP_ANGLE, rightProgress)    // Right - top part
        drawSegmentProgress(canvas, 360f, SWEEP_ANGLE, rightProgress)     // Right - bottom part

        drawSegmentProgress(canvas, 90f, -SWEEP_ANGLE, bottomProgress)  // Bottom - right part
        drawSegmentProgress(canvas, 90f, SWEEP_ANGLE, bottomProgress)   // Bottom - left part

        drawSegmentProgress(canvas, 180f, -SWEEP_ANGLE, leftProgress)     // Left - bottom part
        drawSegmentProgress(canvas, 180f, SWEEP_ANGLE, leftProgress)      // Left - top part
    }

    private fun drawSegmentBackground(canvas: Canvas, startAngle: Float, sweepAngle: Float) {
        val rect = RectF(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )
        canvas.drawArc(rect, startAngle, sweepAngle, false, backgroundPaint)
    }

    private fun drawSegmentProgress(canvas: Canvas, startAngle: Float, sweepAngle: Float, progress: Float) {
        // Zero or negative progress draws nothing, so an empty segment shows only its track.
        if (progress <= 0f) return

        val rect = RectF(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )
        // The sweep scales linearly with progress, and full progress reaches exactly the ends of
        // the track.
        canvas.drawArc(rect, startAngle, sweepAngle * progress, false, progressPaint)
    }

    fun setTopProgress(progress: Float) {
        // Restores the normal colour, which also turns the other segments green again after
        // failed.
        progressPaint.color = Color.parseColor(PROGRESS_COLOR)
        topProgress = progress
        invalidate()
    }

    fun setLeftProgress(progress: Float) {
        progressPaint.color = Color.parseColor(PROGRESS_COLOR)
        leftProgress = progress
        invalidate()
    }

    fun setRightProgress(progress: Float) {
        progressPaint.color = Color.parseColor(PROGRESS_COLOR)
        rightProgress = progress
        invalidate()
    }

    fun setBottomProgress(progress: Float) {
        progressPaint.color = Color.parseColor(PROGRESS_COLOR)
        bottomProgress = progress
        invalidate()
    }

    fun failed(){
        // With all four at 1, the red arcs cover every track fully.
        progressPaint.color = Color.parseColor(FAILED_COLOR)
        topProgress = 1f
        leftProgress = 1f
        rightProgress = 1f
        bottomProgress = 1f
        invalidate()
    }

    fun reset(){
        // Zero progress leaves only the grey tracks drawn.
        progressPaint.color = Color.parseColor(PROGRESS_COLOR)
        topProgress = 0f
        leftProgress = 0f
        rightProgress = 0f
        bottomProgress = 0f
        invalidate()
    }
}
