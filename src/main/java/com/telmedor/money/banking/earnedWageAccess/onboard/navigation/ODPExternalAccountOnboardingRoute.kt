/*
 * Defines the serializable destinations of an onboarding flow as a sealed hierarchy, so each
 * destination carries its own arguments and a `when` over routes can be exhaustive.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.onboarding.common.model.KycOnboardingFailureStatus
import kotlinx.serialization.Serializable

@Serializable
sealed class ODPExternalAccountOnboardingRoute {
    @Serializable
    data object PersonalDetails : ODPExternalAccountOnboardingRoute()

    /**
     * Omitting `hasSpending` yields `ValueProps(false)`.
     */
    @Serializable
    data class ValueProps(val hasSpending: Boolean = false) : ODPExternalAccountOnboardingRoute()

    /**
     * Both values are required and non-null, so this route cannot be built before they exist.
     */
    @Serializable
    data class TermsAndAgreements(
        val confirmedPhone: String,
        val confirmedOccupation: OccupationCategory,
    ) : ODPExternalAccountOnboardingRoute()

    @Serializable
    data class OnboardingFailed(val failureStatus: KycOnboardingFailureStatus) : ODPExternalAccountOnboardingRoute()
}
