/*
 * Maps the role requirement carried in the shared coordinator data to the next coordinator state,
 * writing one log line for whichever branch is taken. It keeps no state and injects nothing, so
 * each call depends only on the data passed in.
 */
package com.telmedor.foundation.login.domain.navigation

import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowData
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowState
import com.telmedor.foundation.login.view.coordinator.UserRoleRequirement
import com.telmedor.foundation.observability.logging.Log

import javax.inject.Inject

/**
 * Handles authorization checks for user roles.
 *
 * Routes based on:
 * - No available roles
 * - Must pick a role
 * - Valid role (proceed to onboarding status request)
 */
class AuthorizationNavigationUseCase @Inject constructor() : NavigationCoordinatorUseCase<CoordinatorFlowState.AuthTokenFlow> {

    /**
     * The branches are checked in order, so HasNoRoles is handled before MustPickRole, and any
     * other requirement value falls through to the onboarding status request.
     */
    override suspend fun nextState(data: CoordinatorFlowData): CoordinatorFlowState {
        return when {
            data.userRoleRequirement == UserRoleRequirement.HasNoRoles -> {
                Log.i(TAG, "[AUTH CHECK] No available user roles")
                CoordinatorFlowState.NoAvailableRolesBlocker
            }

            data.userRoleRequirement == UserRoleRequirement.MustPickRole -> {
                Log.i(TAG, "[AUTH CHECK] User must pick a role")
                CoordinatorFlowState.RoleSwitcherFlow
            }

            else -> {
                Log.i(TAG, "[AUTH CHECK] Valid role - proceeding to content verification")
                CoordinatorFlowState.OnboardingStatusRequestFlow
            }
        }
    }

    /**
     * TAG labels every log line this class writes.
     */
    companion object {
        private const val TAG = "AuthorizationNavigationUseCase"
    }
}
