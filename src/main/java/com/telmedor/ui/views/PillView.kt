/*
 * Draws a text label on a pill-shaped background whose ends are half circles. The fill color lives
 * in the paint of a ShapeDrawable rather than in the View background. That drawable is attached as
 * the background only in onSizeChanged, once a height is known, so any color set earlier appears
 * after layout.
 */
package com.telmedor.ui.views

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.telmedor.ui.R

/**
 * Rounded TextView
 * @property backgroundShape ShapeDrawable
 */
class PillView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * It is declared before the init block so it already exists when init calls
     * setBackgroundColor.
     */
    private val backgroundShape: ShapeDrawable = ShapeDrawable()

    /**
     * This override makes the color fill the rounded shape instead of a square View background.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundShape.paint.color = color
    }

    /** Initialize view */
    init {
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.pillview_vertical_padding)
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.pillview_horizontal_padding)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        val font = ResourcesCompat.getFont(context, R.font.gcentra)
        if (font != null) {
            setTypeface(font, Typeface.BOLD)
        }
        // Text and background colors default to brand800 and white when the XML omits them. The
        // array is recycled after both are read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PillView, defStyle, 0)
        val textColor = typedArray.getColor(
            R.styleable.PillView_pillViewTextColor,
            ContextCompat.getColor(context, R.color.brand800)
        )
        setTextColor(textColor)
        val backgrounColor = typedArray.getColor(
            R.styleable.PillView_pillViewBackgroundColor,
            ContextCompat.getColor(context, R.color.white)
        )
        setBackgroundColor(backgrounColor)
        typedArray.recycle()
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.pillview_default_text_size)
        )
    }

    /**
     * Size has changed, update background shape
     * @param w Int
     * @param h Int
     * @param oldw Int
     * @param oldh Int
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (h != oldh) {
            // Half the height gives fully round ends, e.g. h = 40 gives radius 20. The eight
            // values are the x and y radii of the four corners. Only a height change triggers
            // this, because the radius does not depend on width.
            val outerR = (h / 2).toFloat()
            val outerRadius = FloatArray(8)
            for (i in 0..7) {
                outerRadius[i] = outerR
            }
            backgroundShape.shape = RoundRectShape(outerRadius, null, null)
            background = backgroundShape
        }
    }
}
