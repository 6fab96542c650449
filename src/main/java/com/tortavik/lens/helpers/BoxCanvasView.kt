/*
 * A View that keeps an ordered list of shapes and paints each one into its padded area. addShape
 * appends and clear empties the list; neither requests a redraw. On each draw, every shape is
 * resized to the area inside the padding and drawn with its fill and then its border. Callers can
 * read back the last shape's stored corners scaled into view coordinates.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.drawable.shapes.Shape
import android.util.AttributeSet
import android.view.View
import com.fullstory.instrumentation.FSDraw

class BoxCanvasView : View {
    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    private val shapes = mutableListOf<BoxShape>()


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paddingLeft: Int = this.paddingLeft
        val paddingTop: Int = this.paddingTop
        val paddingRight: Int = this.paddingRight
        val paddingBottom: Int = this.paddingBottom

        val usableWidth: Int = width - (paddingLeft + paddingRight)
        val usableHeight: Int = height - (paddingTop + paddingBottom)
        // Iterates over a copy so that addShape or clear during drawing cannot disturb the loop.
        for (boxShape: BoxShape in shapes.toTypedArray()) {
            try {
                // Shapes are resized on every draw, so they follow size and padding changes.
                boxShape.shape.resize(usableWidth.toFloat(), usableHeight.toFloat())
                val saveCount = canvas.save()
                canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                try {
                    boxShape.draw(canvas)
                } finally {
                    // Restoring after each shape keeps the padding translation from building up
                    // across shapes.
                    canvas.restoreToCount(saveCount)
                }
            } catch (exception: Exception) {
                // A failing shape is logged and skipped, so the remaining shapes still draw.
                LogHelper.d(BOX_CANVAS_VIEW, exception.message ?: "")
            }
        }
    }

    fun clear() {
        shapes.clear()
    }

    /**
     * Holds a shape with its fill and border paints, plus optional corners in a standard path
     * space of stdPathWidth by stdPathHeight, used only by lastShapeCornersInViewSpace.
     */
    class BoxShape(
        val shape: Shape,
        val paint: Paint,
        val border: Paint,
        val cornersStdSpace: Array<PointF>? = null,
        val stdPathWidth: Float = 0f,
        val stdPathHeight: Float = 0f
    ) :
        FSDraw {
        init {
            // Changes the passed Paint itself, so the second draw outlines the shape; any other
            // user of that Paint sees STROKE too.
            border.style = Paint.Style.STROKE
        }

        fun draw(canvas: Canvas) {
            shape.draw(canvas, paint)
            shape.draw(canvas, border)
        }
    }

    fun addShape(
        shape: Shape,
        paint: Paint,
        border: Paint,
        cornersStdSpace: Array<PointF>? = null,
        stdPathWidth: Float = 0f,
        stdPathHeight: Float = 0f
    ): BoxShape {
        val boxShape = BoxShape(shape, paint, border, cornersStdSpace, stdPathWidth, stdPathHeight)
        shapes.add(boxShape)
        return boxShape
    }

    /**
     * Get the last shape's corners in the current view's coordinate space.
     * Scales the std-space corners to match the actual view size,
     * including padding offset.
     */
    val lastShapeCornersInViewSpace: Array<PointF>?
        get() {
            if (shapes.isEmpty()) return null
            val lastShape = shapes.last()
            val stdCorners = lastShape.cornersStdSpace ?: return null
            val stdW = lastShape.stdPathWidth
            val stdH = lastShape.stdPathHeight
            // A zero or negative standard size would make the scaling divide by zero, so null is
            // returned instead.
            if (stdW <= 0f || stdH <= 0f) return null

            val usableWidth = (width - paddingLeft - paddingRight).toFloat()
            val usableHeight = (height - paddingTop - paddingBottom).toFloat()

            // cornersStdSpace needs at least four points. Example: standard size 100x200 in a
            // 540x1080 view with 20 padding on every side gives a usable area of 500x1040, so (50,
            // 100) maps to (270, 540).
            return Array(4) { i ->
                PointF(
                    paddingLeft + stdCorners[i].x * usableWidth / stdW,
                    paddingTop + stdCorners[i].y * usableHeight / stdH
                )
            }
        }


    companion object {
        private const val BOX_CANVAS_VIEW: String = "BoxCanvasView"
    }
}
