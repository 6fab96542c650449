/*
 * Inflates a row with a title, subtitle, switch and separator. When attributes are given, it
 * applies separator visibility and the title's text size, text, color and style from
 * RowAttributes. The views are public lazy lookups, so callers work with the switch and labels
 * directly; the subtitle is never set here.
 */
package com.telmedor.ui.views.rows

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView
import com.telmedor.ui.R
import com.telmedor.ui.extensions.addRipple
import com.telmedor.ui.extensions.setVisible

/**
 * A row containing a title and a switch
 */
class SwitchableRow(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Like the other lookups, this is resolved on first access, after init has inflated the
     * layout.
     */
    val `switch`: Switch by lazy { findViewById(R.id.sw_toggle) }
    val title: TextView by lazy { findViewById(R.id.tv_title) }
    val subtitle: TextView by lazy { findViewById(R.id.tv_subtitle) }
    val separator: View by lazy { findViewById(R.id.v_separator) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_switchable_row, this, true)

        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.RowAttributes, 0, 0)

            try {
                showRowSeparator(
                    typedArray.getBoolean(
                        R.styleable.RowAttributes_showSeparator,
                        false
                    )
                )

                // The size comes from dimensionAsSP for the title label and is applied in SP
                // through the setter's default unit.
                setTitleTextSize(size = typedArray.dimensionAsSP(R.styleable.RowAttributes_titleTextSize,
                    title))

                title.text = typedArray.getString(R.styleable.RowAttributes_titleText)

                // Keeps the layout's own title color when titleColor is absent.
                val titleColor =
                    typedArray.getColor(R.styleable.RowAttributes_titleColor, title.currentTextColor)

                title.setTextColor(titleColor)

                // Keeps the current family and applies only the style flag, which defaults to
                // NORMAL.
                title.setTypeface(title.typeface, typedArray.getInt(R.styleable.RowAttributes_android_textStyle, Typeface.NORMAL))
            } finally {
                typedArray.recycle()
            }

            // Added only when attributes were supplied.
            addRipple()
        }
    }

    fun showRowSeparator(show: Boolean) {
        // Unlike the other rows, visibility goes through the setVisible extension rather than
        // View.INVISIBLE.
        separator.setVisible(show)
    }

    fun setTitleTextSize(
        unit: Int = TypedValue.COMPLEX_UNIT_SP,
        size: Float
    ) {
        title.setTextSize(unit, size)
    }
}

