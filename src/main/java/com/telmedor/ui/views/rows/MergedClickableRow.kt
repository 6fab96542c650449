/*
 * Builds a clickable row by inflating its layout into itself and binding it. When XML attributes
 * are given, it copies these from RowAttributes: title, description and call-to-action text,
 * separator and caret flags, title color and style, and description and CTA text sizes. After
 * construction the public setters change the same bound views. The description and CTA labels show
 * only while they hold non-empty text, and loading state goes to the caret view.
 */
package com.telmedor.ui.views.rows

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.telmedor.ui.R
import com.telmedor.ui.databinding.ViewMergedClickableRowBinding
import com.telmedor.ui.extensions.addRipple
import com.telmedor.ui.extensions.setVisible
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.views.LoadingIndicatorProvider

/**
 * A row with a title, an optional description, an optional call-to-action label and a caret.
 *
 * Caller is responsible for click-handling.
 */
class MergedClickableRow(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), LoadingIndicatorProvider {
    /**
     * Bound once in init after inflation; every setter reaches its labels through it.
     */
    val viewBinding: ViewMergedClickableRowBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_merged_clickable_row, this, true)
        // Binding must follow inflate, because it looks up the children that inflate just attached
        // to this row.
        viewBinding = ViewMergedClickableRowBinding.bind(this)

        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.RowAttributes, 0, 0)

            try {
                // Going through the setters keeps the rule that an absent description or CTA
                // attribute, read as null, hides its label.
                setTitle(typedArray.getString(R.styleable.RowAttributes_titleText))
                setDescription(typedArray.getString(R.styleable.RowAttributes_descriptionText))
                setCTA(typedArray.getString(R.styleable.RowAttributes_ctaText))
                showRowSeparator(typedArray.getBoolean(R.styleable.RowAttributes_showSeparator, false))
                // The separator defaults to hidden when its attribute is absent, but the caret
                // defaults to shown.
                showCaret(typedArray.getBoolean(R.styleable.RowAttributes_showCaret, true))

                // Falling back to the label's current color keeps the layout's color when no
                // titleColor is set.
                val titleColor =
                    typedArray.getColor(R.styleable.RowAttributes_titleColor, viewBinding.titleLabel.currentTextColor)
                viewBinding.titleLabel.setTextColor(titleColor)

                // Passing the existing typeface keeps its family and applies only the style flag,
                // which is NORMAL when the attribute is absent.
                viewBinding.titleLabel.setTypeface(
                    viewBinding.titleLabel.typeface,
                    typedArray.getInt(R.styleable.RowAttributes_android_textStyle, Typeface.NORMAL)
                )

                // Set description and cta text sizes.
                setDescriptionTextSize(
                    size = typedArray.dimensionAsSP(
                        R.styleable.RowAttributes_descriptionTextSize,
                        viewBinding.descriptionLabel
                    )
                )
                setCtaTextSize(
                    size = typedArray.dimensionAsSP(
                        R.styleable.RowAttributes_ctaTextSize,
                        viewBinding.ctaLabel
                    )
                )
            } finally {
                // Recycled in finally, so the array is released even if reading an attribute
                // throws.
                typedArray.recycle()
            }

            // Runs only when attributes were supplied, after they have been applied.
            addRipple()
        }
    }

    fun showRowSeparator(show: Boolean) {
        viewBinding.rowSeparator.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    fun configureLabels(
        title: String?,
        description: String?,
        cta: String?
    ) {
        setTitle(title)
        setDescription(description)
        setCTA(cta)
    }

    fun setTitle(text: String?) {
        viewBinding.titleLabel.text = text
    }

    /**
     * Takes a Typeface style constant such as Typeface.BOLD and keeps the current family.
     */
    fun setTitleStyle(typeface: Int) {
        viewBinding.titleLabel.setTypeface(viewBinding.titleLabel.typeface, typeface)
    }

    /**
     * Applies a whole text appearance, so it can override a color or size set earlier.
     */
    fun setTitleStyleRes(@StyleRes typeface: Int) {
        TextViewCompat.setTextAppearance(viewBinding.titleLabel, typeface)
    }

    /**
     * Takes a color resource, resolved against this view's context; the default is brand1000.
     */
    fun setTitleColor(@ColorRes color: Int = R.color.brand1000) {
        viewBinding.titleLabel.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setDescription(text: String?) {
        viewBinding.descriptionLabel.text = text
        // Null and "" both hide the label, so passing either clears the description entirely.
        viewBinding.descriptionLabel.visible(!text.isNullOrEmpty())
    }

    fun setDescriptionStyleRes(@StyleRes description: Int) {
        TextViewCompat.setTextAppearance(viewBinding.descriptionLabel, description)
    }

    fun setDescriptionColorRes(@ColorRes color: Int) {
        viewBinding.descriptionLabel.setTextColor(ContextCompat.getColor(context, color))
    }

    private fun setDescriptionTextSize(
        unit: Int = TypedValue.COMPLEX_UNIT_SP,
        size: Float
    ) {
        viewBinding.descriptionLabel.setTextSize(unit, size)
    }

    fun setCTA(text: String?) {
        viewBinding.ctaLabel.text = text
        viewBinding.ctaLabel.visible(!text.isNullOrEmpty())
    }

    private fun setCtaTextSize(
        unit: Int = TypedValue.COMPLEX_UNIT_SP,
        size: Float
    ) {
        viewBinding.ctaLabel.setTextSize(unit, size)
    }

    fun showCaret(visible: Boolean) {
        viewBinding.rowCaret.setVisible(visible)
    }

    override fun isLoading(isLoading: Boolean) {
        // Forwards the flag to the caret view; the row keeps no loading state of its own.
        viewBinding.rowCaret.isLoading = isLoading
    }
}

