/*
 * Turns the paycheck overview query result into a screen model holding status flags, the first
 * payment method's id and an ordered list of rows. The rows always begin with a header and a
 * payment-method row. Account and routing rows follow only when the first payment method has an
 * account. An enrollment row is added last when either the debit terms or the savings terms were
 * accepted.
 */
package com.telmedor.money.neo.paycheckConfig.model

import com.telmedor.money.data.service.PaycheckConfigOverviewQuery

internal data class PaycheckConfigOverviewUI(
    val fpStatusUI: FpStatusUI,
    val paymentMethodId: String?,
    val rows: List<PaycheckConfigUIRow>
)

internal fun PaycheckConfigOverviewQuery.Data.toUi(): PaycheckConfigOverviewUI {
    val isPaidByCheck = employee?.isPaidByCheck ?: false
    val isPreEnrolledInDebit =
        savings?.onboardingStatus?.spendingOnboardingApplication?.tosAccepted ?: false
    val isPreEnrolledInSavings =
        savings?.onboardingStatus?.customerOnboardingApplication?.tosAccepted ?: false
    val fpStatusUI =
        FpStatusUI(
            isPaidByCheck,
            isPreEnrolledInDebit
        )
    return PaycheckConfigOverviewUI(
        fpStatusUI = fpStatusUI,
        paymentMethodId = employee?.paymentMethods?.firstOrNull()?.id,
        rows =
            buildList {
                add(PaycheckConfigUIRow.Header)
                add(PaycheckConfigUIRow.PaymentMethod(isPaidByCheck))
                employee?.paymentMethods?.firstOrNull()?.paymentAccount?.let { paymentAccount ->
                    add(
                        PaycheckConfigUIRow.AccountNumber(paymentAccount.accountNumberHidden)
                    )
                    add(
                        PaycheckConfigUIRow.RoutingNumber(
                            paymentAccount.routingNumber
                        )
                    )
                }
                // For example, debit accepted, savings not accepted and no account gives Header,
                // PaymentMethod, Enrollment.
                if (isPreEnrolledInDebit || isPreEnrolledInSavings) {
                    // Falls back to 0.0 when the savings application is absent, such as for a
                    // debit-only enrollment.
                    val electedSavingsAmount =
                        savings?.onboardingStatus?.customerOnboardingApplication?.electedSavingsAmount
                            ?: 0.0
                    add(
                        PaycheckConfigUIRow.Enrollment(
                            savingsAmount = electedSavingsAmount,
                            isPreEnrolledInDebit = isPreEnrolledInDebit,
                            isPreEnrolledInSavings = isPreEnrolledInSavings,
                        )
                    )
                }
            }
    )
}
