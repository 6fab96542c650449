package com.telmedor.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.telmedor.ui.R

/**
 * An ImageView that draws its drawable scaled inside a filled circle.
 */
class CircularIcon : AppCompatImageView {

    private var previousWidth = 0

    /**
     * Scales and moves the image drawable into the backdrop circle.
     * Only valid when the view's scaleType is set to [ImageView.ScaleType.MATRIX].
     */
    private val iconMatrix = Matrix()
    private val paint = Paint()

    /**
     * A float value that's **_multiplied_** with the ratio of the view's width to the drawable's width
     * to determine how large the drawable is drawn relative to the backdrop circle.
     */
    private var scale = 0.7f

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    /**
     * Extract the custom attributes for the view.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Only the MATRIX scale type applies imageMatrix; any other type ignores iconMatrix.
        scaleType = ImageView.ScaleType.MATRIX
        context.obtainStyledAttributes(
            attrs, R.styleable.CircularIcon, defStyle, 0
        ).run {
            // Without circleColor the colour is 0, which is fully transparent.
            paint.color = getColor(
                R.styleable.CircularIcon_circleColor,
                0
            )
            scale = getFloat(
                R.styleable.CircularIcon_scale,
                scale
            )
            recycle()
        }

        // Force no padding, otherwise the circle background does not end up being drawn in the correct location
        setPaddingRelative(0, 0, 0, 0)
    }

    override fun onDraw(canvas: Canvas) {
        if (drawable != null && this.width != previousWidth) {
            // Determine the sizes of the drawable and the backdrop circle.
            val iconDiameter = drawable.bounds.width() * 1f
            val iconRadius = iconDiameter / 2f
            val backdropRadius = width / 2f
            // Example: width 100, drawable 50 wide, scale 0.7 gives 100 / 50 * 0.7 = 1.4, so the
            // icon is drawn 70 wide.
            val backdropToIconScale = width / iconDiameter * scale

            // Scaling about the icon's centre keeps that centre at (iconRadius, iconRadius);
            // adding width/2 - iconRadius moves it to the view centre, e.g. 50 - 25 = 25.
            val backdropCenter = backdropRadius - iconRadius
            // Set the scale and translation to move the image into its correct location within the backdrop.
            iconMatrix.run {
                setScale(
                    backdropToIconScale, backdropToIconScale, iconRadius,
                    iconRadius
                )
                postTranslate(backdropCenter, backdropCenter)
            }

            imageMatrix = iconMatrix
            previousWidth = width
        }
        canvas.drawCircle(width / 2f, width / 2f, width / 2f, paint)
        super.onDraw(canvas)
    }
}
