/*
 * Starts biometric login with the stored credentials, but only when the login state says
 * biometrics are enrolled and persisted credentials exist; otherwise it does nothing. Any outcome
 * reported through the callback sets hasBiometricsError, which the caller can observe.
 */
package com.telmedor.foundation.login.view.login

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import com.telmedor.foundation.biometrics.view.IBiometricsHandler
import com.telmedor.foundation.login.domain.PersistedCredentials
import com.telmedor.foundation.login.vm.LoginViewModel

// Runs from a coroutine launched by the login screen
internal fun BiometricsLoginEffect(
    loginState: State<LoginContentState>,
    persistedCredentials: State<PersistedCredentials?>,
    activity: FragmentActivity,
    biometricsHandler: IBiometricsHandler,
    loginViewModel: LoginViewModel,
    context: Context,
    hasBiometricsError: MutableState<Boolean>
) {
    if (loginState.value.isBiometricsEnrolled && persistedCredentials.value != null) {
        // The last argument is a callback that only sets hasBiometricsError to true, and nothing
        // here ever resets it to false.
        authenticateWithCredentials(
            loginViewModel,
            activity,
            biometricsHandler,
            context,
            persistedCredentials.value,
            { hasBiometricsError.value = true }
        )
    }
}
