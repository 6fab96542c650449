/*
 * Turns earned-wage-access offering data and the spending onboarding status into a display state
 * for the On-Demand Pay card. The companion's from first reduces its inputs to an
 * EarnedWageAccessUpsellStatus, then maps that status's three outcomes to Hide, UnEnrolled or
 * Enrolled. Loading is never produced by from.
 */
package com.telmedor.money.banking.domain.useCase.ui.accountsDashboard

import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessUpsellStatus
import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingCustomerOnboardingStatus

/**
 * Represents the visual state of the On-Demand Pay card in the Accounts Dashboard.
 */
sealed interface OnDemandPaySectionType {
    /**
     * Only UnEnrolled and Enrolled report true, so callers can skip rendering while the card is
     * loading or hidden.
     */
    val shouldShowContent: Boolean
        get() = this !is Hide && this !is Loading

    data object Loading : OnDemandPaySectionType
    data object Hide : OnDemandPaySectionType
    data class UnEnrolled(
        val supportExternalAccount: Boolean,
        val withSpending: Boolean,
        val maximumAdvanceAmount: String,
    ) : OnDemandPaySectionType
    data object Enrolled : OnDemandPaySectionType

    companion object {
        fun from(
            earnedWageAccess: EWAOfferingUI,
            spendingStatus: ConsumerBankingCustomerOnboardingStatus?,
        ): OnDemandPaySectionType {
            // The upsell decision itself is made by EarnedWageAccessUpsellStatus.from, and a null
            // spendingStatus is handed to it unchanged.
            val activeStatus = EarnedWageAccessUpsellStatus.from(
                canShowOnDemandPayUpsells = earnedWageAccess.canShowOnDemandPayUpsells,
                earnedWageAccessOfferingEnrollmentStatus = earnedWageAccess.enrollmentStatus,
                earnedWageAccessOnboardingStatus = earnedWageAccess.onboardingStatus,
                widgetUrl = earnedWageAccess.widgetUrl,
                spendingOnboardingStatus = spendingStatus,
                maximumAdvanceAmount = earnedWageAccess.maximumAdvanceAmount,
                startODPExternalAccount = earnedWageAccess.shouldShowODPToExternalAccountOnboarding,
            )

            return when (activeStatus) {
                EarnedWageAccessUpsellStatus.Hide -> Hide
                is EarnedWageAccessUpsellStatus.UnEnrolled -> {
                    // supportExternalAccount is taken straight from the offering, while
                    // withSpending and maximumAdvanceAmount come from the computed status.
                    UnEnrolled(
                        supportExternalAccount = earnedWageAccess.shouldShowODPToExternalAccountOnboarding,
                        withSpending = activeStatus.withSpending,
                        maximumAdvanceAmount = activeStatus.maximumAdvanceAmount
                    )
                }
                is EarnedWageAccessUpsellStatus.Enrolled -> Enrolled
            }
        }
    }
}
