/*
 * A card that shows the chosen time off type in one of three looks. The active look has dark text.
 * The empty look shows a brand-colored select prompt. The error look shows the select prompt plus
 * an error notice inside the balance container.
 */
package com.telmedor.android.timeoff.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.card.MaterialCardView
import com.telmedor.android.timeoff.R
import com.telmedor.android.timeoff.databinding.CardTimeOffPolicyAndBalanceActionLayoutBinding
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.show

class TimeOffPolicyAndBalanceActionCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : MaterialCardView(
  ContextThemeWrapper(
    context,
    com.telmedor.ui.R.style.ThemeOverlay_Workbench_NoElevationOverlay
  ), attrs, defStyleAttr
) {

  private val viewBinding = CardTimeOffPolicyAndBalanceActionLayoutBinding.bind(
    inflate(context, R.layout.card_time_off_policy_and_balance_action_layout, this)
  )

  fun configure(type: String) {
    viewBinding.tvTimeOffType.text = type
    // Setting a type always applies the active look, and this is the only way to reach that look.
    setActiveState()
  }

  /*
   * Sets the active state: the chosen type is shown and the balance container is hidden
   */
  private fun setActiveState() {
    with(viewBinding) {
      tvTimeOffType.setTextColor(context.getColor(R.color.neutral1900))
      // Only the container is hidden here. The label text, icon and background that setErrorState
      // put on it stay until setErrorState sets them again.
      clBalanceContainer.gone()
    }
  }

  /*
   * Sets the empty state, prompting the user to select a time off policy
   */
  fun setEmptyState() {
    with(viewBinding) {
      tvTimeOffType.apply {
        text = context.getString(R.string.common_select)
        setTextColor(context.getColor(R.color.brand800))
      }
      clBalanceContainer.gone()
    }
  }

  /*
   * Sets the error state, showing the select-policy error in the balance container
   */
  fun setErrorState() {
    with(viewBinding) {
      tvTimeOffType.apply {
        text = context.getString(R.string.common_select)
        setTextColor(context.getColor(R.color.neutral1900))
      }
      tvHoursLabel.apply {
        setTextColor(context.getColor(R.color.neutral1900))
        text = context.getString(R.string.error_select_policy)
        setCompoundDrawablesWithIntrinsicBounds(
          AppCompatResources.getDrawable(
            context,
            R.drawable.ic_circle_info_error500
          ), null, null, null
        )
      }

      // Only this state shows the container and gives it the error tint. Both other states hide it
      // again.
      clBalanceContainer.show()
      clBalanceContainer.background = AppCompatResources.getDrawable(context, R.color.error100)
    }
  }
}
