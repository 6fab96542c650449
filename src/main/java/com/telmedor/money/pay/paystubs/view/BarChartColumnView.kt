package com.telmedor.money.pay.paystubs.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.telmedor.android.R
import kotlin.properties.Delegates

/**
 * A view that displays a vertical bar (column) with a percentage of the total height.
 */
class BarChartColumnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var percent: Float = 1.0f
    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BarChartColumnView, 0, 0).run {
            basePaint.color = getColor(
                R.styleable.BarChartColumnView_color_base,
                context.getColor(R.color.brand500)
            )
            highlightPaint.color = getColor(
                R.styleable.BarChartColumnView_color_highlight,
                context.getColor(R.color.brand200)
            )
            emptyPaint.color = getColor(
                R.styleable.BarChartColumnView_color_empty,
                context.getColor(R.color.brand1000)
            )
            // An out-of-range XML value is ignored, so the bar keeps the default of 1.0 and fills
            // the full height.
            updatePercent(getFloat(R.styleable.BarChartColumnView_percent, 1.0f))
            recycle()
        }
    }

    /**
     * The percentage of the total height that the bar should fill. Must be between 0 and 1.
     */
    fun updatePercent(value: Float) {
        // Values outside 0..1 are dropped without error, and so is NaN because it is not in the
        // range. The previous percent stays.
        if (!isValid(value)) return
        percent = value
        invalidate()
    }

    /**
     * When true, the bar will be rendered with the highlight color.
     */
    var isHighlighted: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) invalidate()
    }

    /**
     * When true, this overrides isHighlighted and percent, and the whole height is drawn in the
     * empty color.
     */
    var isEmpty: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The bar grows up from the bottom edge. With height 200 and percent 0.25, the top is 200
        // * 0.75 = 150, so the bottom 50 px are filled.
        canvas.drawRect(
            0f,
            if (isEmpty) 0f else (height * (1 - percent)),
            width.toFloat(),
            height.toFloat(),
            if (isEmpty) emptyPaint else (if (isHighlighted) highlightPaint else basePaint)
        )
    }

    /**
     * Checks whether the percentage value is valid i.e. ranges between 0 and 1 inclusive.
     */
    private fun isValid(value: Float) = value in 0.0f..1.0f
}
