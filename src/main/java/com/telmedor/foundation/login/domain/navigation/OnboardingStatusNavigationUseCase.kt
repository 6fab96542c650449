/*
 * Leaves the onboarding status request flow. The next state is always
 * UserInfoLoadingCoordinatorFlow whatever the data holds, so this step makes no decision.
 */
package com.telmedor.foundation.login.domain.navigation

import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowData
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowState
import javax.inject.Inject

class OnboardingStatusNavigationUseCase @Inject constructor() : NavigationCoordinatorUseCase<CoordinatorFlowState.OnboardingStatusRequestFlow> {
    override suspend fun nextState(data: CoordinatorFlowData): CoordinatorFlowState =
        CoordinatorFlowState.UserInfoLoadingCoordinatorFlow

    companion object {
        private const val TAG = "OnboardingStatusNavigationUseCase"
    }
}
