/*
 * Builds the dashboard tile data from an EWAOfferingUI: it picks the per-advance maximum for the
 * user's account type, derives an optional subtitle by comparing the balance with the minimum and
 * that maximum, maps onboarding status to a KYC state, then sets balance fields and chinstrap by
 * whether the balance is missing, zero or otherwise. The only side effect is an error log when
 * CLAIR_PENDING arrives without a widget URL.
 */
package com.telmedor.money.banking.domain.useCase.ui.accountsDashboard

import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.domain.entities.ewa.ODPEnrolledTileChinstrapCta
import com.telmedor.money.banking.domain.entities.onboarding.EarnedWageAccessOnboardingStatus

private const val TAG = "GetDynamicODPTileData"

/**
 * Maps EWA offering data to [DynamicODPTileData] for the UI layer.
 *
 * Handles balance states, chinstrap decisioning, and subtitle resolution.
 *
 * @param ewaOfferingUI Current EWA offering state.
 * @param hasSpendingAccount True when the user has a spending account.
 *   When false, the external account per-advance maximum is used for the max advance subtitle.
 */
fun getDynamicODPTileData(
  ewaOfferingUI: EWAOfferingUI,
  hasSpendingAccount: Boolean
): DynamicODPTileData {
  val customerBalanceAmount = ewaOfferingUI.customerAvailableAdvanceAmount?.amount
  val customerMaxAdvanceAmountPerAdvance = ewaOfferingUI.customerMaximumAdvanceAmountPerAdvance?.amount
  val minAdvanceAmount = ewaOfferingUI.minimumAdvanceAmount
  val decidedChinstrapCta = ewaOfferingUI.chinstrapCta

  // With a spending account this may be null, which drops the max subtitle; without one it always
  // has a value.
  val effectiveMaxPerAdvance = if (hasSpendingAccount) {
    customerMaxAdvanceAmountPerAdvance
  } else {
    ewaOfferingUI.externalAccountMaximumPerAdvanceAmount
  }

  val dynamicODPTileSubtitle = getDynamicODPTileSubtitle(
    customerBalanceAmount = customerBalanceAmount,
    minAdvanceAmount = minAdvanceAmount,
    effectiveMaxPerAdvance = effectiveMaxPerAdvance
  )

  val kycStatusData = getODPKycStatusData(
    onboardingStatus = ewaOfferingUI.onboardingStatus,
    widgetUrl = ewaOfferingUI.widgetUrl
  )

  return when {
    // A missing balance marks the tile unavailable, and the subtitle is null as well.
    customerBalanceAmount == null -> DynamicODPTileData(
      balance = null,
      isBalanceUnavailable = true,
      subtitle = dynamicODPTileSubtitle,
      chinstrapCta = decidedChinstrapCta,
      kycStatusData = kycStatusData
    )
    // Only a zero balance keeps the decided chinstrap; any other balance, positive or negative,
    // falls to the else branch and gets UNKNOWN.
    customerBalanceAmount == 0.0 -> DynamicODPTileData(
      balance = customerBalanceAmount,
      isBalanceUnavailable = false,
      subtitle = dynamicODPTileSubtitle,
      chinstrapCta = decidedChinstrapCta,
      kycStatusData = kycStatusData
    )
    else -> DynamicODPTileData(
      balance = customerBalanceAmount,
      isBalanceUnavailable = false,
      subtitle = dynamicODPTileSubtitle,
      chinstrapCta = ODPEnrolledTileChinstrapCta.UNKNOWN,
      kycStatusData = kycStatusData
    )
  }
}

private fun getDynamicODPTileSubtitle(
  customerBalanceAmount: Double?,
  minAdvanceAmount: Double,
  effectiveMaxPerAdvance: Double?
): DynamicODPTileSubtitle? {
  if (customerBalanceAmount == null) return null

  return when {
    // Checked first, so a balance below the minimum never shows the max subtitle; e.g. minimum 20
    // and balance 5 give MinToAdvance, while a balance of 0 fails this check.
    customerBalanceAmount > 0.0 && customerBalanceAmount < minAdvanceAmount ->
      DynamicODPTileSubtitle.MinToAdvance(minAdvanceAmount.currencyUSDString(true))
    // E.g. balance 150 with an effective maximum of 100 gives MaxPerAdvance for 100; a balance
    // equal to the maximum gets no subtitle.
    effectiveMaxPerAdvance != null && customerBalanceAmount > effectiveMaxPerAdvance ->
      DynamicODPTileSubtitle.MaxPerAdvance(effectiveMaxPerAdvance.currencyUSDString(true))
    else -> null
  }
}

/**
 * A null status and any status not listed below yield no KYC state.
 */
private fun getODPKycStatusData(
  onboardingStatus: EarnedWageAccessOnboardingStatus?,
  widgetUrl: String?
): KycStatusData? = when (onboardingStatus) {
  null -> null
  EarnedWageAccessOnboardingStatus.AWAITING_APPROVAL -> KycStatusData.UnderReview
  EarnedWageAccessOnboardingStatus.DOCUMENTS_NEEDED,
  EarnedWageAccessOnboardingStatus.DOCUMENTS_RESUBMIT_NEEDED,
  EarnedWageAccessOnboardingStatus.RESUBMIT -> KycStatusData.FinishSetup
  // Resuming needs the widget URL; without it the error is logged and the tile falls back to the
  // under-review state.
  EarnedWageAccessOnboardingStatus.CLAIR_PENDING ->
    if (widgetUrl != null) {
      KycStatusData.ResumeClair(widgetUrl)
    } else {
      Log.notifyException(
        DeveloperThrowable("CLAIR_PENDING returned without widgetUrl"),
        Log.Severity.ERROR,
        null
      )
      KycStatusData.UnderReview
    }
  else -> null
}
