/*
 * Bundles the inputs for one product enrollment: savings and spending choices, consent, optional
 * user details and onboarding source.
 */
package com.telmedor.money.enrollment.model

import com.telmedor.money.data.service.type.OnboardingSourceType
import java.io.Serializable

data class ProductEnrollmentConfig(
    val deviceSessionId: String?,
    val savingsConfig: SavingsConfig,
    val consentToDiscloseSsnVerification: Boolean,
    val spending: Boolean = false,
    val userDetails: UserDetailsUI? = null,
    val availableProducts: List<FinancialProduct>,
    val onboardingSource: OnboardingSourceType = OnboardingSourceType.STANDALONE_ONBOARDING_ANDROID,
): Serializable {
    /**
     * True when savings or spending is chosen; availableProducts is not consulted.
     */
    fun canEnrollAny(): Boolean =
        this.savingsConfig.savings ||
                this.spending
}
