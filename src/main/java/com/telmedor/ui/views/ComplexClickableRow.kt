/*
 * Builds a row of icon, title, description, call-to-action label, separator and caret from a
 * view-binding layout, and fills each piece from XML attributes at construction. Each setter
 * updates one bound view. The icon and description setters also hide their view when there is
 * nothing to show. Click listeners are forwarded to the inner container, which also gets the
 * ripple unless showRipple is false.
 */
package com.telmedor.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.telmedor.ui.R
import com.telmedor.ui.databinding.ViewComplexClickableRowBinding
import com.telmedor.ui.extensions.addRipple
import com.telmedor.ui.extensions.visible

class ComplexClickableRow(context: Context, attrs: AttributeSet? = null) : FrameLayout(
    context, attrs
) {
    companion object {
        /**
         * Resource id 0 marks no icon, and setIcon hides the icon view when given it.
         */
        const val DEFAULT_ICON_INT = 0
    }

    val viewBinding: ViewComplexClickableRowBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_complex_clickable_row, this, true)
        viewBinding = ViewComplexClickableRowBinding.bind(this)
        // Defaults when attributes are absent: no icon (id 0, so hidden), separator off, caret on,
        // ripple on.
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.RowAttributes, 0, 0
        ).apply {
            try {
                setTitle(getString(R.styleable.RowAttributes_titleText))
                setDescription(getString(R.styleable.RowAttributes_descriptionText))
                setCTALabel(getString(R.styleable.RowAttributes_ctaText))
                setIcon(getResourceId(R.styleable.RowAttributes_rowIcon, DEFAULT_ICON_INT))
                showRowSeparator(getBoolean(R.styleable.RowAttributes_showSeparator, false))
                showCaret(getBoolean(R.styleable.RowAttributes_showCaret, true))

                if (getBoolean(R.styleable.RowAttributes_showRipple, true)) {
                    viewBinding.container.addRipple()
                } else {
                    // Clears any foreground the container already has instead of adding a ripple.
                    viewBinding.container.foreground = null
                }

                invalidate()
                requestLayout()
            } finally {
                recycle()
            }
        }
    }

    /**
     * Forwarding means clicks register on the inner container, the view that gets the ripple,
     * rather than on this FrameLayout.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        viewBinding.container.setOnClickListener(listener)
    }

    fun setIcon(@DrawableRes resourceId: Int) {
        with(viewBinding.icon) {
            setImageResource(resourceId)
            visible(resourceId != DEFAULT_ICON_INT)
        }
    }

    fun setIcon(drawable: Drawable?) {
        with(viewBinding.icon) {
            setImageDrawable(drawable)
            visible(drawable != null)
        }
    }

    fun setTitle(text: String?) {
        viewBinding.titleLabel.text = text
    }

    fun setCTALabel(text: String?) {
        viewBinding.ctaLabel.text = text
    }

    fun setDescription(text: String?) {
        viewBinding.descriptionLabel.apply {
            setText(text)
            // Only null hides the label; an empty string still leaves it VISIBLE.
            visibility = if (text != null) View.VISIBLE else View.GONE
        }
    }

    fun showRowSeparator(show: Boolean) {
        viewBinding.rowSeparator.visible(show)
    }

    fun showCaret(visible: Boolean) {
        viewBinding.rowCaret.visible(visible)
    }
}
