/*
 * Implements a clickable row with a title, an optional description and CTA label, a caret that can
 * show loading, and a separator. Text, sizes, color and typeface are read from XML attributes in
 * init. Sizes from attributes are converted to sp through dimensionAsSP and then applied again in
 * sp. Clicks are routed to the inner cl_container, and loading state is passed to the caret as the
 * LoadingIndicatorProvider.
 */
package com.telmedor.ui.views.rows

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.telmedor.ui.R
import com.telmedor.ui.databinding.ViewClickableRowBinding
import com.telmedor.ui.extensions.addRipple
import com.telmedor.ui.extensions.setVisible
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.views.LoadingIndicatorProvider

@Deprecated(
    "Underlying layout should be using merge instead of ConstraintLayout",
    ReplaceWith("MergedClickableRow", imports = arrayOf("com.telmedor.ui.views.rows")),
)
class ClickableRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), LoadingIndicatorProvider {

    val viewBinding: ViewClickableRowBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_clickable_row, this, true)
        viewBinding = ViewClickableRowBinding.bind(this)

        // Attribute styling and the ripple are applied only when the row is inflated with
        // attributes; a row built in code gets neither.
        attrs?.let {
            val style: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.RowAttributes, 0, 0)

            try {
                viewBinding.run {
                    setTitle(style.getString(R.styleable.RowAttributes_titleText))
                    setDescription(style.getString(R.styleable.RowAttributes_descriptionText))
                    setCTA(style.getString(R.styleable.RowAttributes_ctaText))
                    showRowSeparator(style.getBoolean(R.styleable.RowAttributes_showSeparator, false))
                    showCaret(style.getBoolean(R.styleable.RowAttributes_showCaret, true))

                    val titleTextSize = R.styleable.RowAttributes_titleTextSize
                    // dimensionAsSP falls back to the label's current size, so a missing attribute
                    // applies the same size again; for example, a 42 px dimension at a scaled
                    // density of 2.0 becomes 21 sp, which setTextSize turns back into 42 px.
                    setTitleTextSize(size = style.dimensionAsSP(titleTextSize, titleLabel))

                    val titleColor = style.getColor(
                        R.styleable.RowAttributes_titleColor,
                        titleLabel.currentTextColor
                    )
                    titleLabel.setTextColor(titleColor)

                    // A missing textStyle gives 0, which applies the normal style on top of the
                    // current typeface.
                    val titleStyle = style.getInt(R.styleable.RowAttributes_android_textStyle, 0)
                    titleLabel.setTypeface(titleLabel.typeface, titleStyle)

                    val descriptionTextSize = R.styleable.RowAttributes_descriptionTextSize
                    setDescriptionTextSize(size = style.dimensionAsSP(descriptionTextSize, descriptionLabel))

                    val ctaTextSize = R.styleable.RowAttributes_ctaTextSize
                    setCtaTextSize(size = style.dimensionAsSP(ctaTextSize, ctaLabel))
                }
            } finally {
                style.recycle()
            }

            addRipple()
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener is set on the inner container rather than on this view, so the row itself
        // keeps no click listener of its own.
        findViewById<ConstraintLayout>(R.id.cl_container).setOnClickListener(l)
    }

    fun configureLabels(title: String?, description: String?, cta: String?) {
        setTitle(title)
        setDescription(description)
        setCTA(cta)
    }

    fun setTitle(text: String?) {
        viewBinding.titleLabel.text = text
    }

    fun setTitleStyle(style: Int) {
        viewBinding.titleLabel.setTypeface(viewBinding.titleLabel.typeface, style)
    }

    fun setDescription(text: String?) {
        // The label is hidden when the text is null or empty, so an absent description does not
        // leave an empty label showing.
        viewBinding.descriptionLabel.text = text
        viewBinding.descriptionLabel.visible(!text.isNullOrEmpty())
    }

    fun setCTA(text: String?) {
        viewBinding.ctaLabel.text = text
        viewBinding.ctaLabel.visible(!text.isNullOrEmpty())
    }

    fun setTitleTextSize(unit: Int = TypedValue.COMPLEX_UNIT_SP, size: Float) {
        viewBinding.titleLabel.setTextSize(unit, size)
    }

    // Returns null when the font resource cannot be loaded, and in that case the current typeface
    // is kept.
    fun setTitleTextFont(fontId: Int): Unit? =
        viewBinding.titleLabel.run {
            ResourcesCompat.getFont(context, fontId)?.let { typeface = it }
        }

    // The argument is a color resource id, which ContextCompat resolves before it is applied.
    fun setTitleColor(color: Int = R.color.brand1000) {
        viewBinding.titleLabel.setTextColor(ContextCompat.getColor(context, color))
    }

    private fun setDescriptionTextSize(unit: Int = TypedValue.COMPLEX_UNIT_SP, size: Float) {
        viewBinding.descriptionLabel.setTextSize(unit, size)
    }

    private fun setCtaTextSize(unit: Int = TypedValue.COMPLEX_UNIT_SP, size: Float) {
        viewBinding.ctaLabel.setTextSize(unit, size)
    }

    fun showCaret(visible: Boolean) {
        viewBinding.rowCaret.setVisible(visible)
    }

    fun showRowSeparator(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the separator's space in the layout while it is hidden.
        viewBinding.rowSeparator.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun isLoading(isLoading: Boolean) {
        viewBinding.rowCaret.isLoading = isLoading
    }
}
