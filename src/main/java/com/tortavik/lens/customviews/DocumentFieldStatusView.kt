/*
 * Draws a rounded, colored panel listing document fields, each with a done or close icon tinted by
 * whether the field was found. The colors and corner radius come from styled XML attributes with
 * fixed defaults, and they can be changed later through properties. Each setter redraws either the
 * panel background or every row. Assigning fieldStatuses rebuilds all rows from scratch in map
 * iteration order and hides the view when the map is empty.
 */
package com.tortavik.lens.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fullstory.FS
import com.tortavik.lens.R
import com.tortavik.lens.helpers.TortavikLensSettings
import kotlin.math.roundToInt

class DocumentFieldStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val container: LinearLayout
    private val rowInflater = LayoutInflater.from(context)

    /**
     * The setter takes dp but stores pixels, so the getter returns pixels. At density 2, assigning
     * 30 stores 60, and assigning the read value back would give 120.
     */
    var cornerRadius: Int = dp(CORNER_RADIUS_DP)
        set(value) {
            field = dp(value)
            updateContainerBackground()
        }

    var containerBackgroundColor: Int = Color.parseColor("#04581a")
        set(value) {
            field = value
            updateContainerBackground()
        }

    var iconColorWhenMissing: Int = Color.parseColor("#ff0000")
        set(value) {
            field = value
            refreshRows()
        }

    var iconColorWhenFound: Int = Color.parseColor("#04581a")
        set(value) {
            field = value
            refreshRows()
        }

    var labelTextColor: Int = Color.parseColor("#ffffff")
        set(value) {
            field = value
            refreshRows()
        }

    /**
     * Setting this is what makes the view visible. Until then the refreshRows calls made during
     * init leave it GONE.
     */
    var fieldStatuses: Map<TortavikLensSettings.DocumentFields, Boolean> = emptyMap()
        set(value) {
            field = value
            refreshRows()
        }

    init {
        // This must be assigned before the setters below run, because they call
        // updateContainerBackground and refreshRows, which touch container.
        container = LayoutInflater.from(context)
            .inflate(R.layout.view_document_field_status, this, true)
            .findViewById(R.id.document_field_status_container)!!

        val typed = context.theme.obtainStyledAttributes(attrs, R.styleable.DocumentFieldStatusView, defStyleAttr, 0)
        try {
            // getDimension returns pixels. The value is divided back to dp and rounded because the
            // cornerRadius setter converts dp to pixels again. For example, 30dp at density 3
            // gives 90px, then 30, and the setter stores 90.
            cornerRadius = (typed.getDimension(
                R.styleable.DocumentFieldStatusView_documentFieldStatusCornerRadius,
                CORNER_RADIUS_DP * resources.displayMetrics.density,
            ) / resources.displayMetrics.density).roundToInt()
            containerBackgroundColor = typed.getColor(
                R.styleable.DocumentFieldStatusView_documentFieldStatusContainerBackgroundColor,
                Color.parseColor("#04581a"),
            )
            // This and the following color setters each call refreshRows. With fieldStatuses still
            // empty, that clears the container and sets the view to GONE.
            iconColorWhenMissing = typed.getColor(
                R.styleable.DocumentFieldStatusView_documentFieldStatusIconColorMissing,
                Color.parseColor("#ff0000"),
            )
            iconColorWhenFound = typed.getColor(
                R.styleable.DocumentFieldStatusView_documentFieldStatusIconColorFound,
                Color.parseColor("#04581a"),
            )
            labelTextColor = typed.getColor(
                R.styleable.DocumentFieldStatusView_documentFieldStatusLabelTextColor,
                Color.parseColor("#ffffff"),
            )
        } finally {
            typed.recycle()
        }
        updateContainerBackground()
    }

    /**
     * Converts dp to pixels and truncates, so 1dp at density 1.5 becomes 1px.
     */
    private fun dp(dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

    private fun updateContainerBackground() {
        val drawable = GradientDrawable().apply {
            setColor(containerBackgroundColor)
            cornerRadius = this@DocumentFieldStatusView.cornerRadius.toFloat()
        }
        container.background = drawable
    }

    private fun refreshRows() {
        // Every refresh starts from an empty container, so repeated calls never duplicate rows.
        container.removeAllViews()
        if (fieldStatuses.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        fieldStatuses.forEach { (field, isFound) ->
            val row = rowInflater.inflate(R.layout.item_document_field_status, container, false)
            val icon: ImageView = row.findViewById(R.id.document_field_status_icon)!!
            val label: TextView = row.findViewById(R.id.document_field_status_label)!!
            icon.setBackgroundResource(R.drawable.background_white_circle_tortavik_lens)
            FS.Resources_setImageResource(icon, if (isFound) R.drawable.ic_tortavik_lens_done else R.drawable.ic_tortavik_lens_close)
            // The tint follows the same found or missing choice as the icon, so a color change
            // shows on the next refresh.
            icon.setColorFilter(if (isFound) iconColorWhenFound else iconColorWhenMissing)
            label.text = context.getString(field.stringId)
            label.setTextColor(labelTextColor)
            container.addView(row)
        }
    }

    private companion object {
        const val CORNER_RADIUS_DP = 30
    }
}
