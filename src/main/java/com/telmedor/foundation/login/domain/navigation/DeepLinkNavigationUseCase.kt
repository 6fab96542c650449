/*
 * Decides where a deep link leads by combining the token type in the coordinator data with a
 * first-login check. That check runs on every call, before the branches, even when the token alone
 * settles the result.
 */
package com.telmedor.foundation.login.domain.navigation

import com.telmedor.foundation.async.kotlin.safeGetOrNull
import com.telmedor.foundation.login.domain.IsFirstLoginUseCase
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowData
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowState
import com.telmedor.foundation.login.vm.DeepLinkInfo
import com.telmedor.foundation.observability.logging.Log

import javax.inject.Inject

class DeepLinkNavigationUseCase @Inject constructor(
    private val isFirstLoginUseCase: IsFirstLoginUseCase,
) : NavigationCoordinatorUseCase<CoordinatorFlowState.DeepLinkCoordinatorFlow> {

    override suspend fun nextState(data: CoordinatorFlowData): CoordinatorFlowState {
        // Whenever safeGetOrNull yields null, the flag falls back to false, so this check alone
        // never sends the user to the landing flow.
        val isValidVerifiedAccount = isFirstLoginUseCase().safeGetOrNull() ?: false

        return when {
            // Valid and invalid new-account tokens both go to onboarding, and this branch comes
            // first, so it wins even when the first-login check is true.
            data.deepLinkInfo is DeepLinkInfo.ValidNewAccountToken ||
                data.deepLinkInfo is DeepLinkInfo.InvalidNewAccountToken
            -> {
                Log.i(TAG, "[END TO END NAVIGATION] Received new account token")
                CoordinatorFlowState.NEOOnboardingFlow
            }

            isValidVerifiedAccount -> {
                Log.i(TAG, "[END TO END NAVIGATION] User is left the program with a verified account")
                CoordinatorFlowState.LandingFlow
            }

            else -> {
                Log.i(TAG, "[END TO END NAVIGATION] User has no existing account - routing to login")
                CoordinatorFlowState.UserLoginFlow
            }
        }
    }

    companion object {
        private const val TAG = "DeepLinkNavigationUseCase"
    }
}
