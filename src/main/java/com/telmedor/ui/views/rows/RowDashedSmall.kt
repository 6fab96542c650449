/*
 * Inflates a dashed small row layout into this FrameLayout. When XML attributes are given, it sets
 * the title, description and separator visibility from RowAttributes. Child views are found by id
 * on first use, and click listeners go to the inner container rather than the frame.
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

class RowDashedSmall(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Resolved on first access; init inflates before touching any of these, since the lookup finds
     * nothing before inflation.
     */
    private val container: ConstraintLayout by lazy { findViewById(R.id.container) }
    private val titleLabel: TextView by lazy { findViewById(R.id.titleLabel) }
    private val descriptionLabel: TextView by lazy { findViewById(R.id.descriptionLabel) }
    private val rowSeparator: View by lazy { findViewById(R.id.rowSeparator) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_row_dashed_small, this, true)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RowAttributes, 0, 0)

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
        // INVISIBLE rather than gone, so the row keeps its height whether or not the separator
        // shows.
        rowSeparator.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Redirects the listener to the inner container, so the frame itself never holds it.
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

    /**
     * Visibility is never changed here, so null or empty text leaves an empty label in place.
     */
    fun setDescription(text: String?) {
        descriptionLabel.text = text
    }
}
