/*
 * Inflates the simple row layout into this FrameLayout. When XML attributes are given, it sets the
 * title, description and separator visibility from RowAttributes. Child views are looked up lazily
 * on first use, and click listeners are attached to the inner container.
 */
package com.telmedor.ui.views.rows

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.ui.R

class SimpleRow(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * Resolved on first access; init inflates the layout before any of these is read, so the ids
     * can be found.
     */
    private val container: ConstraintLayout by lazy { findViewById(R.id.container) }
    private val titleLabel: TextView by lazy { findViewById(R.id.titleLabel) }
    private val descriptionLabel: TextView by lazy { findViewById(R.id.descriptionLabel) }
    private val rowSeparator: View by lazy { findViewById(R.id.rowSeparator) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_simple_row, this, true)
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.RowAttributes, 0, 0)

            try {
                setTitle(typedArray.getString(R.styleable.RowAttributes_titleText))
                setDescription(typedArray.getString(R.styleable.RowAttributes_descriptionText))
                showRowSeparator(typedArray.getBoolean(R.styleable.RowAttributes_showSeparator, false))
            } finally {
                typedArray.recycle()
            }
        }
    }

    fun showRowSeparator(show: Boolean) {
        // INVISIBLE keeps the separator's space, so the row height does not change when it is
        // hidden.
        rowSeparator.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The listener goes to the inner container, not to this frame.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        container.setOnClickListener(listener)
    }

    fun configureLabels(
        title: String?,
        description: String?
    ) {
        setTitle(title)
        setDescription(description)
    }

    fun setTitle(text: String?) {
        titleLabel.text = text
    }

    fun setDescription(text: String?) {
        // Unlike MergedClickableRow, the description label is never hidden, even for null or empty
        // text.
        descriptionLabel.text = text
    }
}
