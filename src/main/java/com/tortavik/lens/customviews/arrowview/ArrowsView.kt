/*
 * Draws two filled triangular arrows stacked along one axis, with the space between them animated
 * in a loop. Styled attributes set size, gap, color and direction at construction. Attaching
 * starts an endless animator that feeds waveRadiusOffset and requests redraws, and detaching
 * cancels it. Each onDraw reuses one Path, rebuilding it through configurePath and rotating it
 * about its own bounds before painting.
 */
package com.tortavik.lens.customviews.arrowview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.tortavik.lens.R

import kotlin.math.pow
import kotlin.math.sqrt

internal class ArrowsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.arrowsViewStyle) : View(context, attrs, defStyleAttr) {

    private val arrowPaint: Paint
    private var waveAnimator: ValueAnimator? = null
    private var waveRadiusOffset: Float = 0.toFloat()
    private var center = PointF(0f, 0f)
    private val path = Path()
    private var initialRadius: Float = 0.toFloat()
    private var maxRadius: Float = 0.toFloat()
    private val arrowGap: Float
    private val arrowBase: Float
    private var angle = 0f


    init {
        // Missing attributes default to color 0 (transparent), stroke width 0, gap 50px, base
        // 150px and angle 0.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArrowsView, defStyleAttr, 0)
        arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = typedArray.getColor(R.styleable.ArrowsView_arrowColor, 0)
            strokeWidth = typedArray.getDimension(R.styleable.ArrowsView_arrowStrokeWidth, 0f)
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }
        arrowGap = typedArray.getDimension(R.styleable.ArrowsView_arrowGap, 50F)
        arrowBase = typedArray.getDimension(R.styleable.ArrowsView_arrowBase, 150F)
        // configurePath builds a triangle only for exactly 0, 180, 90 or -90, and these make the
        // arrows point down, up, right and left.
        angle = typedArray.getFloat(R.styleable.ArrowsView_arrowAngle, angle)


        typedArray.recycle()
    }


    private fun setWaveRadiusOffset(waveRadiusOffset: Float) {
        this.waveRadiusOffset = waveRadiusOffset
        postInvalidateOnAnimation()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        center.set(w / 2f, h / 2f)
        maxRadius = Math.hypot(center.x.toDouble(), center.y.toDouble()).toFloat()
        initialRadius = w / arrowGap
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The offset sweeps linearly from 0 to arrowGap every 1.5 s and restarts, so the second
        // arrow drifts up to arrowGap away from the first and then snaps back.
        waveAnimator = ValueAnimator.ofFloat(0f, arrowGap).apply {
            addUpdateListener { setWaveRadiusOffset(it.animatedValue as Float) }
            duration = 1500L
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    override fun onDetachedFromWindow() {
        waveAnimator?.cancel()
        super.onDetachedFromWindow()
    }


    /**
     * Height of an equilateral triangle with side width, which is width·√3/2; for base 150 this is
     * sqrt(22500 − 5625) ≈ 129.9.
     */
    fun getHeight(width: Double): Float {
        val result = sqrt((width.pow(2) - (width / 2).pow(2)))
        return result.toFloat()
    }

    /**
     * The base spans 2·arrowBase across the view's middle at currentOffset along the axis, and the
     * tip lies on the center line at totalHeight; any other angle returns the path unchanged.
     */
    private fun configurePath(width: Float, height: Float, path: Path, currentOffset: Float, totalHeight: Float): Path {
        if (angle == 0f || angle == 180f) {
            path.let {
                it.reset()
                val centerWidth = width / 2f
                it.moveTo(centerWidth - arrowBase / 1f, currentOffset)
                it.lineTo(centerWidth, totalHeight)
                it.lineTo(centerWidth + arrowBase / 1f, currentOffset)
                it.lineTo(centerWidth - arrowBase / 1f, currentOffset)
                it.close()
            }
        } else if (angle == 90f || angle == -90f) {
            path.let {
                it.reset()
                val centerHeight = height / 2f
                it.moveTo(currentOffset, centerHeight - arrowBase / 1f)
                it.lineTo(totalHeight, centerHeight)
                it.lineTo(currentOffset, centerHeight + arrowBase / 1f)
                it.lineTo(currentOffset, centerHeight - arrowBase / 1f)
                it.close()
            }
        }
        return path
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // onDraw passes totalHeight as the base position and currentOffset as the tip. With base
        // 150 and offset w, arrow one spans 0 to ≈129.9 and arrow two spans ≈129.9+w to ≈259.8+w.
        var currentOffset = 0f + getHeight(arrowBase.toDouble())
        var totalHeight = 0f
        for (i in 1..2) {
            configurePath(width.toFloat(), height.toFloat(), path, totalHeight, currentOffset)
            if (angle == 90f || angle == -90f) {
                if (angle == -90f) {
                    val matrix = Matrix()
                    val rectF = RectF()
                    path.computeBounds(rectF, false)
                    // Rotating 180° about the path's own center flips the arrow to point left
                    // without moving it.
                    matrix.postRotate(180f, rectF.centerX(), rectF.centerY())
                    path.transform(matrix)

                }
            } else {
                val matrix = Matrix()
                val rectF = RectF()
                path.computeBounds(rectF, false)
                // Because each arrow turns about its own center, at 180 the arrows point up yet
                // stay near the top edge.
                matrix.postRotate(angle, rectF.centerX(), rectF.centerY())
                path.transform(matrix)
            }
            canvas.drawPath(path, arrowPaint)
            totalHeight += (currentOffset + waveRadiusOffset)
            currentOffset = totalHeight + getHeight(arrowBase.toDouble())
        }
    }

}
