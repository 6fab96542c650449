/*
 * Routes out of the role switcher flow by onboarding status and role requirement. A missing status
 * is requested first. No role requirement sends the user to NEO onboarding or to user info
 * loading, and any other requirement keeps them in RoleSwitcherFlow.
 */
package com.telmedor.foundation.login.domain.navigation

import com.telmedor.foundation.login.model.shouldShowSelfOnboarding
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowData
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowState
import com.telmedor.foundation.login.view.coordinator.UserRoleRequirement
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject

class RolePickerNavigationUseCase @Inject constructor() : NavigationCoordinatorUseCase<CoordinatorFlowState.RoleSwitcherFlow> {
    override suspend fun nextState(data: CoordinatorFlowData): CoordinatorFlowState {
        // Computed before the null check below, so the extension also runs when onboardingStatus
        // is null. Its result is unused in that case.
        val shouldShowSelfOnboarding = data.onboardingStatus.shouldShowSelfOnboarding()

        return when {
            data.onboardingStatus == null -> CoordinatorFlowState.OnboardingStatusRequestFlow.also {
                Log.i(TAG, "nextState: OnboardingStatusRequestFlow")
            }
            shouldShowSelfOnboarding && data.userRoleRequirement == UserRoleRequirement.None -> CoordinatorFlowState.NEOOnboardingFlow.also {
                Log.i(TAG, "nextState: NEOOnboardingFlow")
            }
            !shouldShowSelfOnboarding && data.userRoleRequirement == UserRoleRequirement.None -> CoordinatorFlowState.UserInfoLoadingCoordinatorFlow.also {
                Log.i(TAG, "nextState: UserInfoLoadingCoordinatorFlow")
            }
            else -> CoordinatorFlowState.RoleSwitcherFlow.also {
                Log.i(TAG, "nextState: RoleSwitcherFlow")
            }
        }
    }

    companion object {
        private const val TAG = "RolePickerNavigationUseCase"
    }
}
