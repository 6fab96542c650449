/*
 * Builds a row with a title, a description and an optional separator, reading the shared
 * RowAttributes styleable from XML. The binding is private, so callers change the row only through
 * its setters. The constructor also uses these setters to apply attributes once the binding is
 * assigned.
 */
package com.telmedor.ui.views.rows

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.ui.R
import com.telmedor.ui.databinding.ViewInfoRowBinding
import com.telmedor.ui.extensions.visible

class InfoRow(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val viewBinding: ViewInfoRowBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_info_row, this, true)
        viewBinding = ViewInfoRowBinding.bind(this)

        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.RowAttributes, 0, 0)
            try {
                setTitle(ta.getString(R.styleable.RowAttributes_titleText))
                setDescription(ta.getString(R.styleable.RowAttributes_descriptionText))
                // An absent showSeparator attribute reads as false, so the separator is hidden by
                // default.
                ta.getBoolean(R.styleable.RowAttributes_showSeparator, false)
                    .apply(::showRowSeparator)
            } finally {
                // Recycling in finally returns the TypedArray even if a setter throws.
                ta.recycle()
            }
        }
    }

    fun showRowSeparator(show: Boolean) {
        viewBinding.rowSeparator.visible(show)
    }

    /**
     * Clicks are routed to the inner container instead of to this view.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        findViewById<ConstraintLayout>(R.id.cl_container).setOnClickListener(l)
    }

    fun setTitle(text: String?) {
        viewBinding.tvTitle.text = text
    }

    fun setDescription(text: String?) {
        viewBinding.tvDescription.text = text
    }
}
