/*
 * Picks the next login coordinator state after the user login flow has run, using the flags in
 * CoordinatorFlowData. The when checks its cases from top to bottom and the first match wins.
 * Account problems therefore outrank two-factor steps, which outrank biometrics setup and then the
 * auth token step. Each branch logs its choice under TAG before returning.
 */
package com.telmedor.foundation.login.domain.navigation

import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowData
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowState
import com.telmedor.foundation.login.view.coordinator.TwoFARequirement
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject

class LoginNavigationUseCase @Inject constructor() : NavigationCoordinatorUseCase<CoordinatorFlowState.UserLoginFlow> {
    /**
     * Order sets priority. With loggedIn true, isDormant false, hasExposedCredentials true and
     * twoFARequirement SMSSetup, the result is ExposedCredentials, not TwoFAFlow. A user who is
     * not logged in stays in UserLoginFlow.
     */
    override suspend fun nextState(data: CoordinatorFlowData): CoordinatorFlowState = when {
        data.loggedIn && data.isDormant -> CoordinatorFlowState.DormantAccount.also {
            Log.i(TAG, "nextState: DormantAccount")
        }
        data.loggedIn && data.hasExposedCredentials -> CoordinatorFlowState.ExposedCredentials.also {
            Log.i(TAG, "nextState: ExposedCredentials")
        }
        data.loggedIn && data.twoFARequirement == TwoFARequirement.SMSSetup -> CoordinatorFlowState.TwoFAFlow.also {
            Log.i(TAG, "nextState: TwoFAFlow.SMSSetup")
        }
        data.loggedIn && data.twoFARequirement == TwoFARequirement.TOTPSetup -> CoordinatorFlowState.TwoFAFlow.also {
            Log.i(TAG, "nextState: TwoFAFlow.TOTPSetup")
        }
        // SMSVerification is matched by type with is, while the other three requirements are
        // compared with ==. All four lead to TwoFAFlow.
        data.loggedIn && data.twoFARequirement is TwoFARequirement.SMSVerification -> CoordinatorFlowState.TwoFAFlow.also {
            Log.i(TAG, "nextState: TwoFAFlow.SMSVerification")
        }
        data.loggedIn && data.twoFARequirement == TwoFARequirement.TOTPVerification -> CoordinatorFlowState.TwoFAFlow.also {
            Log.i(TAG, "nextState: TwoFAFlow.TOTPVerification")
        }
        // Biometrics setup is chosen only while the new biometrics flag is off. With the flag on,
        // such a user falls through to AuthTokenFlow.
        data.loggedIn && data.requiresBiometricSetup &&
            !WalletFeatureFlags.FLAG_ANDROID_NEW_BIOMETRICS.isActive() -> CoordinatorFlowState.BiometricsSetup.also {
            Log.i(TAG, "nextState: BiometricsSetup")
        }
        data.loggedIn -> CoordinatorFlowState.AuthTokenFlow.also {
            Log.i(TAG, "nextState: AuthTokenFlow")
        }
        else -> CoordinatorFlowState.UserLoginFlow.also {
            Log.i(TAG, "nextState: UserLoginFlow")
        }
    }

    companion object {
        private const val TAG = "LoginNavigationUseCase"
    }
}
