/*
 * Serves as the coordinator step for the exposed-credentials state without reading its input; its
 * only work is one log line before returning the login flow.
 */
package com.telmedor.foundation.login.domain.navigation

import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowData
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowState
import com.telmedor.foundation.observability.logging.Log

import javax.inject.Inject

/**
 * Handles exposed credentials routing.
 *
 * Currently always routes to UserLoginFlow.
 */
class ExposedCredentialsNavigationUseCase @Inject constructor() : NavigationCoordinatorUseCase<CoordinatorFlowState.ExposedCredentials> {

    /**
     * The data parameter is unused, so changes to CoordinatorFlowData fields cannot alter this
     * route.
     */
    override suspend fun nextState(data: CoordinatorFlowData): CoordinatorFlowState {
        Log.i(TAG, "[EXPOSED CREDENTIALS CHECK] Proceeding to biometrics setup")
        return CoordinatorFlowState.UserLoginFlow
    }

    companion object {
        private const val TAG = "ExposedCredentialsNavigationUseCase"
    }
}
