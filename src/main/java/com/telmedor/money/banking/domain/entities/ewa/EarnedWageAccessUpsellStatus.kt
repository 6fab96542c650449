/*
 * Decides whether and how to show an earned-wage-access upsell by turning several onboarding and
 * enrollment inputs into one of three states. The companion's from checks conditions in a fixed
 * priority. A denied onboarding hides the upsell, and an enrolled offering yields Enrolled with
 * the widget URL. A set of in-progress onboarding states yields UnEnrolled, and in every other
 * case the upsell flag alone picks UnEnrolled or Hide. getMaximumAdvanceAmountString reads the
 * amount back, so callers need not match on the subtype.
 */
package com.telmedor.money.banking.domain.entities.ewa

import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.banking.domain.entities.onboarding.EarnedWageAccessOnboardingStatus

sealed interface EarnedWageAccessUpsellStatus {
    data object Hide : EarnedWageAccessUpsellStatus

    data class UnEnrolled(
        val startODPExternalAccount: Boolean,
        val withSpending: Boolean,
        val maximumAdvanceAmount: String,
    ) : EarnedWageAccessUpsellStatus

    data class Enrolled(
        val maximumAdvanceAmount: String,
        val embeddedWidgetUrl: String?,
        val withSpending: Boolean,
    ) : EarnedWageAccessUpsellStatus

    companion object {
        fun from(
            canShowOnDemandPayUpsells: Boolean,
            earnedWageAccessOfferingEnrollmentStatus: EarnedWageAccessOfferingEnrollmentStatus,
            earnedWageAccessOnboardingStatus: EarnedWageAccessOnboardingStatus?,
            maximumAdvanceAmount: String,
            widgetUrl: String?,
            spendingOnboardingStatus: ConsumerBankingCustomerOnboardingStatus?,
            startODPExternalAccount: Boolean,
        ): EarnedWageAccessUpsellStatus {
            // Branches are tested top to bottom, so their order matters. For example, a user whose
            // onboarding is DENIED but whose offering status is ENROLLED gets Hide, because the
            // denial check comes first.
            return when {
                earnedWageAccessOnboardingStatus == EarnedWageAccessOnboardingStatus.DENIED -> {
                    Hide
                }

                // Enrollment wins over every in-progress onboarding state below, and
                // canShowOnDemandPayUpsells is not consulted here. An enrolled user therefore gets
                // Enrolled even when that flag is false.
                earnedWageAccessOfferingEnrollmentStatus == EarnedWageAccessOfferingEnrollmentStatus.ENROLLED -> {
                    Enrolled(
                        maximumAdvanceAmount = maximumAdvanceAmount,
                        embeddedWidgetUrl = widgetUrl,
                        withSpending = spendingOnboardingStatus == ConsumerBankingCustomerOnboardingStatus.ENROLLED,
                    )
                }

                // This branch and the next four build identical UnEnrolled values. They show the
                // upsell for onboarding that is under way whatever canShowOnDemandPayUpsells says.
                earnedWageAccessOnboardingStatus == EarnedWageAccessOnboardingStatus.AWAITING_APPROVAL -> {
                    UnEnrolled(
                        startODPExternalAccount = startODPExternalAccount,
                        withSpending = spendingOnboardingStatus == ConsumerBankingCustomerOnboardingStatus.ENROLLED,
                        maximumAdvanceAmount = maximumAdvanceAmount,
                    )
                }

                earnedWageAccessOnboardingStatus == EarnedWageAccessOnboardingStatus.DOCUMENTS_NEEDED -> {
                    UnEnrolled(
                        startODPExternalAccount = startODPExternalAccount,
                        withSpending = spendingOnboardingStatus == ConsumerBankingCustomerOnboardingStatus.ENROLLED,
                        maximumAdvanceAmount = maximumAdvanceAmount,
                    )
                }

                earnedWageAccessOnboardingStatus == EarnedWageAccessOnboardingStatus.DOCUMENTS_RESUBMIT_NEEDED -> {
                    UnEnrolled(
                        startODPExternalAccount = startODPExternalAccount,
                        withSpending = spendingOnboardingStatus == ConsumerBankingCustomerOnboardingStatus.ENROLLED,
                        maximumAdvanceAmount = maximumAdvanceAmount,
                    )
                }

                earnedWageAccessOnboardingStatus == EarnedWageAccessOnboardingStatus.RESUBMIT -> {
                    UnEnrolled(
                        startODPExternalAccount = startODPExternalAccount,
                        withSpending = spendingOnboardingStatus == ConsumerBankingCustomerOnboardingStatus.ENROLLED,
                        maximumAdvanceAmount = maximumAdvanceAmount,
                    )
                }

                earnedWageAccessOnboardingStatus == EarnedWageAccessOnboardingStatus.CLAIR_PENDING -> {
                    UnEnrolled(
                        startODPExternalAccount = startODPExternalAccount,
                        withSpending = spendingOnboardingStatus == ConsumerBankingCustomerOnboardingStatus.ENROLLED,
                        maximumAdvanceAmount = maximumAdvanceAmount,
                    )
                }

                // This branch is reached only when onboarding is null or in a state not matched
                // above, so the flag alone decides whether such a user sees the offer.
                canShowOnDemandPayUpsells -> {
                    UnEnrolled(
                        startODPExternalAccount = startODPExternalAccount,
                        withSpending = spendingOnboardingStatus == ConsumerBankingCustomerOnboardingStatus.ENROLLED,
                        maximumAdvanceAmount = maximumAdvanceAmount,
                    )
                }

                else -> {
                    Hide
                }
            }
        }
    }

    /**
     * Hide holds no amount, so it falls to the else arm and yields an empty string.
     */
    fun getMaximumAdvanceAmountString(): String = when (this) {
        is Enrolled -> maximumAdvanceAmount
        is UnEnrolled -> maximumAdvanceAmount
        else -> ""
    }
}
