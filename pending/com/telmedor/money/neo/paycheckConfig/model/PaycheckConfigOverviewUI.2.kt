package com.telmedor.money.neo.paycheckConfig.model

import com.telmedor.money.data.service.PaycheckConfigOverviewQuery

/**
 * Missing employee or savings data counts as not paid by check and not pre-enrolled, so a result
 * is always built.
 */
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
        fpStatus = fpStatusUI,
        paymentMethodType = employee?.paymentMethods?.firstOrNull()?.id,
        paycheckConfigRows =
            buildList {
                add(PaycheckConfigUIRow.Header)
                add(PaycheckConfigUIRow.PaymentMethod(isPaidByCheck))
                // Only the first payment method is used; account and routing rows appear only when
                // it has a payment account.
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
                if (isPreEnrolledInDebit || isPreEnrolledInSavings) {
                    // A missing elected amount shows as 0.0 rather than hiding the enrollment row.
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
