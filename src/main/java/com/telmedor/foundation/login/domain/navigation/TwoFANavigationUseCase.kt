/*
 * Decides where the two-factor flow leads. Only a logged-in user with no remaining
 * TwoFARequirement moves on, either to biometrics setup or to the auth token step.
 */
package com.telmedor.foundation.login.domain.navigation

import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowData
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowState
import com.telmedor.foundation.login.view.coordinator.TwoFARequirement
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject

class TwoFANavigationUseCase @Inject constructor() : NavigationCoordinatorUseCase<CoordinatorFlowState.TwoFAFlow> {
    override suspend fun nextState(data: CoordinatorFlowData): CoordinatorFlowState = when {
        // Biometrics setup also needs the new biometrics flag off. A pending requirement such as
        // TOTPVerification, or a logged-out user, yields UserLoginFlow. For the same data,
        // LoginNavigationUseCase maps that back to TwoFAFlow unless the account is dormant or has
        // exposed credentials.
        data.loggedIn &&
            data.twoFARequirement == TwoFARequirement.None &&
            data.requiresBiometricSetup &&
            !WalletFeatureFlags.FLAG_ANDROID_NEW_BIOMETRICS.isActive() -> CoordinatorFlowState.BiometricsSetup.also {
            Log.i(TAG, "nextState: BiometricsSetup")
        }
        data.loggedIn && data.twoFARequirement == TwoFARequirement.None -> CoordinatorFlowState.AuthTokenFlow.also {
            Log.i(TAG, "nextState: AuthTokenFlow")
        }
        else -> CoordinatorFlowState.UserLoginFlow
    }

    companion object {
        private const val TAG = "TwoFANavigationUseCase"
    }
}
