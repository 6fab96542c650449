/*
 * Decides where the NEO onboarding flow leads. Finished self-onboarding ends login, and a user who
 * must pick among several selectable roles goes to the role switcher. Anyone else returns to
 * UserLoginFlow.
 */
package com.telmedor.foundation.login.domain.navigation

import com.telmedor.foundation.login.model.hasCompletedSelfOnboarding
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowData
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowState
import com.telmedor.foundation.login.view.coordinator.UserRoleRequirement
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.SessionAuthManager
import javax.inject.Inject

class NEOOnboardingNavigationUseCase @Inject constructor() : NavigationCoordinatorUseCase<CoordinatorFlowState.NEOOnboardingFlow> {
    override suspend fun nextState(data: CoordinatorFlowData): CoordinatorFlowState {
        // Read from the session's current auth on every call, before the when, even when
        // onboarding turns out to be complete. Both conditions must hold for the role switcher.
        val canChangeUser = SessionAuthManager.currentAuth.hasMultipleSelectableRoles && data.userRoleRequirement == UserRoleRequirement.MustPickRole
        return when {
            data.onboardingStatus.hasCompletedSelfOnboarding() -> CoordinatorFlowState.LoginCompleteFlow.also {
                Log.i(TAG, "nextState: LoginCompleteFlow")
            }
            canChangeUser -> {
                CoordinatorFlowState.RoleSwitcherFlow.also {
                    Log.i(TAG, "nextState: RoleSwitcherFlow")
                }
            }
            else -> CoordinatorFlowState.UserLoginFlow.also {
                // Logs the chosen state's simple class name rather than a fixed text.
                Log.i(TAG, "nextState: ${it.javaClass.simpleName}")
            }
        }
    }

    companion object {
        private const val TAG = "NEOOnboardingNavigationUseCase"
    }
}
