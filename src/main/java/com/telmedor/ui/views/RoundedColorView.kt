/*
 * Fills a view with a color on a rounded rectangle. A style attribute chooses the corner radius:
 * half the height, half the width, or a fixed dimension. init reads the style, radius and color
 * from XML. onSizeChanged builds the shape from the current size and installs it as the
 * background, so nothing is drawn until the view is laid out.
 */
package com.telmedor.ui.views

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.telmedor.ui.R

/**
 * View with rounded background color
 */
class RoundedColorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val backgroundShape: ShapeDrawable = ShapeDrawable()
    /**
     * There are four corners, each with an x and a y radius.
     */
    private val numberOfOuterRadii = 8
    private val style: RadiusStyle
    private val customRadius: Float

    @Suppress("UNUSED", "ENUM_NAME_MISMATCH")
    private enum class RadiusStyle(val rawValue: Int) {
        /**
         * Corner radius equal to half the width
         */
        EQUAL_VERTICAL(0),

        /**
         * Corner radius equal to half the height
         */
        EQUAL_HORIZONTAL(1),

        /**
         * Apply a custom corner radius
         */
        CUSTOM(2);

        companion object {
            /**
             * Unknown or null raw values fall back to CUSTOM instead of throwing.
             */
            fun safeValueOf(rawValue: Int?): RadiusStyle {
                return values().firstOrNull { it.rawValue == rawValue } ?: CUSTOM
            }
        }
    }

    override fun setBackgroundColor(color: Int) {
        backgroundShape.paint.color = color
    }

    /** Initialize view */
    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.RoundedColorView, 0, 0).apply {
            try {
                // Without the attribute, the style is CUSTOM. If android:radius is also missing,
                // the corners are square (radius 0).
                style = RadiusStyle.safeValueOf(
                    getInt(
                        R.styleable.RoundedColorView_roundedColorViewRadiusStyle,
                        RadiusStyle.CUSTOM.rawValue
                    )
                )
                customRadius = getDimension(R.styleable.RoundedColorView_android_radius, 0f)

                // This reuses the pillViewBackgroundColor attribute and defaults to neutral0.
                val backgrounColor = getColor(
                    R.styleable.RoundedColorView_pillViewBackgroundColor,
                    ContextCompat.getColor(context, R.color.neutral0)
                )
                setBackgroundColor(backgrounColor)

            } finally {
                recycle()
            }
        }
    }

    /**
     * Size has changed, update background shape
     *
     * @param w Int
     * @param h Int
     * @param oldw Int
     * @param oldh Int
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Both dimensions are checked because EQUAL_VERTICAL depends on the width and
        // EQUAL_HORIZONTAL on the height.
        if (h != oldh || w != oldw) {
            val outerR = when (style) {
                // For example, a 120 x 48 view gets radius 24 here, or 60 under EQUAL_VERTICAL.
                RadiusStyle.EQUAL_HORIZONTAL -> (h / 2).toFloat()

                RadiusStyle.EQUAL_VERTICAL -> (w / 2).toFloat()

                // Create a single corner radius config using the customRadius value
                RadiusStyle.CUSTOM -> customRadius
            }
            val outerRadius = FloatArray(numberOfOuterRadii)
            outerRadius.forEachIndexed { index, _ -> outerRadius[index] = outerR }
            backgroundShape.shape = RoundRectShape(outerRadius, null, null)
            background = backgroundShape
        }
    }
}
