/*
 * Row view that inflates an icon, title, caret and separator into itself and styles them once,
 * during construction, from the RowAttributes XML attributes. After that, showRowSeparator and
 * showCaret let code toggle the separator and the caret.
 */
package com.telmedor.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.fullstory.FS
import com.telmedor.ui.R
import com.telmedor.ui.extensions.setVisible

class IconTitleRowView(
        context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Lazy, so the lookup runs on first use inside init, after inflation; a plain initializer
     * would run before the layout exists and find nothing.
     */
    private val rowIcon: ImageView by lazy { findViewById(R.id.rowIcon) }
    private val rowTitle: TextView by lazy { findViewById(R.id.rowTitle) }
    private val rowCaret: LoadingIndicatorImageView by lazy { findViewById(R.id.rowCaret) }
    private val rowSeparator: View by lazy { findViewById(R.id.rowSeparator) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_icon_title_row, this, true)

        val rowAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.RowAttributes, 0, 0)

        try {
            rowTitle.text = rowAttributes.getString(R.styleable.RowAttributes_titleText)
            val defaultTitleColor = Color.BLACK
            val titleColor = rowAttributes.getColor(R.styleable.RowAttributes_titleColor, defaultTitleColor)
            rowTitle.setTextColor(titleColor)
            val imageResDefault = 0
            // Stays 0 when the attribute is absent, and that 0 is what is then passed on as the
            // icon.
            val imageResourceID = rowAttributes.getResourceId(R.styleable.RowAttributes_rowIcon, imageResDefault)

            FS.Resources_setImageResource(rowIcon, imageResourceID)

            val showSeparatorDefault = false
            val showSeparator = rowAttributes.getBoolean(R.styleable.RowAttributes_showSeparator, showSeparatorDefault)

            // Set rowCaret to show by default
            rowCaret.setVisible(rowAttributes.getBoolean(R.styleable.RowAttributes_showCaret, true))

            showRowSeparator(showSeparator)
            invalidate()
            requestLayout()
        } finally {
            // Runs even if reading an attribute throws, so the typed array is always returned.
            rowAttributes.recycle()
        }
    }

    fun showRowSeparator(show: Boolean) {
        // INVISIBLE rather than GONE, so the row keeps the separator's space either way.
        rowSeparator.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }
    fun showCaret(visible: Boolean) { rowCaret.setVisible(visible)}
}
