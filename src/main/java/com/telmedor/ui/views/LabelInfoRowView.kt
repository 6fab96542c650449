/*
 * Builds a settings-style row from an inflated layout holding a label, an info text, an optional
 * footer, a caret and a separator line, and fills it from XML attributes at construction. Callers
 * can later change the texts through configure or the single setters and toggle the caret and
 * separator through their properties, while the footer hides itself when its text is null or
 * empty.
 */
package com.telmedor.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.telmedor.ui.R

class LabelInfoRowView(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Each child lookup runs on first use and is then cached, so none of these may be touched
     * before the layout is inflated in init.
     */
    private val rowLabel by lazy { findViewById<TextView>(R.id.rowLabel) }
    private val rowInfo by lazy { findViewById<TextView>(R.id.rowInfo) }
    private val rowFooter by lazy { findViewById<TextView>(R.id.rowFooter) }
    private val rowCaret by lazy { findViewById<ImageView>(R.id.rowCaret) }
    private val rowSeparator by lazy { findViewById<View>(R.id.rowSeparator) }

    /**
     * The setter runs only on assignment, so the false initializer leaves the caret's visibility
     * from the inflated layout as it is until init assigns a value.
     */
    var showCaret = false
        set(value) {
            rowCaret.visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }

    /**
     * The separator is hidden through alpha rather than visibility, so its space in the layout
     * stays reserved whether it shows or not.
     */
    var showSeparator = false
        set(value) {
            rowSeparator.alpha = if (value) 1F else 0F
            field = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_label_info_row, this, true)
        @SuppressLint("CustomViewStyleable")
        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.RowAttributes, 0, 0
        )
        try {
            val labelString = attributes.getString(R.styleable.RowAttributes_titleText)
            val infoString = attributes.getString(R.styleable.RowAttributes_descriptionText)
            val footerString = attributes.getString(R.styleable.RowAttributes_footerText)
            // A rowStyle of 1 (COMPACT) strips the horizontal margins; a missing attribute reads
            // as 0 and keeps the standard spacing, as does any other value.
            if (attributes.getInt(R.styleable.RowAttributes_rowStyle, RowStyle.STANDARD.rawValue) == RowStyle.COMPACT.rawValue) {
                removeSubViewMargins()
            }
            configure(labelString, infoString, footerString)
            showCaret = attributes.getBoolean(R.styleable.RowAttributes_showCaret, false)
            // Without the attribute the separator is shown, unlike the property's false default.
            showSeparator = attributes.getBoolean(R.styleable.RowAttributes_showSeparator, true)
            invalidate()
            requestLayout()
        } finally {
            // recycle runs even if reading an attribute or configuring throws.
            attributes.recycle()
        }
    }

    private fun removeSubViewMargins() {
        removeMargins(rowLabel)
        removeMargins(rowInfo)
        removeMargins(rowSeparator)
        removeMargins(rowFooter)
        (rowCaret.layoutParams as? MarginLayoutParams)?.run {
            marginEnd = 0
            rowCaret.layoutParams = this
        }
    }

    private fun removeMargins(v: View) {
        (v.layoutParams as? MarginLayoutParams)?.run {
            marginStart = 0
            marginEnd = 0
            v.layoutParams = this
        }
    }

    fun setLabel(text: String?) {
        rowLabel.text = text
    }

    fun setInfo(text: String?) {
        rowInfo.text = text
    }

    fun setFooter(text: String?) {
        rowFooter.text = text
        // A footer of null or "" collapses; layout is re-requested only when visibility flips, so
        // setting one non-empty footer after another skips it.
        val visible = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (rowFooter.visibility != visible) {
            rowFooter.visibility = visible
            invalidate()
            requestLayout()
        }
    }

    fun configure(label: String?, info: String?, footer: String?) {
        setLabel(label)
        setInfo(info)
        setFooter(footer)
    }

    private enum class RowStyle(val rawValue: Int) {
        STANDARD(0),
        COMPACT(1);

        companion object {
            fun safeValueOf(rawValue: Int) = enumValues<RowStyle>().firstOrNull { style: RowStyle -> style.rawValue == rawValue } ?: STANDARD
        }
    }
}
