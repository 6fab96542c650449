/*
 * Shows a section title row inflated from a layout. The title text and the info icon's visibility
 * come from the RowAttributes XML attributes. The container background starts as neutral200, and
 * callers can replace the text or color afterwards.
 */
package com.telmedor.ui.views

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.telmedor.ui.R
import com.telmedor.ui.databinding.ViewSectionHeaderBinding
import com.telmedor.ui.extensions.visible

class SectionHeader(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val viewBinding: ViewSectionHeaderBinding

    init {
        // With a non-null root, this attaches the inflated views to this layout, and bind(this)
        // then looks them up.
        LayoutInflater.from(context).inflate(R.layout.view_section_header, this)
        viewBinding = ViewSectionHeaderBinding.bind(this)

        context.theme.obtainStyledAttributes(attrs, R.styleable.RowAttributes, 0, 0).apply {
            try {
                viewBinding.apply {
                    sectionLabel.text = getString(R.styleable.RowAttributes_titleText)
                    clContainer.setBackgroundColor(context.getColor(R.color.neutral200))
                    ivInfoIcon.visible(
                        getBoolean(
                            R.styleable.RowAttributes_showInfoIcon, false
                        )
                    )
                }
            } finally {
                recycle()
            }
        }
    }

    fun setText(text: String?) {
        viewBinding.sectionLabel.text = text
    }

    fun setSpanned(text: Spanned) {
        viewBinding.sectionLabel.text = text
    }

    fun setHeaderBackgroundColor(@ColorRes color: Int) {
        // This takes a color resource id and resolves it here, unlike View.setBackgroundColor,
        // which takes a color value.
        viewBinding.clContainer.setBackgroundColor(ContextCompat.getColor(context, color))
    }

}
