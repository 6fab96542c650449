/*
 * Paycheck row showing a date range, a pay-variant label and an amount, plus a caret icon whose
 * look follows the variant and a RowState. configure sets all texts, colours and the separator in
 * one call, then hands the icon to setImageState. Callers pass the new state on every change so
 * the icon stays in step. Variants with detail get the brand colour and a visible icon; variants
 * without detail get the neutral colour and no icon.
 */
package com.telmedor.money.pay.paystubs.view.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.telmedor.money.pay.R
import com.telmedor.money.pay.databinding.PaycheckClickableRowBinding
import com.telmedor.money.pay.paystubs.model.PayUIVariant
import com.telmedor.money.pay.paystubs.model.RowState
import com.telmedor.ui.extensions.animateDrawable
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.show

class PaycheckClickableRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val viewBinding: PaycheckClickableRowBinding = PaycheckClickableRowBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.paycheck_clickable_row, this),
    )

    init {
        // The sides use margin_large and the top uses margin_medium, with no bottom padding.
        // getDimension returns pixels as a float, which toInt truncates.
        setPadding(
            resources.getDimension(R.dimen.margin_large).toInt(),
            resources.getDimension(R.dimen.margin_medium).toInt(),
            resources.getDimension(R.dimen.margin_large).toInt(),
            0
        )
    }

    fun configure(
        dateRange: String,
        variant: PayUIVariant,
        amount: String,
        rowVisibility: Int,
        rowState: RowState,
    ) = viewBinding.apply {
        tvDateLabel.text = dateRange
        tvPayVariant.text = context.getString(variant.userLabelRes)
        tvPaycheckAmount.text = amount
        tvPaycheckAmount.setTextColor(
            if (variant.hasDetail) {
                ContextCompat.getColor(context, R.color.brand800)
            } else {
                ContextCompat.getColor(context, R.color.neutral1900)
            }
        )
        // rowVisibility is applied as given, so it must be a View visibility constant.
        rowSeparator.visibility = rowVisibility
        setImageState(variant, rowState)

        // Only EVERYDAY_PAY_TRANSFER turns clicks off; every other variant stays clickable, even
        // one without detail.
        isClickable = variant != PayUIVariant.EVERYDAY_PAY_TRANSFER
    }

    private fun setImageState(variant: PayUIVariant, nextState: RowState): ImageView = viewBinding.ivRowCaret.apply {
        // Without detail, the icon is hidden and animateDrawable is switched off.
        if (!variant.hasDetail) {
            gone()
            animateDrawable(false)
        } else {
            show()

            // With detail but no expansion, the right caret is shown whatever the state. With
            // expansion, COLLAPSED shows the down caret, EXPANDED the up caret and LOADING the
            // animated spinner.
            val caretRes: Int = if (!variant.hasExpansion) {
                R.drawable.ic_caret_round_right
            } else {
                when (nextState) {
                    RowState.COLLAPSED -> R.drawable.ic_caret_round_down_kale_500
                    RowState.EXPANDED -> R.drawable.ic_caret_round_up_kale_500
                    RowState.LOADING -> R.drawable.spinner_light_background_animated
                }
            }

            setImageResource(caretRes)
            // animateDrawable(true) runs for every chosen drawable, not only for the spinner.
            animateDrawable(true)
        }
    }
}
