package com.telmedor.foundation.login.view.coordinator

import androidx.compose.runtime.State
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.login.domain.LoginResponse
import com.telmedor.foundation.login.vm.CoordinatorViewModel
import com.telmedor.foundation.login.vm.LoginViewModel

/**
 * Copies the requirements of a login response into the coordinator data, first marking
 * a pending biometric prompt when the new biometrics flow is active.
 */
internal suspend fun applyLoginResponse(
    loginViewModel: LoginViewModel,
    coordinatorViewModel: CoordinatorViewModel,
    coordinatorData: State<CoordinatorFlowData>,
    response: LoginResponse,
) {
    // The pending prompt is marked and awaited before updateState, so code reacting to
    // requiresBiometricSetup already sees it marked.
    if (response.requiresBiometricSetup && WalletFeatureFlags.FLAG_ANDROID_NEW_BIOMETRICS.isActive()) {
        loginViewModel.awaitMarkPendingBiometricPrompt()
    }
    // copy keeps every field not listed here, and isLoaded is always set true once a response
    // arrives. A response handed in again when the flow returns to the login screen after a
    // dormant account's identity check (the data is then logged in) keeps the check's result.
    coordinatorViewModel.updateState(
        coordinatorData.value.copy(
            loggedIn = true,
            isDormant = response.isDormant && !coordinatorData.value.loggedIn,
            twoFARequirement = response.twoFARequirement,
            requiresBiometricSetup = response.requiresBiometricSetup,
            hasExposedCredentials = response.hasExposedCredentials,
            userRoleRequirement = response.userRoleRequirement,
        )
    )
}
