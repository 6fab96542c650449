/*
 * Either Disabled, Loading, or a navigation request with its parameters.
 */
package com.telmedor.foundation.login.view.neo.model

sealed interface NEOOnboardingState {
    object Disabled : NEOOnboardingState
    object Loading : NEOOnboardingState
    /**
     * Token and referral code are nullable; entryPoint and both flags are required.
     */
    data class NavigateToNEOOnboarding(
        val entryPoint: String,
        val passwordResetToken: String?,
        val isVerificationError: Boolean,
        val hasMultipleRoles: Boolean,
        val referralCode: String?
    ) : NEOOnboardingState
}
