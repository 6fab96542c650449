/*
 * Builds a titled, clickable row from a layout and XML attributes, then sends later child views
 * into an inner container. During init, the inflated layout's own children take the super path
 * because the container is still null. Only after the lookups do further children, such as those
 * declared inside this row in XML, land in the container.
 */
package com.telmedor.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.ui.R
import com.telmedor.ui.extensions.addRipple

class ClickableContainerRow(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(
    context, attrs
) {
    private var titleLabel: TextView? = null
    private var rowSeparator: View? = null
    private var contentView: RelativeLayout? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_clickable_container_row, this)
        titleLabel = findViewById(R.id.titleLabel)
        rowSeparator = findViewById(R.id.rowSeparator)
        contentView = findViewById(R.id.contentView)
        // When the attributes are absent, the separator stays hidden and the title is set to null.
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.RowAttributes, 0, 0
        ).apply {
            try {
                titleLabel?.text = getString(R.styleable.RowAttributes_titleText)
                showRowSeparator(getBoolean(R.styleable.RowAttributes_showSeparator, false))

                invalidate()
                requestLayout()
            } finally {
                recycle()
            }

            addRipple()
        }
    }

    // Children added after inflation go into the content container.
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        contentView?.addView(child, index, params) ?: super.addView(child, index, params)
    }

    fun showRowSeparator(show: Boolean) {
        // Hiding uses INVISIBLE rather than GONE, so the separator keeps taking up its layout
        // space.
        rowSeparator?.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    fun setText(text: String?) { titleLabel?.text = text }
}
