/*
 * Fills one recent-pay row from a RecentPayDisplayable: date, amount and optional label text, plus
 * a chevron and an amount colour that both follow hasDetail. The parent tile calls configure,
 * topDividerVisible and setIconVisible on each bind of a possibly reused row.
 */
package com.telmedor.money.pay.paystubs.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.money.pay.R
import com.telmedor.money.pay.dashboard.model.RecentPayDisplayable
import com.telmedor.money.pay.databinding.ItemRecentPaystubToolTileRowBinding
import com.telmedor.ui.extensions.setVisible
import com.telmedor.ui.extensions.visible

internal class ItemRecentPaystubToolTileRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int? = null
) : ConstraintLayout(context, attrs, defStyle ?: 0) {

    private val viewBinding: ItemRecentPaystubToolTileRowBinding =
        ItemRecentPaystubToolTileRowBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.item_recent_paystub_tool_tile_row,
                this
            )
        )

    fun topDividerVisible(visible: Boolean) {
        viewBinding.topDivider.setVisible(visible)
    }

    fun setIconVisible(visible: Boolean) {
        viewBinding.ivMoneyEnvelope.visible(visible)
    }

    fun configure(recentPaycheck: RecentPayDisplayable) {
        viewBinding.tvLastPaycheckDate.text = recentPaycheck.dateRes.getString(context)
        viewBinding.tvPaycheckAmount.apply {
            // A null amountRes sets null text, which clears any amount left from an earlier bind,
            // and requestLayout then remeasures the view for the new text.
            text = recentPaycheck.amountRes?.getString(context)
            requestLayout()
        }

        // With no descriptionRes the label is left untouched, so it keeps its layout text or the
        // text from an earlier bind.
        recentPaycheck.descriptionRes?.let { resString ->
            viewBinding.tvLastPaycheckLabel.text = resString.getString(context)
        }

        viewBinding.ivChevron.setVisible(recentPaycheck.hasDetail())
        // Entries with detail get a chevron and brand800 amount text, while entries without detail
        // get no chevron and neutral1900 text.
        val payDashColor = if (recentPaycheck.hasDetail()) {
            R.color.brand800
        } else {
            R.color.neutral1900
        }
        viewBinding.tvPaycheckAmount.setTextColor(context.getColor(payDashColor))
    }
}
