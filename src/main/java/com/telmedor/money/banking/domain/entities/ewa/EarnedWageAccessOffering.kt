package com.telmedor.money.banking.domain.entities.ewa

import com.telmedor.money.banking.domain.entities.onboarding.EarnedWageAccessOnboardingStatus

/**
 * Earned Wage Access (On Demand Pay) offering for a customer.
 *
 * @param clairEmbeddedWidgetFaqUrl URL for the embedded widget FAQ link.
 * @param clairPrivacyPolicyUrl URL for the privacy policy link.
 * @param directDepositAmountSetting Optional amount if direct deposit setting exists.
 * @param embeddedWidgetUrl URL for the embedded widget.
 * @param instantDisbursementFee The fee amount for instant disbursement.
 * @param minimumAdvanceAmount Minimum advance amount.
 * @param maximumAdvanceAmount Maximum advance amount.
 * @param showFirstToReceiveFundsDirectDepositAlert Flag to show alert for receiving funds first via direct deposit.
 * @param enrollmentStatus The status of customer's enrollment.
 * @param onboardingStatus The status of customer's onboarding, if any.
 * @param canShowOnDemandPayUpsells Indicates whether ODP upsells can be shown.
 * @param basicLimitPerPaycheck Basic limit per paycheck.
 * @param premiumLimitPerPaycheck Premium limit per paycheck.
 * @param customerAvailableAdvanceAmount Amount available for the customer to withdraw in earned wage access.
 * @param customerMaximumAdvanceAmountPerAdvance Maximum amount customer can withdraw per advance in earned wage access.
 * @param chinstrapCta Chinstrap CTA for ODP enrolled tile.
 * @param shouldShowODPToExternalAccountOnboarding Flag to show ODP to external account onboarding.
 * @param externalDebitCardInstantDisbursementFee The fee amount for instant disbursement using external debit card.
 * @param externalAccountMaximumAdvanceAmountPerPayPeriod The maximum amount for advance per pay period using external account.
 * @param externalAccountMaximumPerAdvanceAmount The maximum amount per advance using external account.
 */

data class EarnedWageAccessOffering(
    val clairEmbeddedWidgetFaqUrl: String?,
    val clairPrivacyPolicyUrl: String,
    val directDepositAmountSetting: Double?,
    val embeddedWidgetUrl: String?,
    val instantDisbursementFee: Double,
    val minimumAdvanceAmount: Double,
    val maximumAdvanceAmount: Double,
    val showFirstToReceiveFundsDirectDepositAlert: Boolean,
    val enrollmentStatus: EarnedWageAccessOfferingEnrollmentStatus,
    val onboardingStatus: EarnedWageAccessOnboardingStatus?,
    val canShowOnDemandPayUpsells: Boolean,
    val basicLimitPerPaycheck: Double,
    val premiumLimitPerPaycheck: Double,
    val customerAvailableAdvanceAmount: CustomerAvailableAdvanceAmount?,
    val customerMaximumAdvanceAmountPerAdvance: CustomerMaximumAdvanceAmountPerAdvance?,
    val chinstrapCta: ODPEnrolledTileChinstrapCta = ODPEnrolledTileChinstrapCta.UNKNOWN,
    val shouldShowODPToExternalAccountOnboarding: Boolean,
    val externalDebitCardInstantDisbursementFee: Double,
    val externalAccountMaximumAdvanceAmountPerPayPeriod: Double,
    val externalAccountMaximumPerAdvanceAmount: Double
)
