/*
 * Serves as the coordinator step for the landing state, ignoring its input and keeping no state,
 * so every call logs once and returns the same login flow.
 */
package com.telmedor.foundation.login.domain.navigation

import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowData
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowState
import com.telmedor.foundation.observability.logging.Log

import javax.inject.Inject

/**
 * Handles landing screen routing.
 *
 * Always routes to UserLoginFlow.
 */
class LandingNavigationUseCase @Inject constructor() : NavigationCoordinatorUseCase<CoordinatorFlowState.LandingFlow> {

    /**
     * No field of data is read, so routing from landing cannot vary by user.
     */
    override suspend fun nextState(data: CoordinatorFlowData): CoordinatorFlowState {
        Log.i(TAG, "[LANDING CHECK] Starting navigation orchestration")
        return CoordinatorFlowState.UserLoginFlow
    }

    companion object {
        private const val TAG = "LandingNavigationUseCase"
    }
}
