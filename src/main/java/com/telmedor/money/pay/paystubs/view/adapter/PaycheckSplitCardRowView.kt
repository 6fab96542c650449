/*
 * Single row of the paycheck split card, with an optional icon, a title, a percent-or-amount text
 * and a divider. Each setter changes only its own views. The card's binder therefore calls
 * setIcon, one title setter, the value setter and showRowSeparator on every bind, so a recycled
 * row is fully reset.
 */
package com.telmedor.money.pay.paystubs.view.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.money.pay.R
import com.telmedor.money.pay.databinding.PaycheckSplitCardRowBinding
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.setVisible
import com.telmedor.ui.extensions.visible

class PaycheckSplitCardRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val viewBinding = PaycheckSplitCardRowBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.paycheck_split_card_row, this, true)
    )

    fun setIcon(@DrawableRes icon: Int) {
        viewBinding.apply {
            // A resource id of 0 means no icon and hides the wrapper; any other id shows the
            // wrapper and loads that drawable.
            when (icon) {
                0 -> iconWrapper.gone()
                else -> {
                    iconWrapper.visible(true)
                    ivPaycheckIcon.setImageResource(icon)
                }
            }
        }
    }

    fun setAccountName(name: String) {
        viewBinding.apply {
            tvTitle.text = name
            // Account names use 17sp and labels 14sp. Because both title setters set the size, a
            // recycled row that switches between the two gets the right size.
            tvTitle.textSize = 17f
        }
    }

    fun setAsLabel(@StringRes name: Int?) {
        viewBinding.apply {
            tvTitle.setText(name ?: 0)
            tvTitle.textSize = 14f
        }
    }

    fun setPercentageOrAmount(value: String) {
        viewBinding.apply {
            percentOrAmount.text = value

        }
    }

    fun showRowSeparator(show: Boolean) {
        viewBinding.apply {
            rowDivider.setVisible(show)
        }
    }
}
