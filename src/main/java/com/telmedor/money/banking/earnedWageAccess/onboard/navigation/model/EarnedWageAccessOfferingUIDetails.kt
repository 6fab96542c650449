/*
 * Holds the earned wage access offering values that the onboarding UI shows, as one immutable
 * value: amounts and fees are stored as strings, clairWidgetUrl may be null, and two flags say
 * whether the account is ODP-eligible and whether ODP onboarding to an external account should be
 * shown.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model

data class EarnedWageAccessOfferingUIDetails(
    val minimumAdvanceAmount: String,
    val maximumAdvanceAmount: String,
    val instantDisbursementFee: String,
    val clairPrivacyPolicy: String,
    val basicLimitPerPaycheckAmount: String,
    val premiumLimitPerPaycheckAmount: String,
    val gsaMaxAdvanceAmountPerAdvance: String,
    val shouldShowODPToExternalAccountOnboarding: Boolean,
    val externalDebitCardInstantDisbursementFee: String,
    val externalAccountMaxAdvanceAmtPerPayPeriod: String,
    val externalAccountMaxPerAdvanceAmount: String,
    val clairWidgetUrl: String?,
    val isODPEligible: Boolean,
)
