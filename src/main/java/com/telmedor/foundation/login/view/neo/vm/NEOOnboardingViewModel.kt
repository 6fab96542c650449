package com.telmedor.foundation.login.view.neo.vm

import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.login.domain.ResolveNEOResultUseCase
import com.telmedor.foundation.login.model.EmployeeOnboardingStatus
import com.telmedor.foundation.login.view.neo.model.NEOOnboardingState
import com.telmedor.foundation.login.view.neo.model.NEOResult
import com.telmedor.foundation.login.vm.DeepLinkInfo
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.SessionAuthManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NEOOnboardingViewModel @Inject constructor(
    private val resolveNEOResultUseCase: ResolveNEOResultUseCase,
) : ViewModel() {

    /**
     * Starts as Loading, so collectors see Loading until resolveNEOOnboardingData emits a resolved
     * state.
     */
    private val _neoOnboardingState = MutableStateFlow<NEOOnboardingState>(NEOOnboardingState.Loading)
    val neoOnboardingState: StateFlow<NEOOnboardingState> = _neoOnboardingState

    /**
     * Resolves the given activity result into a NEOResult.
     * @param result The ActivityResult to resolve
     * @return The resolved NEO result
     */
    fun resolveNEOResult(result: ActivityResult): NEOResult {
        // Only delegates to the use case; it neither reads nor changes neoOnboardingState.
        return resolveNEOResultUseCase(result)
    }

    /**
     * Resolves NEO onboarding data logic based on onboarding status and raw deep link info.
     * Extracts token and referral code from deep link info and determines navigation state.
     */
    fun resolveNEOOnboardingData(
        onboardingStatus: EmployeeOnboardingStatus?,
        deepLinkInfo: DeepLinkInfo?
    ) {
        // Each call launches its own coroutine and none is cancelled, so the state holds whichever
        // emit ran last.
        viewModelScope.launch {
            Log.e("11. ViewModel received: deepLinkInfo=$deepLinkInfo")

            // Extract token from DeepLinkInfo sealed class
            val validToken = (deepLinkInfo as? DeepLinkInfo.ValidNewAccountToken)?.token?.takeIf { it.isNotBlank() }
            // Checked first in the when below, so an invalid token always routes to inviteEmail
            // whatever the onboarding status; validToken is null in that case.
            val hasInvalidToken = deepLinkInfo is DeepLinkInfo.InvalidNewAccountToken

            // Extract referral code from DeepLinkInfo
            val isReferralEnabled = WalletFeatureFlags.FLAG_EE_SPENDING_REFERRALS.isActive()
            Log.e("11a. Feature flag FLAG_EE_SPENDING_REFERRALS=$isReferralEnabled")

            // Non-null only for a blank-free Referral deep link with the flag on; it is carried
            // into checklist or adminSetup routes and dropped when the state is Disabled.
            val referralCode = (deepLinkInfo as? DeepLinkInfo.Referral)?.code
                ?.takeIf { it.isNotBlank() }
                ?.takeIf { isReferralEnabled } // Only use referral code if flag is enabled
            Log.e("12. Extracted referralCode=$referralCode")

            // Determine navigation state based on onboarding status and token validity
            val state = when {
                // Invalid token → Show NEO Invite Email screen
                hasInvalidToken -> NEOOnboardingState.NavigateToNEOOnboarding(
                    entryPoint = "inviteEmail",
                    passwordResetToken = validToken,
                    isVerificationError = hasInvalidToken,
                    hasMultipleRoles = SessionAuthManager.currentAuth.hasMultipleSelectableRoles,
                    referralCode = referralCode,
                )

                // Valid token → Navigate to Create Account
                validToken != null && !hasInvalidToken -> NEOOnboardingState.NavigateToNEOOnboarding(
                    entryPoint = "createAccount",
                    passwordResetToken = validToken,
                    isVerificationError = hasInvalidToken,
                    hasMultipleRoles = SessionAuthManager.currentAuth.hasMultipleSelectableRoles,
                    referralCode = referralCode,
                )

                // Incomplete onboarding → Show Checklist
                onboardingStatus == EmployeeOnboardingStatus.INCOMPLETE -> NEOOnboardingState.NavigateToNEOOnboarding(
                    entryPoint = "checklist",
                    passwordResetToken = validToken,
                    isVerificationError = hasInvalidToken,
                    hasMultipleRoles = SessionAuthManager.currentAuth.hasMultipleSelectableRoles,
                    referralCode = referralCode,
                )

                // Admin setup → Show Admin Setup
                onboardingStatus == EmployeeOnboardingStatus.ADMIN_SETUP -> NEOOnboardingState.NavigateToNEOOnboarding(
                    entryPoint = "adminSetup",
                    passwordResetToken = validToken,
                    isVerificationError = hasInvalidToken,
                    hasMultipleRoles = SessionAuthManager.currentAuth.hasMultipleSelectableRoles,
                    referralCode = referralCode,
                )

                // All other cases → Disabled
                else -> NEOOnboardingState.Disabled
            }

            // Logs null for Disabled, which has no referralCode.
            Log.e("13. Emitting state with referralCode=${(state as? NEOOnboardingState.NavigateToNEOOnboarding)?.referralCode}")
            _neoOnboardingState.emit(state)
        }
    }
}
