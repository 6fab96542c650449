/*
 * Pairs the onboarding statuses of the savings and spending products.
 */
package com.telmedor.money.product.status.model

data class GustoProductOnboardingStatus(
    val savingsOnboardingStatus: GustoProductStatus,
    val spendingOnboardingStatus: GustoProductStatus
)
