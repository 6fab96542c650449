package com.telmedor.money.pay.paystubs.model

/**
 * Holds spending account details.
 */
data class SpendingAccountDetailsUI(
    val employeeId: String?,
    val accountId: String? = null,
    val onboardingStatus: SpendingOnboardingStatus? = null,
    val cardId: String?,
    val isPaidByCheck: Boolean,
)
