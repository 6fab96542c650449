/*
 * Shows the most recent paycheck in a row. It inflates its own layout, and configure fills the
 * date, amount and label from a RecentPayDisplayable, resolving each string with a context. Two
 * separate toggles control the top divider and the money-envelope icon.
 */
package com.telmedor.money.pay.paystubs.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.money.pay.R
import com.telmedor.money.pay.dashboard.model.RecentPayDisplayable
import com.telmedor.money.pay.databinding.ItemLastPaystubToolTileRowBinding
import com.telmedor.ui.extensions.setVisible
import com.telmedor.ui.extensions.visible

class ItemLastPaystubToolTileRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = null
) : ConstraintLayout(context, attrs, defStyleAttr ?: 0) {

    /**
     * Inflating with this row as the parent attaches the layout's children directly to the row
     * before they are bound.
     */
    private val viewBinding = ItemLastPaystubToolTileRowBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.item_last_paystub_tool_tile_row, this)
    )

    fun topDividerVisible(visible: Boolean) {
        viewBinding.topDivider.setVisible(visible)
    }

    fun setIconVisible(visible: Boolean) {
        viewBinding.ivMoneyEnvelope.visible(visible)
    }

    fun configure(recentPaycheck: RecentPayDisplayable) {
        with(viewBinding.tvLastPaycheckDate) {
            text = recentPaycheck.dateRes.getString(this@ItemLastPaystubToolTileRow.context)
        }

        with(viewBinding.tvPaycheckAmount) {
            // A null amount clears the text; requestLayout then asks for a new measure, since the
            // amount's width can change.
            text = recentPaycheck.amountRes?.getString(context)
            requestLayout()
        }

        // A null description leaves the label's previous text in place.
        recentPaycheck.descriptionRes?.run {
            viewBinding.tvLastPaycheckLabel.text = getString(context)
        }
    }
}
