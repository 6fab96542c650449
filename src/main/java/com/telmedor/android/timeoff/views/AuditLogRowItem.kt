/*
 * A four-column table row that shows date, type, change and balance strings, and can be restyled
 * in place as the table's header row. Callers fill the text with configure for each row.
 * setHeaderStyles and rowDividerVisible each change appearance on their own, so they can be called
 * in any order.
 */
package com.telmedor.android.timeoff.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.telmedor.android.timeoff.R
import com.telmedor.android.timeoff.databinding.AuditLogRowItemBinding
import com.telmedor.ui.extensions.setVisible
import com.telmedor.ui.extensions.visible

class AuditLogRowItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * inflate with this as root attaches the layout's children to this view, and bind then looks
     * up the four columns and the separator inside it.
     */
    private val viewBinding = AuditLogRowItemBinding.bind(LayoutInflater.from(context)
            .inflate(R.layout.audit_log_row_item, this))

    fun configure(date: String, type: String, change: String, balance: String) {
        viewBinding.run {
            tvColumn1.text = date
            tvColumn2.text = type
            tvColumn3.text = change
            tvColumn4.text = balance
        }
    }

    /**
     * Sets the row background and all four text colours, and applies the medium font only if it
     * loads. A null font leaves the current typeface unchanged. Returns the binding.
     */
    fun setHeaderStyles() = viewBinding.let {
        setBackgroundColor(ContextCompat.getColor(context, R.color.neutral300))
        listOf(
                it.tvColumn1,
                it.tvColumn2,
                it.tvColumn3,
                it.tvColumn4
        ).forEach { tv ->
            tv.setTextColor(ContextCompat.getColor(context, R.color.neutral1400))
            ResourcesCompat.getFont(context, com.telmedor.android.R.font.centra_medium)?.let { font ->
                tv.typeface = font
            }
        }
        // Header rows drop their separator. A later rowDividerVisible(true) call would show it
        // again.
        it.rowSeparator.visible(false)
        it
    }

    fun rowDividerVisible(visible: Boolean) {
        viewBinding.rowSeparator.setVisible(visible)
    }
}
