/*
 * Draws a dimmed overlay over the whole view, leaving a clear focus window shaped as a rectangle,
 * circle, oval or bottle, and outlines that window. Each onDraw rebuilds two paths, the cut-out
 * and its border, then clips to the cut-out's inverse fill and paints the overlay colour only
 * outside the window. The window's bounds are computed once by initRectangle and cached in
 * rectangle, which getCropRect also returns. For rectangles, updateLayout adds a hosted
 * FrameLayout and a label TextView as siblings in the parent. For bottles, a ValueAnimator moves a
 * short stroked segment around the border, and each frame triggers another draw.
 */
package com.tortavik.lens.customviews.focusview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.tortavik.lens.helpers.ColorHelper

/**
 * The (Context, AttributeSet) constructor lets the view be inflated from XML.
 */
internal class FocusView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * None of these paints shows anything by itself until borderColor parses; the visible dimming
     * comes from drawColor after the clip at the end of onDraw.
     */
    private val transparentPaint = Paint()
    private val semiBlackPaint = Paint()
    private val borderPaint = Paint()
    private val path = Path()
    private val borderPath = Path()
    /**
     * Also serves as the "already computed" flag: once it is set, initRectangle never recomputes,
     * so later changes to size, rates or offset do not move the window.
     */
    private var centerOfCanvas: PointF? = null
    private var internalLayoutId: Int? = null
    private var label: String? = null
    private var rectangleLayout: FrameLayout? = null
    private var labelTextView: TextView? = null
    /**
     * Set by setRectangleLayout and setLabel; cleared only after a container has been created and
     * inflated.
     */
    private var layoutNeedsUpdate = false

    // Animation state for the bottle border segment
    private var bottleBorderProgress = 0f
    /**
     * Created lazily on the first bottle draw and dropped on detach.
     */
    private var bottleBorderAnimator: ValueAnimator? = null
    /**
     * The moving segment covers a fifth of the border's total length.
     */
    private val segmentLengthRatio = 0.2f

    /**
     * Multiplied by 255 and truncated before ColorHelper.setAlpha, so 0.65 gives 165; with the
     * default 0.0 the overlay alpha passed is 0.
     */
    var overlayAlpha: Double = 0.0
    private var rectangle: RectF = RectF()
    /**
     * Copied into roundedCorners only on the first initRectangle, so later changes do not affect
     * the rectangle path.
     */
    var roundedCorner: Float = 100f
    /**
     * Percent of the view width; for example, 80 on a 1080 px view gives an 864 px window.
     */
    var rateWidth: Int = 80
    /**
     * Percent of the view height; used only when aspectRatio is not positive.
     */
    var rateHeight: Int = 10
    private var roundedCorners = FloatArray(8)
    var borderWidth: Int = 10
    var borderColor: String? = null
    /**
     * Percent of the view width, clamped to 1..100 on every circle draw.
     */
    var circleDiameter: Int = 60
    /**
     * Window height divided by width; any value above 0 overrides rateHeight.
     */
    var aspectRatio: Double = 0.0
    var shape: Shape = Shape.Rectangle
    var overlayColor: String = "#A6000000"
    /**
     * Moves the window centre up by this many pixels; a negative value moves it down.
     */
    var verticalOffset: Int = 0

    init {
        transparentPaint.color = Color.TRANSPARENT
        transparentPaint.strokeWidth = 10F
        semiBlackPaint.color = Color.TRANSPARENT
        semiBlackPaint.strokeWidth = 10F
        borderPaint.color = Color.TRANSPARENT
        borderPaint.style = Paint.Style.STROKE
    }

    /**
     * Runs in this order: border paint setup, animator control, path building for the current
     * shape, then overlay painting.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // If the string does not parse, the previous colour is kept, which at first is
        // transparent.
        borderPaint.color = ColorHelper.colorFromString(borderColor) ?: borderPaint.color
        borderPaint.strokeWidth = borderWidth.toFloat()
        // The animator's listener calls invalidate, which calls onDraw again; the running check
        // keeps it from restarting on every frame.
        if (shape == Shape.Bottle) {
            if (bottleBorderAnimator == null || bottleBorderAnimator?.isRunning == false) {
                startBottleAnimation()
            }
        } else {
            stopBottleAnimation()
        }
        // here we draw a big rectangle containing the screen and a small rectangle part which is transparent
        this@FocusView.path.reset()
        this@FocusView.borderPath.reset()
        when (shape) {
            Shape.Rectangle -> {
                initRectangle()
                this@FocusView.path.addRoundRect(rectangle, roundedCorners, Path.Direction.CW)
                // With an inverse fill the filled region is everything outside the shape, which is
                // what the clip later uses.
                this@FocusView.path.fillType = Path.FillType.INVERSE_EVEN_ODD
                // Integer half of the border, for example 10 gives 5. Insetting by it puts the
                // whole stroke inside the window edge, covering 0..10 px inward.
                val offset = borderWidth / 2
                val rect = RectF(
                        rectangle.left + offset,
                        rectangle.top + offset,
                        rectangle.right - offset,
                        rectangle.bottom - offset
                )
                borderPath.addRoundRect(rect, roundedCorners, Path.Direction.CW)
                canvas.drawRoundRect(rectangle, roundedCorner, roundedCorner, transparentPaint)
                // Only this branch calls updateLayout, so the hosted layout and the label appear
                // only for the rectangle shape.
                updateLayout()
            }

            // Centred on the view itself, so verticalOffset and rectangle are ignored here.
            Shape.Circle -> {
                val x = this.width.toFloat() / 2
                val y = this.height.toFloat() / 2
                circleDiameter = circleDiameter.coerceAtLeast(1)
                circleDiameter = circleDiameter.coerceAtMost(100)
                // For example, diameter 60 on a 1080 px view gives r = 0.6 * 1080 / 2 = 324.
                val r = circleDiameter.toFloat() / 100 * this.width.toFloat() / 2
                // The hole is widened by half the stroke, so with borderWidth 10 the hole has
                // radius 329 and the stroke spans 319..329, flush with the hole's edge.
                this@FocusView.path.addCircle(x, y, r + borderWidth/2, Path.Direction.CW)
                this@FocusView.path.fillType = Path.FillType.INVERSE_EVEN_ODD
                borderPath.addCircle(x, y, r, Path.Direction.CW)
                canvas.drawCircle(x, y, r, transparentPaint)
            }

            // Uses the same cached rectangle and half-border inset as the rectangle shape.
            Shape.Oval -> {
                initRectangle()
                this@FocusView.path.addOval(rectangle, Path.Direction.CW)
                this@FocusView.path.fillType = Path.FillType.INVERSE_EVEN_ODD
                val offset = borderWidth / 2
                val rect = RectF(
                        rectangle.left + offset,
                        rectangle.top + offset,
                        rectangle.right - offset,
                        rectangle.bottom - offset
                )
                borderPath.addOval(rect, Path.Direction.CW)
                canvas.drawOval(rectangle, transparentPaint)
            }

            Shape.Bottle -> {
                initRectangle()

                // Base the bottle shape on the rectangle dimensions and position.
                val cx = rectangle.centerX()
                val cy = rectangle.centerY()
                val rectWidth = rectangle.width()
                val rectHeight = rectangle.height()

                // --- Proportions for the bottle ---
                roundedCorner = 50f
                val totalRadius = 50f // Corner radius of the bottle outline
                // For example, an 800x400 window gives a neck 520 wide and 240 tall, and a
                // shoulder 640 wide and 100 tall.
                val neckWidth = rectWidth * 0.65f
                val neckHeight = rectHeight * 0.60f
                val shoulderWidth = rectWidth * 0.80f
                val shoulderHeight = rectHeight * 0.25f

                // --- Calculation of key points ---
                val shoulderLeft = cx - shoulderWidth / 2
                val shoulderRight = cx + shoulderWidth / 2
                // The figure spans neckHeight + 1.5 * shoulderHeight vertically, so this centres
                // it on cy. With cy 500 it gives neckTop 305, shoulderTop 355, shoulderBottom 455
                // and neckBottom 695.
                val neckTop = cy - (neckHeight + 1.5f * shoulderHeight) / 2
                val shoulderTop = neckTop + shoulderHeight * 0.5f
                val shoulderBottom = shoulderTop + shoulderHeight
                val neckLeft = cx - neckWidth / 2
                val neckRight = cx + neckWidth / 2
                val neckBottom = shoulderBottom + neckHeight

                // --- Construction of the main bottle path ---
                path.moveTo(shoulderLeft + totalRadius, shoulderTop)
                path.lineTo(neckLeft, shoulderTop)
                path.lineTo(neckLeft, neckTop + totalRadius)
                path.quadTo(neckLeft, neckTop, neckLeft + totalRadius, neckTop)
                path.lineTo(neckRight - totalRadius, neckTop)
                path.quadTo(neckRight, neckTop, neckRight, neckTop + totalRadius)
                path.lineTo(neckRight, shoulderTop)
                path.lineTo(shoulderRight - totalRadius, shoulderTop)
                path.quadTo(shoulderRight, shoulderTop, shoulderRight, shoulderTop + totalRadius)
                path.lineTo(shoulderRight, shoulderBottom - totalRadius)
                path.quadTo(shoulderRight, shoulderBottom, shoulderRight - totalRadius, shoulderBottom)
                path.lineTo(neckRight, shoulderBottom)
                path.lineTo(neckRight, neckBottom - totalRadius)
                path.quadTo(neckRight, neckBottom, neckRight - totalRadius, neckBottom)
                path.lineTo(neckLeft + totalRadius, neckBottom)
                path.quadTo(neckLeft, neckBottom, neckLeft, neckBottom - totalRadius)
                path.lineTo(neckLeft, shoulderBottom)
                path.lineTo(shoulderLeft + totalRadius, shoulderBottom)
                path.quadTo(shoulderLeft, shoulderBottom, shoulderLeft, shoulderBottom - totalRadius)
                path.lineTo(shoulderLeft, shoulderTop + totalRadius)
                path.quadTo(shoulderLeft, shoulderTop, shoulderLeft + totalRadius, shoulderTop)

                path.close()
                path.fillType = Path.FillType.INVERSE_EVEN_ODD

                // Calculate a new size for the bottle based on the border thickness.
                val borderNeckHeight = neckHeight - (borderWidth * 0.3f)
                val borderShoulderHeight = shoulderHeight - (borderWidth * 0.3f)
                val borderNeckWidth = neckWidth - borderWidth
                val borderShoulderWidth = shoulderWidth - borderWidth

                // Recalculate the key points of the new smaller bottle, centered on `cx`, `cy`.
                // The top of the neck stays on the outer outline.
                val smallerShoulderLeft = cx - borderShoulderWidth / 2
                val smallerShoulderRight = cx + borderShoulderWidth / 2
                val smallerNeckTop = cy - (borderNeckHeight + 1.5f * borderShoulderHeight) / 2
                val smallerShoulderTop = smallerNeckTop + borderShoulderHeight * 0.5f
                val smallerShoulderBottom = smallerShoulderTop + borderShoulderHeight
                val smallerNeckLeft = cx - borderNeckWidth / 2
                val smallerNeckRight = cx + borderNeckWidth / 2
                val smallerNeckBottom = smallerShoulderBottom + borderNeckHeight

                // Build the path for the border with the scale reduced by the new dimensions.
                borderPath.moveTo(
                        smallerShoulderLeft + totalRadius,
                        smallerShoulderTop
                )
                borderPath.lineTo(smallerNeckLeft, smallerShoulderTop)
                borderPath.lineTo(smallerNeckLeft, neckTop + totalRadius)
                borderPath.quadTo(
                        smallerNeckLeft,
                        neckTop,
                        smallerNeckLeft + totalRadius,
                        neckTop
                )
                borderPath.lineTo(
                        smallerNeckRight - totalRadius,
                        neckTop
                )
                borderPath.quadTo(
                        smallerNeckRight,
                        neckTop,
                        smallerNeckRight,
                        neckTop + totalRadius
                )
                borderPath.lineTo(smallerNeckRight, smallerShoulderTop)
                borderPath.lineTo(
                        smallerShoulderRight - totalRadius,
                        smallerShoulderTop
                )
                borderPath.quadTo(
                        smallerShoulderRight,
                        smallerShoulderTop,
                        smallerShoulderRight,
                        smallerShoulderTop + totalRadius
                )
                borderPath.lineTo(
                        smallerShoulderRight,
                        smallerShoulderBottom - totalRadius
                )
                borderPath.quadTo(
                        smallerShoulderRight,
                        smallerShoulderBottom,
                        smallerShoulderRight - totalRadius,
                        smallerShoulderBottom
                )
                borderPath.lineTo(smallerNeckRight, smallerShoulderBottom)
                borderPath.lineTo(
                        smallerNeckRight,
                        smallerNeckBottom - totalRadius
                )
                borderPath.quadTo(
                        smallerNeckRight,
                        smallerNeckBottom,
                        smallerNeckRight - totalRadius,
                        smallerNeckBottom
                )
                borderPath.lineTo(
                        smallerNeckLeft + totalRadius,
                        smallerNeckBottom
                )
                borderPath.quadTo(
                        smallerNeckLeft,
                        smallerNeckBottom,
                        smallerNeckLeft,
                        smallerNeckBottom - totalRadius
                )
                borderPath.lineTo(smallerNeckLeft, smallerShoulderBottom)
                borderPath.lineTo(
                        smallerShoulderLeft + totalRadius,
                        smallerShoulderBottom
                )
                borderPath.quadTo(
                        smallerShoulderLeft,
                        smallerShoulderBottom,
                        smallerShoulderLeft,
                        smallerShoulderBottom - totalRadius
                )
                borderPath.lineTo(
                        smallerShoulderLeft,
                        smallerShoulderTop + totalRadius
                )
                borderPath.quadTo(
                        smallerShoulderLeft,
                        smallerShoulderTop,
                        smallerShoulderLeft + totalRadius,
                        smallerShoulderTop
                )


                borderPath.close()

                // For bottles the full borderPath is never stroked; only this moving segment is
                // drawn.
                drawAnimatedBorderSegment(canvas)
            }
        }

        canvas.drawPath(path, semiBlackPaint)
        if (shape != Shape.Bottle) {
            canvas.drawPath(borderPath, borderPaint)
        }
        // Clipping to the inverse-filled path limits drawColor to the area outside the window; if
        // overlayColor does not parse, nothing is painted.
        canvas.clipPath(path)
        ColorHelper.colorFromString(overlayColor)?.let { color ->
            canvas.drawColor(ColorHelper.setAlpha(color, (overlayAlpha * 255).toInt()))
        }
    }

    /**
     * Computes the window once. For a 1080x1920 view with rateWidth 80, rateHeight 10, no aspect
     * ratio and no offset: width 864, height 192, centre (540, 960), giving bounds 108, 864, 972,
     * 1056. Because the result is cached, it relies on the first draw happening at the view's
     * final size.
     */
    private fun initRectangle() {
        if (centerOfCanvas == null) {
            roundedCorners = FloatArray(8) { roundedCorner }
            centerOfCanvas = PointF(width.toFloat() / 2, (height.toFloat() / 2) - verticalOffset)
            val focusWidth = rateWidth.toFloat() / 100 * width.toFloat()
            val focusHeight = (if (aspectRatio > 0) aspectRatio.toFloat() * focusWidth else height.toFloat() * (rateHeight.toFloat() / 100))
            rectangle = RectF(
                    centerOfCanvas!!.x - focusWidth / 2,
                    centerOfCanvas!!.y - focusHeight / 2,
                    centerOfCanvas!!.x + focusWidth / 2,
                    centerOfCanvas!!.y + focusHeight / 2
            )
        }
    }

    /**
     * Removes the current container so the next updateLayout creates and inflates a new one.
     * Nothing is invalidated here, so the change shows on the next draw.
     */
    fun setRectangleLayout(layoutId: Int) {
        internalLayoutId = layoutId
        layoutNeedsUpdate = true
        rectangleLayout?.let { 
            (parent as? ViewGroup)?.removeView(it)
            rectangleLayout = null
        }
    }

    /**
     * Drops the current TextView; updateLayout recreates it whenever it is missing, independently
     * of layoutNeedsUpdate.
     */
    fun setLabel(text: String) {
        label = text
        layoutNeedsUpdate = true
        labelTextView?.let {
            (parent as? ViewGroup)?.removeView(it)
            labelTextView = null
        }
    }

    /**
     * Adds and positions views in the parent, so it does nothing until this view has a size and a
     * ViewGroup parent.
     */
    private fun updateLayout() {
        if (width == 0 || height == 0) return

        val parentView = parent as? ViewGroup ?: return

        // The container's size is the window size truncated to whole pixels.
        if (rectangleLayout == null && layoutNeedsUpdate && rectangle.width() > 0 && rectangle.height() > 0) {
            val layout = FrameLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(rectangle.width().toInt(), rectangle.height().toInt())
            }
            rectangleLayout = layout
            parentView.addView(rectangleLayout)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // With no layout id set, the container stays empty but is still added.
            internalLayoutId?.let { inflater.inflate(it, rectangleLayout, true) }
            layoutNeedsUpdate = false
        }

        // Created even when label is null, giving an empty TextView.
        if (labelTextView == null && rectangle.width() > 0) {
            val textView = TextView(context).apply {
                layoutParams = ViewGroup.LayoutParams(rectangle.width().toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                gravity = Gravity.CENTER
                textSize = 20f
                setTextColor(Color.WHITE)
                text = label
            }
            labelTextView = textView
            parentView.addView(labelTextView)
        }

        // Keeps an existing TextView in sync after setLabel changes the text without a new view.
        if (labelTextView != null && labelTextView!!.text.toString() != label) {
            labelTextView!!.text = label
        }

        rectangleLayout?.let {
            if (rectangle.width() > 0 && rectangle.height() > 0) {
                // setX and setY position the view in the parent's coordinates, while rectangle is
                // in this view's own coordinates. The two line up when this view sits at the
                // parent's origin.
                it.x = rectangle.left
                it.y = rectangle.top
                val params = it.layoutParams
                val newWidth = rectangle.width().toInt()
                val newHeight = rectangle.height().toInt()
                // Assigning layoutParams requests a new layout, so it happens only when the size
                // has actually changed.
                if (params.width != newWidth || params.height != newHeight) {
                    params.width = newWidth
                    params.height = newHeight
                    it.layoutParams = params
                }
            }
        }

        updateLabelTextViewPosition()
    }

    /**
     * Places the label just above the window with a 20 dp gap. For example, at density 3 the gap
     * is 60 px, so with a text height of 80 the label's y is rectangle.top minus 140.
     */
    private fun updateLabelTextViewPosition() {
        labelTextView?.let { tv ->
            if (rectangle.width() > 0) {
                val params = tv.layoutParams
                val newWidth = rectangle.width().toInt()
                if (params.width != newWidth) {
                    params.width = newWidth
                    tv.layoutParams = params
                }
                val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()
                tv.x = rectangle.left
                // Before its first layout the TextView has height 0, so it is measured at the
                // exact window width with unbounded height.
                val measuredHeight = if (tv.height > 0) tv.height else {
                    tv.measure(MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                    tv.measuredHeight
                }
                tv.y = rectangle.top - measuredHeight - margin
            }
        }
    }

    /**
     * One 2000 ms pass from 0 to 1, restarted forever. Each value is stored in
     * bottleBorderProgress and forces a redraw.
     */
    private fun startBottleAnimation() {
        if (bottleBorderAnimator == null) {
            bottleBorderAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 2000L
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                addUpdateListener {
                    bottleBorderProgress = it.animatedValue as Float
                    invalidate()
                }
            }
        }
        if (bottleBorderAnimator?.isRunning == false) {
            bottleBorderAnimator?.start()
        }
    }

    /**
     * Keeps the instance, so a later bottle draw restarts the same animator.
     */
    private fun stopBottleAnimation() {
        bottleBorderAnimator?.cancel()
    }

    /**
     * Draws the part of borderPath from progress * length over the next 20 percent. For example,
     * length 2000 and progress 0.9 give start 1800 and end 200 (wrapped), so the segment is
     * 1800..2000 plus 0..200.
     */
    private fun drawAnimatedBorderSegment(canvas: Canvas) {
        if (borderPath.isEmpty) return

        val pm = PathMeasure(borderPath, false)
        val totalLength = pm.length
        if (totalLength == 0f) return

        val segmentLength = totalLength * segmentLengthRatio
        val startDistance = (totalLength * bottleBorderProgress) % totalLength
        val endDistance = (startDistance + segmentLength) % totalLength

        val segmentPath = Path()
        if (endDistance > startDistance) {
            pm.getSegment(startDistance, endDistance, segmentPath, true)
        } else {
            pm.getSegment(startDistance, totalLength, segmentPath, true)
            pm.setPath(borderPath, false) // Reset pathmeasure for the second segment
            // Passing false for startWithMoveTo joins the second piece to the end of the first.
            // Because the path is closed, that end is the path's start point, so the segment stays
            // continuous.
            pm.getSegment(0f, endDistance, segmentPath, false)
        }
        canvas.drawPath(segmentPath, borderPaint)
    }

    /**
     * Cancelling and dropping the animator stops its listener from invalidating a detached view;
     * the next bottle draw builds a new one.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        bottleBorderAnimator?.cancel()
        bottleBorderAnimator = null
    }

    /**
     * Truncates the cached window bounds to integers in this view's coordinates. It is all zeros
     * if initRectangle has never run, as when only the circle has been drawn.
     */
    fun getCropRect(): Rect = Rect(rectangle.left.toInt(), rectangle.top.toInt(), rectangle.right.toInt(), rectangle.bottom.toInt())

    /**
     * Rectangle, Oval and Bottle all use the cached rectangle; Circle uses the view centre and
     * circleDiameter instead.
     */
    enum class Shape {
        Rectangle, Circle, Oval, Bottle
    }
}
