/*
 * A selectable card for one policy and its balance in hours, whose border and fill follow its
 * radio button. Checked gives a thicker brand-colored border and a tinted fill. Unchecked gives a
 * hairline neutral border on a plain fill.
 */
package com.telmedor.android.timeoff.views.cards

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import com.telmedor.android.timeoff.R
import com.telmedor.android.timeoff.databinding.CardTimeOffPolicyAndBalanceLayoutBinding

class TimeOffPolicyAndBalanceCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

  private val viewBinding = CardTimeOffPolicyAndBalanceLayoutBinding.bind(
    inflate(context, R.layout.card_time_off_policy_and_balance_layout, this)
  )

  fun configure(type: String, amount: Double) {
    with(viewBinding) {
      tvTimeOffType.text = type
      tvHoursAmount.text = context.getString(R.string.time_hours_abbr, amount)

      // Styling runs only when the checked state changes, so the look before the first change
      // comes from the layout. Each configure call replaces this listener.
      radio.setOnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
          strokeColor = context.getColor(R.color.brand800)
          strokeWidth = context.resources.getDimension(R.dimen.card_time_off_border_width_selected).toInt()
          setCardBackgroundColor(context.getColor(R.color.brand100))
        } else {
          strokeColor = context.getColor(R.color.neutral400)
          strokeWidth = context.resources.getDimension(R.dimen.hairline_divider_height).toInt()
          setCardBackgroundColor(context.getColor(R.color.neutral0))
        }
      }

      // Tapping the card only checks the radio and never unchecks it. toggleRadioButton can
      // uncheck it.
      setOnClickListener {
        if (!radio.isChecked) {
          radio.isChecked = true
        }
      }
    }
  }

  fun toggleRadioButton() {
    with(viewBinding) {
      radio.isChecked = !radio.isChecked
    }
  }
}
