/*
 * Copies a MostRecentPaycheck's spending-account fields into a SpendingAccountDetailsUI, renaming
 * bankingAccountId to accountId and spendingOnboardingStatus to onboardingStatus.
 */
@file:JvmName("SpendingAccountDetailsUIKt")

package com.telmedor.money.pay.paystubs.model

fun MostRecentPaycheck.toSpendingAccountDetailsUI(): SpendingAccountDetailsUI {
    return SpendingAccountDetailsUI(
        employeeId = this.employeeId,
        accountId = this.bankingAccountId,
        onboardingStatus = this.spendingOnboardingStatus,
        cardId = this.cardId,
        isPaidByCheck = this.isPaidByCheck,
    )
}
