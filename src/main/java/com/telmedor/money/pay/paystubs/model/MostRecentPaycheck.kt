/*
 * Bundles the latest paycheck detail with the employee, the paid-by-check flag, and optional
 * account, onboarding and card identifiers.
 */
package com.telmedor.money.pay.paystubs.model

import com.telmedor.money.data.service.fragment.PaycheckDetail

data class MostRecentPaycheck(
    val employeeId: String?,
    val isPaidByCheck: Boolean,
    val bankingAccountId: String? = null,
    val spendingOnboardingStatus: SpendingOnboardingStatus? = null,
    val cardId: String?,
    val paycheckDetail: PaycheckDetail
)
