/*
 * Each pinch step in onScale multiplies the zoom by the gesture's factor, clamps it, and scales
 * zoomMatrix by the ratio of new to old zoom around the focus. The image matrix is baseMatrix
 * followed by zoomMatrix. baseMatrix is taken from the image matrix on a touch-down while the
 * image is unzoomed.
 */
package com.tortavik.lens.customviews.pinchview

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that zooms between 1x and 4x with a pinch, around the pinch's focus.
 */
class ImageViewPinchZoom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var zoom = 1f
    private val zoomMatrix = Matrix()
    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(d: ScaleGestureDetector): Boolean {
            // For zoom 3.5 and factor 1.5, the product 5.25 is clamped to 4, so the matrix scales
            // by 4/3.5.
            val next = (zoom * d.scaleFactor).coerceIn(MIN_ZOOM, MAX_ZOOM)
            zoomMatrix.postScale(next / zoom, next / zoom, d.focusX, d.focusY)
            zoom = next
            // At 1x the gathered pans are dropped, restoring baseMatrix.
            if (zoom == MIN_ZOOM) zoomMatrix.reset()
            scaleType = ScaleType.MATRIX
            imageMatrix = Matrix(baseMatrix).apply { postConcat(zoomMatrix) }
            return true
        }
    })
    private var baseMatrix = Matrix()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN && zoom == MIN_ZOOM) {
            baseMatrix = Matrix(imageMatrix)
        }
        detector.onTouchEvent(event)
        return detector.isInProgress || zoom > MIN_ZOOM || super.onTouchEvent(event)
    }

    private companion object {
        const val MIN_ZOOM = 1f
        const val MAX_ZOOM = 4f
    }
}
