/*
 * Combines four flags into one show-or-hide decision.
 */
package com.telmedor.money.pay.paystubs.vm

data class PostPaydayUpsellState(
  val didViewPayStub: Boolean = false,
  val hasDismissedBefore: Boolean = true,
  val isEligible: Boolean = false,
  val didTapRecommendation: Boolean = false
) {
  val shouldShowUpsell: Boolean
    get() = isEligible && didViewPayStub && !hasDismissedBefore && !didTapRecommendation
}
