/*
 * Picks the state that follows the biometrics setup step from two flags in the coordinator data,
 * keeping no state of its own.
 */
package com.telmedor.foundation.login.domain.navigation

import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowData
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowState
import com.telmedor.foundation.observability.logging.Log

import javax.inject.Inject

/**
 * Handles biometrics setup routing.
 *
 * Routes based on login and biometrics requirement status:
 * - Logged in and biometrics not required → AuthTokenFlow
 * - Otherwise → UserLoginFlow
 */
class BiometricsSetupNavigationUseCase @Inject constructor() : NavigationCoordinatorUseCase<CoordinatorFlowState.BiometricsSetup> {

    /**
     * Only loggedIn true together with requiresBiometricSetup false leads to AuthTokenFlow; a
     * logged-in user who still needs setup, or any logged-out user, gets UserLoginFlow.
     */
    override suspend fun nextState(data: CoordinatorFlowData): CoordinatorFlowState {
        return if (data.loggedIn && !data.requiresBiometricSetup) {
            Log.i(TAG, "[BIOMETRICS CHECK] Biometrics not required - proceeding to auth token")
            CoordinatorFlowState.AuthTokenFlow
        } else {
            Log.i(TAG, "[BIOMETRICS CHECK] Biometrics required - proceeding to biometrics setup")
            CoordinatorFlowState.UserLoginFlow
        }
    }

    companion object {
        private const val TAG = "BiometricsSetupNavigationUseCase"
    }
}
