/*
 * Card showing today's, the week's and the pay period's worked minutes under a details header.
 * Inflating and binding happen in init. After that, setPayPeriodBreakdown switches the header
 * between the contractor form (current-week title, no icon, divider and breakdown block hidden)
 * and the pay-period form, then writes the three totals. The CTA and description setters can be
 * called independently of it.
 */
package com.telmedor.money.timetracking.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.databinding.ViewCurrentPayPeriodCardBinding
import com.telmedor.money.timetracking.domain.models.PayPeriodHoursBreakdownUI

class CurrentPayPeriodCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = null
) : MaterialCardView(context, attrs, defStyleAttr ?: 0) {

    private val viewBinding: ViewCurrentPayPeriodCardBinding

    companion object {
        private const val TAG = "CurrentPayPeriodCardView"
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_current_pay_period_card, this, true)
        viewBinding = ViewCurrentPayPeriodCardBinding.bind(this)
        // The header starts with no pill text.
        viewBinding.currentPayPeriodDetails.setPillText(null)
    }

    fun setPayPeriodBreakdown(
        breakdown: PayPeriodHoursBreakdownUI,
        hideIcon: Boolean = false,
        isContractor: Boolean = false
    ) {
        // A fixed title style is passed to the header on every call.
        viewBinding.currentPayPeriodDetails.setTitleStyle(1)
        if (isContractor) {
            viewBinding.currentPayPeriodDetails.setIcon(null)
            viewBinding.currentPayPeriodDetails.setTitleRes(R.string.current_week)
            // Only the contractor branch changes the visibility of these two views.
            viewBinding.weekDivider.visibility = View.GONE
            viewBinding.clPayPeriodBreakdown.visibility = View.GONE
        } else {
            viewBinding.currentPayPeriodDetails.setIcon(R.drawable.ic_money_envelope)
            viewBinding.currentPayPeriodDetails.setTitleRes(R.string.current_pay_period)
        }
        // This runs after both branches, so hideIcon removes the envelope icon even for
        // non-contractors.
        if (hideIcon) {
            viewBinding.currentPayPeriodDetails.setIcon(null)
        }

        // Totals are shown as raw minute counts through toString, with no hour formatting.
        viewBinding.tvTodayTotal.text = breakdown.todayMinutesWorked.toString()
        viewBinding.tvWeekTotal.text = breakdown.weekMinutesWorked.toString()
        viewBinding.tvPayPeriodTotal.text = breakdown.payPeriodMinutesWorked.toString()
    }

    fun setCurrentPayPeriodCTA(callback: (View) -> Unit) {
        // The callback fires on taps on the header, not on the whole card.
        viewBinding.currentPayPeriodDetails.setOnClickListener(callback)
    }

    fun setDescription(desc: String) {
        viewBinding.tvDescription.text = desc
    }

}
