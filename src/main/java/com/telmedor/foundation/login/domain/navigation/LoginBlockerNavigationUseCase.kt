/*
 * Serves as the coordinator step bound to the no-available-roles blocker state; it reads nothing
 * from its input and returns the login flow after one log line.
 */
package com.telmedor.foundation.login.domain.navigation

import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowData
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowState
import com.telmedor.foundation.observability.logging.Log

import javax.inject.Inject

/**
 * Handles login blocker routing.
 *
 * Currently always routes to UserLoginFlow.
 */
class LoginBlockerNavigationUseCase @Inject constructor() : NavigationCoordinatorUseCase<CoordinatorFlowState.NoAvailableRolesBlocker> {

    /**
     * Because data is ignored, a user who reached the blocker is sent to login whatever their role
     * requirement.
     */
    override suspend fun nextState(data: CoordinatorFlowData): CoordinatorFlowState {
        Log.i(TAG, "[LOGIN BLOCKER CHECK] Proceeding to authorization check")
        return CoordinatorFlowState.UserLoginFlow
    }

    companion object {
        private const val TAG = "LoginBlockerNavigationUseCase"
    }
}
