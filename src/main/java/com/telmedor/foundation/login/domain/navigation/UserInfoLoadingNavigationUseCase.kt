/*
 * Ends user info loading with a single choice. If the onboarding status calls for self-onboarding,
 * the user goes to NEO onboarding; otherwise login is complete.
 */
package com.telmedor.foundation.login.domain.navigation

import com.telmedor.foundation.login.model.shouldShowSelfOnboarding
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowData
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowState
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject

class UserInfoLoadingNavigationUseCase @Inject constructor() : NavigationCoordinatorUseCase<CoordinatorFlowState.UserInfoLoadingCoordinatorFlow> {
    override suspend fun nextState(data: CoordinatorFlowData): CoordinatorFlowState = when {
        // onboardingStatus may be null here. The extension's result then decides between the two
        // branches, since this step never requests the status.
        data.onboardingStatus.shouldShowSelfOnboarding() -> CoordinatorFlowState.NEOOnboardingFlow.also {
            Log.i(TAG, "nextState: NEOOnboardingFlow")
        }
        else -> CoordinatorFlowState.LoginCompleteFlow.also {
            Log.i(TAG, "nextState: LoginCompleteFlow")
        }
    }

    companion object {
        private const val TAG = "UserInfoLoadingNavigationUseCase"
    }
}
