/*
 * Either hides the card or shows a card status, with the badge off unless set.
 */
package com.telmedor.money.perks.model

sealed class OpenEnrollmentPeriodUI {
  data object Hide : OpenEnrollmentPeriodUI()

  data class Show(
    val openEnrollmentPeriodStatus: OpenEnrollmentCardStatus,
    val showBadge: Boolean = false
  ) : OpenEnrollmentPeriodUI()
}
