/*
 * Provides a call-to-action row with a label, a spinner and optional top and bottom dividers,
 * configured from XML attributes during init. The loading property swaps the label for an animated
 * spinner and disables clicks, and each attachment to a window resets it to false. Which dividers
 * show is decided by setDividers, fed either by the rowDivider attribute or by showRowSeparator.
 */
package com.telmedor.ui.views.rows

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.telmedor.ui.R
import com.telmedor.ui.extensions.addRipple
import com.telmedor.ui.extensions.animateDrawable
import com.telmedor.ui.extensions.setVisible
import com.telmedor.ui.extensions.visible

class CTARow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The initial false is stored directly without running the setter, so the lazy views are not
     * looked up before init inflates the layout.
     */
    var loading: Boolean = false
        set(value) {
            field = value

            // while loading, disable clicks on the row and show a spinning icon
            isClickable = !value

            spinnerImage.visible(value)
            spinnerImage.animateDrawable(value)
            ctaLabel.setVisible(!value)
        }

    /**
     * These are looked up lazily so that they resolve only after init has inflated the layout into
     * this frame.
     */
    private val topDivider: View by lazy { findViewById(R.id.topDivider) }
    val ctaLabel: TextView by lazy { findViewById(R.id.ctaLabel) }
    private val spinnerImage: ImageView by lazy { findViewById(R.id.spinner) }
    private val bottomDivider: View by lazy { findViewById(R.id.bottomDivider) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_cta_row, this, true)

        attrs?.let { attributeSet ->
            val style =
                context.obtainStyledAttributes(attributeSet, R.styleable.RowAttributes, 0, 0)

            try {
                setCTA(style.getString(R.styleable.RowAttributes_ctaText))
                // When the attribute is absent, the value falls back to TOP_BOTTOM.
                val dividerValue = style.getInt(
                    R.styleable.RowAttributes_rowDivider, RowDivider.TOP_BOTTOM.rawValue
                )
                val dividers = RowDivider.safeValueOf(dividerValue)
                setDividers(dividers)
            } finally {
                style.recycle()
            }
        }

        addRipple()
    }

    private fun setDividers(dividersToShow: RowDivider) {
        // Both dividers are hidden first so that each case only turns on what it needs; NONE
        // therefore leaves both invisible, keeping their space.
        topDivider.visibility = View.INVISIBLE
        bottomDivider.visibility = View.INVISIBLE

        when (dividersToShow) {
            RowDivider.TOP -> {
                topDivider.visibility = View.VISIBLE
            }
            RowDivider.BOTTOM -> {
                bottomDivider.visibility = View.VISIBLE
            }
            RowDivider.TOP_BOTTOM -> {
                topDivider.visibility = View.VISIBLE
                bottomDivider.visibility = View.VISIBLE
            }
            RowDivider.NONE -> {
                // set all dividers invisible
            }
        }
    }

    /**
     * This replaces whatever the XML chose: true shows only the bottom divider, and false hides
     * both.
     */
    fun showRowSeparator(show: Boolean) {
        setDividers(if (show) RowDivider.BOTTOM else RowDivider.NONE)
    }

    fun setCTA(text: String?) {
        ctaLabel.text = text
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Any loading state left from an earlier attachment is cleared, which stops the spinner
        // and re-enables clicks.
        loading = false
    }
}
